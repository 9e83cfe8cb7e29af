/*
 * Exposes the SDK's automatic screen recording through one lazily created shared instance, made on
 * the first getInstance call. Every contract method and the static start call forward to the
 * shared InternalAutoScreenRecorderHelper instance. This class holds no recording state itself, so
 * the file URI, enabled flag, delete and clear results all come from that helper.
 */
package unnamed;

import android.net.Uri;

import com.instabug.library.internal.video.InternalAutoScreenRecorderHelper;
import com.instabug.library.internal.video.ScreenRecordingContract;

/**
 * Class that manages on the video recording capabilities of the SDK.
 */
public final class AutoScreenRecordingManager implements ScreenRecordingContract {

    private static AutoScreenRecordingManager instance = null;

    public static AutoScreenRecordingManager getInstance() {
        if (instance == null) {
            instance = new AutoScreenRecordingManager();
        }

        return instance;
    }

    private AutoScreenRecordingManager() {
    }

    @Override
    public Uri getAutoScreenRecordingFileUri() {
        return InternalAutoScreenRecorderHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override
    public void delete() {
        InternalAutoScreenRecorderHelper.getInstance().delete();
    }

    @Override
    public void clear() {
        InternalAutoScreenRecorderHelper.getInstance().clear();
    }

    @Override
    public boolean isEnabled() {
        return InternalAutoScreenRecorderHelper.getInstance().isEnabled();
    }


    /**
     * Static, so recording can be started without first obtaining the manager instance.
     */
    public static void startAutoScreenRecording() {
        InternalAutoScreenRecorderHelper.getInstance().start();
    }
}
