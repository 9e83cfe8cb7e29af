/*
 * Tests the offers page of the car tab under Robolectric, with one StandInServer for the whole
 * class. offersPage signs in through SignInTest, opens MainActivity with auto-login and idles
 * about six seconds, turning the tab pager to page 2 halfway through. The tests then count the
 * list's items, follow one offer to OfferDetailsActivity and check the intents its buttons start.
 * The last test asks an OfferViewModel built by the app's Dagger component about an empty VIN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.activities.WebviewActivity;
import com.accenture.myrenault.features.navigation.dealers.DealersActivity;
import com.accenture.myrenault.features.offers.OfferDetailsActivity;
import com.accenture.myrenault.features.signin.SignInTest;
import com.pelderio.shared.facades.Status;
import java.time.Duration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The car tab's offers page: the car's and the user's offers, an offer's details; no VIN, no call. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    private static StandInServer server;

    /** Set before the application starts, as the sign-in SDK takes its host at start. */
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

    private OfferViewModel viewModel() {
        // Each call builds a new component on the test application and takes the view model from
        // the factory that component creates.
        DaggerAppComponent component = (DaggerAppComponent) DaggerAppComponent.builder()
                .setApplication(RuntimeEnvironment.getApplication()).build();
        return DaggerAppComponent.createViewModelFactory(component).create(OfferViewModel.class);
    }

    /** Signs in, opens the main screen and turns the car tab to its offers page. */
    private static Activity offersPage() throws Exception {
        CustomApplication.startInstabug(RuntimeEnvironment.getApplication());
        SignInTest.signIn("driver@example.com", "Drive-2024");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("auto-login", true);
        Activity screen = Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
        for (int i = 0; i < 120; i++) {
            // At round 60 of 120 the pager moves to page 2, leaving about three seconds before it
            // for the main screen and three after it for the offers.
            if (i == 60) ((ViewPager) screen.findViewById(R.id.fragment_tabs_view_pager)).setCurrentItem(2);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        return screen;
    }

    private static View find(View v, String text) {
        // Depth-first search of the view tree for a TextView whose whole text equals text: the
        // view itself first, then each child in order; null when nothing matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theCarsAndTheUsersOffersAreListed() throws Exception {
        Activity screen = offersPage();
        // The stand-in holds two offers for the car and two for the user.
        assertEquals(4, ((RecyclerView) screen.findViewById(R.id.offers_list)).getAdapter().getItemCount());
    }

    @Test
    public void anOffersButtonOpensItsPageAndCallADealerOpensTheDealers() throws Exception {
        RecyclerView list = offersPage().findViewById(R.id.offers_list);
        // the car's offers head the list; when the user's arrive first, the list keeps those in view
        list.scrollToPosition(0);
        // Idles so the scroll is applied before the search for the row.
        shadowOf(Looper.getMainLooper()).idle();
        // find gives the title's TextView; the loop below climbs to its nearest ancestor with a
        // click listener, which is the view that opens the offer.
        View row = find(list, "Winter check");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // Robolectric records the started intent without launching anything, so the test builds
        // OfferDetailsActivity from that intent itself.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(OfferDetailsActivity.class, details).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        find(screen.getWindow().getDecorView(), "Ask for a quotation").performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://offers.example/winter", web.getStringExtra("url"));
        screen.findViewById(R.id.item_call_dealer).performClick();
        Intent dealers = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DealersActivity.class.getName(), dealers.getComponent().getClassName());
    }

    @Test
    public void noCarMeansAnErrorWithoutACall() {
        // The value is read at once, not awaited, so the ERROR must be set before any request
        // could answer.
        assertEquals(Status.ERROR, viewModel().retrieveCarOffersResult("").getValue().getStatus());
    }
}
