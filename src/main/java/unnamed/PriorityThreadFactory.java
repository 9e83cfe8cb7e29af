/*
 * Creates threads that drop to background priority before running the given task.
 */
package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    private final int priority = android.os.Process.THREAD_PRIORITY_BACKGROUND;

    @Override
    public final Thread newThread( final Runnable runnable) {
        Runnable wrapperRunnable = new Runnable() {
            @Override
            public final void run() {
                try
                {
                    // Set inside the new thread because setThreadPriority applies to the calling
                    // thread; on failure the error is logged and the task runs anyway.
                    android.os.Process.setThreadPriority(priority);
                }
                catch (Throwable e)
                {
                    InstabugSDKLogger.e(this,"new thread threw an exception" +e.getMessage());
                }
                runnable.run();
            }
        };
        return new Thread(wrapperRunnable);
    }
}
