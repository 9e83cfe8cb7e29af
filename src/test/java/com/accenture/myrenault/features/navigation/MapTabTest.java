/*
 * Robolectric tests of the map tab in MainActivity and of the screens it opens, against the server
 * that StartProgram starts. No map draws here, so map() and mapOver() build GoogleMap objects over
 * dynamic proxies. Tests pass them to each screen's onMapReady, either directly or through
 * NavigationFragment's private mapAsyncHandle field, read by reflection. Device positions arrive
 * the same way, through the private locationCallback field. Screen changes are replayed by hand:
 * next() builds the activity the last screen started, and receiveResult() returns that screen's
 * result to its caller, with the paused looper idled between steps.
 */
package com.accenture.myrenault.features.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;
import com.accenture.myrenault.features.navigation.gas.GasActivity;
import com.accenture.myrenault.features.navigation.search.SearchActivity;
import com.accenture.myrenault.features.navigation.tripdetails.TripDetailsActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.smartrouteplanner.itinerary.ItineraryActivity;
import com.accenture.myrenault.features.smartrouteplanner.onboarding.OnBoardingActivity;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.NavigationFragment;

/** The map tab's search, trip details and route planner, with a map handed to each screen's onMapReady. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MapTabTest {

    /**
     * EIFFEL is the device position and the origin of trips. LYON is their destination.
     */
    private static final LatLng EIFFEL = new LatLng(48.8584, 2.2945);
    private static final LatLng LYON = new LatLng(45.7606, 4.8598);

    /**
     * StartProgram owns this server. Tests reach its stored car through StartProgram.server to
     * read destinations or remove a field.
     */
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

    /** A map whose every call answers a default (the map view does not draw on the host). */
    static GoogleMap map() {
        // Runs each time, before the GoogleMap is returned, so the two static factories have been
        // given stubs before any screen gets the map.
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(stub(com.google.android.gms.internal.maps.zze.class));
        return new GoogleMap(stub(IGoogleMapDelegate.class));
    }

    /**
     * Builds a JDK dynamic proxy for an interface. A boolean method answers true only when its
     * single argument is the proxy itself, so equals behaves as identity. Other primitives get
     * their zero from a one-element array: for an int, new int[1][0] is 0. IObjectWrapper results
     * wrap null. Interface results become stubs in turn, so chained calls such as
     * getUiSettings().setX() never meet null. Everything else, void included, returns null.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> {
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return args != null && args.length == 1 && args[0] == self;
            if (r.isPrimitive() && r != void.class) return Array.get(Array.newInstance(r, 1), 0);
            if (r == IObjectWrapper.class) return ObjectWrapper.wrap(null);
            return r.isInterface() ? stub(r) : null;
        }));
    }

    /**
     * About 3 s: 60 rounds of running due main-looper tasks with a 50 ms sleep after each, so
     * replies from other threads can post back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * Takes the next started intent and checks its class first. A wrong screen therefore fails as
     * a class-name mismatch, not as a later cast error.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The map tab of the main screen, its map handed in before the car's data arrives. */
    private static NavigationFragment mapTab() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().visible().get();
        main.findViewById(R.id.tab_map).performClick();
        // Commits the tab switch at once, so findFragmentById finds NavigationFragment rather than
        // the fragment that held the container before.
        main.getSupportFragmentManager().executePendingTransactions();
        NavigationFragment tab = (NavigationFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The tab's own OnMapReadyCallback is kept in the private mapAsyncHandle field. Calling it
        // directly with a stub map takes the place of the map view's asynchronous load.
        Field handle = NavigationFragment.class.getDeclaredField("mapAsyncHandle");
        handle.setAccessible(true);
        ((OnMapReadyCallback) handle.get(tab)).onMapReady(map());
        return tab;
    }

    /**
     * Once a position has arrived through locationCallback, each click on the reachable-area
     * button must flip its selected state.
     */
    @Test
    public void theReachableAreaTogglesOnTheMap() throws Exception {
        NavigationFragment tab = mapTab();
        Field callback = NavigationFragment.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location here = new Location("gps");
        here.setLatitude(EIFFEL.latitude);
        here.setLongitude(EIFFEL.longitude);
        ((LocationCallback) callback.get(tab)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        idle();
        View button = tab.requireView().findViewById(R.id.navigation_reachable_area);
        button.performClick();
        assertTrue(button.isSelected());
        button.performClick();
        assertFalse(button.isSelected());
    }

    /**
     * Searches "Paris" and clicks the first result, which must finish the search with RESULT_OK.
     * Once that result is passed back, the tab must show the address card with its send-to-car
     * button visible and "Eiffel Tower" on screen.
     */
    @Test
    public void aPlaceSearchedComesBackToTheMap() throws Exception {
        NavigationFragment tab = mapTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        idle();
        main.findViewById(R.id.place_autocomplete_search_input).performClick();
        // The for-result request is kept so the search's result can be handed back with it.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SearchActivity search = next(main, SearchActivity.class);
        // Moves the paused looper's clock one second ahead and runs the delayed tasks due by then,
        // which idle() alone does not do.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.search_et)).setText("Paris");
        idle();
        RecyclerView rows = search.findViewById(R.id.results_recycler_view);
        assertTrue(texts(search), rows.getChildCount() > 1);
        rows.getChildAt(0).performClick();
        idle();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        Fragment card = tab.getChildFragmentManager().findFragmentByTag("address_fragment");
        assertTrue(card != null && card.isVisible());
        assertEquals(View.VISIBLE, card.requireView().findViewById(R.id.send_to_car_cta).getVisibility());
        assertTrue(texts(main), texts(main).contains("Eiffel Tower"));
    }

    /** Searches a place from the map tab's search bar; the card it shows. */
    private static Fragment pick(NavigationFragment tab, String place) throws Exception {
        MainActivity main = (MainActivity) tab.requireActivity();
        main.findViewById(R.id.place_autocomplete_search_input).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        SearchActivity search = next(main, SearchActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) search.findViewById(R.id.search_et)).setText(place);
        idle();
        ((RecyclerView) search.findViewById(R.id.results_recycler_view)).getChildAt(0).performClick();
        idle();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        idle();
        // Null if no address card was added.
        return tab.getChildFragmentManager().findFragmentByTag("address_fragment");
    }

    /**
     * Opens the car-location card, then searches a place. The address card must show and the
     * car-location card must be gone.
     */
    @Test
    public void aPlaceSearchedReplacesTheCarLocationCard() throws Exception {
        NavigationFragment tab = mapTab();
        idle();
        tab.requireView().findViewById(R.id.navigation_car_location).performClick();
        idle();
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("car_location_fragment") != null);
        assertTrue(pick(tab, "Eiffel Tower").isVisible());
        assertEquals(null, tab.getChildFragmentManager().findFragmentByTag("car_location_fragment"));
    }

    /**
     * Sending the picked place must show the confirmation banner and add the place to the server
     * car's "destinations". After the search is cleared, a second place's card must not show the
     * banner text.
     */
    @Test
    public void aPlaceSentToTheCarShowsTheBannerOnItsCardOnly() throws Exception {
        NavigationFragment tab = mapTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        idle();
        pick(tab, "Eiffel Tower").requireView().findViewById(R.id.send_to_car_cta).performClick();
        idle();
        assertTrue(texts(main), texts(main).contains("The destination has been sent to your car."));
        assertTrue(StartProgram.server.car("VF1AG000000000001").get("destinations").toString().contains("Eiffel Tower"));
        // Runs the delayed tasks posted within the next 6 s before the search bar is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        main.findViewById(R.id.place_autocomplete_clear_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pick(tab, "Station Porte Maillot");
        assertTrue(texts(main), texts(main).contains("Station Porte Maillot") && !texts(main).contains("sent to your car"));
    }

    /**
     * The server car's "connectedDriver" is removed for this send only. The error text must
     * appear.
     */
    @Test
    public void aSendTheCarRefusesShowsTheError() throws Exception {
        NavigationFragment tab = mapTab();
        idle();
        View send = pick(tab, "Eiffel Tower").requireView().findViewById(R.id.send_to_car_cta);
        JsonObject car = StartProgram.server.car("VF1AG000000000001");
        JsonElement driver = car.remove("connectedDriver");
        try {
            send.performClick();
            idle();
            assertTrue(texts(tab.requireActivity()), texts(tab.requireActivity()).contains("The destination could not be sent to your car."));
        } finally { // the car is paired again for the tests after
            car.add("connectedDriver", driver);
        }
    }

    @Test
    public void eachPoiMenuEntryOpensItsScreenAndBackLeavesTheMap() throws Exception {
        NavigationFragment tab = mapTab();
        MainActivity main = (MainActivity) tab.requireActivity();
        idle();
        pick(tab, "Eiffel Tower");
        // Each entry is tapped from a freshly opened POI menu. Dealerships must open
        // DealersActivity and both station entries GasActivity, each with its title on screen.
        int[] entries = {R.id.more_poi_stations_plus, R.id.more_poi_stations, R.id.more_poi_dealerships};
        for (int entry : entries) {
            main.findViewById(R.id.navigation_more).performClick();
            idle();
            DialogFragment menu = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("POI_MENU");
            menu.requireView().findViewById(entry).findViewById(R.id.buttonIcon).performClick();
            Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
            boolean dealers = entry == R.id.more_poi_dealerships;
            Activity screen = dealers ? next(main, DealersActivity.class) : next(main, GasActivity.class);
            idle();
            assertTrue(texts(screen), texts(screen).contains(dealers ? "Dealers" : "Nearby fuel stations"));
            // Back finishes the screen. Its result code and intent are then passed to MainActivity
            // as a result.
            screen.onBackPressed();
            shadowOf(main).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            idle();
            // On return the menu must be gone, while the address card of the earlier pick stays
            // visible.
            assertFalse(menu.isAdded());
            Fragment card = tab.getChildFragmentManager().findFragmentByTag("address_fragment");
            assertTrue(texts(main), card != null && card.isVisible() && texts(main).contains("Eiffel Tower"));
        }
    }

    /**
     * Origin and destination go in as LatLng extras. After onMapReady, both addresses must appear,
     * the info panel must be visible and the sliding panel must have a height above zero.
     */
    @Test
    public void aTripShowsItsRouteAndAddresses() throws Exception {
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), TripDetailsActivity.class)
                .putExtra("origin_key", EIFFEL).putExtra("destination_key", LYON);
        TripDetailsActivity screen = Robolectric.buildActivity(TripDetailsActivity.class, trip).setup().visible().get();
        screen.onMapReady(map());
        idle();
        String texts = texts(screen);
        assertTrue(texts, texts.contains("Anatole France") && texts.contains("Charles Beraudier"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.panel_info_container).getVisibility());
        assertTrue(((SlidingUpPanelLayout) screen.findViewById(R.id.sliding_layout)).getPanelHeight() > 0);
    }

    @Test
    public void theRoutePlannerPlansAChargingStop() throws Exception {
        Intent trip = new Intent(RuntimeEnvironment.getApplication(), OnBoardingActivity.class)
                .putExtra("origin_key", EIFFEL).putExtra("destination_key", LYON).putExtra("destination_name", "Lyon Part-Dieu");
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, trip).setup().visible().get();
        idle();
        onboarding.findViewById(R.id.srp_plugs_button).performClick();
        Intent request = shadowOf(onboarding).peekNextStartedActivityForResult().intent;
        Activity plugs = next(onboarding, com.accenture.myrenault.features.smartrouteplanner.onboarding.plug_selection.PlugSelectionActivity.class);
        ViewGroup list = plugs.findViewById(R.id.plug_list);
        // Clicks a checkbox whenever (i > 1) equals its checked state, which leaves the first two
        // checked and the rest unchecked. An unchecked box at index 0 gives false == false and is
        // clicked on; a checked box at index 3 gives true == true and is clicked off.
        for (int i = 0; i < list.getChildCount(); i++) if (i > 1 == ((android.widget.CheckBox) list.getChildAt(i)).isChecked()) list.getChildAt(i).performClick();
        plugs.findViewById(R.id.plug_validate).performClick();
        // The result is passed back without idling, so the plug text is checked as soon as
        // onActivityResult returns.
        shadowOf(onboarding).receiveResult(request, Activity.RESULT_OK, shadowOf(plugs).getResultIntent());
        assertTrue(texts(onboarding), texts(onboarding).contains("Type 2, CCS Combo 2") && texts(onboarding).contains("76"));
        onboarding.findViewById(R.id.srp_validate).performClick();
        // The loading screen starts ItineraryActivity only after the idle that follows, so next is
        // called on the loading screen then.
        Activity loading = next(onboarding, com.accenture.myrenault.features.smartrouteplanner.loadingscreen.SrpLoadingActivity.class);
        idle();
        ItineraryActivity itinerary = next(loading, ItineraryActivity.class);
        itinerary.onMapReady(map());
        idle();
        String texts = texts(itinerary);
        assertTrue(texts, texts.contains("Auxerre") && texts.contains("Charging time: ") && texts.contains("Arrival at ") && texts.contains("of charging"));
    }

    /**
     * Lists the fuel stations around EIFFEL as three pages. Moving shown[0] and tapping
     * search-area must then show the no-results text.
     */
    @Test
    public void theFuelStationsAroundThePositionAreListed() throws Exception {
        NavigationFragment tab = mapTab();
        locate(tab, EIFFEL);
        tab.requireView().findViewById(R.id.navigation_more).performClick();
        idle();
        View menu = tab.getChildFragmentManager().findFragmentByTag("POI_MENU").requireView();
        menu.findViewById(R.id.more_poi_stations).findViewById(R.id.buttonIcon).performClick();
        // A one-element array rather than a local variable: the proxy's lambda captures the array,
        // so a later change of shown[0] reaches it.
        LatLng[] shown = {EIFFEL};
        Activity gas = next(tab.requireActivity(), com.accenture.myrenault.features.navigation.gas.GasActivity.class);
        ((OnMapReadyCallback) gas).onMapReady(mapOver(shown));
        idle();
        // One page is expected for each listed station.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) gas.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertTrue(texts(gas), texts(gas).contains("Station Porte Maillot") && texts(gas).contains("Open now") && texts(gas).contains("Station Neuilly"));
        shown[0] = new LatLng(48.65, 1.83);
        gas.findViewById(R.id.search_area_button).performClick();
        idle();
        assertTrue(texts(gas), texts(gas).contains("No results in this area."));
    }

    /**
     * Opens the charging spots as two pages. Applying the available filter must leave one page:
     * the Porte Maillot station stays and the Bastille spot goes.
     */
    @Test
    public void theChargingSpotsFilterKeepsTheAvailableOnes() throws Exception {
        NavigationFragment tab = mapTab();
        locate(tab, EIFFEL);
        View button = tab.requireView().findViewById(R.id.navigation_charge_station);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Activity spots = next(tab.requireActivity(), com.accenture.myrenault.features.navigation.charginspot.ChargingSpotActivity.class);
        ((OnMapReadyCallback) spots).onMapReady(mapOver(new LatLng[]{EIFFEL}));
        idle();
        androidx.viewpager.widget.ViewPager pages = spots.findViewById(R.id.view_pager);
        assertEquals(2, pages.getAdapter().getCount());
        spots.findViewById(R.id.button_filter).performClick();
        Intent request = shadowOf(spots).peekNextStartedActivityForResult().intent;
        Activity filter = next(spots, com.accenture.myrenault.features.navigation.charginspot.ChargingSpotFilterActivity.class);
        filter.findViewById(R.id.charging_spot_filter_available).performClick();
        filter.findViewById(R.id.charging_spot_filter_apply).performClick();
        shadowOf(spots).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idle();
        assertEquals(1, pages.getAdapter().getCount());
        assertTrue(texts(spots), texts(spots).contains("Station Porte Maillot") && !texts(spots).contains("Charging Bastille"));
    }

    /** The device's position reaches the map tab. */
    private static void locate(NavigationFragment tab, LatLng at) throws Exception {
        // The same private locationCallback that theReachableAreaTogglesOnTheMap uses. A
        // one-location LocationResult is delivered to it directly.
        Field callback = NavigationFragment.class.getDeclaredField("locationCallback");
        callback.setAccessible(true);
        Location here = new Location("gps");
        here.setLatitude(at.latitude);
        here.setLongitude(at.longitude);
        ((LocationCallback) callback.get(tab)).onLocationResult(LocationResult.create(Collections.singletonList(here)));
        idle();
    }

    /** A map showing about 15 km around shown[0] (read at each call), whose camera settles as soon as a listener is set. */
    private static GoogleMap mapOver(LatLng[] shown) {
        // Called only so the factories get their stubs. The map it returns is dropped.
        map();
        IGoogleMapDelegate plain = stub(IGoogleMapDelegate.class);
        com.google.android.gms.maps.internal.IProjectionDelegate projection = stub(com.google.android.gms.maps.internal.IProjectionDelegate.class);
        // Every call goes to a plain stub delegate, except that getProjection answers with a
        // projection whose visible region follows shown[0].
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(), new Class<?>[]{IGoogleMapDelegate.class}, (self, method, args) -> {
            // A non-null camera-idle listener is called back at once, and the call is then still
            // forwarded to the plain stub.
            if (method.getName().equals("setOnCameraIdleListener") && args[0] != null) ((com.google.android.gms.maps.internal.zzn) args[0]).onCameraIdle();
            if (!method.getName().equals("getProjection")) return method.invoke(plain, args);
            // The proxy takes the stub projection's interfaces, so any cast the map makes on the
            // projection works as before.
            return Proxy.newProxyInstance(projection.getClass().getClassLoader(), projection.getClass().getInterfaces(), (p, m, a) -> {
                if (!m.getName().equals("getVisibleRegion")) return m.invoke(projection, a);
                // A box of ±0.06 latitude and ±0.12 longitude around shown[0]. For EIFFEL that
                // gives sw (48.7984, 2.1745) and ne (48.9184, 2.4145).
                LatLng sw = new LatLng(shown[0].latitude - 0.06, shown[0].longitude - 0.12), ne = new LatLng(shown[0].latitude + 0.06, shown[0].longitude + 0.12);
                // The corners are passed in VisibleRegion's order: near-left sw, near-right (sw
                // latitude, ne longitude), far-left (ne latitude, sw longitude), far-right ne, and
                // the bounds they span.
                return new com.google.android.gms.maps.model.VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne, new com.google.android.gms.maps.model.LatLngBounds(sw, ne));
            });
        }));
    }
}
