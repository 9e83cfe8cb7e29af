/*
 * Each fetch sends the date stored with the previous copy of the file, then parses the answer.
 * Only after the parse succeeds does it store the text and hand the value to the in-memory
 * repository. A body that does not parse throws inside map, so the Single fails and neither the
 * store nor the repository changes.
 */
package unnamed

import android.content.Context
import com.bradeza.configurator.central.model.configuration.Konfig
import io.reactivex.Single

/**
 * Brings the configuration and wording files of the config server into the app. A fetched file is
 * stored under its name, so that KonfigRepository and WordingRepository read it instead of the
 * bundled asset, and the repository takes it at once. A failed fetch leaves what is in force.
 */
class ConfigRepository(context: Context, private val configurationApiService: ConfigurationApiService) {

    /**
     * The application context is kept so that the stores and repositories, which live longer than
     * a screen, do not hold an activity.
     */
    private val appContext = context.applicationContext
    private val configStore = ConfigurationAssetStore(appContext)
    private val wordingStore = WordingAssetStore(appContext)

    /**
     * The configuration after the fetch; its file is asked for as modified since it was stored.
     */
    fun fetchKonfig(): Single<Konfig> {
        val fileName = configurationApiService.configFileName
        return configurationApiService.fetchConfigFile(configStore.readDate(fileName))
            .map { body ->
                val text = body.string()
                // Moshi's lenient mode accepts JSON that strict parsing would reject, such as
                // names without quotes.
                val konfig = MoshiHolder.moshi.adapter(Konfig::class.java).lenient().fromJson(text)
                    ?: throw IllegalStateException("$fileName holds no configuration")
                // Storing comes after the parse, so a body that cannot be read never replaces the
                // stored file.
                configStore.store(fileName, text)
                KonfigRepository.getInstance(appContext).let {
                    it.konfig = konfig
                    // visibilityMap is set to null together with the new konfig, so no map from
                    // the previous configuration stays with the new one.
                    it.visibilityMap = null
                }
                konfig
            }
    }

    /**
     * The wording after the fetch.
     */
    fun fetchWording(): Single<Map<String, String>> {
        val fileName = configurationApiService.wordingFileName
        return configurationApiService.fetchWordingFile(wordingStore.readDate(fileName))
            .map { body ->
                val text = body.string()
                val wording: Map<String, String> = JsonParser().parseJSON(text)
                    ?: throw IllegalStateException("$fileName holds no wording")
                wordingStore.store(fileName, text)
                // The new wording replaces the whole map in force; keys missing from the fetched
                // file are no longer present.
                WordingRepository.getInstance(appContext).wording = wording
                wording
            }
    }
}
