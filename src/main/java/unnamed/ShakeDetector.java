/*
 * Calls a listener when the summed accelerometer axes change fast enough between samples taken
 * more than 400 ms apart. The constructor only looks up the sensor manager and accelerometer;
 * registering this object for events is left to callers.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener
{

    private long lastUpdateTime = 0;
    private float lastX;
    private float lastY;
    private float lastZ;

    public SensorManager sensorManager;
    public Sensor accelerometer;
    private ShakeListener listener;
    @SuppressWarnings("CanBeFinal")
    public int shakeThreshold = 650;

    public interface ShakeListener
    {
        void onShake();
    }

    public ShakeDetector( Context context, ShakeListener listener)
    {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.listener=listener;
    }

    @Override
    public final void onSensorChanged( SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float value1 = sensorEvent.values[0];
        float value2 = sensorEvent.values[1];
        float value3 = sensorEvent.values[2];

        long now = System.currentTimeMillis();
        if ((now - lastUpdateTime) > 400) {
            long diffTime = (now - lastUpdateTime);
            // Example: over 500 ms a change of 10 in the summed axes gives 10 / 500 * 10000 = 200,
            // under the 650 threshold, while a change of 40 gives 800 and fires. The first sample
            // divides by the time since the epoch, so its speed is negligible and it mainly primes
            // the stored values.
            float speed = Math.abs((value1 + value2 + value3 - lastX - lastY - lastZ) / diffTime) * 10000;

            if (speed > shakeThreshold) {
                listener.onShake();
            }

            lastUpdateTime = now;
            lastX = value1;
            lastY = value2;
            lastZ = value3;
        }
    }

    @Override public final void onAccuracyChanged(Sensor sensor, int i) {

    }
}
