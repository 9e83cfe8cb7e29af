/*
 * Request body for adding a car by vin, with optional garage brand and country.
 */
package unnamed

data class AddCarRequest(
    val vin: String,
    val garageBrand: String? = null,
    val country: String? = null
) {
    companion object {
        @JvmStatic
        fun newInstance(vin: String, country: String): AddCarRequest{
            // newInstance fixes garageBrand to "ACME" and takes a required country.
            return AddCarRequest(vin = vin, garageBrand = "ACME", country = country)
        }
    }
}
