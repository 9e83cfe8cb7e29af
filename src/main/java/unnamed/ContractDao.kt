/*
 * Room access to contracts per VIN, with a transactional refresh that replaces a VIN's stored
 * contracts. The read joins vehicles, so contracts whose VIN has no vehicles row are left out.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelderio.maintenancerepo.models.db.Contract
import io.reactivex.Maybe

@Dao
interface ContractDao {

    @Query("SELECT * FROM contracts INNER JOIN vehicles ON contracts.vin = vehicles.vin WHERE contracts.vin = :vin")
    fun findAll(vin: String): Maybe<List<Contract>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(contract: Contract): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(contracts: List<Contract>): List<Long>

    @Query("DELETE FROM contracts WHERE contracts.vin = :vin")
    fun deleteAll(vin: String?): Int

    @Transaction
    fun refresh(contratList: List<Contract>): List<Long> {
        // Deletes once per distinct VIN in the list, so rows of other VINs survive; an empty list
        // deletes and inserts nothing.
        contratList.map { it.vin }.distinct().map { vin -> deleteAll(vin) }
        return insertAll(contratList)
    }

}
