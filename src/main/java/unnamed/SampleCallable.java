/*
 * Runs one sampling tick that appends device readings to the profiler's shared DeviceStateTimeline
 * and returns its timestamp. Memory and storage are added on every call; battery, orientation and
 * connectivity are added only when the timestamp is a multiple of 2000.
 */
package unnamed;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.util.DeviceStateProvider;

import java.util.concurrent.Callable;

final class SampleCallable implements Callable {

    final SessionProfiler profiler;
    final long timestampMs;

    SampleCallable(SessionProfiler profiler, long timestampMs) {
        this.profiler = profiler;
        this.timestampMs = timestampMs;
    }

    @Override
    public Object call() throws Exception {

        Context applicationContext = Instabug.getApplicationContext();

        // These samples are only taken every 2000 ms.
        if (timestampMs % 2000 == 0) {
            int batteryValue = DeviceStateProvider.getBatteryLevel(applicationContext);
            String batteryState = DeviceStateProvider.getBatteryState(applicationContext);

            // Any battery state other than "Unplugged", null included, is recorded as charging.
            profiler.sessionData.batterySamples.add(new com.instabug.library.monitor.samples.BatterySample(batteryValue, !"Unplugged".equals(batteryState)));

            profiler.sessionData.orientationSamples.add(new com.instabug.library.monitor.samples.OrientationSample(DeviceStateProvider.getScreenOrientation(applicationContext)));

            profiler.sessionData.connectivitySamples.add(com.instabug.library.monitor.samples.ConnectivitySample.capture(applicationContext));
        }

        profiler.sessionData.memorySamples.add(new com.instabug.library.monitor.samples.ByteCountSample(DeviceStateProvider.getUsedMemory(applicationContext), DeviceStateProvider.getTotalMemory(applicationContext)));
        profiler.sessionData.storageSamples.add(new com.instabug.library.monitor.samples.ByteCountSample(DeviceStateProvider.getUsedStorage()));

        return timestampMs;
    }
}
