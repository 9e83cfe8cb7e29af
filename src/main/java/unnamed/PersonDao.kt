/*
 * Room access to the person table: insert that replaces on conflict, delete of every row, update,
 * and lookup by personId either once as a Single or as a Flowable.
 */
package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelderio.personrepo.models.GPerson

@Dao
interface PersonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPerson(person: GPerson): Long

    @Query("DELETE FROM person")
    fun deleteAllPersons()

    @Update
    fun updatePerson(person: GPerson)

    /**
     * Room makes this Single fail, not succeed, when no row matches the id.
     */
    @Query("SELECT * FROM person WHERE person.personId == :personId")
    fun getPersonByPersonId(personId: String): Single<GPerson>

    @Query("SELECT * FROM person WHERE person.personId == :personId")
    fun getPersonByPersonIdFlowable(personId: String): Flowable<GPerson>
}
