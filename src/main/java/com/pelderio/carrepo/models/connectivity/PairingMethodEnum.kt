/*
 * Lists pairing methods by their wire string and decides, from remote boolean flags and a Car,
 * whether each one is usable. Each constant supplies its own contract-check flag and pairing
 * check, and isActive combines them with the car's service status.
 */
package com.pelderio.carrepo.models.connectivity

import com.pelderio.carrepo.models.cars.Car
import unnamed.FeatureGate
import unnamed.RemoteFlags

/**
 * Enum representing the list of available pairing methods
 */
enum class PairingMethodEnum(
    val value: String
) : FeatureGate {

    OTP("otp") {
        override fun isContractCheckEnabled(remoteConfig: RemoteFlags) =
            remoteConfig.getBoolean("contract_check_otp")

        override fun isPairingEnabled(remoteConfig: RemoteFlags, car: Car?) =
            remoteConfig.getBoolean("bja_pairing_ivi")
    },
    ACTIVATION_CODE("activationcode") {
        override fun isContractCheckEnabled(remoteConfig: RemoteFlags) =
            remoteConfig.getBoolean("contract_check_activation_code")

        // Needs the ze_pairing flag and a gateway equal to gdc ignoring case; a null car,
        // connectivity or gateway gives false.
        override fun isPairingEnabled(remoteConfig: RemoteFlags, car: Car?): Boolean {
            if (!remoteConfig.getBoolean("ze_pairing")) {
                return false
            }
            val carGateway = car?.connectivity?.carGateway?.toLowerCase()
            return "gdc" == carGateway
        }
    },
    REGISTRATION_CODE("registrationcode") {
        override fun isContractCheckEnabled(remoteConfig: RemoteFlags) =
            remoteConfig.getBoolean("contract_check_activation_code")

        override fun isPairingEnabled(remoteConfig: RemoteFlags, car: Car?): Boolean {
            if (!remoteConfig.getBoolean("ze_pairing")) {
                return false
            }
            val carGateway = car?.connectivity?.carGateway?.toLowerCase()
            return "gdc" == carGateway
        }
    };

    /**
     * True only for a present car whose status is neither null nor NOT_CONCERNED.
     */
    private fun checkServiceStatus(car: Car?) =
        car?.serviceStatus != ServiceStatusEnum.NOT_CONCERNED && car?.serviceStatus != null

    /**
     * Requires pairing to be enabled and either a meaningful service status or the contract check
     * switched off; e.g. with the contract flag true and status NOT_CONCERNED, the method is
     * inactive whatever pairing says.
     */
    fun isActive(remoteConfig: RemoteFlags, car: Car?): Boolean {
        val definiteStatuses =
            checkServiceStatus(car) || !isContractCheckEnabled(remoteConfig)

        return definiteStatuses && isPairingEnabled(remoteConfig, car)
    }

    companion object {
        /**
         * Built once from values() with the wire strings as keys; a null or unknown string returns
         * null.
         */
        private val stringToEnum = HashMap<String?, PairingMethodEnum>().apply {
            for (pairingMethodEnum in PairingMethodEnum.values()) {
                this[pairingMethodEnum.value] = pairingMethodEnum
            }
        }

        /**
         * @return null if not found
         */
        fun fromString(string: String?) = stringToEnum[string]

    }

}
