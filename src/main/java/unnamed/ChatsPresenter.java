/*
 * Keeps a chat list view in step with the chats memory cache. startListening subscribes to the
 * cache and builds a debounced stream; every cache callback pushes a timestamp into it, and
 * ChatsRefreshObserver then calls refreshChats on the main thread. stopListening undoes those
 * subscriptions, so the two calls are meant to be paired. Each view call is skipped when the view
 * reference yields null.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import com.instabug.chat.cache.ChatsCacheManager;
import com.instabug.library.Instabug;
import com.instabug.library.PresentationManager;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.internal.storage.cache.CacheChangedListener;
import com.instabug.library.internal.storage.cache.CacheManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

final class ChatsPresenter extends BasePresenter<ChatContracts.ChatsViewContract>
        implements CacheChangedListener, NewMessagesInterceptor, ChatContracts.ChatsPresenterContract {
    private PublishSubject<Long> updateSubject;
    private Disposable chatsSubscription;

    ChatsPresenter(ChatContracts.ChatsViewContract view) {
        super(view);
    }

    @Override
    public final void startListening() {
        // A new subject is built on every start, and emitUpdate relies on it, so startListening
        // must run before any cache callback. For example, five events 100 ms apart give one
        // refresh, 300 ms after the last event, delivered on the main thread.
        updateSubject = PublishSubject.create();

        // cache change events are coalesced over 300 ms before the list is refreshed
        chatsSubscription = updateSubject.debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ChatsRefreshObserver(this));

        CacheManager.getInstance().subscribe("chats_memory_cache", this);
        com.instabug.chat.synchronization.a.b().a(this);

        // Shows the current cache at once instead of waiting for the first change event.
        refreshChats();
    }

    @Override
    public final void stopListening() {
        CacheManager.getInstance().unSubscribe("chats_memory_cache", this);
        com.instabug.chat.synchronization.a.b().b(this);

        // The null check covers a stop without a prior start; disposing also drops a refresh still
        // waiting out its 300 ms.
        if (this.chatsSubscription != null && !chatsSubscription.isDisposed()) {
            chatsSubscription.dispose();
        }
    }

    @Override
    public final List<com.instabug.chat.e.d> onNewMessagesReceived(final List<com.instabug.chat.e.d> newMessages) {
        // Acts only while the view exists and has an activity: a visible chat screen gets the
        // activity, otherwise PresentationManager runs the call later with the application context
        // and the received list.
        if (view != null) {
            ChatContracts.ChatsViewContract viewContract = view.get();
            if (viewContract != null && viewContract.getViewContext().getActivity() != null) {
                if (viewContract.isChatScreenVisible()) {
                    com.instabug.chat.f.b.a().a(viewContract.getViewContext().getActivity());
                } else {
                    PresentationManager.getInstance().show(new Runnable() {
                        @Override
                        public final void run() {
                            com.instabug.chat.f.b.a().a(Instabug.getApplicationContext(), newMessages);
                        }
                    });
                }
            }
        }

        // Returns null on every path.
        return null;
    }

    @Override
    public final void onCacheInvalidated() {
        // The timestamp is only a signal; ChatsRefreshObserver ignores the value.
        emitUpdate(System.currentTimeMillis());
    }

    private void emitUpdate(long value) {
        updateSubject.onNext(value);
    }

    final void refreshChats() {
        ArrayList<com.instabug.chat.e.b> chats = loadSortedChats();
        Collections.sort(chats, Collections.reverseOrder(new com.instabug.chat.e.b.b()));

        if (view != null) {
            ChatContracts.ChatsViewContract viewContract = view.get();
            if (viewContract != null) {
                viewContract.showChats(chats);
                viewContract.refreshList();
            }
        }
    }

    /**
     * Yields an empty list when there is no cache, otherwise a new list copied from the valid
     * chats and sorted by the reversed comparator.
     */
    private static ArrayList<com.instabug.chat.e.b> loadSortedChats() {
        ArrayList<com.instabug.chat.e.b> chats;
        if (ChatsCacheManager.getCache() != null) {
            chats = new ArrayList<>(ChatsCacheManager.getValidChats());
        } else {
            chats = new ArrayList<>();
        }

        Collections.sort(chats, Collections.reverseOrder(new com.instabug.chat.e.b.b()));

        return chats;
    }

    @Override
    public final void onCachedItemUpdated(Object oldItem, Object newItem) {
        // Updates, additions and removals all feed the same debounced refresh.
        emitUpdate(System.currentTimeMillis());
    }

    @Override
    public final void onCachedItemAdded(Object item) {
        emitUpdate(System.currentTimeMillis());
    }

    @Override
    public final void onCachedItemRemoved(Object item) {
        emitUpdate(System.currentTimeMillis());
    }
}
