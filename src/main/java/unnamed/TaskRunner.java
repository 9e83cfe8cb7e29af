package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs queued tasks, sync ones on the calling thread first and then async ones on a background
 * executor.
 */
public final class TaskRunner {

    private final Executor executor;
    private final List<ThrowingTask> syncTasks;

    @VisibleForTesting
    final List<ThrowingTask> asyncTasks;

    private TaskRunner(Executor executor) {
        this.executor = executor;
        this.syncTasks = new ArrayList<>();
        this.asyncTasks = new ArrayList<>();
    }

    /**
     * Create new instance of {@link TaskRunner}
     *
     * @return {@link TaskRunner}
     */
    public static TaskRunner create() {
        // Each runner gets its own background executor from PoolProvider.
        return new TaskRunner(PoolProvider.newBackgroundExecutor());
    }

    /**
     * Add background task which will get executed on the current thread
     *
     * @param task {@link ThrowingTask}
     * @return the instance of {@link TaskRunner}
     */
    @NonNull
    public TaskRunner addSyncTask(@NonNull final ThrowingTask task) {
        this.syncTasks.add(task);
        return this;
    }

    /**
     * Add background task which will get executed on a background thread
     *
     * @param task {@link ThrowingTask}
     * @return the instance of {@link TaskRunner}
     */
    @NonNull
    public TaskRunner addAsyncTask(@NonNull final ThrowingTask task) {
        this.asyncTasks.add(task);
        return this;
    }

    /**
     * Execute all previously added background tasks
     */
    public void runAll() {
        // Sync tasks finish before the async batch is posted, so async tasks can rely on their
        // results.
        runSyncTasks();
        runAsyncTasks();
    }

    private void runSyncTasks() {
        for (ThrowingTask task : syncTasks) {
            runTask(task);
        }
    }

    private void runAsyncTasks() {
        // All async tasks run one after another in a single posted job, in the order they were
        // added.
        PoolProvider.postTask(executor, new Runnable() {
            @Override
            public void run() {
                // The list is read later on the executor thread, so adding tasks after runAll can
                // race with this loop.
                for (ThrowingTask task : asyncTasks) {
                    runTask(task);
                }
            }
        });
    }

    @VisibleForTesting
    void runTask(@NonNull final ThrowingTask task) {
        try {
            task.run();

        } catch (Exception exception) {
            InstabugSDKLogger.e(TaskRunner.this, exception.getMessage(), exception);
        }
    }
}
