/*
 * Drives the signed-in main screen and the screens it opens, end to end against the server that
 * StartProgram starts once per class, then reads each result back from that server or from rebuilt
 * screens. The main looper is paused, so idle() must follow each tap to let posted work and the
 * server's replies run. A screen is reached by catching the intent a tap starts (clickAndNext) and
 * building that activity with open(). The server's car object is shared by every test, so cases
 * that change it put the seed's values back in finally blocks.
 */
package com.accenture.myrenault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.accenture.myrenault.activities.EcoAdvicesActivity;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.hornlights.HornLightPageActivity;
import com.accenture.myrenault.features.initpin.InitPinActivity;
import com.accenture.myrenault.features.initpin.InitPinPresentationActivity;
import com.accenture.myrenault.features.navigation.ots.AlertOtsActivity;
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity;
import com.accenture.myrenault.features.remoteservices.RemoteServiceActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.accenture.myrenault.widget.ChargeModeView;
import com.google.gson.JsonObject;
import com.pelderio.kamereonui.features.battery.history.ChargeHistoryActivity;
import java.util.TimeZone;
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
import org.robolectric.shadows.ShadowDialog;
import renault.glue.kamareon.models.battery.ChargeCalendar;
import renault.glue.kamareon.models.battery.ChargeSchedule;
import unnamed.PreferencesManager;

