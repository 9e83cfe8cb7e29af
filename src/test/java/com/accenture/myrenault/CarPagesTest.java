/*
 * Drives the app's car tab under Robolectric as a user would: one server runs for the whole class,
 * and each test signs in, builds the main activity and waits with idle. It then finds rows by
 * wording key or text, clicks them and builds the activity that the click asked to start.
 * Assertions read the screens' texts as collected by StartProgram.printTexts, so they depend on
 * that text layout and on the data the app loads during the test.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.github.mikephil.charting.charts.PieChart;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import unnamed.WordingRepository;

/** The car tab's pages: characteristics, trip computer and maintenance, reached as a user does. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CarPagesTest {

    /**
     * The server is started once for the class, before any activity is built, and stopped after
     * the last test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
    }

    /**
     * Runs before every test, so each one starts signed in; sign-in goes through SignInTest's
     * helper.
     */
    @Before
    public void signIn() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    /**
     * In paused looper mode, posted work runs only when the looper is idled. Each of the 60 rounds
     * advances the main clock by 50 ms and also sleeps 50 ms for work on other threads, about 3
     * seconds in all.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static Activity mainScreen() throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        // setup runs the activity from creation through resume, and visible attaches the window so
        // the views get laid out.
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        return screen;
    }

    /** The view labelled by the wording key (as its tag or its text). */
    private static View find(View v, String key, String text) {
        // Depth-first search returning the first view whose tag equals the key or whose text
        // equals the wording text; a null text matches no TextView.
        if (key.equals(v.getTag()) || (v instanceof TextView && ((TextView) v).getText().toString().equals(text))) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), key, text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the car tab's row labelled by the wording key and runs the screen it opens. */
    private static Activity open(Activity from, String key) throws Exception {
        // Null when the wording lacks the key, which leaves only the tag to match.
        String text = WordingRepository.Companion.getInstance(from).getWording().get(key);
        View row = find(from.getWindow().getDecorView(), key, text);
        // Rows that appear after loading get up to five more idle rounds, about 15 more seconds.
        for (int i = 0; row == null && i < 5; i++) {
            idle();
            row = find(from.getWindow().getDecorView(), key, text);
        }
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // The loop above moved the click to the nearest ancestor with a click listener, since the
        // label itself is often not clickable.
        row.performClick();
        idle();
        // Robolectric records started activities instead of launching them, so the test builds the
        // next screen itself from the recorded intent's class.
        Intent next = shadowOf(from).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().visible().get();
        idle();
        return screen;
    }

    /**
     * Returns the screen's texts in the form printTexts writes them; the assertions match on its
     * line breaks and indents.
     */
    private static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    @Test
    public void theCharacteristicsAreLabelledAndTheEquipmentsGrouped() throws Exception {
        Activity screen = open(mainScreen(), "carpage_caracteristics");
        String texts = texts(screen);
        // The model label must be followed on the next, indented line by the car's model value.
        assertTrue(texts, texts.contains(WordingRepository.Companion.getInstance(screen).getWording().get("characteristics_informations_model") + "\n  ZOE"));
        assertTrue(texts, texts.contains("Safety"));
        assertTrue(texts, texts.contains("Rear view camera"));
    }

    @Test
    public void theTripComputerShowsTheCarsBatteryLevel() throws Exception {
        Activity autonomy = open(mainScreen(), "carpage_fuel");
        PieChart chart = autonomy.findViewById(R.id.pie_chart_elec_autonomy);
        // The first slice of the autonomy chart must be exactly 76, with no tolerance.
        assertEquals(76f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0f);
        assertTrue(texts(autonomy), texts(autonomy).contains("38.5 Km/h"));
    }

    @Test
    public void theMaintenancePageListsTheUpcomingItemsWithDates() throws Exception {
        Activity screen = mainScreen();
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(1);
        // Page 1 of the tab pager is the maintenance page; idling lets it load before the texts
        // are read.
        idle();
        String texts = texts(screen);
        assertTrue(texts, texts.contains("Cabin filter"));
        assertTrue(texts, texts.contains("Tyre rotation"));
        assertTrue(texts, texts.contains("2028"));
        // the service history, behind its button
        find(screen.getWindow().getDecorView(), "", WordingRepository.Companion.getInstance(screen).getWording().get("car_maintenance_show_history")).performClick();
        // The button was found by its text alone, since the empty key matches no tag; idling lets
        // the history load.
        idle();
        assertTrue(texts(screen), texts(screen).contains("48-month service"));
    }

    /** The service book, opened from the car tab's maintenance page. */
    private static Activity serviceBook() throws Exception {
        Activity screen = mainScreen();
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(1);
        idle();
        return open(screen, "car_maintenance_service_book");
    }

    @Test
    public void theServiceBookListsEveryServiceBelowTheToolbar() throws Exception {
        Activity book = serviceBook();
        // Services must appear in order, each with its distance and operations on the following
        // lines.
        assertTrue(texts(book), texts(book).contains("Service 1\n  30000 km\n  Inspection\nCabin filter\n  Service 2\n  60000 km"));
        assertTrue(texts(book), texts(book).contains("Service 3\n  90000 km"));
        View toolbar = book.findViewById(R.id.activity_toolbar);
        View services = book.findViewById(R.id.rv_services_table_static_maintenance);
        int[] bar = new int[2];
        int[] list = new int[2];
        toolbar.getLocationInWindow(bar);
        services.getLocationInWindow(list);
        // The list starts at or below the toolbar's bottom edge, so the toolbar does not cover it,
        // and it spans the full content width.
        assertTrue(list[1] >= bar[1] + toolbar.getHeight());
        assertEquals(book.findViewById(android.R.id.content).getWidth(), services.getWidth());
    }

    @Test
    public void theServiceBookShowsTheServedNotesOperationsAndFluidsInTheirSections() throws Exception {
        Activity book = serviceBook();
        assertTrue(texts(book), texts(book).contains("Severe use (towing, dusty roads): halve the intervals.\nHave the 12 V battery checked at each service."));
        // Operations stay hidden until their section tab is clicked.
        assertTrue(texts(book), !texts(book).contains("Check the tyre pressures every month"));
        find(book.getWindow().getDecorView(), "", "Operations").performClick();
        idle();
        assertTrue(texts(book), texts(book).contains("Check the tyre pressures every month") && texts(book).contains("Replace the wiper blades every year"));
        find(book.getWindow().getDecorView(), "", "Fluids").performClick();
        idle();
        assertTrue(texts(book), texts(book).contains("Brake fluid\n  DOT 4") && texts(book).contains("Coolant\n  Glaceol RX type D"));
        // Switching to fluids must hide the operations again.
        assertTrue(texts(book), !texts(book).contains("Check the tyre pressures every month"));
    }

    /** The month the first tyre rotation falls due in, as the upcoming list shows it. */
    private static String tyresDue(String texts) {
        // The month is the line just above the tyre rotation entry: for "X\nY\n  Tyre rotation
        // (20000 km)" the head is "X\nY" and the result is "Y".
        String head = texts.substring(0, texts.indexOf("\n  Tyre rotation (20000 km)"));
        return head.substring(head.lastIndexOf('\n') + 1).trim();
    }

    @Test
    public void aNewAnnualMileageMovesTheUpcomingDatesAtOnce() throws Exception {
        Activity screen = mainScreen();
        ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(1);
        idle();
        String before = tyresDue(texts(screen));
        EditText annual = screen.findViewById(R.id.annual_mileage);
        annual.setText("22000");
        // Simulates the keyboard's done key, as a user finishing the entry would.
        annual.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        // Only a change of month is asserted, not which month it becomes.
        assertNotEquals(before, tyresDue(texts(screen)));
    }
}
