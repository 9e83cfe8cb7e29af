/*
 * Receives the outcome of an extra screenshot capture and then opens an activity. One shared
 * instance registers itself as the capture listener in init and keeps the context weakly. On
 * success or error it starts the activity built from that context, with the image uri or null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.instabug.library.model.Attachment;
import com.instabug.library.screenshot.ExtraScreenshotHelper;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;

public class ExtraScreenshotManager implements ExtraScreenshotHelper.OnCaptureListener {
    private static ExtraScreenshotManager instance;

    private ExtraScreenshotHelper screenshotHelper = new ExtraScreenshotHelper();
    /**
     * Weak so the shared instance does not keep the context alive; once it is collected, neither
     * callback opens an activity.
     */
    private WeakReference<Context> contextRef;

    private ExtraScreenshotManager() {
    }

    public static ExtraScreenshotManager getInstance() {
        if (instance == null)
            instance = new ExtraScreenshotManager();
        return instance;
    }

    public final void init(Context context) {
        contextRef = new WeakReference<>(context);
        // init must run before any capture, since it sets both the listener and the context the
        // callbacks use.
        screenshotHelper.init(this);
    }

    @Override
    public void onExtraScreenshotCaptured(Uri uri) {
        InstabugSDKLogger.v(ExtraScreenshotManager.class, "Uri: " + uri);
        // The helper is released as soon as a capture arrives, before the uri is passed on as an
        // EXTRA_IMAGE attachment.
        screenshotHelper.release();

        com.instabug.bug.c.h().a().a(uri, Attachment.Type.EXTRA_IMAGE);

        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                ExtraScreenshotManager.openActivity(context, uri);
            }
        }
    }

    @Override
    public void onExtraScreenshotError(Throwable throwable) {
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                // A failed capture still opens the activity, passing null in place of the image.
                ExtraScreenshotManager.openActivity(context, null);
            }
        }
    }

    /**
     * Open activity
     *
     * @param context   Context
     * @param extraImg Extra image, or null if the capture failed
     */
    private static void openActivity(Context context, Uri extraImg) {
        context.startActivity(com.instabug.bug.d.a(context, extraImg));
    }
}
