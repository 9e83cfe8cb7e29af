/*
 * Declares the Room queries for the cars table, and Room generates the implementation. Reads come
 * back as blocking lists or as RxJava 2 Flowable, Maybe or Single streams, and writes return row
 * ids or counts.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelderio.carrepo.models.cars.Car
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface CarDao {
    /**
     * With REPLACE, a row that conflicts with this car is deleted and the new one is written. The
     * returned Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCar(car: Car): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cars: List<Car>): List<Long>

    /**
     * The Flowable emits again each time the cars table changes. While no row matches the vin,
     * Room emits nothing for it.
     */
    @Query("SELECT * FROM cars WHERE vin = :vin")
            fun getCarByVin(vin: String):Flowable<Car>

    @Query("SELECT * FROM cars ORDER BY controlNumber")
    fun getCarsMaybe(): Maybe<List<Car>>

    @Query("SELECT * FROM cars ORDER BY controlNumber")
    fun getCars(): Flowable<List<Car>>

    /**
     * This call blocks and returns the list directly, so it must not run on the main thread.
     */
    @Query("SELECT * FROM cars ORDER BY controlNumber")
    fun getCarsSimple(): List<Car>

    /**
     * Room makes this Single fail with EmptyResultSetException when no row has the vin.
     */
    @Query("SELECT * FROM cars WHERE vin = :vin")
            fun getCarByVinSingle(vin: String):Single<Car>

    @Update
    fun updateCars(vararg cars: Car)

    /**
     * Returns the number of rows removed, which is 0 when the vin is unknown.
     */
    @Query("DELETE FROM cars WHERE vin = :vin")
    fun deleteCarByVIN(vin: String): Int

    @Query("DELETE FROM cars")
    fun deleteAllCars(): Int

    @Update
    fun updateCar(vararg car: Car): Int

    /**
     * Changes only the three mileage columns and leaves the rest of the row as it is. An unmatched
     * vin changes nothing.
     */
    @Query("UPDATE cars SET actualMileage = :mileage, annualMileage = :annualMileage, mileageDate = :mileageDate WHERE vin = :vin")
    fun updateCarMileage(vin:String, mileage: String?, annualMileage: String?, mileageDate:String?)
}
