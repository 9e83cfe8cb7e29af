/*
 * Reads the configuration held by KonfigRepository; when there is none, the SDK gets a null
 * target. The initialized flag is set only after initialize returns without throwing.
 */
package unnamed;

import android.content.Context;

import com.bradeza.configurator.central.model.configuration.Konfig;
import com.gigya.socialize.android.GSAPI;

/**
 * Sets up the sign-in SDK for the API key and the service of the configuration's gigya target.
 */
public final class GigyaInitializer {

    public static final GigyaInitializer instance = new GigyaInitializer();

    public static boolean initialized;

    public static void initGigya(Context context, String apiKey) {
        Konfig konfig = KonfigRepository.Companion.getInstance(context.getApplicationContext()).getKonfig();
        GSAPI.getInstance().initialize(context, apiKey, konfig == null ? null : konfig.getGigyaTarget().getTarget());
        initialized = true;
    }
}
