/*
 * Returns a car's characteristics from the local table and calls the API only when that lookup
 * comes back empty, storing the API result.
 */
package unnamed

import io.reactivex.Single
import com.pelderio.carrepo.models.characteristics.Characteristics

class CharacteristicsRepository(
    private val carAPIService: CarApiService,
    val carDao: CarDao,
    val charDao: CharacteristicsDao
) {

    private fun getCharacteristicsFromApi(vin: String, specifications: Boolean) : Single<Characteristics> {
        // The insert runs inside map, so the row is written before the value reaches the
        // subscriber.
        return carAPIService.getCharacteristics(vin, specifications).map { charac ->
            charDao.insertCharacteristics(charac)
            charac
        }
    }

    fun getCharacteristics(vin: String, specifications: Boolean) : Single<Characteristics> {
        return charDao.getCharacteristicsByVin(vin).switchIfEmpty(getCharacteristicsFromApi(vin, specifications))
    }
}
