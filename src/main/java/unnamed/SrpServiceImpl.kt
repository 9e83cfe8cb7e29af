/*
 * Implements SrpService by forwarding each call, with its arguments unchanged and in the same
 * order, to one SrpModuleAPI instance that is created with this object and kept for its lifetime.
 */
package unnamed

import com.srp.renault.srploaderapp.SrpModuleAPI

class SrpServiceImpl : SrpService {
    private val srpModuleAPI = SrpModuleAPI()

    override fun enroll(username: String, password: String): Array<String> {
        return srpModuleAPI.JAVA_SRPenrollJNI(username, password)
    }

    override fun genA(): String {
        return srpModuleAPI.JAVA_SRPgenAJNI()
    }

    override fun genProof(salthex: String, bhex: String, order: String, username: String, password: String): String {
        return srpModuleAPI.JAVA_SRPgenProofJNI(salthex, bhex, order, username, password)
    }
}
