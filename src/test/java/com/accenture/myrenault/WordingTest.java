package com.accenture.myrenault;

import static org.junit.Assert.assertSame;

import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.WordingRepository;

/** The wording the splash screen downloads is the one the screens injected after it get. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WordingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Test
    public void theScreenAfterTheSplashGetsTheDownloadedWording() throws Exception {
        LoginActivity screen = (LoginActivity) StartProgram.start();
        assertSame(WordingRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getWording(), screen.wording);
    }
}
