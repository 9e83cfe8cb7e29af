/*
 * Converts a possibly null raw response into map items, or null.
 */
package unnamed

interface PlaceResponseParser<in T,V> {

    fun parseResponse(input: T?): List<MappableItem<V>>?
}
