/*
 * Room access to the characteristics table, with single-row reads and deletes selected by vin.
 * Writes replace conflicting rows, and reads are RxJava streams.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelderio.carrepo.models.characteristics.Characteristics
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
interface CharacteristicsDao {

    /**
     * With REPLACE, a row that conflicts is removed and the new one is written. The call returns
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCharacteristics(characteristics: Characteristics) : Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(characteristics: List<Characteristics>) : List<Long>

    /**
     * The Maybe completes empty when no row has this vin and emits once otherwise. It does not
     * follow later changes to the table.
     */
    @Query("SELECT * FROM characteristics WHERE vin = :vin")
    fun getCharacteristicsByVin(vin: String): Maybe<Characteristics>

    /**
     * Re-emits the whole table after every change to characteristics.
     */
    @Query("SELECT * FROM characteristics")
    fun getCharacteristicss(): Flowable<List<Characteristics>>

    /**
     * Returns the count of deleted rows, which is 0 for an unknown vin.
     */
    @Query("DELETE FROM characteristics WHERE vin = :vin")
    fun deleteCharacteristicsByVIN(vin: String) : Int

    @Query("DELETE FROM characteristics")
    fun deleteAllCharacteristicss() : Int

    @Update
    fun updateCharacteristicss(vararg characteristics: Characteristics)
}
