/*
 * Forwards a Maybe's outcome to LiveData: a value becomes a success resource, an error is mapped
 * by the supplied ErrorConverter, and an empty completion posts nothing.
 */
package unnamed;

import io.reactivex.observers.DisposableMaybeObserver;

import androidx.lifecycle.MutableLiveData;
import com.pelderio.shared.facades.Resource;

public final class ResourceSingleObserver<T> extends DisposableMaybeObserver<T> {
  private final MutableLiveData<Resource<T>> liveData;
  
  private ErrorConverter<T> errorConverter;

  
  public ResourceSingleObserver(MutableLiveData<Resource<T>> liveData, ErrorConverter<T> errorConverter) {
    this.liveData = liveData;
    this.errorConverter = errorConverter;
  }

  @Override
  public final void onSuccess(T t) {
    // setValue requires the main thread.
    liveData.setValue(Resource.success(t));
  }

  @Override
  public final void onError(Throwable throwable) {
    liveData.postValue(errorConverter.convertError(throwable));
  }

  /**
   * Empty result: the LiveData keeps whatever value it held before.
   */
  @Override
  public final void onComplete() {}
}
