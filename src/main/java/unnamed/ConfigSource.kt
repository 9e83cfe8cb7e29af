/*
 * Loads a resource from the stored file, falling back to the bundled asset of the same name. Read
 * and JSON errors become null.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import java.io.IOException

interface ConfigSource<T> {

    fun failSafeMethod(parser: (String) -> T, fileName: String, baseDao: FileStore): T? {
        baseDao.readAssets(fileName)?.let {
            return parser(it)
        }
        return null
    }

    fun retrieveResource(baseDao: FileStore, fileName: String, parser: (String) -> T): T? {
        val temp = try {
             baseDao.read(fileName)?.run { parser(this) }
        } catch (ioe: IOException) {
            null
        } catch (jsonException: JsonDataException) {
            null
        }
        // The asset is tried only when the stored read failed, found nothing or parsed to null.
        return if (temp == null) try { failSafeMethod(parser, fileName, baseDao) } catch (ioe: IOException) { null } else temp
    }
}
