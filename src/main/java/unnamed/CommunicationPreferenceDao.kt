/*
 * Room access to communication preferences keyed by person id: a Flowable read that emits again
 * when the table changes, a delete by person, and inserts that replace rows with a conflicting
 * key. Inserts and updates each come in vararg and List forms, and inserts return one row id per
 * item.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelderio.personrepo.models.CommunicationPreference
import io.reactivex.Flowable

@Dao
interface CommunicationPreferenceDao {

    @Query("SELECT * FROM communication_preferences WHERE personId = :id")
    fun findByPerson(id: String): Flowable<List<CommunicationPreference>>

    @Query("DELETE FROM communication_preferences WHERE personId = :personId")
    fun deleteByPerson(personId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(communication: CommunicationPreference): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg communications: CommunicationPreference): List<Long>

    /**
     * Update matches rows by primary key and skips items with no stored row, unlike the replacing
     * inserts.
     */
    @Update
    fun updateAll(vararg communications: CommunicationPreference)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(communications: List<CommunicationPreference>): List<Long>

    @Update
    fun updateAll(communications: List<CommunicationPreference>)
}
