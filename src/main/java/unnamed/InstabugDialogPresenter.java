/*
 * Runs the invocation dialog on top of BasePresenter's view reference. Creating it clears the
 * foreground-processing flag. When a dialog item is chosen, it tells the view if no initial
 * screenshot is needed. It also holds an optional Handler whose pending work can be dropped, and a
 * static helper that deletes a file uri in the background.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;

import com.instabug.library.Instabug;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation;
import com.instabug.library.invocation.invocationdialog.InstabugDialogItem;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;

public final class InstabugDialogPresenter extends BasePresenter<InvocationContract.ContractView> implements InvocationContract.ContractPresenter {
    /**
     * Read once from the base view reference when the presenter is built, after super has stored
     * it. It does not follow later changes to that reference.
     */
    public final InvocationContract.ContractView viewRef = view.get();
    public Handler handler;

    public InstabugDialogPresenter(InvocationContract.ContractView view) {
        super(view);
        SettingsManager.getInstance().setProcessingForeground(false);
    }

    public final void cancelHandlerCallbacks() {
        Handler handler = this.handler;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void deleteUris(final Uri... fileUris) {
        DiskUtils diskUtils = DiskUtils.with(Instabug.getApplicationContext());
        // Only the first uri is deleted
        for (int i = 0; i <= 0; i++) {
            Uri fileUri = fileUris[0];
            // Deletion runs asynchronously with no callback, so this returns before the file is
            // gone.
            diskUtils.deleteOperation(new DeleteUriDiskOperation(fileUri))
                    .executeAsync(null);
        }
    }

    public final void handleDialogItem(final InstabugDialogItem item) {
        if (view != null) {
            InvocationContract.ContractView contractView = view.get();
            if (contractView != null) {
                // Nothing happens if the view is released or no item was given. When a screenshot
                // is required, the view is not told anything here.
                if (item != null) {

                    InstabugSDKLogger.d(getClass().getSimpleName(), "screenshot is required: " + item.isInitialScreenshotRequired());
                    if(!item.isInitialScreenshotRequired()) {
                        contractView.onInitialScreenShotNotRequired();
                    }
                }
            }
        }

    }
}
