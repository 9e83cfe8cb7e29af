/*
 * Wraps Moshi's next adapter for one exact type, so that any decoding exception yields a fixed
 * default instead of failing the enclosing parse. Encoding passes straight through to the
 * delegate.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class DefaultValueJsonAdapter<T> private constructor(
    private val delegate:JsonAdapter<T>,
    private val defaultValue: T? = null
): JsonAdapter<T>(){

    override fun fromJson(reader: JsonReader) : T? {
        return try {
            // The whole value is read as a tree first, so the reader has already moved past it
            // even when the delegate then throws and the default is returned.
            delegate.fromJsonValue(reader.readJsonValue())
        }catch(e:Exception){
            printDebug{arrayOf(delegate.toString())}

            defaultValue
        }
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        delegate.toJson(writer, value)
    }

    companion object{

        @JvmStatic
        fun <T> newFactory(type: Class<T>,defaultValue: T?= null): JsonAdapter.Factory {
            return object : JsonAdapter.Factory {
                override fun create(requestedType: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                    // Matching uses exact type equality. Any other type returns null, so Moshi
                    // asks the next factory.
                    if(type != requestedType) {
                        return null
                    }
                    val delegate = moshi.nextAdapter<T>(this, type, annotations)
                    return DefaultValueJsonAdapter(delegate, defaultValue)
                }

            }
        }
    }

}
