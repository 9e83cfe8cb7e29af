/*
 * Declares Retrofit calls with RxJava return types for reading car state and sending car actions
 * through the commerce account API. Every call except getSrpLoginInfo targets a path under
 * accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}, and each of those takes a country query.
 * The caller supplies the apiKey and accessToken headers on every call. Reads use GET and mostly
 * return payloads wrapped in Kamereon2Resource, while writes POST a Kamereon2Resource body to an
 * actions path and get the same resource type back.
 */
package renault.glue.kamareon.network.remoteservices

import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.BatteryStatus
import renault.glue.kamareon.models.battery.ChargeDetailResponse
import renault.glue.kamareon.models.battery.ChargeMode
import renault.glue.kamareon.models.battery.ChargeModeAction
import renault.glue.kamareon.models.battery.ChargeSchedule
import renault.glue.kamareon.models.battery.ChargeSummaryList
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single

interface RxWiredKamereonEndpointInterface {
    /**
     * The named companion has no members of its own, but it makes
     * RxWiredKamereonEndpointInterface.Singleton an object that can be referred to.
     */
    companion object Singleton

    /**
     * Unlike most reads here, the battery status body is decoded straight into BatteryStatus, not
     * inside a Kamereon2Resource wrapper.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/battery-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getBatteryStatus(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<BatteryStatus>

    /**
     * The location arrives wrapped in Kamereon2Resource, so callers unwrap it to reach the
     * CarLocation.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/location")
    @Headers("Content-type: application/vnd.api+json")
    fun getCarLocation(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<CarLocation>>

    /**
     * The start and end strings are sent as query values exactly as given; no date format is
     * checked or applied here.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charges")
    @Headers("Content-type: application/vnd.api+json")
    fun getChargeDetailHistory(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<ChargeDetailResponse>>

    /**
     * A GET on the same charge-mode name that postChargeMode sends under actions/, returned as a
     * wrapped ChargeMode.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-mode")
    @Headers("Content-type: application/vnd.api+json")
    fun getChargeMode(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
    ): Single<Kamereon2Resource<ChargeMode>>

    /**
     * Reads the schedule that postChargeSchedule writes; both use
     * Kamereon2Resource<ChargeSchedule>, so a fetched value has the right type to send back.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-schedule")
    @Headers("Content-type: application/vnd.api+json")
    fun getChargeSchedule(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<ChargeSchedule>>

    /**
     * The path already holds type=month, so Retrofit appends start, end and country after it as
     * further query parameters.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/charge-history?type=month")
    @Headers("Content-type: application/vnd.api+json")
    fun getChargeSummaryHistory(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("start") startDate: String,
        @Query("end") endDate: String,
        @Query("country") country: String,
    ): Single<Kamereon2Resource<ChargeSummaryList>>

    /**
     * Reads the cockpit path but decodes it unwrapped as DynamicMileage; vin is nullable, and
     * Retrofit throws when a null value is bound to a path parameter.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/cockpit")
    @Headers("Content-type: application/vnd.api+json")
    fun getDynamicMileageInfo(
            @Header("apiKey") apiKey: String,
            @Header("accessToken") accessToken: String,
            @Path("id") id: String,
            @Path("vin") vin: String?,
            @Query("country") country: String,
    ): Single<DynamicMileage>

    /**
     * Returns HvacStatus unwrapped, unlike the HvacStartData resource that postHvacStart sends and
     * receives.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/hvac-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getHvacStatus(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<HvacStatus>

    /**
     * Returns an Observable instead of a Single; for a Retrofit call it emits one response and
     * then completes, or fails.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/lock-status")
    @Headers("Content-type: application/vnd.api+json")
    fun getLockStatus(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Observable<Kamereon2Resource<LockStatus>>

    /**
     * The only call outside the car-adapter tree: it uses a person id rather than an account id
     * and a VIN, and takes no country query.
     */
    @GET("/commerce/v1/persons/{personId}/notifications/kmr?")
    @Headers("Content-type: application/vnd.api+json")
    fun getSrpLoginInfo(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("personId") id: String,
        @Query("notificationId") notificationId: String
    ): Observable<List<SrpLoginInfo>>

    /**
     * The Kotlin parameter is named personId, but its value fills the {id} account segment, the
     * same segment the other car-adapter calls use.
     */
    @GET("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/notification-settings")
    @Headers("Content-type: application/vnd.api+json")
    fun getZeNotifSettings(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") personId: String,
        @Path("vin") vin: String,
        @Query("country") country: String
    ): Single<Kamereon2Resource<ZeNotifSettings>>

    /**
     * The action segment comes from the caller, so this one method serves any action whose body
     * and reply are SrpAttributes resources.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/{action}")
    fun postAction(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Path("action") action: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<SrpAttributes>,
    ): Observable<Kamereon2Resource<SrpAttributes>>

    /**
     * Uses a fixed charge-mode action name; the body and the reply are both ChargeModeAction
     * resources.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/charge-mode")
    fun postChargeMode(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<ChargeModeAction>,
    ): Single<Kamereon2Resource<ChargeModeAction>>

    /**
     * Posts a whole ChargeSchedule resource, the same type that getChargeSchedule returns.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/charge-schedule")
    fun postChargeSchedule(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<ChargeSchedule>,
    ): Single<Kamereon2Resource<ChargeSchedule>>

    /**
     * Posts HvacStartData to the hvac-start action and expects the same resource type in reply.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/hvac-start")
    fun postHvacStart(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<HvacStartData>
    ): Single<Kamereon2Resource<HvacStartData>>

    /**
     * Has the same URL template as postAction and differs only in using SrpInitiateAttributes for
     * the body and the reply.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/{action}")
    fun postInitiateAction(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Path("action") action: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<SrpInitiateAttributes>,
    ): Observable<Kamereon2Resource<SrpInitiateAttributes>>

    /**
     * Sends a destination under the fixed send-navigation action name.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/send-navigation")
    fun postSendToCarDestination(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") id: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<SendToCarAttributes>
    ): Single<Kamereon2Resource<SendToCarAttributes>>

    /**
     * Posts a ZeNotifSettings resource to the actions path, while getZeNotifSettings reads from
     * the path without actions/; personId again fills the {id} segment.
     */
    @Headers("Content-type: application/vnd.api+json")
    @POST("/commerce/v1/accounts/{id}/kamereon/kca/car-adapter/v1/cars/{vin}/actions/notification-settings")
    fun postZeNotifSettings(
        @Header("apiKey") apiKey: String,
        @Header("accessToken") accessToken: String,
        @Path("id") personId: String,
        @Path("vin") vin: String,
        @Query("country") country: String,
        @Body bodyJson: Kamereon2Resource<ZeNotifSettings>
    ): Single<Kamereon2Resource<ZeNotifSettings>>

}
