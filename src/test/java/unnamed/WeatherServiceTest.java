/*
 * Builds a WeatherRepository by hand from OpenWeatherMapModule's endpoint and API key, with a
 * NetworkMonitorImpl on the test application and a new StandInServer behind app.host for each
 * test. One test reads the temperature from a current-weather call; the other takes away the
 * active network and expects NoNetworkException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import com.pelderio.carrepo.models.openweathermap.CurrentWeatherResponse;
import com.pelderio.shared.exceptions.NoNetworkException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/** The weather family (route planner's temperatures): its service as the app builds it, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WeatherServiceTest {

    private StandInServer server;
    private WeatherRepository repository;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer();
        // app.host is set before the module builds the endpoint, so anything that reads it then
        // sees this server.
        System.setProperty("app.host", server.start());
        Application app = RuntimeEnvironment.getApplication();
        OpenWeatherMapModule module = new OpenWeatherMapModule();
        repository = new WeatherRepository();
        repository.endpoint = module.provideOpenWeatherMapEndpointInterface(new NetworkMonitorImpl(app));
        repository.lang = "fr";
        repository.apiKey = module.provideOpenWeatherMapApiKey();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("app.host");
        server.shutdown();
    }

    @Test
    public void currentWeatherInCelsius() {
        CurrentWeatherResponse weather = repository.getCurrentWeather(48.85, 2.35, true).blockingGet();
        assertEquals(10.5, weather.getMain().getTemp(), 0.01); // the stand-in's metric temperature at that latitude
    }

    @Test
    public void noNetworkFailsTheCallBeforeItLeaves() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With null, Robolectric's ConnectivityManager reports no active network.
        shadowOf(cm).setActiveNetworkInfo(null);
        Throwable error = null;
        try {
            repository.getCurrentWeather(48.85, 2.35, true).blockingGet();
        } catch (RuntimeException e) {
            // blockingGet wraps a checked exception in a RuntimeException, so its cause is taken;
            // an unchecked one arrives as it is, and error stays null if nothing was thrown.
            error = e.getCause() != null ? e.getCause() : e;
        }
        assertTrue(String.valueOf(error), error instanceof NoNetworkException);
    }
}
