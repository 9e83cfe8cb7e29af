/*
 * Turns each debounced update into a ChatsPresenter.refreshChats call and ignores the emitted
 * value.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;

final class ChatsRefreshObserver extends DisposableObserver {
    final ChatsPresenter presenter;

    ChatsRefreshObserver(ChatsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNext(Object value) {
        presenter.refreshChats();
    }

    @Override
    public final void onComplete() {
    }

    /**
     * After an error the stream ends, so refreshes stop until startListening runs again.
     */
    @Override
    public final void onError(Throwable e) {
    }
}
