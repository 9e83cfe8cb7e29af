package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.DensityUtilsKt;

/** The app's own resources load, and a first-commit helper works on the device's metrics. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "420dpi")
public class ResourcesTest {

    @Test
    public void appResourcesLoadAndDpRoundsToNearestPixel() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("My Car", context.getString(R.string.app_name));
        // 10dp at density 2.625 is 26.25px: rounded to 26, and 10.2dp (26.775px) to 27
        assertEquals(26, DensityUtilsKt.dp2px(context, 10f));
        assertEquals(27, DensityUtilsKt.dp2px(context, 10.2f));
    }
}
