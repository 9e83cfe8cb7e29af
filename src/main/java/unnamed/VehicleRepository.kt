/*
 * Brings one vehicle's reads and remote commands, keyed by vin, behind a single repository.
 * Cockpit and car-location reads build network-bound resource objects whose hooks load the stored
 * row, decide whether to refresh, call the remote service and write the result back through a DAO.
 * Battery, HVAC, charge and history reads hand the matching DAO to resource classes and expose
 * them as Singles. SRP commands first compute a value through SrpService inside a deferred
 * callable, then post it wrapped in a Kamereon2Resource. The lateinit DAOs, preferencesManager and
 * cache must be assigned before the methods that use them run.
 */
package unnamed

import retrofit2.Response

import okhttp3.Cache
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.RemoteServiceType
import renault.glue.kamareon.exceptions.MissingAttributeException
import renault.glue.kamareon.models.AttributeType
import renault.glue.kamareon.models.Cockpit
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.location.CarLocation
import renault.glue.kamareon.models.lockunlock.LockStatus
import renault.glue.kamareon.models.srp.SendToCarAttributes
import renault.glue.kamareon.models.srp.SendToCarDestination
import renault.glue.kamareon.models.srp.SrpAttributes
import renault.glue.kamareon.models.srp.SrpInitiateAttributes
import renault.glue.kamareon.models.srp.model.SrpLoginInfo

