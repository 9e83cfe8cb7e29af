/*
 * Tests the configuration download that ProfileViewModel starts through ConfigRepository and
 * ConfigurationApiService, with each test pointing app.host at its own server. On success,
 * KonfigRepository must serve a configuration whose wired target starts with the server's base
 * address. On an HTTP 500, the view model must post an error resource and leave the configuration
 * in force unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.LiveData;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The splash screen's config download, through ProfileViewModel and ConfigRepository, against a server. */
@RunWith(RobolectricTestRunner.class)
public class ConfigDownloadTest {

    @After
    public void clearHost() {
        // Cleared after each test because viewModel() sets it and other test classes also read it.
        System.clearProperty("app.host");
    }

    /**
     * Polls up to 200 times at 50 ms, about 10 s, idling the main looper so that posted values are
     * delivered. It returns null if nothing was posted in time.
     */
    static <T> Resource<T> await(LiveData<Resource<T>> data) throws InterruptedException {
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return data.getValue();
    }

    private static ProfileViewModel viewModel(String host) {
        // The host is set before the service and the repository are built, so everything they
        // create sees this test's server.
        System.setProperty("app.host", host);
        Application app = RuntimeEnvironment.getApplication();
        ConfigurationApiService service = new ConfigurationApiService(
                RetrofitServiceFactory.createService(() -> true, RxConfigurationEndpointInterface.class, "https://config-prod.example/"),
                new BuildLangVariantStore(PreferencesManager.getInstance()));
        ProfileViewModel vm = new ProfileViewModel();
        // The repository is injected by assigning the field directly, before getKonfigResource()
        // is requested from the view model.
        vm.titleService = new ConfigRepository(app, service);
        return vm;
    }

    @Test
    public void downloadedConfigReplacesTheBundledOne() throws Exception {
        StandInServer server = new StandInServer();
        String base = server.start();
        try {
            Resource<Konfig> result = await(viewModel(base).getKonfigResource());
            assertEquals(Status.SUCCESS, result.getStatus());
            Konfig inForce = KonfigRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getKonfig();
            // The target must start with this server's address, which shows that the downloaded
            // configuration replaced the one in force before.
            assertTrue(inForce.getWiredTarget().getTarget().startsWith(base));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void aServerErrorPostsAnErrorAndKeepsTheConfigInForce() throws Exception {
        Konfig before = KonfigRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getKonfig();
        MockWebServer failing = new MockWebServer();
        // Only one response is queued, so the download must fail on its first answer.
        failing.enqueue(new MockResponse().setResponseCode(500));
        failing.start();
        try {
            Resource<Konfig> result = await(viewModel(failing.url("/").toString()).getKonfigResource());
            assertEquals(Status.ERROR, result.getStatus());
            assertNotEquals(null, result.getThrowable());
            // The configuration is compared with equals against the value captured before the
            // download started.
            assertEquals(before, KonfigRepository.Companion.getInstance(RuntimeEnvironment.getApplication()).getKonfig());
        } finally {
            failing.shutdown();
        }
    }
}
