/*
 * Each method returns one setting for the wired API's requests. The target comes from the Konfig
 * read from the context. Country and language come from the stored language variant, and
 * provideLocale joins the two. The brand is a fixed string.
 */
package unnamed;

import android.content.Context;

import com.bradeza.configurator.central.model.configuration.TargetApi;

import java.util.Locale;

import dagger.internal.Preconditions;

/**
 * Module of the app's settings for the wired API: its target (from the Konfig in force), and the
 * country, language, locale and brand the requests carry.
 */
public final class AppConfigProvider {

    /**
     * The wired API of the Konfig in force (its production server, else its validation one).
     */
    public TargetApi provideTargetApi(Context context) {
        // The Konfig is read again on every call. A null wired target fails here with a
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(KonfigFactory.provideKonfig(context).getWiredTarget(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Country and language of the stored language variant, e.g. "GB" and "en".
     */
    public String provideCountry(BuildLangVariantStore buildLangVariantStore) {
        return buildLangVariantStore.getBuildCountry();
    }

    public String provideLanguage(BuildLangVariantStore buildLangVariantStore) {
        return buildLangVariantStore.getBuildLanguage();
    }

    /**
     * Language and country joined as a Java locale name, e.g. "en_GB".
     */
    public String provideLocale(String country, String language) {
        // Takes country first but passes language first to Locale, which also normalizes case:
        // country "gb" with language "EN" gives "en_GB", and an empty country gives just "en".
        return new Locale(language, country).toString();
    }

    /**
     * The brand the app registers its users and vehicles under (the code's default brand).
     */
    public String provideApplicationName() {
        return "RENAULT";
    }
}
