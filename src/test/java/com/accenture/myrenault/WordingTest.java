/*
 * Changes one key of the wording the shared StandInServer serves, starts the app signed out and
 * checks that the welcome screen holds the very map WordingRepository downloaded and shows the
 * served text on its sign-in button. The old value is put back in finally, so the served wording
 * is left as found.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.TextView;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.gigya.socialize.android.GSAPI;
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
        // The served value, kept for the finally block.
        String bundled = StartProgram.server.storedWording().get("main_signin_btn").getAsString();
        // Edits the server's stored wording, so the splash screen downloads this text.
        StartProgram.server.storedWording().addProperty("main_signin_btn", "Sign in (served)");
        try {
            GSAPI.getInstance().logout(); // signed out: the welcome screen opens
            LoginActivity screen = (LoginActivity) StartProgram.start();
            // assertSame checks identity: the screen must hold the repository's own map, not a
            // copy or a bundled one.
            assertSame(WordingRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getWording(), screen.wording);
            // The sign-in button's label must come from that map.
            assertEquals("Sign in (served)", ((TextView) screen.findViewById(R.id.login_btn_signin)).getText().toString());
        } finally {
            StartProgram.server.storedWording().addProperty("main_signin_btn", bundled);
        }
    }
}