/** Signed in, against the stand-in: the car tab's charge schedule, timed climate, charge history, eco advices, recall alert and horn; the map menu's parking note. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CarTabActionsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartProgram.startServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        StartProgram.stopServer();
        // setDefault(null) drops the Paris zone that signIn sets, so later test classes run in the
        // JVM's own zone again.
        TimeZone.setDefault(null);
    }

    /** The car is in Paris: schedule times go out to the car in UTC. */
    @Before
    public void signIn() throws Exception {
        // Set before signing in, so every time the app formats or converts during the test uses
        // Paris time; the schedule assertions below depend on it.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
    }

    /**
     * Runs 40 rounds of the paused main looper with a 50 ms sleep between them, about two seconds
     * in all, so replies arriving on background threads get posted and then run; a single idle()
     * would only run what is queued at that moment.
     */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Creates, starts, resumes and shows the activity for the intent, then idles so its first
     * loads from the server have landed before the caller reads its views.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        T screen = Robolectric.buildActivity(type, intent).setup().visible().get();
        idle();
        return screen;
    }

    /**
     * A fresh main screen on every call, always with the auto-login extra set.
     */
    static Activity carTab() throws InterruptedException {
        return open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true));
    }

    /** The view showing this text, or the first of its parents that takes a click. */
    static View withText(View v, String text) {
        // Depth-first: a matching TextView ends the search, and the walk then climbs while the
        // view has no click listener, so a label inside a clickable row yields the row; with no
        // clickable ancestor it stops at the top of the tree.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            return v;
        }
        // The loop condition also covers leaf views, which are not ViewGroups and have nothing to
        // visit; null means no view in this subtree shows the text.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Clicks a view of the screen and returns the screen it starts (the recall alert of the car tab skipped). */
    static Intent clickAndNext(Activity screen, int id) throws InterruptedException {
        return clickAndNext(screen.findViewById(id));
    }

    static Intent clickAndNext(View view) throws InterruptedException {
        view.performClick();
        idle();
        Intent next;
        // Started intents are taken off the application's record one at a time; recall alerts that
        // the main screen starts by itself are discarded until another screen turns up, and null
        // means the click started nothing else.
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent().getClassName().equals(AlertOtsActivity.class.getName()));
        return next;
    }

    static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /**
     * row is a child index among the rows on screen, not an adapter position; hour goes straight
     * to setHour and quarter straight to setMinute.
     */
    private static void editDay(RemoteChargeActivity screen, int row, int hour, int quarter) throws InterruptedException {
        RecyclerView rows = screen.findViewById(R.id.rcvSchedules);
        rows.getChildAt(row).performClick();
        idle();
        // The edit dialog is the DialogFragment tagged "dialog"; requireView throws if the idle
        // above did not let it show.
        View dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        TimePicker time = dialog.findViewById(R.id.charge_timer_picker);
        time.setHour(hour);
        time.setMinute(quarter);
        // Validated like a user; the following idle lets the dialog close, so the next edit's
        // lookup by tag finds the next dialog.
        dialog.findViewById(R.id.charge_calendar_btn_validate).performClick();
        idle();
    }

    /** Switches the planner to scheduled charging, whatever mode an earlier case left on the car. */
    private static void scheduleMode(RemoteChargeActivity screen) throws InterruptedException {
        // Clicking only when unchecked keeps the switch on if an earlier test already turned it
        // on; a blind click would turn it off.
        CompoundButton mode = ((ChargeModeView) screen.findViewById(R.id.charge_mode_view)).getModeSwitch();
        if (!mode.isChecked()) mode.performClick();
        idle();
    }

    @Test
    public void twoEmptyDaysAreScheduledEachAtItsOwnTime() throws Exception {
        Intent planner = clickAndNext(carTab(), R.id.chargeScheduleButton);
        RemoteChargeActivity screen = open(RemoteChargeActivity.class, planner);
        scheduleMode(screen);
        // Monday at hour 22 with quarter 1 and Tuesday at hour 7 with quarter 2; the server is
        // expected to hold them as 2115 and 0630, that is 22:15 and 07:30 each one hour behind
        // Paris time.
        editDay(screen, 0, 22, 1);
        editDay(screen, 1, 7, 2);
        screen.findViewById(R.id.charge_schedule_save_cta).performClick();
        idle();

        // Read back from the car: the schedule comes in the server's time (UTC), each day its own.
        ChargeSchedule saved = clickAndNext(carTab(), R.id.chargeScheduleButton).getParcelableExtra("chargeschedulekey");
        ChargeCalendar calendar = saved.getCalendar();
        assertEquals("2115", calendar.getMonday().get(0).getStartTime());
        assertEquals("0630", calendar.getTuesday().get(0).getStartTime());
        // Wednesday was never edited, so it is expected to have no list at all.
        assertEquals(null, calendar.getWednesday());
        String shown = texts(open(RemoteChargeActivity.class, clickAndNext(carTab(), R.id.chargeScheduleButton)));
        // Shown again in local time: 22:15 appears as 10:15 and 07:30 as it was.
        assertTrue(shown, shown.contains("10:15") && shown.contains("07:30") && shown.contains("Save"));
    }

    @Test
    public void aCancelledEditOfAnotherDayLeavesTheFirstEditToSave() throws Exception {
        RemoteChargeActivity screen = open(RemoteChargeActivity.class, clickAndNext(carTab(), R.id.chargeScheduleButton));
        scheduleMode(screen);
        // Row 0 is edited and kept, then row 1's dialog is opened and cancelled; the save button
        // must stay enabled, so cancelling the second edit does not discard the first.
        editDay(screen, 0, 21, 0);
        ((RecyclerView) screen.findViewById(R.id.rcvSchedules)).getChildAt(1).performClick();
        idle();
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("dialog")).requireView()
                .findViewById(R.id.charge_calendar_btn_cancel).performClick();
        idle();
        assertTrue(screen.findViewById(R.id.charge_schedule_save_cta).isEnabled());
    }

    @Test
    public void aClimateStartIsProgrammedForAChosenDayAndTime() throws Exception {
        Activity screen = carTab();
        screen.findViewById(R.id.hvac_program_cta).performClick();
        idle();
        // getLatestDialog returns the newest dialog shown, so after the date is confirmed the same
        // call yields the time dialog that follows it.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 0 is January.
        day.updateDate(2030, 0, 15);
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(7, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String shown = texts(screen);
        assertTrue(shown, shown.contains("Start programmed at 07:30"));
    }

    @Test
    public void theChargeHistoryListsTheChargesOfItsFirstMonth() throws Exception {
        // The history opens from the row labelled Charge history; at least two charge views are
        // expected in its container, and the failure message lists the screen's texts.
        Activity history = open(ChargeHistoryActivity.class,
                clickAndNext(withText(carTab().getWindow().getDecorView(), "Charge history")));
        ViewGroup charges = history.findViewById(R.id.chargesContainer);
        assertTrue(texts(history), charges.getChildCount() >= 2);
    }

    @Test
    public void electricAdvicesShowTheirOwnCaps() throws Exception {
        // The advice text must be shown, and the name eco_advice_elec_conso_3 must not appear as
        // text on the screen.
        String shown = texts(open(EcoAdvicesActivity.class,
                clickAndNext(withText(carTab().getWindow().getDecorView(), "Eco-driving"))));
        assertTrue(shown, shown.contains("Keep to moderate speeds on the motorway.") && !shown.contains("eco_advice_elec_conso_3"));
    }

    /** The map tab's menu, its parking entry: the parking note takes the main screen's place. */
    static View parkingNote() throws InterruptedException {
        // The cast gives access to the support fragment manager, whose main container hosts each
        // tab.
        FragmentActivity screen = (FragmentActivity) carTab();
        screen.findViewById(R.id.tab_map).performClick();
        idle();
        // After the tab click the map fragment sits in main_container; its menu is a child
        // fragment tagged POI_MENU, so it is looked up on the map's child manager.
        Fragment map = screen.getSupportFragmentManager().findFragmentById(R.id.main_container);
        map.requireView().findViewById(R.id.navigation_more).performClick();
        idle();
        View menu = map.getChildFragmentManager().findFragmentByTag("POI_MENU").requireView();
        menu.findViewById(R.id.more_poi_parking).findViewById(R.id.buttonIcon).performClick();
        idle();
        // Looked up again because the parking entry replaces the map in main_container with the
        // note's fragment.
        return screen.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
    }

    @Test
    public void aParkingNoteIsWrittenAndReadBack() throws Exception {
        parkingNote().findViewById(R.id.edit_note_button).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_parking_note_input)).setText("Level -2, row B");
        // The note is typed into the dialog and confirmed; parkingNote() then builds a new main
        // screen, so the assertion reads the note as loaded again rather than as left in the
        // edited view.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        View again = parkingNote();
        assertEquals("Level -2, row B", ((TextView) again.findViewById(R.id.navigation_no_parking_note)).getText().toString());
    }

    @Test
    public void aRedRecallOnTheCarOpensItsAlert() throws Exception {
        // Recalls are fetched at most once a day: the day's earlier fetch is forgotten.
        PreferencesManager.getInstance().setLong("LAST_DATE_RECEIVE_OTS_NOTIFICATION", 0L);
        // Opening the car tab is the only action, so the recall alert must be the next screen
        // started.
        carTab();
        // Read directly rather than through clickAndNext, which would skip exactly this alert.
        Intent alert = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlertOtsActivity.class.getName(), alert.getComponent().getClassName());
        String shown = texts(open(AlertOtsActivity.class, alert));
        assertTrue(shown, shown.contains("Your car is recalled"));
    }

    /** Orders the horn from its page with the PIN typed, as the PIN screen returns it; returns what the page shows. */
    private static String horn(Activity page, String pin) throws InterruptedException {
        page.findViewById(R.id.icHorn).performClick();
        // The horn tap asks for the PIN screen for a result; Robolectric only records that
        // request, so the PIN screen is built from its intent.
        Intent request = shadowOf(page).getNextStartedActivityForResult().intent;
        RemoteServiceActivity pinScreen = open(RemoteServiceActivity.class, request);
        ((EditText) pinScreen.findViewById(R.id.etRemotePinCode)).setText(pin);
        pinScreen.findViewById(R.id.btRemoteOrderConfirm).performClick();
        // Up to 20 rounds of idle(), about 40 seconds at most, ending as soon as the PIN screen
        // finishes after the server's answer.
        for (int i = 0; i < 20 && !pinScreen.isFinishing(); i++) idle();
        ShadowActivity result = shadowOf(pinScreen);
        // The PIN screen's result code and data are handed back to the page by hand, as the
        // framework would when the page resumes.
        shadowOf(page).receiveResult(request, result.getResultCode(), result.getResultIntent());
        idle();
        return texts(page);
    }

    @Test
    public void theHornReachesTheCarWithTheEnrolledPinOnly() throws Exception {
        // The server's live car object; changes here are seen by every later request and test
        // until the finally block.
        JsonObject car = StartProgram.server.car("VF1AG000000000001");
        car.addProperty("energy", "ESS"); // horn and lights are in a thermal car's header
        try {
            // Signed in again so the app loads the car with its changed energy; the sign-in before
            // the test saw the seed's car.
            SignInTest.signIn("driver@example.com", "Drive-2024");
            // PIN enrolment: the intro reached from the PIN code row, its connect button, two
            // steps passed, then the code typed and saved in step three.
            Activity intro = open(InitPinPresentationActivity.class, clickAndNext(withText(carTab().getWindow().getDecorView(), "PIN code")));
            Activity steps = open(InitPinActivity.class, clickAndNext(intro, R.id.bt_init_pin_presentation_connect));
            steps.findViewById(R.id.bt_init_pin_step1_next).performClick();
            idle();
            steps.findViewById(R.id.bt_init_pin_step2_next).performClick();
            idle();
            ((EditText) steps.findViewById(R.id.set_pin_code_view)).setText("123456");
            steps.findViewById(R.id.bt_init_pin_step3_save).performClick();
            // At most ten idle() rounds, ending once the server has stored an srp entry on the
            // car, which enrolment adds.
            for (int i = 0; i < 10 && !car.has("srp"); i++) idle();

            Activity page = open(HornLightPageActivity.class, clickAndNext(carTab(), R.id.ibCarHornsAndLights));
            // A code other than the enrolled one must fail on screen and leave no horn order on
            // the car.
            String refused = horn(page, "654321");
            assertTrue(refused, refused.contains("Something went wrong") && !car.has("lastHornLights"));
            String sent = horn(page, "123456");
            assertTrue(sent, sent.contains("The horn request has been sent to your vehicle"));
            // The server records the last order under lastHornLights, expected to be horn.
            assertEquals("horn", car.get("lastHornLights").getAsString());
        } finally { // the seed's electric car, with no PIN enrolled, for the tests after
            car.addProperty("energy", "ELEC");
            car.remove("srp");
            car.remove("lastHornLights");
        }
    }
}
