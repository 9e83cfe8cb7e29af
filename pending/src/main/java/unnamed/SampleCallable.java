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

            // Any battery state other than "Unplugged" is recorded as charging.
            profiler.sessionData.a_4.add(new com.instabug.library.c.a.a.a(batteryValue, !"Unplugged".equals(batteryState)));

            profiler.sessionData.c_3.add(new com.instabug.library.c.a.a.d(DeviceStateProvider.getScreenOrientation(applicationContext)));

            profiler.sessionData.b_4.add(com.instabug.library.c.a.a.b.a(applicationContext));
        }

        // Memory and storage are recorded on every run, every 500 ms.
        profiler.sessionData.d_3.add(new com.instabug.library.c.a.a.c(DeviceStateProvider.getUsedMemory(applicationContext), DeviceStateProvider.getTotalMemory(applicationContext)));
        profiler.sessionData.e.add(new com.instabug.library.c.a.a.c(DeviceStateProvider.getUsedStorage()));

        // The result is ignored by the subscriber in SamplingTask.
        return timestampMs;
    }
}
