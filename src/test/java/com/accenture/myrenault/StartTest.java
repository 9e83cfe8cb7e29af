package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;
import unnamed.PreferencesManager;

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
        // what an earlier sign-in leaves behind: the sign-in SDK's session and the wired API token
        RuntimeEnvironment.getApplication().getSharedPreferences("GSAPI", Context.MODE_PRIVATE)
                .edit().putString("session.token", "stored-session").commit();
        PreferencesManager.getInstance().setString("com.accenture.renault.WIRED_ACCESS_TOKEN", "stored-jwt");
        Activity screen = StartProgram.start();
        assertEquals(MainActivity.class, screen.getClass());
    }
}
