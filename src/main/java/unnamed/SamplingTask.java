/*
 * A self-rescheduling Runnable: each run on the profiler's handler starts one SampleCallable on an
 * RxJava IO thread if memory is not low. It then advances the profiler's delay counter and posts
 * the profiler's samplingTask again 500 ms later.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.Action;
import com.instabug.library.util.memory.MemoryGuard;
import com.instabug.library.util.memory.predicate.MemoryNotLowPredicate;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class SamplingTask implements Runnable {

    final SessionProfiler profiler;

    public SamplingTask(SessionProfiler profiler) {
        this.profiler = profiler;
    }

    @Override
    public final void run() {
        try {
            MemoryGuard.from(Instabug.getApplicationContext())
                    .withPredicate(new MemoryNotLowPredicate())
                    .doAction(new Action() {
                        @Override
                        public void onAffirmed() throws Throwable {
                            // The empty subscribers discard the returned timestamp and any error
                            // from the callable.
                            Observable.fromCallable(new SampleCallable(profiler, profiler.delayMs)).subscribeOn(Schedulers.io()).subscribe(o -> { }, e -> { }); // collects the samples off this thread
                        }

                        @Override
                        public void onDenied() throws Throwable {
                            // When memory is low, this tick takes no samples, but the finally
                            // block still reschedules.
                            InstabugSDKLogger.e(this, "Failed to init() Session Profiler due to low memory");
                        }
                    });
        } catch (OutOfMemoryError error) {
            InstabugSDKLogger.e(SamplingTask.this, error.getMessage(), error);
        } finally {
            // delayMs grows by 500 per tick, matching the repost interval, and is the timestamp
            // SampleCallable checks against 2000.
            profiler.delayMs += 500;
            profiler.handler.postDelayed(profiler.samplingTask, 500); // reschedules the sampling task after 500 ms, also when the try block throws.
        }
    }
}
