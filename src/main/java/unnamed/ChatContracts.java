/*
 * Pairs the presenter and view contracts of a chat list screen: the presenter starts and stops
 * listening, and the view shows and refreshes chats.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.ArrayList;

public final class ChatContracts {

    interface ChatsPresenterContract extends BaseContract.Presenter {
        void startListening();
        void stopListening();
    }

    interface ChatsViewContract extends BaseContract.View<Fragment> {
        void showChats(ArrayList<com.instabug.chat.e.b> chats);
        void refreshList();
        boolean isChatScreenVisible();
    }
}
