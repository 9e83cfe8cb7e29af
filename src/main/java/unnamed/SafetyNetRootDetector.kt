/*
 * Asks the SafetyNet API whether the device is intact and turns the answer into a SecurityInfo.
 * createTask draws a fresh nonce and records the time, keeping both in fields, and runTest blocks
 * until the answer comes. convert2SecurityInfo then reads the payload of the signed result, and
 * validate checks its nonce and timestamp against those fields. validate therefore matches only
 * this instance's latest request, so createTask and the conversion of its answer must run with no
 * other request in between.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.security.ProviderInstaller
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.pelderio.security.R
import com.pelderio.security.safetynet.models.SafetyNetResponse
import com.pelderio.security.safetynet.models.SecurityInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.security.SecureRandom
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class SafetyNetRootDetector(val context : Context, val safetyNetClient : SafetyNetClient)  {

    private val secureRandom = SecureRandom()
    /**
     * Written only by createTask and read by validate, so each new request replaces the values a
     * pending answer is checked against.
     */
    private var requestNonce: ByteArray? = null
    var requestTimestamp: Long? = null

    val adapter: JsonAdapter<SafetyNetResponse> by lazy {
        Moshi.Builder().build().adapter(SafetyNetResponse::class.java)
    }
    /**
     * Draws 16 bytes from SecureRandom and returns them without storing them; createTask keeps
     * them.
     */
    fun initRequestNonce(): ByteArray {
        val requestNonceRaw = ByteArray(NONCE_BYTES_SIZE)
        secureRandom.nextBytes(requestNonceRaw)
        return requestNonceRaw
    }

    fun parseJsonWebSignature(jwsResult: String): SafetyNetResponse? {
        // Example: "a.b.c" gives 3 parts, while "a.b." loses its trailing empty part and gives 2,
        // so null is returned. Only the middle part, the payload, is decoded, using the URL-safe
        // alphabet.
        val jwtParts = jwsResult.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (jwtParts.size != JWS_SIZE) {
            return null
        }

        val payloadDecoded = Base64.decode(jwtParts[1], Base64.URL_SAFE)
        val payloadDecodedString = String(payloadDecoded, Charsets.UTF_8)
        // A payload that is not the expected JSON gives null, which convert2SecurityInfo maps to
        // ERROR.
        return try {
            SafetyNetResponse.parse(payloadDecodedString)
        } catch (e: JsonDataException) {
            null
        }
    }

    fun createTask(): Task<SafetyNetApi.AttestationResponse> {
        requestNonce = initRequestNonce()
        requestTimestamp = System.currentTimeMillis()

        // The !! cannot fail because the nonce was just assigned; the API key is read from the
        // string resources.
        return safetyNetClient.attest(requestNonce!!, context.getString(R.string.android_device_verification_key))
    }


    private fun installProviderIfNeeded() {
        try {
            // Install failures are discarded, and the attestation is still attempted.
            ProviderInstaller.installIfNeeded(context)
        } catch (e: GooglePlayServicesRepairableException) {
            e.localizedMessage
        } catch (e: GooglePlayServicesNotAvailableException) {
            e.localizedMessage
        }
    }

    fun runTest(): SafetyNetApi.AttestationResponse? {

        installProviderIfNeeded()

        var attestationResponse : SafetyNetApi.AttestationResponse? =null
        val task = createTask()
        try {
            // Tasks.await blocks for up to 10 seconds and throws if called on the main thread; a
            // failed, interrupted or timed-out task leaves null, which becomes ERROR.
            attestationResponse = Tasks.await(task, RequestTimeOut.toLong(), TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
        } catch (e: InterruptedException) {
        } catch (e: TimeoutException) {
        }

        return attestationResponse
    }

    companion object {
        private const val NONCE_BYTES_SIZE = 16
        private const val JWS_SIZE = 3

        // 10 seconds of timeout for attestation response
        const val RequestTimeOut = 10
        // 120 seconds of reference timing for attestation response
        private const val DeltaTimeMsThreshold = 120000
    }


    fun convert2SecurityInfo(attestation: SafetyNetApi.AttestationResponse?): SecurityInfo {

        if (attestation == null) {
            return SecurityInfo.ERROR
        }

        if (attestation.jwsResult == null) {
            return SecurityInfo.ERROR
        }


        val jwsResult: String = attestation.jwsResult!!

        val safetyNetResponse = parseJsonWebSignature(jwsResult)
                ?: return SecurityInfo.ERROR

        if (!validate(safetyNetResponse)) {
            return SecurityInfo.FAILED_VERIFICATION
        }

        // ctsProfileMatch is checked first, so true gives CERTIFIED_PHONE whatever basicIntegrity
        // says. Otherwise basicIntegrity true gives UNROOTED_PHONE, false gives ROOTED_PHONE and
        // null gives ERROR.
        return when {
            safetyNetResponse.ctsProfileMatch==true -> SecurityInfo.CERTIFIED_PHONE
            safetyNetResponse.basicIntegrity==true -> SecurityInfo.UNROOTED_PHONE
            safetyNetResponse.basicIntegrity==false -> SecurityInfo.ROOTED_PHONE
            else -> {
                SecurityInfo.ERROR
            }
        }
    }



    fun validate(safetyNetResponse: SafetyNetResponse?): Boolean {

        if (safetyNetResponse == null) {

            return false
        }

        // 16 nonce bytes encode to 24 characters with no line breaks, and the response's nonce
        // must equal them exactly.
        val base64RequestNonceAsResponse: String = Base64.encodeToString(requestNonce, Base64.NO_WRAP)


        if (base64RequestNonceAsResponse != safetyNetResponse.nonce) {
            StringBuilder().append("invalid nonce, expected = \"")
                .append(base64RequestNonceAsResponse).append('"')
                .apply { StringBuilder().append("invalid nonce, response   = \"").append(safetyNetResponse.nonce).append('"') }
            return false
        }

        // Example: for a request at T, a response stamped T + 130000 ms gives 130000 > 120000 and
        // fails, while one stamped T + 60000 passes. A missing timestamp on either side fails.
        if (safetyNetResponse.timestampMs != null && requestTimestamp != null) {
            val deltaTimeMs = safetyNetResponse.timestampMs!! - requestTimestamp!!
            if (deltaTimeMs > DeltaTimeMsThreshold) {
                StringBuilder().append("Duration calculated from the timestamp of response \"").append(deltaTimeMs).append(" \" exceeds permitted duration of \"")
                    .append(DeltaTimeMsThreshold).append('"')
                return false
            }
            return true
        } else {
            return false
        }
    }

    // Runs the attestation and maps its result to a SecurityInfo.
    fun runSafetyNetTest(): SecurityInfo = convert2SecurityInfo(runTest())


}
