/*
 * Network task that, when handled, runs an ExtraScreenshotJob with the task's context; finishing
 * and cancelling need no work.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.network.BaseNetworkTask;

public final class ExtraScreenshotTask extends BaseNetworkTask {
    private ExtraScreenshotTask(Context context) {
        super(context);
    }

    public static void startTask(Context context) {
        // Constructing the task is all this does; the new object is not kept.
        new ExtraScreenshotTask(context);
    }

    @Override
    public final void onHandleTask() throws Exception {
        new ExtraScreenshotJob(getContext()).execute();
    }

    @Override
    public final void onTaskFinished() {

    }

    @Override
    public final void onTaskCancelled() {

    }
}
