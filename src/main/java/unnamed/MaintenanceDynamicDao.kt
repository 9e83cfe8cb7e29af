/*
 * Room access to the dynamic_maintenance table. It stores, removes and looks up single maintenance
 * responses, looking them up by vin.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelderio.maintenancerepo.models.dto.DynamicMaintenanceResponse
import io.reactivex.Maybe

@Dao
interface MaintenanceDynamicDao {

    /**
     * REPLACE overwrites any row that conflicts with this one. The call returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(maintenance: DynamicMaintenanceResponse): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg maintenance: DynamicMaintenanceResponse): List<Long>

    /**
     * Matches the row by primary key and returns the number removed, which is 0 if it is absent.
     */
    @Delete
    fun delete(maintenance: DynamicMaintenanceResponse): Int

    /**
     * Completes empty when no row has the vin.
     */
    @Query("SELECT * FROM dynamic_maintenance WHERE vin = :vin")
    fun findByVin(vin: String): Maybe<DynamicMaintenanceResponse>
}
