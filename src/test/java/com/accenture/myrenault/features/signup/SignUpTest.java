/*
 * Exercises sign-up through SignUpActivity's data-binding form and through the activation screen,
 * against a StandInServer shared by the class. Each test first runs SignInTest.start() so that the
 * configuration is downloaded. The form's views are then reached through the binding attached to
 * the content root's first child. Results are read from field errors, the next started intent, the
 * rendered texts, or a direct HTTP call to the server made with the session values the app stored
 * at sign-in.
 */
package com.accenture.myrenault.features.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.accenture.myrenault.R;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.emailreactivation.EmailReactivationActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import java.util.Arrays;
import java.util.stream.Collectors;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;
import unnamed.KonfigRepository;
import unnamed.PreferencesManager;
import unnamed.SignUpBinding;

/** Sign-up by touch: a field left empty is refused, then corrected; the account is created on the stand-in with the global opt-in; a first start offers the served titles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignUpTest {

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

    @Test
    public void aCorrectedFormCreatesTheAccountWithTheGlobalOptIn() throws Exception {
        SignInTest.start();
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().visible().get();
        // The layout's root view is the first child of android.R.id.content, and
        // DataBindingUtil.getBinding returns the binding already attached to that view.
        SignUpBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // the opt-in shows once the channels of the country are loaded
        for (int i = 0; i < 200 && form.cguCheckBoxLayout.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Every field except the first name is filled, so the first submit must be refused on that
        // field alone.
        form.lastNameField.setText("Martin");
        form.emailField.setText("new.driver@example.com");
        form.passwordField.setText("New-2024");
        form.cguCheckBox.performClick();
        form.cguCheckBoxLayout.performClick();
        form.createAccountButton.performClick();
        // A single idle lets the validation run. The button staying enabled shows that the form
        // can be submitted again once it is corrected.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(form.firstNameLayout.getError());
        assertTrue(form.createAccountButton.isEnabled());

        form.firstNameField.setText("Claire");
        form.createAccountButton.performClick();
        Intent next = StartProgram.nextScreen();
        assertEquals(EmailReactivationActivity.class.getName(), next.getComponent().getClassName());

        // the activation mail is sent again (and followed), then the new account signs in
        EmailReactivationActivity reactivation = Robolectric.buildActivity(EmailReactivationActivity.class, next).setup().get();
        reactivation.getBinding().ctaLabel.performClick();
        // The screen opened after the resend is not checked here; only the account's later sign-in
        // is.
        StartProgram.nextScreen();
        assertEquals(MainActivity.class.getName(), SignInTest.signIn("new.driver@example.com", "New-2024").getComponent().getClassName());
        PreferencesManager prefs = PreferencesManager.getInstance();
        // The consent list is fetched straight from the server, using the person id, the
        // configured api key and the id token that the app saved at sign-in.
        Request purposes = new Request.Builder().url(System.getProperty("app.host") + "/commerce/v1/persons/" + prefs.getPersonId() + "/purposes")
                .header("apiKey", KonfigRepository.Companion.getInstance(screen).getKonfig().getWiredTarget().getApikey())
                .header("x-gigya-id_token", prefs.getWiredAccessToken()).build();
        // execute() blocks on the test thread until the answer arrives, and the body is read once
        // as a string.
        String consents = new OkHttpClient().newCall(purposes).execute().body().string();
        // The quoted "YES" and "NO" match JSON string values, so every purpose must be agreed and
        // none refused. The body itself serves as the failure message.
        assertTrue(consents, consents.contains("\"YES\""));
        assertFalse(consents, consents.contains("\"NO\""));
    }

    @Test
    public void anUnknownActivationLinkShowsTheScreensError() throws Exception {
        SignInTest.start();
        Intent link = new Intent(RuntimeEnvironment.getApplication(), EmailReactivationActivity.class)
                .putExtra(EmailReactivationActivity.EMAIL, "new.driver@example.com").putExtra(EmailReactivationActivity.REG_TOKEN_KEY, "rt-unknown");
        EmailReactivationActivity reactivation = Robolectric.buildActivity(EmailReactivationActivity.class, link).setup().get();
        reactivation.getBinding().ctaLabel.performClick();
        String error = reactivation.getString(R.string.edit_person_error_patch);
        StringBuilder texts = new StringBuilder();
        // Polls the rendered texts for the app's own error string, up to 200 × 50 ms, about 10 s.
        for (int i = 0; i < 200 && texts.indexOf(error) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts.setLength(0);
            StartProgram.printTexts(reactivation.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.indexOf(error) >= 0);
    }

    @Test
    public void aFirstStartOffersTheServedTitles() throws Exception {
        SignInTest.start(); // the launcher asks for the titles once the configuration is downloaded
        // The sign-up button on LoginActivity only queues an intent. The form is then built from
        // that intent so that it starts as the button would start it.
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.login_btn_signup).performClick();
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class, StartProgram.nextScreen()).setup().visible().get();
        SignUpBinding form = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        form.civilitySpinner.performClick();
        // The entries are sorted before comparing, so the order in which they are served does not
        // matter.
        assertEquals(Arrays.asList("Mr", "Mrs", "Ms"), form.civilitySpinner.getEntries().stream().sorted().collect(Collectors.toList()));
    }
}
