/*
 * Pushes each item of a Flowable into LiveData as a success resource and an error as an error
 * resource; completion changes nothing.
 */
package unnamed;

import io.reactivex.subscribers.DisposableSubscriber;

import androidx.lifecycle.MutableLiveData;
import com.pelderio.shared.facades.Resource;

public final class ResourceSubscriber<T> extends DisposableSubscriber<T> {
  private MutableLiveData<Resource<T>> liveData;

  
  public ResourceSubscriber(MutableLiveData<Resource<T>> liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onNext(T t) {
    // Must be called on the main thread because of setValue.
    liveData.setValue(Resource.success(t));
  }

  @Override
  public final void onError(Throwable throwable) {
    liveData.setValue(Resource.error(throwable));
  }

  @Override
  public final void onComplete() {
  }
}
