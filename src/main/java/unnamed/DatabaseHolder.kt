/*
 * Holds five databases and a preferences manager and wipes them together. Every field is lateinit,
 * so all six must be assigned before a clear runs, or the first unassigned one throws. clearAll
 * does the work on the calling thread. The two build methods defer the same work into an
 * Observable or a Single, composed with the shared scheduler transformers, that emits true once it
 * finishes.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import com.pelderio.carrepo.CarsDatabase
import com.pelderio.maintenancerepo.MaintenanceDatabase
import com.pelderio.personrepo.PersonsDatabase

import java.util.concurrent.Callable

import torvaza.OffersDatabase
import unnamed.SchedulerTransformers.applySchedulers
import unnamed.SchedulerTransformers.applySchedulersSingle

import renault.glue.kamareon.KamareonDatabase

class DatabaseHolder {
    lateinit var carsDatabase: CarsDatabase
    lateinit var maintenanceDatabase: MaintenanceDatabase
    lateinit var personsDatabase: PersonsDatabase
    lateinit var offersDatabase: OffersDatabase
    lateinit var kamareonDatabase: KamareonDatabase
    lateinit var preferencesManager: PreferencesManager

    fun clearAll() {
        carsDatabase.clearAllTables()
        personsDatabase.clearAllTables()
        maintenanceDatabase.clearAllTables()
        offersDatabase.clearAllTables()
        kamareonDatabase.clearAllTables()
        preferencesManager.clear()
    }

    fun buildClearAllObservable() : Observable<Boolean> {
        // Runs only on subscription; an exception from clearAll arrives as onError, not true.
        return Observable.fromCallable(Callable {
            clearAll()
            return@Callable true
        })
                .compose(applySchedulers<Boolean>())
    }

    fun buildClearAllSingle() : Single<Boolean> {
        return Single.fromCallable(Callable {
            clearAll()
            return@Callable true
        })
                .compose(applySchedulersSingle())
    }
}
