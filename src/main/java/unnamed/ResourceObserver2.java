/*
 * Publishes each item into LiveData as a success resource, and an error as an error resource.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.observers.DisposableObserver;
import com.pelderio.shared.facades.Resource;

public final class ResourceObserver2<T> extends DisposableObserver<T> {
  private MutableLiveData<Resource<T>> liveData;

  
  public ResourceObserver2(MutableLiveData<Resource<T>> liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void onNext(T t) {
    // setValue must run on the main thread, so the stream has to deliver there.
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
