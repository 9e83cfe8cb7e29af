package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.profileinfo.AraProfileEditionActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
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

/** Signed in: the help tab's advices and e-guides, and the profile tab's edit, alerts and EV notification settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HelpAndProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    /** From the launcher (the splash loads the served configuration), then signed in. */
    @Before
    public void signIn() throws Exception {
        StartProgram.start();
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The main screen on the given bottom tab and page of its tabs. */
    private static Activity open(int tab, int page) throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        ((BottomNavigationView) screen.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(tab);
        idle();
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(page);
        idle();
        return screen;
    }

    private static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }


    @Test
    public void theHelpTabListsTheAdvicesAndTheNoticeWithItsSize() throws Exception {
        Activity screen = open(R.id.tab_help, 2);
        String advices = texts(screen);
        assertTrue(advices, advices.contains("Eco-driving: drive smoothly and anticipate") && advices.contains("Winter driving guide"));
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(3);
        idle();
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
        list.getChildAt(0).findViewById(R.id.switch_button).performClick();
        screen.findViewById(R.id.btn_yellow).performClick();
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(list.getChildCount() > 0);
    }

    @Test
    public void aProfileEditIsShownAtOnceAndReadBack() throws Exception {
        Activity screen = open(R.id.tab_profile, 0);
        ((ViewGroup) screen.findViewById(R.id.edit_view_profile)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        AraProfileEditionActivity form = Robolectric.buildActivity(AraProfileEditionActivity.class, edit.intent).setup().visible().get();
        idle();
        ((TextInputLayout) form.findViewById(R.id.input_layout_firstname)).getEditText().setText("Jordan");
        ((TextInputLayout) form.findViewById(R.id.input_layout_mobile_phone)).getEditText().setText("+33699887766");
        AutoCompleteTextView search = form.findViewById(R.id.searchview_address);
        search.setText("Eiffel");
        idle();
        ListView places = new ListView(form);
        places.setAdapter(search.getAdapter());
        search.getOnItemClickListener().onItemClick(places, null, 0, 0);
        form.findViewById(R.id.save_button).performClick();
        idle();
        assertTrue(form.isFinishing());
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, null);
        idle();
        String profile = texts(screen);
        assertTrue(profile, profile.contains("Jordan") && profile.contains("+33699887766") && profile.contains("75007") && profile.contains("Paris"));
    }
}
