/*
 * Wraps the two Retrofit Rx endpoint interfaces so that callers pass only a VIN and a payload.
 * Most methods add the API key from wiredApi, the access token and account id from prefs, and the
 * country from buildUtils, then return the interface's stream unchanged. All five properties are
 * lateinit and must be assigned before any method runs, or the first access throws
 * UninitializedPropertyAccessException. Credentials are read when a method is called, so a stream
 * built earlier keeps that moment's values even if it is subscribed later.
 */
package unnamed

import com.bradeza.configurator.central.model.configuration.TargetApi

import io.reactivex.Observable
import io.reactivex.Single

import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.BatteryStatus
import renault.glue.kamareon.models.battery.ChargeCalendar
import renault.glue.kamareon.models.battery.ChargeDetailResponse
import renault.glue.kamareon.models.battery.ChargeMode
import renault.glue.kamareon.models.battery.ChargeModeAction
import renault.glue.kamareon.models.battery.ChargeSchedule
import renault.glue.kamareon.models.battery.ChargeSummaryList
import renault.glue.kamareon.models.chargingspot.ChargingSpot
import renault.glue.kamareon.models.hvac.HvacStartData
import renault.glue.kamareon.models.hvac.HvacStatus
import renault.glue.kamareon.models.location.CarLocation
import renault.glue.kamareon.models.lockunlock.LockStatus
import renault.glue.kamareon.models.mileage.DynamicMileage
import renault.glue.kamareon.models.notifsettings.ZeNotifSettings
import renault.glue.kamareon.models.srp.SendToCarAttributes
import renault.glue.kamareon.models.srp.SrpAttributes
import renault.glue.kamareon.models.srp.SrpInitiateAttributes
import renault.glue.kamareon.models.srp.model.SrpLoginInfo
import renault.glue.kamareon.network.remoteservices.RxKamereonBffEndpointInterface
import renault.glue.kamareon.network.remoteservices.RxWiredKamereonEndpointInterface

/**
 * This will proxy the access token and api-key on every requests for Kamereon services
 */
class KamereonService {

    /**
     * Source of the API key sent as the first argument of every wired request.
     */
    lateinit var wiredApi: TargetApi
    /**
     * Supplies the access token on every wired request, plus the account id or, for SRP login
     * info, the person id.
     */
    lateinit var prefs: PreferencesManager

    /**
     * Only getChargingSpots goes through this interface, and it sends no credentials.
     */
    lateinit var rxBffKamereonEndpointInterface: RxKamereonBffEndpointInterface
    /**
     * Every method except getChargingSpots goes through this interface.
     */
    lateinit var rxWiredKamereonEndpointInterface: RxWiredKamereonEndpointInterface

    /**
     * Provides the country passed on most wired requests; getSrpLoginInfo omits it.
     */
    lateinit var buildUtils: BuildLangVariantStore

