/*
 * Exposes a read-only DEALER string backed by a private mutable field.
 */
package unnamed

object DealerConstants {

    private var dealer: String = "dealer"
    val DEALER: String
        get() = dealer
}
