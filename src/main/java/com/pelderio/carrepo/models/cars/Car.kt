/*
 * Holds one car's record as a JSON-mapped data class and derives display and pairing facts from
 * its vehicle details, connected driver and connectivity data. The pairing checks build on each
 * other: the pairing method string is lowercased and mapped to a PairingMethodEnum, kept only if
 * that value's isActive accepts the RemoteFlags and this car, and then read by
 * hasPairingOTPEnabled and isPairable.
 */
package com.pelderio.carrepo.models.cars

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.pelderio.carrepo.models.connectivity.Connectivity
import com.pelderio.carrepo.models.connectivity.PairingMethodEnum
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum
import java.util.Date
import unnamed.CarBoundView
import unnamed.RemoteFlags

/**
 * Car is a POJO containing all items of a car.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Car(
    var vin: String = "",
    var brand: String? = null,
    var garageBrand: String? = null,
    var linkType: String? = null,
    var country: String? = null,
    var annualMileage: String? = null,
    var mileage: String? = null,
    var mileageDate: String? = null,
    var startDate: String? = null,
    var ownershipSartDate: String? = null,
    var ownershipEndDate: String? = null,
    var updateDate: Date = Date(),
    // connectivity
    var connected: Boolean? = null,
    var serviceStatus: ServiceStatusEnum? = null,
    var serviceEndDate: Date? = null,
    var connectivity: Connectivity? = null,
    var connectedDriver: ConnectedDriver? = null,
    var preferredDealer: PreferredDealer? = null,
    var cancellationReason: CarSegment? = null,
    var vehicleDetails: VehicleDetails? = null
) {

    val modelName: String?
        get() = vehicleDetails?.model?.label

    val imageCar: String?
        get() = vehicleDetails?.imageCar

    /**
     * Copies fields and derived flags into a view built from the same RemoteFlags; isPairable
     * depends on those flags, while isOtp does not.
     */
    fun toBoundView(remoteConfig: RemoteFlags): CarBoundView {
        return  CarBoundView(remoteConfig).also {
            it.mileage = mileage
            it.annualMileage = annualMileage
            it.vin = vin
            it.image = imageCar
            it.label = modelName
            it.parkingNote = parkingNote
            it.isElectric = isElectric
            it.isDriverConnected = isDriverConnected
            it.isPairable = isPairable(remoteConfig)
            it.isOtp = isOTP
        }
    }

    val parkingNote: String?
        get() = vehicleDetails?.parkingNote

    /**
     * Only the exact code ELEC counts; a missing vehicleDetails or energy gives false.
     */
    val isElectric: Boolean
        get() = vehicleDetails?.energy?.code == "ELEC"

    /**
     * Needs no RemoteFlags, unlike hasPairingOTPEnabled: it asks for a main driver plus an OTP
     * method whether or not that method is active.
     */
    fun isOTPPaired(): Boolean = isDriverConnected && isOTP

    private val isOTP: Boolean
        get() = toPairingMethod() == PairingMethodEnum.OTP

    /**
     * Any other role, or no connected driver, gives false.
     */
    val isDriverConnected: Boolean
        get() = connectedDriver?.role == "MAIN_DRIVER"

    private fun toPairingMethod(): PairingMethodEnum? = PairingMethodEnum.fromString(connectivity?.pairingMethod?.toLowerCase())

    fun toActivePairingMethod(remoteConfig: RemoteFlags): PairingMethodEnum? {
        val pairingMethod = toPairingMethod() ?: return null
        return if (pairingMethod.isActive(remoteConfig, this)) {
            pairingMethod
        } else {
            null
        }
    }

    fun hasPairingOTPEnabled(remoteConfig: RemoteFlags): Boolean {
        return toActivePairingMethod(remoteConfig) == PairingMethodEnum.OTP
    }

    /**
     * Example: with role MAIN_DRIVER the car is never pairable, even with an active method; with
     * no driver and an active method it is.
     */
    fun isPairable(remoteConfig: RemoteFlags): Boolean {
        return !isDriverConnected && toActivePairingMethod(remoteConfig) != null
    }
}
