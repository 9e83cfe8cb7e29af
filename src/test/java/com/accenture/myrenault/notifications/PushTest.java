/*
 * Tests push handling through RenaultMessagingService and the registry singleton Neolane, using
 * the server that StartProgram starts for the class together with SignInTest's helpers. One test
 * turns a received message into a notification, follows its tap through sign-in and reads the
 * target screen. The others deliver new tokens the way the Firebase SDK does: they broadcast to
 * FirebaseInstanceIdReceiver while the service's binder is registered for binding. They then check
 * that registration with the person happens only once someone is signed in. The app's preferences
 * carry over from earlier tests, so the sign-in state and the saved-token flag are removed first.
 */
package com.accenture.myrenault.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import com.accenture.myrenault.R;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdReceiver;
import com.google.firebase.messaging.RemoteMessage;
import com.neolane.android.v1.Neolane;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.PreferencesManager;

/** Push messages: one tapped in a fresh process leads through sign-in to its target; a new token handed to the messaging service reaches the push registry once someone is signed in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Test
    public void aPushTappedInAFreshProcessLeadsThroughSignInToItsTarget() throws Exception {
        SignInTest.start(); // an earlier start downloaded the configuration
        Application app = RuntimeEnvironment.getApplication();
        // The message data carry the redirection route, the notification title and the text that
        // the target screen must show.
        Robolectric.buildService(RenaultMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("push@example.com")
                .addData("redirection", "Navigation/Ots").addData("title", "Recall").addData("ots_title", "Brake recall").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The first posted notification is taken. Its content intent is the one a tap would
        // launch, and the shadow returns the intent saved inside it.
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        // Building the sign-in screen from the tapped intent carries the push's extras along. The
        // assertion below shows that they decide which screen opens after sign-in.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, tapped).setup().get();
        ((EditText) signIn.findViewById(R.id.sign_in_input_email)).setText("driver@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_input_password)).setText("Drive-2024");
        signIn.findViewById(R.id.btn_action).performClick();
        Intent next = StartProgram.nextScreen();
        assertEquals(AlertOtsActivity.class.getName(), next.getComponent().getClassName());
        Activity target = Robolectric.buildActivity(AlertOtsActivity.class, next).setup().get();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(target.getWindow().getDecorView(), texts);
        // The ots_title value from the message must appear among the target screen's rendered
        // texts.
        assertTrue(texts.toString(), texts.indexOf("Brake recall") >= 0);
    }

    @Test
    public void aNewTokenRegistersTheSignedInPersonWithThePushRegistry() throws Exception {
        SignInTest.start();
        PreferencesManager prefs = PreferencesManager.getInstance();
        // nobody signed in (the preferences outlive the tests before, whose main screens still watch the current car)
        prefs.remove("PERSON_ID");
        prefs.remove("TOKEN_MESSAGING_SAVE_TO_SERVER");
        // the SDK hands a new token to the receiver, which binds to the messaging service and delivers it
        Application app = RuntimeEnvironment.getApplication();
        RenaultMessagingService service = Robolectric.buildService(RenaultMessagingService.class).create().get();
        // Robolectric answers a bindService call for this component with this service's binder, so
        // the delivery reaches this same service instance.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenaultMessagingService.class), service.onBind(null));
        Intent newToken = new Intent(app, FirebaseInstanceIdReceiver.class).setAction("com.google.firebase.MESSAGING_EVENT");
        // The token-carrying intent travels as the wrapped_intent extra of a MESSAGING_EVENT
        // broadcast addressed to FirebaseInstanceIdReceiver.
        app.sendBroadcast(newToken.putExtra("wrapped_intent", new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1")));
        shadowOf(Looper.getMainLooper()).idle();
        SignInTest.signIn("driver@example.com", "Drive-2024");
        assertFalse(prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER")); // nobody was signed in
        // putExtra replaces the earlier wrapped_intent, so this broadcast carries only token-2,
        // now with PERSON-0001 signed in.
        app.sendBroadcast(newToken.putExtra("wrapped_intent", new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-2")));
        // Waits up to 100 × 50 ms, about 5 s, for the saved-to-server flag to turn on.
        for (int i = 0; i < 100 && !prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"));
        assertEquals("PERSON-0001", Neolane.getInstance().getRegisteredUserKey());
    }

    /** The preferences where the instance id keeps its tokens: those of its store, made once per process (a field of firebase-iid). */
    private static SharedPreferences instanceIdStore() throws Exception {
        // getInstance() is called first so that the static store exists before its fields are
        // read.
        FirebaseInstanceId.getInstance();
        // Searches every field of FirebaseInstanceId, and the fields of each one's type, for a
        // static field whose object holds a SharedPreferences. The first match is read with null
        // as the target, which works because the outer field is static.
        for (Field store : FirebaseInstanceId.class.getDeclaredFields()) {
            for (Field prefs : store.getType().getDeclaredFields()) {
                if (Modifier.isStatic(store.getModifiers()) && prefs.getType() == SharedPreferences.class) {
                    store.setAccessible(true);
                    prefs.setAccessible(true);
                    return (SharedPreferences) prefs.get(store.get(null));
                }
            }
        }
        // Reached only when no such field exists, so the test fails before writing anything.
        throw new IllegalStateException("no token store in FirebaseInstanceId");
    }

    @Test
    public void aTokenHandedOverBeforeSignInIsRegisteredAtSignIn() throws Exception {
        SignInTest.start();
        PreferencesManager prefs = PreferencesManager.getInstance();
        prefs.remove("PERSON_ID"); // nobody signed in
        prefs.remove("TOKEN_MESSAGING_SAVE_TO_SERVER");
        // the instance id keeps the token that Play services (absent on the host) give it, then hands it over
        SharedPreferences iid = instanceIdStore();
        // The token is stored under a key built from the app's sender id. commit() writes
        // synchronously, so the entry is in place before the broadcast.
        String key = "|T|" + FirebaseApp.getInstance().getOptions().getGcmSenderId() + "|*";
        iid.edit().putString(key, "fcm-token-ALPHA-1").commit();
        try {
            Application app = RuntimeEnvironment.getApplication();
            RenaultMessagingService service = Robolectric.buildService(RenaultMessagingService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, RenaultMessagingService.class), service.onBind(null));
            app.sendBroadcast(new Intent(app, FirebaseInstanceIdReceiver.class).setAction("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("wrapped_intent", new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fcm-token-ALPHA-1")));
            shadowOf(Looper.getMainLooper()).idle();
            // The main screen is built from the sign-in result, so its setup runs with the person
            // signed in. The wait below expects the registration to follow from it.
            Robolectric.buildActivity(MainActivity.class, SignInTest.signIn("driver@example.com", "Drive-2024")).setup();
            for (int i = 0; i < 100 && !prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"));
            // The registry must hold both the token written before sign-in and the person who then
            // signed in.
            assertEquals("fcm-token-ALPHA-1", Neolane.getInstance().getRegisteredToken());
            assertEquals("PERSON-0001", Neolane.getInstance().getRegisteredUserKey());
        } finally {
            // The entry is removed even when the test fails, because the store lasts for the whole
            // process and later tests would read it.
            iid.edit().remove(key).commit();
        }
    }
}
