/*
 * Fetches a vehicle's charge mode from the service, wraps it in a successful Response, converts it
 * with the vin and stores it through the DAO, which also reads it back by vin.
 */
package unnamed

import retrofit2.Response

import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeMode

/**
 * Caches the charge mode of one vehicle and refetches it when forced or once it is more than five minutes old.
 */
class ChargeModeResource (private val vin: String,
                              private val forceRefresh: Boolean,
                              private val chargeModeDao: ChargeModeDao,
                              private val kamereon2Api: KamereonService) : NetworkBoundResource3<ChargeModeEntity, Kamereon2Resource<ChargeMode>>() {

    override fun createCall(): Single<Response<Kamereon2Resource<ChargeMode>>> {
        return kamereon2Api.getChargeMode(vin).map { Response.success(it) }
    }

    override fun shouldFetch(data: ChargeModeEntity): Boolean {
        // For example, an entity updated at 12:00 is still fresh at 12:04, but at 12:06 the cutoff
        // is 12:01, so it is fetched again.
        return forceRefresh || data.updateTime < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5)

    }

    override fun saveCallResult(request: Kamereon2Resource<ChargeMode>): Completable {
        return Completable.fromAction {
            // Missing attributes leave the stored mode untouched.
            request.attributes?.toChargeMode(vin)?.also {
                chargeModeDao.insertAll(it)
            }
        }
    }

    override fun loadFromDb(): Single<ChargeModeEntity> {
        return chargeModeDao.getChargeModeByVin(vin)
    }

    override fun initObject(): ChargeModeEntity {
        // This value has an empty vin, always_charging and update time 0, so the age check in
        // shouldFetch would judge it stale.
        return ChargeModeEntity("", "always_charging", 0)
    }

}
