/*
 * Lazy, resettable property delegate: getValue and setValue lock the same Cached instance, so
 * concurrent first reads run loader only once, unless loader returns null.
 */
package unnamed

import kotlin.reflect.KProperty

/**
 * A property whose value [loader] makes on first read; it is kept until it is set again, and a
 * null value (nothing loaded, or set to null) is loaded again on the next read.
 */
class Cached<T>(private val loader: () -> T) {

    private var value: T? = null

    @Synchronized
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T =
        value ?: loader().also { value = it }

    @Synchronized
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T> cached(loader: () -> T) = Cached(loader)
