package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.instabug.library.core.ui.BaseContract;

/**
 * Groups the view and presenter contracts for composing a single chat message.
 */
public final class ChatMessageContract {

    // this class of contracts is the interface of the view
    public interface ChatMessageView extends BaseContract.View<AppCompatActivity> {

        void setMessageText(String message);

        /**
         * Attachment currently chosen in the view, read by the presenter when sending.
         */
        com.instabug.chat.e.a getSelectedAttachment();

        void showAttachment(String type, com.instabug.chat.e.a attachment);

        String getMessageText();

        void showAttachmentsDialog();
    }

    // this class of contracts is the interface of the presenter
    public interface ChatMessagePresenter extends BaseContract.Presenter {

        void onTextSubmitted(String message);

        /**
         * Receives the position of the item the user picked.
         */
        void onItemSelected(int i);

        void onAddAttachment();

        void onRemoveAttachment();
    }
}
