/*
 * Declares the three SRP operations that VehicleRepository calls before it posts vehicle commands.
 */
package unnamed

interface SrpService {
    fun enroll(username: String, password: String): Array<String>
    fun genA(): String
    fun genProof(salthex: String, bhex: String, order: String, username: String, password: String): String
}
