/*
 * Provides the app's wording map from one instance obtained through getInstance(context).
 */
package unnamed

import android.content.Context

class WordingRepository private constructor(context: Context) : ConfigSource<Map<String, String>?> {
    private val jsonParser = JsonParser()
    private val wordingStore: WordingAssetStore = WordingAssetStore(context)

    /**
     * The file name comes from language variants stored in preferences. A null parse result
     * becomes an empty map.
     */
    private val wordingCache = cached {
        val buildUtils = BuildLangVariantStore(PreferencesManager.getOrCreateInstance(context))
        val fileName = ConfigurationApiService.buildWordingFileName(buildUtils)
        retrieveResource(wordingStore, fileName, jsonParser::parseJSON) ?: emptyMap()
    }

    var wording: Map<String, String> by wordingCache

    /**
     * The first Context passed builds the instance, and later ones are ignored.
     */
    companion object : SingletonHolder2<WordingRepository, Context>(::WordingRepository)
}
