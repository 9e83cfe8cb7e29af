package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.models.cars.Car;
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
import standin.StandInServer;
import unnamed.KonfigRepository;
import unnamed.PreferencesManager;
import unnamed.WordingRepository;

/** The start: the launcher loads the config and wording, then opens the login or the main screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Test
    public void signedOutOpensTheLoginScreen() throws Exception {
        Activity screen = StartProgram.start();
        assertEquals(LoginActivity.class, screen.getClass());
    }

    @Test
    public void aStoredSessionOpensTheMainScreen() throws Exception {
        // an earlier sign-in leaves its session behind
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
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
        Request add = new Request.Builder().url(System.getProperty("app.host") + "/commerce/v1/accounts/" + prefs.getWiredAccountId() + "/vehicles")
                .header("apiKey", KonfigRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getKonfig().getWiredTarget().getApikey())
                .header("x-gigya-id_token", prefs.getWiredAccessToken())
                .post(RequestBody.create(MediaType.get("application/json"), "{\"vin\":\"VF1AG000000000002\",\"country\":\"FR\"}")).build();
        new OkHttpClient().newCall(add).execute().close();
        StartProgram.start();
        List<String> vins = new ArrayList<>();
        for (Car car : CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), prefs).carDao().getCarsSimple()) vins.add(car.getVin());
        assertTrue(vins.toString(), vins.contains("VF1AG000000000002"));
    }

    @Test
    public void aGuestSeesTheAddCarFormAndNoAlertsPage() throws Exception {
        Activity login = StartProgram.start();
        // as installed: nothing left of an earlier test's sign-in
        PreferencesManager.getInstance().clearUserSession();
        CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), PreferencesManager.getInstance()).clearAllTables();
        login.findViewById(R.id.login_txt_explore).performClick();
        Activity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(main.getWindow().getDecorView(), texts);
        Map<String, String> wording = WordingRepository.Companion.getInstance(main).getWording();
        assertTrue(texts.toString(), texts.toString().contains(wording.get("add_car_section_title")));
        // the opt-ins are a signed-in person's: no alerts page asked for a guest
        main.findViewById(R.id.tab_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PagerAdapter pages = ((ViewPager) main.findViewById(R.id.fragment_tabs_view_pager)).getAdapter();
        for (int i = 0; i < pages.getCount(); i++) assertNotEquals(wording.get("profile_menu_alertes"), pages.getPageTitle(i));
    }
}
