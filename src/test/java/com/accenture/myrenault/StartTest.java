package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;

/** The start: the launcher loads the config and wording, then opens the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Test
    public void signedOutOpensTheLoginScreen() throws Exception {
        Activity screen = StartProgram.start();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void aStoredSessionOpensTheMainScreen() throws Exception {
        // an earlier sign-in leaves its session behind
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
        Activity screen = StartProgram.start();
        assertEquals(MainActivity.class, screen.getClass());
    }
}
