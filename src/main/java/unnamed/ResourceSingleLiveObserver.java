/*
 * Turns the single result of a Single into a success or error resource posted to LiveData.
 */
package unnamed;

import io.reactivex.observers.DisposableSingleObserver;

import androidx.lifecycle.MutableLiveData;
import com.pelderio.shared.facades.Resource;

public final class ResourceSingleLiveObserver<T> extends DisposableSingleObserver<T> {
  protected MutableLiveData<Resource<T>> liveData;

  
  public ResourceSingleLiveObserver(MutableLiveData<Resource<T>> liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onSuccess(T t) {
    // postValue lets this run on any thread; the value reaches observers later on the main thread.
    liveData.postValue(Resource.success(t));
  }

  @Override
  public final void onError(Throwable throwable) {
    liveData.postValue(Resource.error(throwable.toString(), null));
  }
}
