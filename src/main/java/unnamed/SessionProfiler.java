/*
 * Lazily created singleton that starts and stops device sampling from session events. Its
 * constructor subscribes to SessionStateEventBus. If the session profiler feature is enabled, a
 * START replaces any current handler thread with a new one and posts samplingTask on it, while a
 * FINISH removes pending posts and quits the looper. SamplingTask reuses handler, delayMs and
 * sessionData.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.os.Handler;
import android.os.HandlerThread;

import com.instabug.library.Feature;
import com.instabug.library.core.eventbus.SessionStateEventBus;

/**
 * Singleton that subscribes to the session state bus and, while a session is running,
 * periodically samples device state.
 */
public final class SessionProfiler {

    private static SessionProfiler instance;
    public static SessionProfiler getInstance() {
        if (instance == null) {
            instance = new SessionProfiler();
        }
        return instance;
    }

    public com.instabug.library.monitor.samples.DeviceStateTimeline sessionData;
    public Runnable samplingTask;

    Handler handler;

    /**
     * Starts at 0 and only grows, by 500 after each sampling run, across all sessions.
     */
    long delayMs = 0;

    private SessionProfiler() {
        sessionData = new com.instabug.library.monitor.samples.DeviceStateTimeline();

        SessionStateEventBus.getInstance().subscribe(new Consumer() {
            @Override
            public void accept(Object event) throws Exception {
                // An event not of this type makes the cast throw a ClassCastException.
                com.instabug.library.model.g.a stateEnum = (com.instabug.library.model.g.a) event;
                if (stateEnum == com.instabug.library.model.g.a.START) {
                    // With the feature not enabled, START is ignored and no thread is created.
                    if (com.instabug.library.core.InstabugCore.getFeatureState(Feature.SESSION_PROFILER) == Feature.State.ENABLED) {
                        // Every START creates a new thread; FINISH removes callbacks and quits it.
                        if (handler != null) {
                            handler.getLooper().quit();
                        }
                        HandlerThread handlerThread = new HandlerThread("SessionProfilerHandlerThread");
                        handlerThread.start();
                        handler = new Handler(handlerThread.getLooper());
                        handler.post(samplingTask);
                    }
                } else if (stateEnum == com.instabug.library.model.g.a.FINISH) {
                    if (handler != null) {
                        handler.removeCallbacks(samplingTask);
                        handler.getLooper().quit();
                    }
                }
            }
        });
    }
}
