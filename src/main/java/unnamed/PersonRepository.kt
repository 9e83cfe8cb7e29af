/*
 * Joins a remote account service with Room DAOs for persons and communication preferences.
 * Fetching a person from the API replaces every cached person row with the fetched one and, when
 * its identity status is UNVERIFIED, also starts an account activation. Updating a person patches
 * the API and then refetches through that same path, so the emitted person is the freshly cached
 * copy. Database reads hand back the cached row through debug-logging consumers. Communication
 * preferences are exposed as LiveData keyed by the personId in prefs, so prefs must be assigned
 * before they are requested.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import okhttp3.ResponseBody
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams

import com.bradeza.configurator.central.helpers.BuildLangVariant
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.GPerson
import com.pelderio.personrepo.sharedmodels.request.Purpose
import com.pelderio.shared.facades.Resource

import io.reactivex.BackpressureStrategy
import timber.log.Timber

/**
 * This component is responsible for fetching either API responses or DB Cached [GPerson]
 */
class PersonRepository(
        private val wiredAPIService: AccountRepository,
        val personDao: PersonDao,
        val communicationPreferenceDao: CommunicationPreferenceDao,
        val personDb: PersonsDatabase
) {

    /**
     * Reading this before it is assigned throws, which getCommunicationPreferences would do.
     */
    lateinit var prefs: PreferencesManager

    fun getPersonFromApi(personId: String?, country: String?):
            Flowable<GPerson> = wiredAPIService
        .getPerson(personId, country)
        .map {
            Timber.d("Retrieving personId ${it.personId} from API...")
            // Deleting before inserting leaves only the newly fetched person in the cache.
            personDao.deleteAllPersons()
            personDao.insertPerson(it)
            it
        }
        .doOnNext {
            val accountId = it.accountId
            // Activation runs on its own io-scheduler subscription and does not delay the person
            // emission. Its errors go to RxJava's global error handler. A null idp or status falls
            // into the no-op branch.
            when (it.idp?.idpStatus) {
                "UNVERIFIED" -> wiredAPIService.activateAccount(accountId)
                        .subscribeOn(Schedulers.io())
                        .subscribe(Functions.emptyConsumer(), Functions.ERROR_CONSUMER)
                else -> { /* NOOP */
                }
            }
        }

    fun updatePersonFromApi(personId: String, country: String, boundView: PersonViewModel, gPerson: GPerson):
            Flowable<GPerson> = wiredAPIService
            .patchPerson(boundView.buildPatchFields(gPerson))
            .toFlowable(BackpressureStrategy.DROP)
            .flatMap { getPersonFromApi(personId, country) }
            .doOnNext(PersonUpdatedLogger)

    fun getPersonByIdFromDb(id: String): Single<GPerson> =
            personDao.getPersonByPersonId(id)
                    .doOnSuccess(PersonDbLogger)

    fun getPersonByIdFromDbFlowable(id: String): Flowable<GPerson> =
            personDao.getPersonByPersonIdFlowable(id)
                    .doOnNext(PersonFlowableDbLogger)

    /**
     * Updates the Person's password against API
     */
    fun updatePassword(accountId: String, oldPwd: String,
                       newPwd: String, country: String) = wiredAPIService
            .updatePassword(accountId, oldPwd, newPwd, country)
            .doOnNext(NoOpConsumer)


    fun updateLocale(locale: BuildLangVariant) = wiredAPIService
            .patchPerson(listOf(
                    NameValuePair("country", locale.country),
                    NameValuePair("locale", locale.toNoSpaceString())))

    fun updateCommunicationPreferences(preferences: List<CommunicationPreference>) = wiredAPIService
            .postPurposes(Purpose.buildFromCommunicationPreference(preferences)).doOnSuccess {
                communicationPreferenceDao.updateAll(preferences)
            }

    /**
     * The personId is read once, at call time, so a later change in prefs does not retarget the
     * returned LiveData.
     */
    fun getCommunicationPreferences(): LiveData<Resource<List<CommunicationPreference>>> = prefs.personId.let {
        LiveDataReactiveStreams.fromPublisher(getCommunicationPreferenceFlowable(it))
    }

    private fun getCommunicationPreferenceFlowable(personId: String): Flowable<Resource<List<CommunicationPreference>>> =
            CommunicationPreferenceResource(wiredAPIService, personDb, communicationPreferenceDao, personId).asFlowable()


    /** Debug Loggers */

    object PersonDbLogger : Consumer<GPerson> {
        override fun accept(person: GPerson?) {
            Timber.d("Retrieve personId $person from DB...")
        }
    }

    object PersonFlowableDbLogger : Consumer<GPerson> {
        override fun accept(person: GPerson?) {
            Timber.d("Retrieve personId $person from DB...")
        }
    }

    object PersonUpdatedLogger : Consumer<GPerson> {
        override fun accept(person: GPerson?) {
            Timber.d("Updated  personId $person into both DB and API...")
        }
    }

    object NoOpConsumer : Consumer<ResponseBody> {
        override fun accept(t: ResponseBody?) {
            //NOOP
        }
    }
}
