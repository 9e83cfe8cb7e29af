/*
 * Walks the pairing flows screen by screen against this class's own StandInServer. For the IVI car
 * and the electric car a wrong code is typed first and must be cleared from the field; the
 * accepted code then enables the final button, which opens the success page. The disconnect test
 * unpairs the car from MainActivity's tab, checks the server and the tab, and pairs it again in
 * finally. Every test signs in afresh through signIn; idle moves the looper clock, settle runs due
 * work without moving it so the looping wait animation stays on, and next builds the
 * PairCheckActivity a screen queued.
 */
package com.accenture.myrenault.features.accesspairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.accesspairing.ivi.IviConnectionSuccessActivity;
import com.accenture.myrenault.features.accesspairing.ivi.PairingConnectIviActivity;
import com.accenture.myrenault.features.accesspairing.ze.ZeConnectionSuccessActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import java.time.Duration;
import com.airbnb.lottie.LottieCompositionFactory;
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

/** Pairing the signed-in car: contract checked, code typed (a wrong one first), data shared, success page; disconnecting it from the car tab. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PairingTest {

    /**
     * Started and stopped with this class; car() reads back the state the app changed.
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

    /** Each pairing starts as the first one, with no wait animation loaded yet (seen here: a cached one ends at once). */
    @Before
    public void signIn() throws Exception {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication());
        // Started before signing in, as the other signed-in tests do.
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    private static void idle() throws InterruptedException {
        // 40 rounds of 200 ms clock moves and 50 ms sleeps: 8 seconds of looper time and about 2
        // seconds of real time for server answers.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /** Runs what is due without moving the clock, so the looping wait animation stays on while the code is checked. */
    private static void settle() throws InterruptedException {
        // the server answers the code before the loop first runs the animation on
        Thread.sleep(1500);
        // Then 40 idles with 50 ms sleeps, about 2 seconds more, still without moving the clock.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static Activity next(Activity from) {
        // The queued intent is built as a PairCheckActivity whatever it names, so callers use this
        // only after a tap that opens that screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PairCheckActivity.class, intent).setup().visible().get();
    }

    @Test
    public void theIviCarIsPairedAfterOneWrongCode() throws Exception {
        // Built with no intent, so the IVI screen runs with its defaults.
        Activity start = Robolectric.buildActivity(PairingConnectIviActivity.class).setup().visible().get();
        start.findViewById(R.id.pairing_ivi_begin_cta).performClick();
        Activity check = next(start);
        // Each tap is followed by idle, so the next page's views exist before they are found.
        idle();
        check.findViewById(R.id.btn_cta).performClick();
        idle();
        check.findViewById(R.id.btn_ivi_done).performClick();
        idle();
        check.findViewById(R.id.btn_ivi_display_code).performClick();
        idle();
        ((EditText) check.findViewById(R.id.otp_view)).setText("999999");
        // settle, not idle, so the code is checked while the wait animation still loops.
        settle();
        // A refused code empties the field.
        assertEquals("", ((EditText) check.findViewById(R.id.otp_view)).getText().toString());
        ((EditText) check.findViewById(R.id.otp_view)).setText("000001");
        settle();
        // After the code is accepted, idle moves the clock so the wait ends and the understood
        // button is enabled.
        idle();
        assertTrue(check.findViewById(R.id.pairing_ivi_understood_cta).isEnabled());
        check.findViewById(R.id.pairing_ivi_understood_cta).performClick();
        // The understood button must open the IVI success page.
        assertEquals(IviConnectionSuccessActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the electric car's pairing and goes to the page that asks for its activation code. */
    private static Activity activationCodePage() throws Exception {
        // vehicle_IVI false takes the electric car's path through the same check screen.
        Intent ze = new Intent(RuntimeEnvironment.getApplication(), PairingConnectZeActivity.class).putExtra("vehicle_IVI", false);
        Activity start = Robolectric.buildActivity(PairingConnectZeActivity.class, ze).setup().visible().get();
        start.findViewById(R.id.pairing_ivi_begin_cta).performClick();
        Activity check = next(start);
        idle();
        check.findViewById(R.id.btn_cta).performClick();
        idle();
        // The phone option leads to the page that asks for the activation code.
        check.findViewById(R.id.pairing_ze_phone_cta).performClick();
        idle();
        return check;
    }

    @Test
    public void theElectricCarIsPairedWithItsActivationCode() throws Exception {
        Activity check = activationCodePage();
        ((EditText) check.findViewById(R.id.otp_view)).setText("111111");
        settle();
        // As for the IVI car, the refused code empties the field.
        assertEquals("", ((EditText) check.findViewById(R.id.otp_view)).getText().toString());
        ((EditText) check.findViewById(R.id.otp_view)).setText("202003");
        settle();
        idle();
        assertTrue(check.findViewById(R.id.pairing_ze_understood_cta).isEnabled());
        check.findViewById(R.id.pairing_ze_understood_cta).performClick();
        Intent success = shadowOf(check).getNextStartedActivity();
        assertEquals(ZeConnectionSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Building the success screen from its intent must not throw.
        Robolectric.buildActivity(ZeConnectionSuccessActivity.class, success).setup().visible();
    }

    @Test
    public void aDisconnectedCarIsOfferedThePairingOnItsTab() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity tab = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        try {
            tab.findViewById(R.id.tv_action_disconnect_vehicle).performClick();
            // Disconnect opens DisconnectVehicleActivity for a result; the request is kept so that
            // result can be fed back.
            Intent request = shadowOf(tab).getNextStartedActivityForResult().intent;
            Activity confirm = Robolectric.buildActivity(DisconnectVehicleActivity.class, request).setup().visible().get();
            confirm.findViewById(R.id.cta_confirmation).performClick();
            // Up to five idle rounds, about 10 seconds of real time, for the confirmation to
            // finish.
            for (int i = 0; i < 5 && !confirm.isFinishing(); i++) idle();
            ShadowActivity result = shadowOf(confirm);
            // Results are not delivered on their own here; receiveResult hands the confirmation's
            // code and intent back to the tab.
            shadowOf(tab).receiveResult(request, result.getResultCode(), result.getResultIntent());
            idle();
            // The server's record of the car must lose its connectedDriver.
            assertFalse(server.car("VF1AG000000000001").has("connectedDriver"));
            StringBuilder shown = new StringBuilder();
            StartProgram.printTexts(tab.getWindow().getDecorView(), shown);
            // The tab must then offer the pairing again.
            assertTrue(shown.toString(), shown.toString().contains("Connecting your vehicle"));
        } finally { // paired again with its activation code, as the seed's car is for the tests after
            // Pairs the car again with the accepted activation code, even when the checks failed.
            Activity check = activationCodePage();
            ((EditText) check.findViewById(R.id.otp_view)).setText("202003");
            settle();
        }
    }
}
