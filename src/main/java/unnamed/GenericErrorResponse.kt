/*
 * Holds an error's type and error text; both may be null.
 */
package unnamed

data class GenericErrorResponse(
    var type: String?,
    var error: String?
)
