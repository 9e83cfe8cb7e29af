/*
 * Fetches the remote config and wording JSON files that match the build's language and country.
 * Both file names are derived once in the constructor from BuildLangVariantStore. Each fetch
 * formats the given date, hands it with its file name to the endpoint and subscribes the returned
 * Single on the IO scheduler.
 */
package unnamed;

import com.bradeza.configurator.central.network.RxConfigurationEndpointInterface;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ConfigurationApiService {

    private RxConfigurationEndpointInterface mEndpoint;

    private String wordingFileName;
    private String configFileName;

    public ConfigurationApiService(RxConfigurationEndpointInterface endpoint, BuildLangVariantStore buildInfo) {
        this.mEndpoint = endpoint;
        wordingFileName = buildWordingFileName(buildInfo);
        configFileName = buildConfigFileName(buildInfo);
    }

    public String getConfigFileName() {
        return configFileName;
    }

    public String getWordingFileName() {
        return wordingFileName;
    }

    public Single<ResponseBody> fetchConfigFile(Date date) {
        String dateString = formatHttpDate(date);
        // Only the config request carries the extra "2.0" argument; the wording request sends just
        // the date and the file name.
        return mEndpoint.getConfFile(dateString, configFileName, "2.0").subscribeOn(Schedulers.io());
    }

    public Single<ResponseBody> fetchWordingFile(Date date) {
        String dateString = formatHttpDate(date);
        return mEndpoint.getWordingFile(dateString, wordingFileName).subscribeOn(Schedulers.io());
    }

    private static String formatHttpDate(Date date) {
        // A new formatter is built per call because SimpleDateFormat is not thread-safe.
        // Locale.ENGLISH keeps day and month names in English on any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        return sdf.format(date);
    }

    public static String buildWordingFileName(BuildLangVariantStore buildInfo) {
        // Language is lower-cased and country upper-cased, so language "FR" with country "fr"
        // gives "fr_FR.json".
        return buildInfo.getBuildLanguage().toLowerCase() + "_"
                + buildInfo.getBuildCountry().toUpperCase() + ".json";
    }

    public static String buildConfigFileName(BuildLangVariantStore buildInfo) {
        // Same rule with a "config_" prefix, so the example above gives "config_fr_FR.json".
        return "config" + "_" + buildInfo.getBuildLanguage().toLowerCase()
                + "_" + buildInfo.getBuildCountry().toUpperCase() + ".json";
    }
}
