/*
 * Loads the Konfig for the stored build language variant, trying the stored file and then the
 * bundled asset. The Konfig and its visibility map are exposed through holders built with cached.
 */
package unnamed

import android.content.Context
import com.bradeza.configurator.central.model.configuration.Konfig

open class KonfigRepository private constructor(ctx: Context) : ConfigSource<Konfig?> {


    private val configDao = ConfigurationAssetStore(ctx)

    private val konfigHolder = cached {
        val buildLangVariantStore = BuildLangVariantStore(PreferencesManager.getOrCreateInstance(ctx))
        // The file name comes from the variant stored in preferences at the time this block runs.
        val jsonFileName = ConfigurationApiService.buildConfigFileName(buildLangVariantStore)

        retrieveResource(configDao, jsonFileName) {
            MoshiHolder.moshi.adapter(Konfig::class.java).lenient().fromJson(it)
        }
    }


    private val visibilityHolder = cached {
        retrieveVisibilityMap()
    }

    var konfig: Konfig? by konfigHolder

    var visibilityMap:Map<String,Boolean>? by visibilityHolder

    private fun retrieveVisibilityMap(): Map<String, Boolean>? {

        // This value is derived from the konfig property, so it is null whenever konfig or its
        // visibility is null.
        return this.konfig?.visibility?.map
    }


    companion object : SingletonHolder2<KonfigRepository, Context>(::KonfigRepository)

}
