/*
 * Robolectric tests that drive the signed-in main screen's help and profile tabs against a server
 * started once for the class. Each test signs in, then uses open to build MainActivity, pick a
 * bottom tab and a pager page, and idle the paused main looper between steps. texts gathers the
 * shown text as one string for substring checks. started and tapRow stand in for taps that leave
 * the screen: a started screen is not launched, so tests rebuild it from its captured intent and
 * hand results back by hand. The server keeps state across tests, so a test that changes it must
 * put it back.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.activities.WebviewActivity;
import com.accenture.myrenault.features.changepassword.ChangePasswordActivity;
import com.accenture.myrenault.features.profilesettings.LegalInfoActivity;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.reflect.Proxy;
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

/**
 * Signed in: the help tab's contact cards, FAQ, advices and e-guides, and the profile tab's edit, password, alerts,
 * EV notification settings and legal pages in the web viewer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HelpAndProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before every test in the class, so data the server stores, such as a changed
        // password, carries over to later tests.
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    /** From the launcher (the splash loads the served configuration), then signed in. */
    @Before
    public void signIn() throws Exception {
        // Every test starts signed in with this password, which is why the password test restores
        // it in its finally block.
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    /**
     * With the looper paused, posted work runs only when idled; 60 rounds of idle plus 50 ms
     * sleeps give about 3 seconds for work done off the main thread to post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The main screen on the given bottom tab and page of its tabs. */
    private static Activity open(int tab, int page) throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        // setup drives the activity through create to resume, and visible attaches its window so
        // clicks and getTouchables reach the views.
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        // Each step is idled because switching the tab or page takes effect only once the looper
        // runs its posted work.
        idle();
        ((BottomNavigationView) screen.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(tab);
        idle();
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(page);
        idle();
        return screen;
    }

    private static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        // printTexts walks the whole decor view tree into the builder, so assertions see text from
        // every fragment attached to the window.
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }


    @Test
    public void theHelpTabListsTheAdvicesAndTheNoticeWithItsSize() throws Exception {
        // Page 2 of the help tab lists the advices, and page 3 shows the notice with its size.
        Activity screen = open(R.id.tab_help, 2);
        String advices = texts(screen);
        assertTrue(advices, advices.contains("Eco-driving: drive smoothly and anticipate") && advices.contains("Winter driving guide"));
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(3);
        idle();
        // The first texts call is only the failure message; the second is the one checked.
        assertTrue(texts(screen), texts(screen).contains("1 Kb"));
    }

    @Test
    public void theEvNotificationSettingsOpenFromTheAlertsPageAndAreReadBack() throws Exception {
        Activity screen = open(R.id.tab_profile, 1);
        View open = screen.findViewById(R.id.ze_notif_settings_row);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        idle();
        RecyclerView settings = screen.findViewById(R.id.notifs_recyclerview);
        // Three settings rows are bound; the switches at positions 1 and 2 are flipped, saved with
        // btn_validate, and must read back as checked after going back and reopening.
        assertEquals(3, settings.getChildCount());
        settings.getChildAt(1).findViewById(R.id.switch_button).performClick();
        settings.getChildAt(2).findViewById(R.id.switch_button).performClick();
        screen.findViewById(R.id.btn_validate).performClick();
        idle();
        screen.onBackPressed();
        idle();
        screen.findViewById(R.id.ze_notif_settings_row).performClick();
        idle();
        settings = screen.findViewById(R.id.notifs_recyclerview);
        assertTrue(((CompoundButton) settings.getChildAt(1).findViewById(R.id.switch_button)).isChecked());
        assertTrue(((CompoundButton) settings.getChildAt(2).findViewById(R.id.switch_button)).isChecked());
    }

    @Test
    public void thePreferencesListStaysAfterASave() throws Exception {
        Activity screen = open(R.id.tab_profile, 1);
        RecyclerView list = screen.findViewById(R.id.communications_recyclerview);
        // chosen is the state the click will set, the opposite of the current one: an unchecked
        // first switch gives true.
        boolean chosen = !((CompoundButton) list.getChildAt(0).findViewById(R.id.switch_button)).isChecked();
        list.getChildAt(0).findViewById(R.id.switch_button).performClick();
        screen.findViewById(R.id.btn_yellow).performClick();
        idle();
        // Right after the save, the list must still be shown and filled.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getChildCount() > 0);
        // A new MainActivity reads the preferences again, so a match with chosen shows the save
        // was stored.
        list = open(R.id.tab_profile, 1).findViewById(R.id.communications_recyclerview);
        assertEquals(chosen, ((CompoundButton) list.getChildAt(0).findViewById(R.id.switch_button)).isChecked());
    }

    @Test
    public void aProfileEditIsShownAtOnceAndReadBack() throws Exception {
        Activity screen = open(R.id.tab_profile, 0);
        ((ViewGroup) screen.findViewById(R.id.edit_view_profile)).getChildAt(0).performClick();
        // The edit screen is started for result but not launched, so it is built from the captured
        // intent.
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        AraProfileEditionActivity form = Robolectric.buildActivity(AraProfileEditionActivity.class, edit.intent).setup().visible().get();
        idle();
        ((TextInputLayout) form.findViewById(R.id.input_layout_firstname)).getEditText().setText("Jordan");
        ((TextInputLayout) form.findViewById(R.id.input_layout_mobile_phone)).getEditText().setText("+33699887766");
        AutoCompleteTextView search = form.findViewById(R.id.searchview_address);
        search.setText("Eiffel");
        idle();
        // The suggestion dropdown is never shown, so a ListView over the same adapter serves as
        // the parent for calling the item listener on suggestion 0, which must carry the 75007
        // Paris address checked below.
        ListView places = new ListView(form);
        places.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(places, null, 0, 0);
        form.findViewById(R.id.save_button).performClick();
        idle();
        assertTrue(form.isFinishing());
        // The result is handed back by hand as RESULT_OK so the profile screen shows the edit
        // without reopening.
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idle();
        String profile = texts(screen);
        assertTrue(profile, profile.contains("Jordan") && profile.contains("+33699887766") && profile.contains("75007") && profile.contains("Paris"));
    }

    /** The screen that the last tap started, the earlier ones dropped. */
    private static Intent started() {
        // Returns null when nothing was started; calling it before a tap empties the queue so the
        // next call sees only that tap's intent.
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    @Test
    public void theContactCardsDialMailAndOpenTheWebsiteAndAnFaqQuestionOpensItsAnswer() throws Exception {
        Activity screen = open(R.id.tab_help, 0);
        // Drops whatever opening the tab started.
        started();
        screen.findViewById(R.id.help_renault_assistance_call).performClick();
        assertEquals("tel:+33800000000", started().getDataString());
        RecyclerView cards = screen.findViewById(R.id.contact_us_swipper);
        // One slot per card in the adapter; the count is then pinned at 3.
        Intent[] intents = new Intent[cards.getAdapter().getItemCount()];
        for (int i = 0; i < intents.length; i++) {
            // Scrolling and idling lay out the card at i so its view holder exists; child 1 of the
            // card's layout is the tapped action.
            cards.scrollToPosition(i);
            idle();
            ((ViewGroup) cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.contact_us_swipper_item)).getChildAt(1).performClick();
            intents[i] = started();
        }
        assertEquals(3, intents.length);
        assertEquals(Intent.ACTION_DIAL + " tel:+33800000001", intents[0].getAction() + " " + intents[0].getDataString());
        assertEquals(Intent.ACTION_SENDTO + " contact@example.com Help request from the app", intents[1].getAction() + " "
                + intents[1].getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " " + intents[1].getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(WebviewActivity.class.getName(), intents[2].getComponent().getClassName());
        assertEquals("https://www.example.com/contact", intents[2].getStringExtra("url"));
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(1);
        idle();
        // Before the tap, the question is shown and its answer is not.
        assertTrue(texts(screen).contains("How do I add a car?") && !texts(screen).contains("enter the car's VIN"));
        RecyclerView sections = screen.findViewById(R.id.fag_items_list);
        ((RecyclerView) sections.getChildAt(1).findViewById(R.id.faq_questions_list)).getChildAt(0).findViewById(R.id.faq_question).performClick();
        idle();
        assertTrue(texts(screen), texts(screen).contains("On the Car tab, enter the car's VIN"));
    }

    /** Taps the row that starts with the label. */
    private static void tapRow(Activity screen, String label) {
        // Only touchable views are scanned, and every row whose first child's text equals the
        // label exactly is clicked, not just the first.
        for (View row : screen.getWindow().getDecorView().getTouchables()) {
            if (row instanceof ViewGroup && ((ViewGroup) row).getChildAt(0) instanceof TextView
                    && label.contentEquals(((TextView) ((ViewGroup) row).getChildAt(0)).getText())) row.performClick();
        }
    }

    /** Opens the change-password screen from the profile's row and validates the two passwords; returns the screen. */
    private static Activity changePassword(Activity screen, String current, String changed) throws InterruptedException {
        tapRow(screen, "Change my password");
        ShadowActivity.IntentForResult open = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ChangePasswordActivity.class.getName(), open.intent.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ChangePasswordActivity.class, open.intent).setup().visible().get();
        ((EditText) form.findViewById(R.id.input_current_password)).setText(current);
        ((EditText) form.findViewById(R.id.input_new_password)).setText(changed);
        // The validate tap needs the idle below so the server's answer can post back.
        form.findViewById(R.id.change_password_validate).performClick();
        idle();
        // Only a finished form forwards its result code to the profile screen; a refused change
        // leaves the form open and delivers nothing.
        if (form.isFinishing()) shadowOf(screen).receiveResult(open.intent, shadowOf(form).getResultCode(), null);
        idle();
        return form;
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedAndTheRightOneChangesItForTheNextSignIn() throws Exception {
        Activity screen = open(R.id.tab_profile, 0);
        Activity form = changePassword(screen, "Wrong-2024", "Drive-2025");
        // A wrong current password keeps the form open with the error text.
        assertTrue(texts(form), !form.isFinishing() && texts(form).contains("Something went wrong"));
        // The server now holds the changed password, so the finally block changes it back from a
        // fresh profile screen even if an assertion fails, keeping the sign-in in signIn valid for
        // later tests.
        try {
            assertTrue(changePassword(screen, "Drive-2024", "Drive-2025").isFinishing());
            assertTrue(texts(screen), texts(screen).contains("Your password has been changed."));
            // Signing in with the new password must end on MainActivity.
            assertEquals(MainActivity.class.getName(), SignInTest.signIn("driver@example.com", "Drive-2025").getComponent().getClassName());
        } finally {
            changePassword(open(R.id.tab_profile, 0), "Drive-2025", "Drive-2024");
        }
        // Confirms the original password works again after the restore.
        assertEquals(MainActivity.class.getName(), SignInTest.signIn("driver@example.com", "Drive-2024").getComponent().getClassName());
    }

    /** The legal information screen, opened from the settings page's row. */
    private static Activity legalInformation() throws InterruptedException {
        Activity screen = open(R.id.tab_profile, 2);
        // Clears earlier intents so the following started call returns the legal screen's intent.
        started();
        screen.findViewById(R.id.settings_legal_info).performClick();
        Activity legal = Robolectric.buildActivity(LegalInfoActivity.class, started()).setup().visible().get();
        idle();
        return legal;
    }

    @Test
    public void eachLegalRowOpensItsBundledPageInTheWebViewer() throws Exception {
        Activity legal = legalInformation();
        // Each pair maps a row label to the asset file its page must load.
        String[][] rows = {{"Legal notice", "legal_info_eng.htm"}, {"Terms of use", "MYR_TC_eng.htm"}, {"Data privacy", "privacy_data_en_GB.htm"}};
        for (String[] row : rows) {
            tapRow(legal, row[0]);
            Intent page = started();
            assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
            // The label is the failure message, and offline_url must point into the bundled cgu
            // assets.
            assertEquals(row[0], "file:///android_asset/cgu/" + row[1], page.getStringExtra("offline_url"));
        }
    }

    @Test
    public void theWebViewerLoadsThePageUnderItsTitleBackGoesBackAPageAndAMailLinkGoesToTheMailApp() throws Exception {
        Activity legal = legalInformation();
        tapRow(legal, "Terms of use");
        Activity viewer = Robolectric.buildActivity(WebviewActivity.class, started()).setup().visible().get();
        WebView page = viewer.findViewById(R.id.external_site_webview);
        // The viewer loads the offline_url it was given.
        assertEquals("file:///android_asset/cgu/MYR_TC_eng.htm", shadowOf(page).getLastLoadedUrl());
        assertEquals("Legal information", ((TextView) viewer.findViewById(R.id.webview_title)).getText().toString());
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl()); // the history as the WebView keeps it
        shadowOf(page).pushEntryToHistory("file:///android_asset/cgu/privacy_data_en_GB.htm"); // then a link followed
        // getUrl follows the current entry of the pushed history, here the second one.
        assertEquals("file:///android_asset/cgu/privacy_data_en_GB.htm", page.getUrl());
        // The back arrow steps back one entry to the first page.
        viewer.findViewById(R.id.iv_webview_back).performClick();
        assertEquals("file:///android_asset/cgu/MYR_TC_eng.htm", page.getUrl());
        // A mail link tapped on the page goes to the mail app; the page stays.
        String shown = shadowOf(page).getLastLoadedUrl();
        // The proxy answers every method with the same mailto Uri, so getUrl yields the mail link.
        WebResourceRequest mailLink = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("mailto:help@example.com"));
        // true means the client handled the link itself instead of the WebView loading it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, mailLink));
        Intent mail = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:help@example.com", mail.getDataString());
        // The shown page is unchanged by the mail link.
        assertEquals(shown, shadowOf(page).getLastLoadedUrl());
        // With the history back at its first entry, a back press finishes the viewer.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
    }
}
