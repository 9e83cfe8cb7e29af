/*
 * Room access to the static_maintenance table. It inserts, deletes and looks up single rows,
 * looking them up by vin.
 */
package unnamed

import com.pelderio.carrepo.models.StaticMaintenance
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Maybe

@Dao
interface StaticMaintenanceDao {

    /**
     * REPLACE overwrites a row that conflicts. The call returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(maintenance: com.pelderio.carrepo.models.StaticMaintenance): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg maintenance: com.pelderio.carrepo.models.StaticMaintenance): List<Long>

    /**
     * Deletes by primary key and returns the number of rows removed.
     */
    @Delete
    fun delete(maintenance: com.pelderio.carrepo.models.StaticMaintenance): Int

    /**
     * The Maybe completes empty when no row has the vin.
     */
    @Query("SELECT * FROM static_maintenance WHERE vin = :vin")
    fun findByVin(vin: String): Maybe<com.pelderio.carrepo.models.StaticMaintenance>
}
