/*
 * Pairing result for one vin; consumed is mutable, so a handler can mark the event as handled.
 */
package unnamed

data class PairingEvent(val paired: Boolean, var consumed: Boolean, val vin: String)
