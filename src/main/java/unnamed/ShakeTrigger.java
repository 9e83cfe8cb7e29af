/*
 * Turns device shakes into invocation requests. The constructor builds a ShakeDetector that calls
 * back onShake. start registers that detector for accelerometer events at normal delay, and stop
 * unregisters it, so shakes reach the listener only between those two calls.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

import com.instabug.library.invocation.InvocationManager;
import com.instabug.library.util.InstabugSDKLogger;

/**
 * invoker that uses shake as trigger
 */
public final class ShakeTrigger implements Trigger<Void>, ShakeDetector.ShakeListener {

    private InvocationListener listener;
    /**
     * Holds the sensor manager, accelerometer and threshold that start, stop and setThreshold
     * reach into directly.
     */
    private ShakeDetector shakeDetector;

    public ShakeTrigger(Context context, InvocationListener listener) {
        this.listener = listener;
        shakeDetector = new ShakeDetector(context, this);
    }

    @Override
    public final void onShake() {
        InstabugSDKLogger.d(this, "Shake detected, invoking SDK");
        InvocationManager.getInstance().setLastUsedInvoker(this);
        listener.onInvocationRequested();
    }

    @Override
    public final void start() {
        shakeDetector.sensorManager.registerListener(shakeDetector, shakeDetector.accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void stop() {
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }


    /**
     * change the default shake threshold sensitivity.
     *
     * @param shakeThreshold integer
     */
    public final void setThreshold(int shakeThreshold) {
        shakeDetector.shakeThreshold = shakeThreshold;
    }
}
