/*
 * Reads bundled assets under the configuration folder as UTF-8 text. FileStore.read falls back to
 * this when no stored file exists.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader

class ConfigurationAssetStore constructor(context: Context) : FileStore(context) {
    override fun readAssets(assetFileName: String): String {
        return context.assets
            .open("configuration/$assetFileName")
            .bufferedReader(Charsets.UTF_8)
            .use(BufferedReader::readText)
    }
}
