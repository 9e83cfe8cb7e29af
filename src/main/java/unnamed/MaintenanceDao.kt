/*
 * Room access to maintenances per VIN, with a transactional refresh that replaces a VIN's stored
 * rows by the given list. The read joins vehicles, so rows without a matching vehicle are not
 * returned.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelderio.maintenancerepo.models.db.Maintenance
import io.reactivex.Maybe

@Dao
interface MaintenanceDao {

    @Query("SELECT * FROM maintenances INNER JOIN vehicles ON maintenances.vin=vehicles.vin WHERE maintenances.vin = :vin")
    fun findAll(vin: String): Maybe<List<Maintenance>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(maintenance: Maintenance): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(maintenances: List<Maintenance>): List<Long>

    @Query("DELETE FROM maintenances WHERE maintenances.vin = :vin")
    fun deleteAll(vin: String?): Int

    @Transaction
    fun refresh(maintenanceList: List<Maintenance>): List<Long> {
        // One delete per distinct VIN, e.g. five items over two VINs make two deletes, before the
        // single insert.
        maintenanceList.map { it.vin }.distinct().map { vin -> deleteAll(vin) }
        return insertAll(maintenanceList)
    }
}
