/*
 * Opens a signed-in main screen per test and checks the car tab against the server's car object,
 * which several tests change and set back in finally blocks. pullToRefresh calls the refresh
 * listener directly and idles, so a test can change the car on the server and then see the app
 * fetch it. The last test drives the dealers screen's view model directly with a map region and
 * reads its result back.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelderio.carrepo.models.dealers.DataItem;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;
import io.reactivex.Single;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.MappableItem;

/** Signed in: the car tab shows the account's car, and the dealers map searches the visible region. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    @Before
    public void signIn() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    private static void idle() throws InterruptedException {
        // 60 rounds of 50 ms, about three seconds.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theCarTabShowsTheCarsBattery() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("76%"));
    }

    @Test
    public void theCarTabsAutonomyRowShowsTheCockpitsRange() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        // The expected range is read from the server's car, so the test follows its seed rather
        // than a fixed number.
        int range = StartProgram.server.car("VF1AG000000000001").getAsJsonObject("battery").get("rangeHvacOff").getAsInt();
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("Autonomy: " + range + " Km"));
    }

    @Test
    public void theClimateStartsFromTheCarTab() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        View start = screen.findViewById(R.id.iv_status_action);
        start.performClick();
        idle();
        // The start button turns disabled once the order is sent, and the status text reads
        // Climate on.
        assertFalse(start.isEnabled());
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.toString().contains("Climate on"));
    }

    /** Pulls the car tab down: the pull ends in the refresh layout's listener (its end animation is not drawn here). */
    private static void pullToRefresh(Activity screen) throws Exception {
        // mListener is the refresh layout's private listener; calling its onRefresh runs the app's
        // refresh without the gesture or its animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        idle();
    }

    @Test
    public void aPullToRefreshFetchesTheChargeModeChangedOnTheCar() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        JsonObject car = StartProgram.server.car("VF1AG000000000001");
        // Changed on the server after the screen loaded, so only the refresh can bring the new
        // mode in.
        car.addProperty("chargeMode", "schedule_mode");
        try {
            pullToRefresh(screen);
            screen.findViewById(R.id.chargeScheduleButton).performClick();
            Intent planner;
            // Recall alerts started by the main screen are skipped; the planner intent then
            // carries the mode as the chargemodekey extra.
            do planner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); while (planner.getComponent().getClassName().equals(AlertOtsActivity.class.getName()));
            assertEquals("schedule_mode", planner.getStringExtra("chargemodekey"));
        } finally { // the car and the cached mode go back to the seed's for the tests after
            // Set back on the server and refreshed, so the app's cached mode matches the seed for
            // the next tests.
            car.addProperty("chargeMode", "always_charging");
            pullToRefresh(screen);
        }
    }

    @Test
    public void aPullToRefreshKeepsOnlyTheDaysOfTheCarsCalendar() throws Exception {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        JsonObject car = StartProgram.server.car("VF1AG000000000001");
        // The original calendar and mode are kept to put back; the calendar may be absent, hence
        // the null check in finally.
        JsonElement calendar = car.get("calendar");
        JsonElement mode = car.get("chargeMode");
        car.addProperty("chargeMode", "schedule_mode");
        // Only a Saturday entry at 0645 for 60 minutes: the tab must show 06:45 AM and not 10:15
        // PM, so days missing from the server's calendar are dropped.
        car.add("calendar", JsonParser.parseString("{\"saturday\": [{\"startTime\": \"0645\", \"duration\": 60, \"activationState\": true}]}"));
        try {
            pullToRefresh(screen);
            StringBuilder texts = new StringBuilder();
            StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.toString().contains("06:45 AM") && !texts.toString().contains("10:15 PM"));
            // An empty calendar object must leave no days at all, shown as No charge programmed.
            car.add("calendar", new JsonObject());
            pullToRefresh(screen);
            StringBuilder emptied = new StringBuilder();
            StartProgram.printTexts(screen.getWindow().getDecorView(), emptied);
            assertTrue(emptied.toString(), emptied.toString().contains("No charge programmed"));
        } finally { // the car and the stored days go back to what they were
            if (calendar == null) car.remove("calendar"); else car.add("calendar", calendar);
            car.add("chargeMode", mode);
            pullToRefresh(screen);
        }
    }

    @Test
    public void theChargeTimePageGoesWhenARefreshFindsTheChargeStopped() throws Exception {
        JsonObject battery = StartProgram.server.car("VF1AG000000000001").getAsJsonObject("battery");
        // Set before the screen opens: with status 1 the car tab's pager has two pages after a
        // refresh, and with 0 the extra page must leave both the adapter and the pager's children.
        battery.addProperty("chargeStatus", 1);
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        pullToRefresh(screen);
        ViewPager pages = screen.findViewById(R.id.viewpager);
        assertEquals(2, pages.getAdapter().getCount());
        battery.addProperty("chargeStatus", 0);
        pullToRefresh(screen);
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals(1, pages.getChildCount());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theDealersOfTheVisibleRegionAreListed() throws Exception {
        // Built without an intent or visibility; only its view model is used.
        DealersActivity screen = Robolectric.buildActivity(DealersActivity.class).setup().get();
        LatLngBounds paris = new LatLngBounds(new LatLng(48.80, 2.20), new LatLng(48.92, 2.42));
        // makeCall builds the request for the region and a point inside it, and fetchMappableItems
        // runs it; the raw Single is why the method suppresses unchecked and rawtypes warnings.
        Single call = screen.viewModel.makeCall(paris, new LatLng(48.8584, 2.2945));
        screen.viewModel.fetchMappableItems(call);
        idle();
        // The view model publishes a Resource; SUCCESS with the named garage first in the list is
        // expected.
        Resource<List<MappableItem<DataItem>>> result = screen.viewModel.getMappableItems().getValue();
        assertEquals(Status.SUCCESS, result.getStatus());
        assertEquals("Garage de la Gare", result.getData().get(0).itemResult.getName());
    }
}
