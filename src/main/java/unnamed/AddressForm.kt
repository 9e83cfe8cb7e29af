/*
 * The three parts are read independently, and any of them may be null.
 */
package unnamed

/**
 * A form that holds a postal address (PostcodeFragment); AraProfileEditionActivity reads the three
 * parts when it saves the profile. A part that was never filled in is null.
 */
interface AddressForm {
    val address: String?
    val city: String?
    val postcode: String?
}
