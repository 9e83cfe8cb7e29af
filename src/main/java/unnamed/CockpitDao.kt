/*
 * Room access to Cockpit rows by VIN, with insert and update paths and a delete that empties the
 * whole table.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import io.reactivex.Maybe

import renault.glue.kamareon.models.Cockpit

@Dao
interface CockpitDao {

    /**
     * The Maybe completes empty when no row matches, rather than failing.
     */
    @Query("SELECT * FROM Cockpits WHERE vin = :vin")
    fun getCockpitByVin(vin: String): Maybe<Cockpit>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCockpit(cockpit: Cockpit): Long

    /**
     * The returned row ids follow the order of the list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(cockpits: List<Cockpit>): List<Long>

    /**
     * Update matches rows by primary key; a cockpit with no stored row changes nothing.
     */
    @Update
    fun updateCockpit(cockpit: Cockpit)

    @Update
    fun updateCockpits(vararg cockpits: Cockpit)

    /**
     * Clears every VIN at once and returns the number of rows removed.
     */
    @Query("DELETE FROM Cockpits")
    fun deleteAllCockpits(): Int

}
