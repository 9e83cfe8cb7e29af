/*
 * Reports an Observable's items as SUCCESS ExtendedResources and its errors as failures mapped by
 * ErrorMapper2, both written with setValue, so events must arrive on the main thread.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.observers.DisposableObserver;
import com.pelderio.shared.facades.Status;

public final class StatusResourceObserver<T> extends DisposableObserver<T> {
  private MutableLiveData<ExtendedResource<T>> liveData;
  private ErrorMapper2 errorMapper;

  
  /**
   * The type parameter K only bounds the argument; it is stored as a plain ErrorMapper2.
   */
  public <K extends ErrorMapper2> StatusResourceObserver(MutableLiveData<ExtendedResource<T>> liveData, K errorMapper) {
    this.liveData = liveData;
    this.errorMapper = errorMapper;
  }

  @Override
  public final void onNext(T t) {
    liveData.setValue(new ExtendedResource<>(Status.SUCCESS, t, null, null));
  }

  @Override
  public final void onError(Throwable throwable) {
    GenericErrorResponse failure = errorMapper.toFailure(throwable);

    // The failure's getType result is passed on together with the failure itself.
    liveData.setValue(ExtendedResource.fromFailure(failure.getType(), failure));
  }

  @Override
  public final void onComplete() {
  }
}
