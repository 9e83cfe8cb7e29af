package unnamed

/**
 * One field of a partial update (PATCH body element): the field name and its new value, which may
 * be null to clear the field.
 */
data class NameValuePair<out T>(
    val name: String,
    val value: T?
)
