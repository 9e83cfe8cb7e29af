/*
 * Holds one Moshi instance with Kotlin reflection adapters, built on first use. fromJson returns
 * null for null input and for malformed or mistyped JSON instead of throwing.
 */
package unnamed

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException

object JsonConverter2 {
    private val moshiLazy: Lazy<Moshi> = lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    val moshi: Moshi
        get() = moshiLazy.value

    @JvmStatic
    fun <T> fromJson(cl: Class<T>, json: String?): T? = try {
        json?.let {
            moshi.adapter(cl).fromJson(json)
        }
    } catch (e: JsonDataException) {
        null
    } catch (e: IOException) {
        null
    }
}
