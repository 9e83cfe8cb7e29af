/*
 * Declares persistence for DynamicMileage records keyed by vin, with reads returned as an RxJava
 * Single.
 */
package unnamed

import io.reactivex.Single
import renault.glue.kamareon.models.mileage.DynamicMileage

interface DynamicMileageDao {
    fun insert(mileage: DynamicMileage): Long

    fun delete(mileage: DynamicMileage): Int

    fun deleteByVin(vin: String): Int

    fun getByVin(vin: String): Single<DynamicMileage>
}