class VehicleRepository(private val dongleAPIService: CockpitRepository,
                        private val cockpitDao: CockpitDao,
                        private val kamereon2Api: KamereonService,
                        private val srpModuleAPI: SrpService) {

    companion object {
        /**
         * Computed lazily as 86,400,000 ms, the age beyond which a stored car location is fetched
         * again.
         */
        private val ONE_DAY_MILLIS: Long by lazy { TimeUnit.DAYS.toMillis(1L) }
    }

    /**
     * Reading any of these lateinit properties before it is assigned throws
     * UninitializedPropertyAccessException, so getChargeSchedule, for example, fails until
     * chargeDayDao is set.
     */
    lateinit var chargeDayDao: ChargeDayDao
    lateinit var chargeModeDao: ChargeModeDao
    lateinit var preferencesManager: PreferencesManager
    lateinit var batteryStatusDao: BatteryStatusDao
    lateinit var chargeDao: ChargeDao
    lateinit var chargeSummaryDao: ChargeSummaryDao
    lateinit var carLocationDao: CarLocationDao
    lateinit var hvacStatusDao: HvacStatusDao
    lateinit var cache: Cache

    // ** COCKPIT ** //

    fun getCockpit(vin: String, forceRefresh: Boolean = false): LiveData<Resource<Cockpit>> = LiveDataReactiveStreams.fromPublisher(getCockpitFlowable(vin, forceRefresh))

    /**
     * Supplies the hooks NetworkBoundResource2 uses for the cockpit of one vin and returns its
     * asFlowable stream.
     */
    fun getCockpitFlowable(vin: String, forceRefresh: Boolean = false) = object : NetworkBoundResource2<Cockpit, DongleResponse<Cockpit>>() {
        override fun shouldFetch(data: Cockpit): Boolean {
            // A forced refresh always fetches; otherwise the staleness check in CacheableEntity
            // decides from the stored row.
            return forceRefresh || CacheableEntity.shouldBeFetched(data)
        }

        override fun getLogTag() = "Cockpit"

        override fun createCall(): Flowable<Response<DongleResponse<Cockpit>>> = dongleAPIService.getCockpit(vin).toFlowable()

        // Missing data or missing attributes produce a MissingAttributeException error instead of
        // a write, so nothing is stored for an empty response.
        override fun saveCallResult(request: DongleResponse<Cockpit>): Completable =
            request.data?.attributes?.let { storeCockpitInDb(vin, it) } ?: Completable.error(MissingAttributeException(AttributeType.Cockpit))

        // The DAO result is converted with toFlowable to match the Flowable type this hook
        // returns.
        override fun loadFromDb(): Flowable<Cockpit> = cockpitDao.getCockpitByVin(vin)
            .doOnSuccess {
                "Getting Cockpit for vin $vin from DB..."
            }
            .doOnError {
                "No Cockpit in DB for vin $vin."
            }.toFlowable()

    }.asFlowable()

    /**
     * Nothing runs until the Completable is subscribed, and then the vin and the current time are
     * set on the passed cockpit object itself before it is inserted.
     */
    private fun storeCockpitInDb(vin: String, cockpit: Cockpit): Completable {
        return Completable.fromCallable {
            cockpit.vin = vin
            cockpit.lastUpdateTimeInMilli = System.currentTimeMillis()
            cockpitDao.insertCockpit(cockpit)
        }.doOnComplete {
            "Inserted Cockpit for vin $vin from API in DB..."
        }
    }

    // ** CONNECTIVITY STATUS ** //

    fun getBatteryStatus(vin: String, forceRefresh: Boolean = false): Single<Resource<BatteryStatusEntity>> = BatteryStatusResource(vin, forceRefresh, kamereon2Api, batteryStatusDao).asSingle()

    /**
     * Lock status comes straight from kamereon2Api with no DAO step, and a forced refresh first
     * drops the cached HTTP entries for this vin and lock-status.
     */
    fun getLockStatus(vin: String, forceRefresh: Boolean = false): Observable<Kamereon2Resource<LockStatus>> {
        // The clearing happens at call time, not when the returned Observable is subscribed.
        if (forceRefresh) {
            clearLockStatus(vin)
        }

        // subscribeOn moves the request onto the IO scheduler, and the thread the results arrive
        // on is left to the caller.
        return kamereon2Api.getLockStatus(vin).subscribeOn(Schedulers.io())
    }

    /**
     * Unlike the neighbouring status reads, HVAC takes forceRefresh with no default value.
     */
    fun getHvacStatus(vin: String, forceRefresh: Boolean) = HvacStatusResource(vin, forceRefresh, hvacStatusDao, kamereon2Api).asSingle()

    fun getChargeMode(vin: String, forceRefresh: Boolean = false): Single<Resource<ChargeModeEntity>> = ChargeModeResource(vin, forceRefresh, chargeModeDao, kamereon2Api).asSingle()

    fun getChargeSchedule(vin: String, forceRefresh: Boolean = false): Single<Resource<List<ChargeDayEntity>>> = ChargeScheduleResource(vin, chargeDayDao, kamereon2Api, forceRefresh).asSingle()

    /**
     * Removes only the entries that match both this vin and the text lock-status.
     */
    fun clearLockStatus(vin: String) {
        deleteFromCache(vin, "lock-status")
    }

    // ** SRP USE CASES  ** //

    fun postSrpInitiates(vin: String, pincode: String, personId: String): Observable<Kamereon2Resource<SrpInitiateAttributes>> =
        Observable.fromCallable { srpModuleAPI.enroll(personId, pincode) }
            .flatMap { srpEnrollResult ->
                val srpAttributes = SrpInitiateAttributes(personId, srpEnrollResult[0], srpEnrollResult[1])
                // enroll receives personId as the username and pincode as the password, and its
                // first two array elements follow personId in the attributes. An array shorter
                // than two makes the index throw, and that error reaches subscribers as onError.
                val srpResource: Kamereon2Resource<SrpInitiateAttributes> = Kamereon2Resource.makeInstance(srpAttributes, RemoteServiceType.SRP_INITIATE.requestType)

                // Initiation posts through postInitiateAction, while the other SRP calls use
                // postAction.
                kamereon2Api.postInitiateAction(vin, RemoteServiceType.SRP_INITIATE.actionUrlTarget, srpResource)
            }

    /**
     * genA runs again on each subscription, and each run posts whatever value it returns.
     */
    fun postSrpSets(vin: String, personId: String): Observable<Kamereon2Resource<SrpAttributes>> =
        Observable.fromCallable { srpModuleAPI.genA() }
            .flatMap { genA ->
                val srpAttributes = SrpAttributes(genA, personId = personId)
                // Only the genA result and personId are set here; the other SrpAttributes fields
                // keep their defaults.
                val srpResource: Kamereon2Resource<SrpAttributes> = Kamereon2Resource.makeInstance(srpAttributes, RemoteServiceType.SRP_SETS.requestType)

                kamereon2Api.postAction(vin, RemoteServiceType.SRP_SETS.actionUrlTarget, srpResource)
            }

    /**
     * The order argument passed to genProof is vin followed directly by requestType.order with no
     * separator, so vin V1 and order X give V1X. loginSalt and loginB pass through unchanged as
     * salthex and bhex, personId as the username and pinCode as the password.
     */
    fun postRemoteServiceOrder(loginSalt: String, loginB: String, vin: String, personId: String, pinCode: String, requestType: RemoteServiceType): Observable<Kamereon2Resource<SrpAttributes>> =
        Observable.fromCallable { srpModuleAPI.genProof(loginSalt, loginB, vin + requestType.order, personId, pinCode) }
            .flatMap { genProof ->
                val srpAttributes = SrpAttributes(action = requestType.action, myGenProof = genProof, target = requestType.target)
                // The request type and the URL target both come from the given RemoteServiceType,
                // so one method serves any command type it defines.
                val srpResource: Kamereon2Resource<SrpAttributes> = Kamereon2Resource.makeInstance(srpAttributes, requestType.requestType)

                kamereon2Api.postAction(vin, requestType.actionUrlTarget, srpResource)
            }

    /**
     * Passes the notification id straight to kamereon2Api with no caching and no scheduler change.
     */
    fun getSrpLoginInfo(notificationId: String): Observable<List<SrpLoginInfo>> = kamereon2Api.getSrpLoginInfo(notificationId)

    // ** CAR LOCATION ** //

    fun getCarLocation(vin: String): Single<Resource<CarLocationEntity>> = getCarLocation(vin, false)

    /**
     * A call with only vin resolves to the one-argument overload above, because Kotlin prefers the
     * function that needs no default, and that overload passes false here.
     */
    fun getCarLocation(vin: String, forceRefresh: Boolean = false) = object : NetworkBoundResource3<CarLocationEntity, Kamereon2Resource<CarLocation>>() {

        override fun createCall(): Single<Response<Kamereon2Resource<CarLocation>>>? {
            // The API returns the bare resource, so it is wrapped in Response.success to match
            // this hook's type, and API failures still arrive as Single errors.
            return kamereon2Api.getCarLocation(vin).map { Response.success(it) }
        }

        override fun saveCallResult(request: Kamereon2Resource<CarLocation>): Completable? {
            return Completable.fromAction {
                // A null attributes field throws inside fromAction, so the Completable fails and
                // nothing is inserted.
                val remoteCarLocation = request.attributes ?: throw NullPointerException("RemoteCarLocation should not be null")
                carLocationDao.insert(CarLocationEntity.from(vin, remoteCarLocation))
            }
        }

        // Refetch when forced or when the stored location is missing or older than one day
        override fun shouldFetch(data: CarLocationEntity): Boolean {
            val now = Calendar.getInstance().timeInMillis
            // The threshold is the parsed lastUpdateTime plus one day. For example, a parsed time
            // of 1,000,000,000 with now at 1,050,000,000 gives 1,086,400,000, so no fetch happens.
            // A null lastUpdateTime gives 0 and an unparsable one gives 86,400,000, and both are
            // below any current time, so both fetch. A now equal to the threshold still skips the
            // fetch.
            if (!forceRefresh && now <= (data.lastUpdateTime?.let { (DateTimeSplitter.parse(it)?.timeInMillis ?: 0L) + ONE_DAY_MILLIS } ?: 0L)) {
                return false
            }

            return true
        }

        override fun loadFromDb(): Single<CarLocationEntity> = carLocationDao.getCarLocationByVin(vin)
        // Gives the resource a CarLocationEntity built from the vin alone.
        override fun initObject(): CarLocationEntity? = CarLocationEntity(vin)

    }.asSingle()

    fun postSendToCarDestination(vin: String, name: String?, address: String?, latLng: LatLng?): Single<Kamereon2Resource<SendToCarAttributes>> {
        // Always sends a one-element list, and a null latLng leaves both coordinates null rather
        // than failing.
        val sendToCarDestinationAttributes = SendToCarAttributes(listOf(SendToCarDestination(name = name, latitude = latLng?.latitude, longitude = latLng?.longitude, address = address)))
        // The request type is the fixed string SendNavigation rather than a RemoteServiceType
        // value.
        val sendToCarDestination: Kamereon2Resource<SendToCarAttributes> = Kamereon2Resource.makeInstance(sendToCarDestinationAttributes, "SendNavigation")
        return kamereon2Api.postSendToCarDestination(vin, sendToCarDestination)
    }

    fun deleteFromCache(vin: String, entry: String) {
        // Uses substring matching, not equality, so any entry containing both strings anywhere is
        // removed.
        cache.deleteEntry { it.contains(vin) && it.contains(entry) }
    }

    // region ** MY HISTORY **

    fun getChargeSummaryHistory(vin: String, start: String, end: String): Single<Resource<List<ChargeSummary2>>> = ChargeSummaryResource(vin, start, end, chargeSummaryDao, preferencesManager, kamereon2Api).asSingle()

    /**
     * Like the summary history above, the work goes to a resource object exposed through asSingle,
     * and this one also receives the chosen ChargeSummary2 along with chargeDao.
     */
    fun getChargeDetailHistory(vin: String, chargeSummary: ChargeSummary2, start: String, end: String): Single<Resource<List<Charge2>>> = ChargeDetailResource(vin, chargeSummary, start, end, chargeDao, kamereon2Api).asSingle()

    // endregion
}
