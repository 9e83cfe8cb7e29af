/*
 * Robolectric tests that drive the main screen's car tab against a StandInServer, which is started
 * once per class and whose host is put in the "app.host" system property. Each test signs in,
 * builds MainActivity, clicks views and then pumps the paused main looper with idle(), so that
 * server replies and posted work are done before anything is asserted. The helpers addCar,
 * deleteCar, vinAt and selectedVin work on the car selector Spinner, and the tests check it
 * against PreferencesManager's current VIN. Cars added or deleted by one test stay on the server
 * and in the database for later tests, so tests look cars up by VIN rather than by position.
 */
package com.accenture.myrenault.features.garage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.StartProgram;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.deletevehicle.DeleteVehicleActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.gigya.socialize.android.GSAPI;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.shared.testing.SingleFragmentActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import standin.StandInServer;
import unnamed.AddCarFragment;
import unnamed.CarListItem;
import unnamed.PreferencesManager;

/** The car tab's garage: a car added by VIN, chosen in the selector, its mileage entered, a car deleted. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GarageTest {

    /**
     * Shared by every test in the class. deletingTheOnlyCarOpensTheNewCarFormNowAndAtTheNextStart
     * reads and rewrites one of its cars through car().
     */
    private static StandInServer server;

    /**
     * Runs once before any test, so the host is set before any screen of this class is built.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        System.setProperty("app.host", server.start());
    }

    /**
     * Shuts the server and clears the property, so nothing built after this class reads a host
     * that no longer answers.
     */
    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
        System.clearProperty("app.host");
    }

    /**
     * Makes at most three sign-in attempts. A null result from SignInTest.signIn counts as a
     * failure and is followed by about 3 s of idle() before the next try. If all three fail,
     * nothing is raised here, so the test then fails on its own assertions.
     */
    @Before
    public void signIn() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        // the first sign-in of a run also waits for the configuration and wording
        for (int i = 0; i < 3 && SignInTest.signIn("driver@example.com", "Drive-2024") == null; i++) idle();
    }

    /**
     * Each of the 60 rounds runs every task that is due on the paused main looper and then sleeps
     * 50 ms, about 3 s in all. Work that ends on other threads, such as server replies, posts back
     * to the looper and runs in a later round.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * setup() takes the activity through create, start and resume, and visible() attaches its
     * window. The idle afterwards lets the car data load before callers read any views.
     */
    private static MainActivity openMain() throws InterruptedException {
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        idle();
        return screen;
    }

    /**
     * Gathers the texts of the whole window through StartProgram.printTexts into one string, so a
     * check can look for a phrase anywhere on the screen.
     */
    private static String texts(Activity screen) {
        StringBuilder texts = new StringBuilder();
        StartProgram.printTexts(screen.getWindow().getDecorView(), texts);
        return texts.toString();
    }


    /** Opens the add-car form from the car page's add button and submits the VIN. */
    private static void addCar(MainActivity screen, String vin) throws Exception {
        // The form may already be showing, as after the only car is deleted. Only when add_car_vin
        // is absent does btn_action open it, and then the VIN is typed either way.
        if (screen.findViewById(R.id.add_car_vin) == null) {
            screen.findViewById(R.id.btn_action).performClick();
            idle();
        }
        ((EditText) screen.findViewById(R.id.add_car_vin)).setText(vin);
        screen.findViewById(R.id.add_car_button_add).performClick();
        idle();
    }

    /**
     * The 13-character VIN must be refused with the form's error. The 17-character VIN must become
     * the current car, show the mileage row and no "76%" text. Choosing the seeded VIN in the
     * selector must then make that car current and bring "76%" back.
     */
    @Test
    public void aSecondCarIsAddedByVinAndTheSelectorSwitchesBetweenTheCars() throws Exception {
        MainActivity screen = openMain();
        addCar(screen, "VF1-TOO-SHORT");
        assertEquals("A VIN has 17 letters and digits",
                String.valueOf(((TextInputLayout) screen.findViewById(R.id.input_layout_add_var_vin)).getError()));

        addCar(screen, "VF1BR000000000002");
        assertEquals("VF1BR000000000002", PreferencesManager.getInstance().getCurrentCarVin());
        assertTrue(screen.findViewById(R.id.textview_mileage).isShown());
        assertFalse(texts(screen).contains("76%"));

        Spinner selector = screen.findViewById(R.id.car_selector);
        assertEquals("VF1BR000000000002", selectedVin(selector));
        // Searches by VIN, because earlier tests may have left extra cars in the list. vinAt gives
        // null for entries that are not vehicles, and those never equal the literal.
        for (int i = 0; i < selector.getCount(); i++) {
            if ("VF1AG000000000001".equals(vinAt(selector, i))) selector.setSelection(i);
        }
        idle();
        assertEquals("VF1AG000000000001", PreferencesManager.getInstance().getCurrentCarVin());
        assertTrue(texts(screen).contains("76%"));
    }

    /**
     * A guest, with the session and car tables cleared, reaches MainActivity through the login
     * screen's explore link. Adding a car must then put the generic error on the VIN field.
     */
    @Test
    public void aGuestsAddTapEndsOnTheFormsError() throws Exception {
        // a guest: signed out, no car stored
        GSAPI.getInstance().logout();
        PreferencesManager.getInstance().clearUserSession();
        CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), PreferencesManager.getInstance()).clearAllTables();
        Activity login = StartProgram.start();
        login.findViewById(R.id.login_txt_explore).performClick();
        // Builds MainActivity from the intent the login screen actually started, so it receives
        // whatever extras the explore path set.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().visible().get();
        idle();
        addCar(screen, "VF1BR000000000005");
        assertEquals("Something went wrong. Please try again.", String.valueOf(((TextInputLayout) screen.findViewById(R.id.input_layout_add_var_vin)).getError()));
    }

    /**
     * Adds a car, switches to the seeded car and expects 12500 in the mileage frame. It then
     * reselects the added car and deletes it, and expects the seeded car to be current again with
     * the same 12500.
     */
    @Test
    public void theElectricCarKeepsItsConnectedMileageAfterASwitchAndADelete() throws Exception {
        MainActivity screen = openMain();
        addCar(screen, "VF1BR000000000005");
        Spinner selector = screen.findViewById(R.id.car_selector);
        // The added car's position is recorded before switching, so it can be reselected for
        // deletion without a VIN search.
        int added = selector.getSelectedItemPosition();
        for (int i = 0; i < selector.getCount(); i++) if ("VF1AG000000000001".equals(vinAt(selector, i))) selector.setSelection(i);
        idle();
        assertTrue(screen.findViewById(R.id.frame_layout_mileage).isShown());
        assertEquals("12500", mileage(screen));

        selector.setSelection(added);
        idle();
        deleteCar(screen);
        assertEquals("VF1AG000000000001", PreferencesManager.getInstance().getCurrentCarVin());
        assertTrue(screen.findViewById(R.id.frame_layout_mileage).isShown());
        assertEquals("12500", mileage(screen));
    }

    /**
     * Keeps only the digits of the subtitle, so a text such as "12 500 km" reads "12500" whatever
     * separators or unit it has.
     */
    private static String mileage(Activity screen) {
        return ((TextView) screen.findViewById(R.id.frame_layout_mileage).findViewById(R.id.tv_subtitle_mileage)).getText().toString().replaceAll("\\D", "");
    }

    /** Removes the car shown from its page's remove row and hands the deletion's result back to the car tab. */
    private static void deleteCar(MainActivity screen) throws InterruptedException {
        // Clicking the remove row must start DeleteVehicleActivity for a result. The test builds
        // that activity from the recorded request's intent and confirms with the yes button.
        screen.findViewById(R.id.tv_action_remove_vehicle).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        ActivityController<DeleteVehicleActivity> deletion = Robolectric.buildActivity(DeleteVehicleActivity.class, request.intent).setup().visible();
        DeleteVehicleActivity delete = deletion.get();
        idle();
        delete.findViewById(R.id.delete_car_btn_yes).performClick();
        idle();
        assertTrue(delete.isFinishing());
        // the finished screen is destroyed as on a device, so its delete stream stops following the car table
        deletion.pause().stop().destroy();
        // Only the deletion's result code is handed back. The data is null, so the car tab must
        // react to the code alone.
        shadowOf(screen).receiveResult(request.intent, shadowOf(delete).getResultCode(), null);
        idle();
    }

    /**
     * AddCarFragment is hosted alone in SingleFragmentActivity, outside MainActivity. It must
     * still reject the short VIN with the same error text.
     */
    @Test
    public void theFragmentTestHostInjectsTheNewCarFormItHosts() throws Exception {
        SingleFragmentActivity host = Robolectric.buildActivity(SingleFragmentActivity.class).setup().visible().get();
        host.setFragment(new AddCarFragment());
        idle();
        ((EditText) host.findViewById(R.id.add_car_vin)).setText("VF1-TOO-SHORT");
        host.findViewById(R.id.add_car_button_add).performClick();
        idle();
        assertEquals("A VIN has 17 letters and digits",
                String.valueOf(((TextInputLayout) host.findViewById(R.id.input_layout_add_var_vin)).getError()));
    }

    @Test
    public void deletingTheOnlyCarOpensTheNewCarFormNowAndAtTheNextStart() throws Exception {
        // Deep-copies the seeded car's server state before it is deleted. The loop at the end
        // copies every key back onto the re-added car, so later tests see it as before.
        JsonObject seeded = server.car("VF1AG000000000001").deepCopy();
        MainActivity screen = openMain();
        // the cars that earlier cases added go first
        while (((Spinner) screen.findViewById(R.id.car_selector)).getCount() > 2) deleteCar(screen);
        deleteCar(screen);
        assertNull(PreferencesManager.getInstance().getCurrentCarVin());
        assertTrue(screen.findViewById(R.id.add_car_vin).isShown());
        // A freshly built MainActivity must also open on the form. This shows that the empty
        // garage is stored, not just shown on the current screen.
        assertTrue(openMain().findViewById(R.id.add_car_vin).isShown());
        // the seeded car added again from the form, then given back its stored state
        addCar(screen, "VF1AG000000000001");
        for (String key : seeded.keySet()) server.car("VF1AG000000000001").add(key, seeded.get(key));
    }

    /**
     * Returns null for any entry that is not a CarListItem.VehicleItem.
     */
    private static String vinAt(Spinner selector, int position) {
        Object item = selector.getItemAtPosition(position);
        return item instanceof CarListItem.VehicleItem ? ((CarListItem.VehicleItem) item).getVin() : null;
    }

    private static String selectedVin(Spinner selector) {
        return vinAt(selector, selector.getSelectedItemPosition());
    }

    /**
     * Adds a car and reopens the main screen. Tapping the mileage opens an entry dialog, and its
     * positive button is followed by a second dialog that is also confirmed. A new MainActivity
     * must then show the entered value.
     */
    @Test
    public void anEnteredMileageIsKeptAfterReopening() throws Exception {
        addCar(openMain(), "VF1BR000000000003");
        MainActivity screen = openMain();
        screen.findViewById(R.id.textview_mileage).performClick();
        idle();
        AlertDialog entry = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) entry.findViewById(R.id.dialog_mileage_edition_input)).setText("23456");
        entry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        MainActivity reopened = openMain();
        String mileage = ((TextView) reopened.findViewById(R.id.textview_mileage)).getText().toString();
        // startsWith allows further digits after the entered value. The full text is the failure
        // message.
        assertTrue(mileage, mileage.replaceAll("\\D", "").startsWith("23456"));
    }

    /**
     * After a car is added and deleted, the current VIN must be another car. The selector must
     * show that car and list the deleted VIN nowhere.
     */
    @Test
    public void aDeletedCarGivesWayToTheOtherCar() throws Exception {
        MainActivity screen = openMain();
        addCar(screen, "VF1BR000000000004");
        deleteCar(screen);
        // the car now current is another stored car, and the car tab shows it
        String current = PreferencesManager.getInstance().getCurrentCarVin();
        Spinner selector = screen.findViewById(R.id.car_selector);
        // A null current VIN makes isEmpty throw, which fails the test as well.
        assertFalse(current.isEmpty() || current.equals("VF1BR000000000004"));
        assertEquals(current, selectedVin(selector));
        for (int i = 0; i < selector.getCount(); i++) assertFalse("VF1BR000000000004".equals(vinAt(selector, i)));
    }
}
