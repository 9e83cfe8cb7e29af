package unnamed;

import android.content.Context;
import android.content.Intent;

import com.instabug.chat.network.InstabugMessageUploaderService;

/**
 * Util class to start the chat message uploading.
 */
final class ChatMessageUploadStarter {

    /**
     * Hand an intent for the message uploader service to the service.
     * @param context the context of the caller.
     */
    static void startMessageUpload(Context context) {
        // The service's own static method receives the intent rather than the context starting it
        // directly, so that method decides how the upload is launched.
        Intent uploaderIntent = new Intent(context, InstabugMessageUploaderService.class);
        InstabugMessageUploaderService.a(context, uploaderIntent);
    }

}
