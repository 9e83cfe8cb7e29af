/*
 * Keeps text files in the app's private files directory and falls back to bundled assets defined
 * by each subclass. Once store has written a name, read returns that stored copy instead of the
 * asset, and all text is handled as UTF-8.
 */
package unnamed

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.util.Date

abstract class FileStore constructor(val context: Context) {
    @Throws(IOException::class)
    open fun store(filename: String, fileContents: String) {
        context.openFileOutput(filename, Context.MODE_PRIVATE).use {
            it.write(fileContents.toByteArray(Charsets.UTF_8))
        }
    }

    @Throws(IOException::class)
    open fun readFile(filename: String): String {
        return File(context.filesDir, filename).inputStream()
            .bufferedReader(Charsets.UTF_8)
            .use(BufferedReader::readText)
    }

    abstract fun readAssets(assetFileName: String): String

    @Throws(IOException::class)
    open fun read(fileName: String): String {
        // A stored copy, even an empty one, wins over the asset.
        return if (File(context.filesDir, fileName).exists()) {
            readFile(fileName)
        } else {
            readAssets(fileName)
        }
    }

    open fun readDate(fileName: String): Date {
        val f = File(context.filesDir, fileName)
        return if (f.exists()) {
           Date(f.lastModified())
        } else {
            // A missing file reports epoch 0, which is older than any real modification time.
            Date(0)
        }
    }

    open fun fileExists(fileName: String): Boolean {
        val f = File(context.filesDir, fileName)
        return f.exists()
    }
}