    /**
     * Reads the current charge mode, wrapped in Kamereon2Resource.
     */
    fun getChargeMode(vin: String): Single<Kamereon2Resource<ChargeMode>> {
        return rxWiredKamereonEndpointInterface.getChargeMode(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * The mode string becomes the request body through ChargeModeAction.makeInstance; no check on
     * its value happens here.
     */
    fun postChargeMode(vin: String, mode: String): Single<Kamereon2Resource<ChargeModeAction>> {
        return rxWiredKamereonEndpointInterface.postChargeMode(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                ChargeModeAction.makeInstance(mode))
    }

    /**
     * Sends the calendar wrapped by ChargeSchedule.makeInstance; getChargeSchedule reads the same
     * ChargeSchedule type back.
     */
    fun postChargeSchedule(vin: String, chargeCalendar: ChargeCalendar): Single<Kamereon2Resource<ChargeSchedule>> {
        return rxWiredKamereonEndpointInterface.postChargeSchedule(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                ChargeSchedule.makeInstance(chargeCalendar))
    }

    fun getChargeSchedule(vin: String): Single<Kamereon2Resource<ChargeSchedule>> {
        return rxWiredKamereonEndpointInterface.getChargeSchedule(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * Returns the bare BatteryStatus with no Kamereon2Resource wrapper, which is why
     * BatteryStatusResource wraps it in a Retrofit Response.
     */
    fun getBatteryStatus(vin: String): Single<BatteryStatus> {
        return rxWiredKamereonEndpointInterface.getBatteryStatus(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * Goes to the BFF interface with no API key, token or country; the fourth argument is fixed at
     * 0.
     */
    fun getChargingSpots(latitude: Double, longitude: Double, radius: Float): Single<List<ChargingSpot>> {
        return rxBffKamereonEndpointInterface.getChargingSpots(
                latitude,
                longitude,
                radius,
                0)
    }

    /**
     * Immediate start, with the body built by HvacStartData.createInstantStart, unlike the
     * overload that takes a start time.
     */
    fun postHvacStart(vin: String): Single<Kamereon2Resource<HvacStartData>> {
        return rxWiredKamereonEndpointInterface.postHvacStart(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                HvacStartData.createInstantStart())
    }

    /**
     * Returns the bare HvacStatus, not a Kamereon2Resource.
     */
    fun getHvacStatus(vin: String): Single<HvacStatus> {
        return rxWiredKamereonEndpointInterface.getHvacStatus(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * Scheduled start: startDateTime is handed as is to HvacStartData.createProgramStart, and this
     * class does no parsing or validation.
     */
    fun postHvacStart(vin: String, startDateTime: String): Single<Kamereon2Resource<HvacStartData>> {
        return rxWiredKamereonEndpointInterface.postHvacStart(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                HvacStartData.createProgramStart(startDateTime))
    }

    /**
     * Returns an Observable, unlike the Single used by most reads in this class.
     */
    fun getLockStatus(vin: String): Observable<Kamereon2Resource<LockStatus>> {
        return rxWiredKamereonEndpointInterface.getLockStatus(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * The action name is passed between the VIN and the country, and the body is forwarded
     * unchanged.
     */
    fun postInitiateAction(vin: String, action: String, body: Kamereon2Resource<SrpInitiateAttributes>): Observable<Kamereon2Resource<SrpInitiateAttributes>> {
        return rxWiredKamereonEndpointInterface.postInitiateAction(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                action,
                buildUtils.buildCountry,
                body)
    }

    /**
     * Same argument order as postInitiateAction, but the body and result use SrpAttributes.
     */
    fun postAction(vin: String, action: String, body: Kamereon2Resource<SrpAttributes>): Observable<Kamereon2Resource<SrpAttributes>> {
        return rxWiredKamereonEndpointInterface.postAction(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                action,
                buildUtils.buildCountry,
                body
        )
    }

    /**
     * Sends the person id instead of the account id, with no VIN or country; the notification id
     * is the only caller input.
     */
    fun getSrpLoginInfo(notificationId: String): Observable<List<SrpLoginInfo>> {
        return rxWiredKamereonEndpointInterface.getSrpLoginInfo(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.personId,
                notificationId
        )
    }

    /**
     * Forwards the destination body unchanged for the given VIN.
     */
    fun postSendToCarDestination(vin: String, body: Kamereon2Resource<SendToCarAttributes>): Single<Kamereon2Resource<SendToCarAttributes>> {
        return rxWiredKamereonEndpointInterface.postSendToCarDestination(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                body
        )
    }

    /**
     * The car location comes wrapped in Kamereon2Resource.
     */
    fun getCarLocation(vin: String): Single<Kamereon2Resource<CarLocation>> {
        return rxWiredKamereonEndpointInterface.getCarLocation(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry)
    }

    /**
     * start and end are passed as strings, before the country, with no conversion or range check
     * here.
     */
    fun getChargeSummaryHistory(vin: String, start: String, end: String): Single<Kamereon2Resource<ChargeSummaryList>> {
        return rxWiredKamereonEndpointInterface.getChargeSummaryHistory(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                start,
                end,
                buildUtils.buildCountry
        )
    }

    /**
     * Takes the same window arguments as getChargeSummaryHistory but returns ChargeDetailResponse.
     */
    fun getChargeDetailHistory(vin: String, start: String, end: String): Single<Kamereon2Resource<ChargeDetailResponse>> {
        return rxWiredKamereonEndpointInterface.getChargeDetailHistory(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                start,
                end,
                buildUtils.buildCountry
        )
    }

    /**
     * The only method whose VIN is nullable; a null is passed straight to the interface.
     */
    fun getDynamicMileageInfo(vin: String?): Single<DynamicMileage> {
        return rxWiredKamereonEndpointInterface.getDynamicMileageInfo(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry
        )
    }

    /**
     * Reads the settings wrapped in Kamereon2Resource, the same type postZeNotifSettings sends.
     */
    fun getZeNotifSettings(vin: String): Single<Kamereon2Resource<ZeNotifSettings>> {
        return rxWiredKamereonEndpointInterface.getZeNotifSettings(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry
        )
    }

    /**
     * The whole Kamereon2Resource is sent as the body, not only the changed fields.
     */
    fun postZeNotifSettings(vin: String, zeNotifSettings: Kamereon2Resource<ZeNotifSettings>): Single<Kamereon2Resource<ZeNotifSettings>> {
        return rxWiredKamereonEndpointInterface.postZeNotifSettings(
                wiredApi.apikey,
                prefs.wiredAccessToken,
                prefs.wiredAccountId,
                vin,
                buildUtils.buildCountry,
                zeNotifSettings
        )
    }
}
