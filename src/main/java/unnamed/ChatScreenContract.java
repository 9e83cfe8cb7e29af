/*
 * Declares both sides of a chat screen's model-view-presenter split. The view is bound to a
 * Fragment context through BaseContract.View and exposes display commands such as loading, empty,
 * error and retry states. The presenter declares handlers for text, attachment, lifecycle and
 * activity-result events.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.instabug.library.core.ui.BaseContract;

import java.util.List;

public final class ChatScreenContract {

    // this class of contracts is the interface of the view
    interface ChatScreenView extends BaseContract.View<Fragment> {

        void showMessages(List<com.instabug.chat.e.d> list);

        void showAttachment(Uri attachmentUri, String attachmentName);

        void showLoading();

        void hideLoading();

        void showAttachmentOptions();

        void hideAttachmentOptions();

        void showEmptyState();

        void showError();

        void showRetry();

        void scrollToBottom();

        void clearInput();
    }

    // this class of contracts is the interface of the presenter
    interface ChatScreenPresenter extends BaseContract.Presenter {

        void onSearchQueryChanged(String query);

        com.instabug.chat.e.a createAttachment(Uri fileUri, String attachmentType);

        com.instabug.chat.e.b getAttachmentTypes();

        com.instabug.chat.e.d createMessage(String text, com.instabug.chat.e.a attachment);

        com.instabug.chat.e.d createTextMessage(String text, String attachmentType);

        void addAttachment(com.instabug.chat.e.a attachment);

        void sendMessage(com.instabug.chat.e.d message);

        /**
         * Takes the same request code, result code and Intent triple that Android delivers to
         * Fragment.onActivityResult, so a view can forward that callback unchanged.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        List<com.instabug.chat.e.c> mapToItems(List<com.instabug.chat.e.d> messages);

        void onViewAttached();

        void onViewDetached();

        void onAttachmentsRequested();

        void onAttachmentRemoved();

        void onChatClosed();
    }
}
