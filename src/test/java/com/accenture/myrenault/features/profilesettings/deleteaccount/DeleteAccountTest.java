/*
 * Drives account deletion end to end against a StandInServer started once for the class. The
 * server's base address is published in the app.host system property before any screen is built.
 * The test signs in through SignInTest's helpers and confirms the deletion with the same password
 * on DeleteAccountActivity. It then waits for the next started activity, checks that it is
 * LoginActivity, and checks that signing in again opens no screen.
 */
package com.accenture.myrenault.features.profilesettings.deleteaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;

/** Account deletion from the profile settings: the password confirms it, then the login screen opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeleteAccountTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // The property is set before any test builds the app's network clients, and it is cleared
        // after the class so that later test classes can point it at their own server.
        System.setProperty("app.host", server.start());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("app.host");
    }

    @Test
    public void theDeletedAccountCanNoLongerSignIn() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
        DeleteAccountActivity screen = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.input_password)).setText("Drive-2024");
        screen.findViewById(R.id.delete_account_btn_yes).performClick();
        Intent next = null;
        // Polls up to 200 times with 50 ms sleeps, about 10 s in all. In paused looper mode,
        // main-thread work only runs on idle(), and the sleep gives calls running on other threads
        // time to answer.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Signing in again with the deleted account's password must leave no next screen, so
        // signIn returns null.
        assertNull(SignInTest.signIn("driver@example.com", "Drive-2024"));
    }
}
