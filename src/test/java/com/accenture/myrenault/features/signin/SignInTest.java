/*
 * Tests sign-in through SignInActivity against a StandInServer shared by the class. It also
 * exposes start() and signIn() as helpers that other test classes call with their own server set
 * in app.host. start() runs the splash screen until it opens something, and signIn() builds on it
 * by filling the form and returning the intent the button opens. The tests then check the opened
 * screen, the preferences the app stored and the signed-in state. The application's
 * started-activity queue is shared by all these steps, so it is cleared before each action whose
 * result is read.
 */
package com.accenture.myrenault.features.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.activities.splashscreen.SplashScreenActivity;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;
import unnamed.GigyaApiService;
import unnamed.PreferencesManager;

/** Sign-in through the screen: credentials, JWT, person and cars from the stand-in, then the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.host", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("app.host");
    }

    /** Runs the launcher until it opens its next screen: configuration, wording and sign-in key downloaded. */
    public static void start() throws InterruptedException {
        // Cleared first so that a screen left queued by an earlier test cannot end the wait before
        // the splash has run.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        // getNextStartedActivity removes the intent it returns, so the splash's next screen is
        // consumed here. The wait lasts at most 400 × 50 ms, about 20 s.
        for (int i = 0; i < 400 && shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Starts the program, then signs in through the screen; returns the screen it opens, or null. */
    public static Intent signIn(String email, String password) throws InterruptedException {
        start();
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.sign_in_input_email)).setText(email);
        ((EditText) screen.findViewById(R.id.sign_in_input_password)).setText(password);
        // Cleared after setup so that the only intent left to read is the one the button opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.btn_action).performClick();
        return StartProgram.nextScreen();
    }

    @Test
    public void rightCredentialsOpenTheMainScreenWithTheFirstCarSelected() throws Exception {
        Intent next = signIn("driver@example.com", "Drive-2024");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The extra and the preference values asserted below must match the person, account and
        // first car that StandInServer serves for this account.
        assertTrue(next.getBooleanExtra("auto-login", false));
        PreferencesManager prefs = PreferencesManager.getInstance();
        assertEquals("PERSON-0001", prefs.getString("PERSON_ID"));
        assertEquals("ACCOUNT-0001", prefs.getString("WIRED_ACCOUNT_ID"));
        assertEquals("VF1AG000000000001", prefs.getCurrentCarVin());
    }

    @Test
    public void aWrongPasswordStaysOnTheScreenSignedOut() throws Exception {
        // A refused password opens no screen, so signIn returns null and the session flag stays
        // off.
        assertNull(signIn("driver@example.com", "Wrong-2024"));
        assertFalse(GigyaApiService.isLogged());
    }

    @Test
    public void withTheFeedbackSdkOffAWrongThenARightPasswordSignIn() throws Exception {
        // The stored configuration is changed before start(), so the download inside start()
        // serves the SDK as disabled. The finally block turns it back on for later tests.
        server.storedKonfig().getAsJsonObject("instabug").addProperty("enabled", false);
        InstabugState state = Instabug.getState();
        try {
            start();
            SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
            Instabug.setState(InstabugState.NOT_BUILT); // as in a process started with this configuration stored (an earlier start here built it)
            ((EditText) screen.findViewById(R.id.sign_in_input_email)).setText("driver@example.com");
            Intent next = null;
            for (String password : new String[] {"Wrong-2024", "Drive-2024"}) {
                // The wrong password must not have opened any screen before the right one is
                // tried. Since nothing opens for it, its inner wait runs the full 100 × 50 ms,
                // about 5 s.
                assertNull(next);
                ((EditText) screen.findViewById(R.id.sign_in_input_password)).setText(password);
                screen.findViewById(R.id.btn_action).performClick();
                for (int i = 0; i < 100 && next == null; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    Thread.sleep(50);
                }
            }
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.storedKonfig().getAsJsonObject("instabug").addProperty("enabled", true);
            // Restores the SDK state captured before the test, because Instabug.getState and
            // setState act on state that outlives a single test.
            Instabug.setState(state);
        }
    }

    @Test
    public void aForgottenPasswordIsSentOnlyForAValidEmail() throws Exception {
        start();
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        screen.findViewById(R.id.sign_in_forgotten_password).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText email = dialog.findViewById(R.id.email_dialog_forgot_password);
        email.setText("driver@");
        // A partial address such as driver@ must keep the confirm button disabled.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
        email.setText("driver@example.com");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < 200 && texts.indexOf("An e-mail has been sent to reset your password") < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // The buffer is emptied before each read so that only the texts now on screen count.
            // The assertion below prints them if the message never shows.
            texts.setLength(0);
            StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.indexOf("An e-mail has been sent to reset your password") >= 0);
    }
}
