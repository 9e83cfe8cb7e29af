package com.accenture.myrenault.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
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
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.neolane.android.v1.Neolane;
import io.reactivex.plugins.RxJavaPlugins;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.PreferencesManager;

/** Push messages: one tapped in a fresh process leads through sign-in to its target; a token change reaches the push registry. */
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

    private static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        return next;
    }

    @Test
    public void aPushTappedInAFreshProcessLeadsThroughSignInToItsTarget() throws Exception {
        SignInTest.start(); // an earlier start downloaded the configuration
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(RenaultMessagingService.class).create().get().onMessageReceived(new RemoteMessage.Builder("push@example.com")
                .addData("redirection", "Navigation/Ots").addData("title", "Recall").addData("ots_title", "Brake recall").build());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, tapped).setup().get();
        ((EditText) signIn.findViewById(R.id.sign_in_input_email)).setText("driver@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_input_password)).setText("Drive-2024");
        signIn.findViewById(R.id.btn_action).performClick();
        Intent next = nextScreen();
        assertEquals(AlertOtsActivity.class.getName(), next.getComponent().getClassName());
        Activity target = Robolectric.buildActivity(AlertOtsActivity.class, next).setup().get();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(target.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.indexOf("Brake recall") >= 0);
    }

    @Test
    public void aTokenChangeRegistersTheSignedInPersonWithThePushRegistry() throws Exception {
        SignInTest.signIn("driver@example.com", "Drive-2024");
        // the main screen asks for the token; the SDK then stores a new one and tells the service
        List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("auto-login", true)).setup();
        Field store = FirebaseInstanceId.class.getDeclaredField("zzb"); // firebase-iid 20.0.1's token store, kept across tests
        Field storePrefs = store.getType().getDeclaredField("zza");
        store.setAccessible(true);
        storePrefs.setAccessible(true);
        ((SharedPreferences) storePrefs.get(store.get(FirebaseInstanceId.getInstance()))).edit().putString("|T|000000000000|*", "token-2").commit();
        Robolectric.buildService(RenaultMessagingIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        PreferencesManager prefs = PreferencesManager.getInstance();
        for (int i = 0; i < 100 && !prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"); i++) Thread.sleep(50);
        assertTrue(prefs.getBoolean("TOKEN_MESSAGING_SAVE_TO_SERVER"));
        assertEquals("PERSON-0001", Neolane.getInstance().getRegisteredUserKey());
        assertTrue(errors.toString(), errors.isEmpty());
    }
}
