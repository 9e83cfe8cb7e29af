/*
 * Robolectric tests of InitPinActivity's PIN creation steps and of RemoteLockUnlockActivity
 * sending unlock orders through RemoteServiceActivity, against a StandInServer started once per
 * class. Each test signs in first. createPin clicks through steps 1 to 3 and then polls for step
 * 4's done button. order builds the PIN screen from the lock screen's for-result request and
 * passes its result back by hand. The unlock test creates 123456 itself before any order.
 */
package com.accenture.myrenault.features.initpin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.features.remotelockunlock.RemoteLockUnlockActivity;
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import standin.StandInServer;

/** The remote-services PIN: created in four steps (6 digits, no fewer), then checked by the car on each order. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InitPinTest {

    /**
     * Shared by both tests. Its host is passed to the app through the "app.host" property.
     */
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

    @Before
    public void signIn() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    /**
     * Runs the paused main looper, then sleeps 50 ms, the given number of times, so each caller
     * picks its own wait.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the PIN steps with the code typed; returns whether step 4 lets the user finish. */
    private static boolean createPin(String pin) throws InterruptedException {
        // A new activity for each call, so the steps always start from step 1.
        Activity screen = Robolectric.buildActivity(InitPinActivity.class).setup().visible().get();
        screen.findViewById(R.id.bt_init_pin_step1_next).performClick();
        idle(5);
        screen.findViewById(R.id.bt_init_pin_step2_next).performClick();
        idle(5);
        ((EditText) screen.findViewById(R.id.set_pin_code_view)).setText(pin);
        View saveButton = screen.findViewById(R.id.bt_init_pin_step3_save);
        // A disabled save button means step 3 rejected the code, as with "12". The method returns
        // false without clicking.
        if (!saveButton.isEnabled()) return false;
        saveButton.performClick();
        // Polls up to 200 rounds of about 50 ms, some 10 s, for step 4's done button to exist and
        // be enabled once saving has gone through. If it never does, the result is false.
        for (int i = 0; i < 200; i++) {
            idle(1);
            View done = screen.findViewById(R.id.bt_init_pin_step4_done);
            if (done != null && done.isEnabled()) return true;
        }
        return false;
    }

    /** Sends a lock/unlock order from the lock screen with the PIN typed, as RemoteServiceActivity returns it. */
    private static void order(Activity lockScreen, int button, String pin) throws InterruptedException {
        lockScreen.findViewById(button).performClick();
        // peek leaves the recorded request in place. Its intent both builds the PIN screen and is
        // passed back with the result.
        Intent request = shadowOf(lockScreen).peekNextStartedActivityForResult().intent;
        RemoteServiceActivity pinScreen = Robolectric.buildActivity(RemoteServiceActivity.class, request).setup().get();
        ((EditText) pinScreen.findViewById(R.id.etRemotePinCode)).setText(pin);
        pinScreen.findViewById(R.id.btRemoteOrderConfirm).performClick();
        // Waits up to about 10 s for the PIN screen to finish after the order's reply.
        for (int i = 0; i < 200 && !pinScreen.isFinishing(); i++) idle(1);
        ShadowActivity result = shadowOf(pinScreen);
        // Hands over the code and data as the lock screen's onActivityResult would receive them.
        // idle(40) then gives the screen about 2 s to update its buttons.
        shadowOf(lockScreen).receiveResult(request, result.getResultCode(), result.getResultIntent());
        idle(40);
    }

    /**
     * Two digits keep save disabled, so createPin returns false. Six digits reach an enabled done
     * button.
     */
    @Test
    public void aSixDigitPinIsCreatedAndAShortOneRefused() throws Exception {
        assertFalse(createPin("12"));
        assertTrue(createPin("123456"));
    }

    /**
     * A wrong PIN must leave unlock enabled. The enrolled PIN must disable unlock and enable lock.
     */
    @Test
    public void theCarUnlocksWithTheEnrolledPinOnly() throws Exception {
        assertTrue(createPin("123456"));
        Intent locked = new Intent(RuntimeEnvironment.getApplication(), RemoteLockUnlockActivity.class).putExtra("lock_unlock", Boolean.TRUE);
        Activity lockScreen = Robolectric.buildActivity(RemoteLockUnlockActivity.class, locked).setup().visible().get();
        order(lockScreen, R.id.btUnlock, "654321");
        assertTrue(lockScreen.findViewById(R.id.btUnlock).isEnabled());
        order(lockScreen, R.id.btUnlock, "123456");
        assertFalse(lockScreen.findViewById(R.id.btUnlock).isEnabled());
        assertTrue(lockScreen.findViewById(R.id.btLock).isEnabled());
    }
}
