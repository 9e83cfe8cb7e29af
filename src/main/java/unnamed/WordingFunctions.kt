/*
 * A null value falls back the same way as a missing key: a key mapped to null returns the key.
 */
package unnamed

/**
 * The text of the key in the wording, or the key itself when the wording has none. Same as the
 * extension Map.getOrKey (MapLiveDataKt), called with the map as first argument; it also takes a
 * wording whose values may be null.
 */
fun getOrKey(wording: Map<String, String?>, key: String): String {
    return wording[key] ?: key
}
