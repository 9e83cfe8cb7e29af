/*
 * Drives a whole log-out through the UI under Robolectric with a paused main looper, against a
 * StandInServer whose address reaches the app through the app.host property for the whole class.
 * The test signs in, opens MainActivity with auto-login, turns to the profile tab, scrolls to the
 * bottom and taps the "Log out" row with a real touch pair. storedRows counts rows over the five
 * Room databases before and after, and idle gives the main looper and other threads time to finish
 * between steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.maintenancerepo.MaintenanceDatabase;
import com.pelderio.personrepo.PersonsDatabase;
import renault.glue.kamareon.KamareonDatabase;
import torvaza.OffersDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import standin.StandInServer;

/** Log out from the profile tab's infos page: every app database is emptied and the welcome screen opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogOutTest {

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

    private static void idle() throws InterruptedException {
        // About three seconds in all: 60 rounds that each advance the paused looper's clock by 50
        // ms and sleep 50 ms of real time, so work on other threads can post back before the next
        // round.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** Rows in all tables of the app's databases. */
    private static long storedRows() {
        Context app = RuntimeEnvironment.getApplication();
        PreferencesManager prefs = PreferencesManager.getInstance();
        long rows = 0;
        for (RoomDatabase db : new RoomDatabase[] {CarsDatabase.getInstance(app, prefs), PersonsDatabase.getInstance(app, prefs), MaintenanceDatabase.getInstance(app, prefs),
                OffersDatabase.getInstance(app, prefs), KamareonDatabase.getInstance(app, new KamareonDatabaseFactory(() -> app, () -> prefs))}) {
            SupportSQLiteDatabase sql = db.getOpenHelper().getReadableDatabase();
            // Only the app's own tables are counted; Android's locale table, Room's identity table
            // and SQLite's AUTOINCREMENT counters can hold rows that are not app data.
            try (Cursor tables = sql.query("SELECT name FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','room_master_table','sqlite_sequence')")) {
                while (tables.moveToNext()) rows += sql.compileStatement("SELECT COUNT(*) FROM `" + tables.getString(0) + "`").simpleQueryForLong();
            }
        }
        return rows;
    }

    /** A touch at the centre of the view, as the screen receives it. */
    private static void tap(Activity screen, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates: a row at (0, 800) that is 1080 by 120 gives x = 540 and y
        // = 860, which suits an event dispatched from the decor view.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void logOutEmptiesEveryDatabaseAndOpensTheWelcomeScreen() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        ((BottomNavigationView) screen.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.tab_profile);
        idle();
        // Rows must exist after sign-in, so the final count of zero shows that the log-out emptied
        // them.
        assertTrue(storedRows() > 0);
        NestedScrollView page = screen.findViewById(R.id.container_scrollable_profile);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        idle();
        View logOut = null;
        for (View row : screen.getWindow().getDecorView().getTouchables()) {
            // A row matches when it holds ic_generic_item_line and its first child, a TextView,
            // reads "Log out"; with several matches the last one is kept.
            if (row.findViewById(R.id.ic_generic_item_line) != null && "Log out".contentEquals(((TextView) ((android.view.ViewGroup) row).getChildAt(0)).getText())) logOut = row;
        }
        // Drains the intents already started, so the next one read is the one the tap causes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        tap(screen, logOut);
        Intent next = null;
        // Polls up to 200 times, idling the looper and sleeping 50 ms after each empty poll, so
        // about ten seconds at most.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, storedRows());
        assertTrue(!GigyaApiService.isLogged());
    }
}
