/*
 * Checks what the launcher does at start, against the StandInServer that StartProgram shares:
 * which screen opens when signed out or with a stored session, whether the feedback SDK starts,
 * that a server-added car is synced, what a guest sees, the assistance call and language restart,
 * the rooted-phone alert and the rate prompt. Each test runs StartProgram.start after changing
 * served data or stored preferences, then inspects the screen, preferences or CarsDatabase. The
 * served config and the preferences outlive a single test, so tests that change them put the old
 * values back in finally blocks. Signed-in tests go through SignInTest.signIn after starting
 * Instabug.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.signin.SignInActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.gigya.socialize.android.GSAPI;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugState;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.models.cars.Car;
import com.willy.ratingbar.ScaleRatingBar;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;
import unnamed.BuildLangVariantStore;
import unnamed.KonfigRepository;
import unnamed.PreferencesManager;
import unnamed.WordingRepository;

/** The start: the launcher loads the config and wording, then opens the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the one server kept in StartProgram's static field, so storedKonfig edits below
        // change what the app downloads.
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Test
    public void signedOutOpensTheLoginScreen() throws Exception {
        GSAPI.getInstance().logout(); // signed out
        // With no session the launcher's successor must be LoginActivity.
        Activity screen = StartProgram.start();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void theFeedbackSdkStartsOnlyWhenTheServedConfigurationEnablesIt() throws Exception {
        try {
            for (boolean enabled : new boolean[] {false, true}) {
                // Edits the served config in place; the next start downloads it, so the first
                // round serves enabled false and the second true.
                StartProgram.server.storedKonfig().getAsJsonObject("instabug").addProperty("enabled", enabled);
                // With the state reset, a start that skips the SDK leaves it NOT_BUILT, so any
                // other state afterwards means this start built it.
                Instabug.setState(InstabugState.NOT_BUILT); // as in a new process
                StartProgram.start();
                // The message names the round that failed.
                assertEquals("enabled " + enabled, enabled, Instabug.getState() != InstabugState.NOT_BUILT);
            }
        } finally {
            // Leaves the flag true for the tests after, whichever round failed.
            StartProgram.server.storedKonfig().getAsJsonObject("instabug").addProperty("enabled", true);
        }
    }

    @Test
    public void aStoredSessionOpensTheMainScreen() throws Exception {
        // an earlier sign-in leaves its session behind
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        // The session this stores is what the next start finds.
        SignInTest.signIn("driver@example.com", "Drive-2024");
        Activity screen = StartProgram.start();
        assertEquals(MainActivity.class, screen.getClass());
    }

    @Test
    public void aSignedInStartPicksUpACarAddedOnTheServer() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
        // another phone adds a car to the account
        PreferencesManager prefs = PreferencesManager.getInstance();
        // Posted straight to the server as another device would, with the stored account id and
        // token and the API key from the downloaded config, so the app's local database does not
        // know this car yet.
        Request add = new Request.Builder().url(System.getProperty("app.host") + "/commerce/v1/accounts/" + prefs.getWiredAccountId() + "/vehicles")
                .header("apiKey", KonfigRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getKonfig().getWiredTarget().getApikey())
                .header("x-gigya-id_token", prefs.getWiredAccessToken())
                .post(RequestBody.create(MediaType.get("application/json"), "{\"vin\":\"VF1AG000000000002\",\"country\":\"FR\"}")).build();
        // Runs synchronously, so the car exists on the server before the start below; the response
        // is closed unread since only the server state matters.
        new OkHttpClient().newCall(add).execute().close();
        // This start has to bring the server's cars into CarsDatabase.
        StartProgram.start();
        List<String> vins = new ArrayList<>();
        // Lists the stored VINs; the assertion message shows them if the added one is missing.
        for (Car car : CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), prefs).carDao().getCarsSimple()) vins.add(car.getVin());
        assertTrue(vins.toString(), vins.contains("VF1AG000000000002"));
    }

    @Test
    public void aGuestSeesTheAddCarFormAndNoAlertsPage() throws Exception {
        // The returned screen is used as the welcome screen; its explore link is clicked below.
        Activity login = StartProgram.start();
        // as installed: nothing left of an earlier test's sign-in
        PreferencesManager.getInstance().clearUserSession();
        // Empties the car tables too, so the guest starts with no car at all.
        CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), PreferencesManager.getInstance()).clearAllTables();
        login.findViewById(R.id.login_txt_explore).performClick();
        // The click only queues MainActivity; it is built by hand from that queued intent.
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(main.getWindow().getDecorView(), texts);
        Map<String, String> wording = WordingRepository.Companion.getInstance(main).getWording();
        // Compared with the downloaded wording rather than a fixed text, so it holds for whichever
        // language is served.
        assertTrue(texts.toString(), texts.toString().contains(wording.get("add_car_section_title")));
        // the opt-ins are a signed-in person's: no alerts page asked for a guest
        main.findViewById(R.id.tab_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile tab's pages; no page title may equal the alerts wording.
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.fragment_tabs_view_pager)).getAdapter();
        for (int i = 0; i < pages.getCount(); i++) assertNotEquals(wording.get("profile_menu_alertes"), pages.getPageTitle(i));
    }

    @Test
    public void theWelcomeScreenCallsAssistanceAndRestartsInEnglish() throws Exception {
        GSAPI.getInstance().logout(); // signed out
        Activity welcome = StartProgram.start();
        // The assistance link must start a dial intent with the phone number found in the served
        // config's contact section.
        welcome.findViewById(R.id.login_txt_renault_assistance).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + StartProgram.server.storedKonfig().getAsJsonObject("contact").getAsJsonObject("renault_assistance").get("phone_number").getAsString(), dial.getDataString());
        // ProcessPhoenix ends the process after it has started the splash screen again: here the exit is refused
        System.setSecurityManager(new SecurityManager() {
            // Every other check passes, so only the exit is refused, and the finally block can
            // still remove this manager.
            @Override public void checkPermission(Permission permission) { }
            // Turns ProcessPhoenix's exit into an exception the test catches, so the test JVM
            // survives.
            @Override public void checkExit(int status) { throw new SecurityException("the restart ends the process"); }
        });
        try {
            try {
                ((Spinner) welcome.findViewById(R.id.lang_spinner)).setSelection(1);
            } catch (SecurityException exited) { }
            // Choosing the language at index 1 must have queued the ProcessPhoenix restart before
            // the refused exit.
            Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
            // the spinner's own layout tells the choice again: that restart is refused too and left unstarted
            for (int i = 0; i < 5; i++) {
                try {
                    // Five idles of 100 ms each let the spinner's layout pass run; each exit it
                    // causes is caught here.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                } catch (SecurityException exited) { }
            }
            // Empties the queue of started activities, the refused restarts included.
            while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
            // the start after the restart: the welcome screen in English, the country of the variant GB
            Activity restarted = StartProgram.start();
            // After the restart the language comes from the stored variant: the spinner shows
            // English and the variant's country is GB.
            assertEquals("English", ((Spinner) restarted.findViewById(R.id.lang_spinner)).getSelectedItem());
            assertEquals("GB", new BuildLangVariantStore(PreferencesManager.getInstance()).getBuildCountry());
        } finally {
            // The exit guard is removed first, before the stored variant.
            System.setSecurityManager(null);
            PreferencesManager.getInstance().remove(BuildLangVariantStore.BUILD_LANG_VARIANT); // French, the default
        }
    }

    @Test
    public void aRootedVerdictAlertsAndItsOkWipesTheSession() throws Exception {
        // Signs in first so the person's data and cars are stored locally.
        SignInTest.signIn("driver@example.com", "Drive-2024");
        GSAPI.getInstance().logout(); // the sign-in session ends; the person's data stays
        PreferencesManager prefs = PreferencesManager.getInstance();
        // A ROOTED_PHONE verdict stamped with the current time, stored under the key read by the
        // sign-in screen.
        prefs.setString("LAST_STATUS_SEC", "{\"securityInfo\":\"ROOTED_PHONE\",\"timestamp\":" + System.currentTimeMillis() + "}");
        try {
            Activity welcome = StartProgram.start();
            welcome.findViewById(R.id.login_btn_signin).performClick();
            // Building SignInActivity raises the alert, read just after as the latest one.
            Robolectric.buildActivity(SignInActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().visible();
            AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
            Map<String, String> wording = WordingRepository.Companion.getInstance(welcome).getWording();
            // The alert body must be the downloaded anti_root_body wording.
            assertEquals(wording.get("anti_root_body"), shadowOf(alert).getMessage().toString());
            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Its OK button leads back to LoginActivity.
            assertEquals(LoginActivity.class.getName(), StartProgram.nextScreen().getComponent().getClassName());
            // The wipe finishes off the main thread; this polls up to 100 times 50 ms, about 5
            // seconds, for PERSON_ID to go.
            for (int i = 0; i < 100 && prefs.getString("PERSON_ID") != null; i++) Thread.sleep(50);
            assertEquals(null, prefs.getString("PERSON_ID"));
            // The cars table must be emptied as well.
            assertTrue(CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), prefs).carDao().getCarsSimple().isEmpty());
        } finally {
            // Removed even on failure, so later starts get no alert.
            prefs.remove("LAST_STATUS_SEC");
        }
    }

    @Test
    public void theRatePromptShowsOnTheFifthStartOnlyAndLeadsToTheStoreOrAMail() throws Exception {
        GSAPI.getInstance().logout(); // signed out: each start opens the welcome screen
        PreferencesManager prefs = PreferencesManager.getInstance();
        // Both counters are saved here and put back in finally, so other tests find the prompt
        // state as before.
        long launches = prefs.getLong("RATE_DIALOG_LAUNCHES");
        boolean displayed = prefs.getBoolean("RATE_DIALOG_DISPLAYED");
        prefs.remove("RATE_DIALOG_LAUNCHES"); // as installed
        prefs.remove("RATE_DIALOG_DISPLAYED");
        try {
            // Six starts: the prompt must show on the fifth and on no other, the sixth included
            // after it was displayed.
            for (int start = 1; start <= 6; start++) {
                StartProgram.start();
                // The latest dialog may be an earlier start's; only one that is showing and holds
                // the rating bar counts as the prompt.
                Dialog prompt = ShadowDialog.getLatestDialog();
                assertEquals("start " + start, start == 5, prompt != null && prompt.isShowing() && prompt.findViewById(R.id.ratingBar) != null);
                // Five stars must open this package's store page.
                if (start == 5) assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), rate(prompt, 5).getDataString());
            }
            // a phone at its fifth start again: fewer stars write a mail to the configured address
            prefs.setLong("RATE_DIALOG_LAUNCHES", 4);
            // With the count at 4 and the displayed flag cleared, the next start counts as the
            // fifth again.
            prefs.remove("RATE_DIALOG_DISPLAYED");
            StartProgram.start();
            // Three stars, fewer than five, must open a mail instead.
            Intent mail = rate(ShadowDialog.getLatestDialog(), 3);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            // The first EMAIL extra must be the mail address in the served config's
            // rating_application page.
            assertEquals(StartProgram.server.storedKonfig().getAsJsonObject("pages").getAsJsonObject("rating_application").get("mail").getAsString(),
                    mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        } finally {
            prefs.setLong("RATE_DIALOG_LAUNCHES", launches);
            prefs.setBoolean("RATE_DIALOG_DISPLAYED", displayed);
        }
    }

    /** Gives the prompt that many stars and validates: what it opens. */
    private static Intent rate(Dialog prompt, int stars) {
        ((ScaleRatingBar) prompt.findViewById(R.id.ratingBar)).setRating(stars);
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's work runs when the looper is idled, before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        // null when the click started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
