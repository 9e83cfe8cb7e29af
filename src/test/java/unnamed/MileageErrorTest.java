/*
 * Builds a PatchMileageViewModel by hand from a MileageRepository made by MileageConfigFactory and
 * from a CarsDatabase, with a new StandInServer behind app.host for each test. RetrofitHelper
 * makes the repository's endpoint for the configuration's wired target. One test leaves only an
 * account id in the preferences and awaits an ERROR of type WIRED that carries the invalid-token
 * code; the other patches an empty VIN.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.accenture.myrenault.features.signin.SignInTest;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.carrepo.CarsDatabase;
import com.pelderio.carrepo.models.cars.Car;
import com.pelderio.carrepo.network.MileageEndPointInterface;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The mileage update job's error path: the wired API refuses a call without a session, and the code maps it. */
@RunWith(RobolectricTestRunner.class)
public class MileageErrorTest {

    private StandInServer server;

    @After
    public void tearDown() throws Exception {
        // server stays null when a test fails before viewModel() creates it.
        System.clearProperty("app.host");
        if (server != null) server.shutdown();
    }

    private PatchMileageViewModel viewModel() throws Exception {
        server = new StandInServer();
        System.setProperty("app.host", server.start());
        SignInTest.start(); // the served configuration, with its wired key, is in force
        Application app = RuntimeEnvironment.getApplication();
        // konfig is read once, after SignInTest.start, and both the endpoint supplier and the
        // wired-target supplier use that instance.
        Konfig konfig = KonfigRepository.Companion.getInstance(app).getKonfig();
        MileageRepository repository = (MileageRepository) new MileageConfigFactory(
                () -> RetrofitHelper.makeWebService(new NetworkMonitorImpl(app), MileageEndPointInterface.class, konfig.getWiredTarget().getTarget()),
                konfig::getWiredTarget, () -> "FR", () -> "fr", PreferencesManager::getInstance).get();
        CarsDatabase db = CarsDatabaseProvider.provideCarsDatabase(app, PreferencesManager.getInstance());
        PatchMileageViewModel vm = new PatchMileageViewModel(new CarMileageRepository(repository, db.carDao(), db.dynamicMaintenanceDao()));
        // Assigned directly because the constructor takes only the repository.
        vm.genericErrorConverter = new GenericErrorConverter<>();
        return vm;
    }

    @Test
    public void anUnauthorisedPatchBecomesAWiredError() throws Exception {
        PatchMileageViewModel vm = viewModel();
        // an account is known but its session token is gone
        PreferencesManager.getInstance().setString("WIRED_ACCOUNT_ID", "ACCOUNT-0001");
        vm.patchMileage(13000, false, "VF1AG000000000001");
        Resource<Car> result = ConfigDownloadTest.await(vm.getPatchMileageResult());
        assertEquals(Status.ERROR, result.getStatus());
        assertEquals("WIRED", result.getType());
        assertTrue(result.getMessage(), result.getMessage().contains("err.func.wired.invalid-token"));
    }

    @Test
    public void anEmptyVinNeverReachesTheServer() throws Exception {
        PatchMileageViewModel vm = viewModel();
        vm.patchMileage(13000, false, "");
        // Read with getValue, not awaited: the ERROR must already be set when patchMileage
        // returns, so the empty VIN is turned away before any request.
        Resource<Car> result = vm.getPatchMileageResult().getValue();
        assertEquals(Status.ERROR, result.getStatus());
    }
}
