/*
 * Checks that a battery status with no level gives the same reachable area as a level of 30.
 * reachableArea builds a new Dagger component and ReachableAreaViewModel on each call, asks for
 * the area of a fixed VIN and position, awaits a SUCCESS and returns its data. The test then
 * compares the two bounding boxes and encoded geometries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import com.google.android.gms.maps.model.LatLng;
import com.pelderio.carrepo.models.reachablearea.ReachableAreaResponse;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The reachable area of the car map: weather, then the route planner, as the app's view model factory wires them. */
@RunWith(RobolectricTestRunner.class)
public class RoutePlannerTest {

    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.host");
        if (server != null) server.shutdown();
    }

    private ReachableAreaResponse reachableArea(Integer batteryLevel) throws Exception {
        DaggerAppComponent component = (DaggerAppComponent) DaggerAppComponent.builder()
                .setApplication(RuntimeEnvironment.getApplication()).build();
        ReachableAreaViewModel vm = DaggerAppComponent.createViewModelFactory(component).create(ReachableAreaViewModel.class);
        BatteryStatusEntity battery = new BatteryStatusEntity("VF1AG000000000001", batteryLevel,
                null, null, null, null, null, null, null, null, null, null, null, 0L);
        // The raw LiveData cast lets the result be read as Resource<ReachableAreaResponse>,
        // whatever type the view model declares.
        LiveData<Resource<ReachableAreaResponse>> area = (LiveData) vm.retrieveReachableArea("VF1AG000000000001", new LatLng(48.85, 2.35), battery);
        Resource<ReachableAreaResponse> result = ConfigDownloadTest.await(area);
        assertEquals(Status.SUCCESS, result.getStatus());
        return result.getData();
    }

    @Test
    public void anUnknownBatteryLevelIsAskedAsThirtyPercent() throws Exception {
        // One server answers both calls; it starts inside the test, so tearDown checks it for
        // null.
        server = new StandInServer();
        System.setProperty("app.host", server.start());
        ReachableAreaResponse unknown = reachableArea(null);
        ReachableAreaResponse thirty = reachableArea(30);
        assertEquals(thirty.getBoundingBox(), unknown.getBoundingBox());
        assertEquals(thirty.getEncodedGeometry(), unknown.getEncodedGeometry());
    }
}
