package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import io.reactivex.Single

/**
 * Database Access object class that handles Query and Insert queries
 */

@Dao
interface CarLocationDao {

    /**
     * REPLACE keeps at most one row per primary key, so each save overwrites the last location.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(carLocation: CarLocationEntity): Long

    /**
     * Room's Single errors when no location is stored for the VIN.
     */
    @Query("SELECT * FROM car_locations WHERE vin = :vin")
    fun getCarLocationByVin(vin: String): Single<CarLocationEntity>
}
