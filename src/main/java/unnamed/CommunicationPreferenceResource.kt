/*
 * Keeps one person's communication preferences cached in the database and refreshed from two
 * network calls, through the NetworkBoundResource hooks it overrides. createCall merges the
 * purposes list and the communication-type country values into one Response. saveCallResult turns
 * that pair into CommunicationPreference rows and replaces the person's stored rows. loadFromDb
 * streams the stored rows, and shouldFetch decides from them whether to refresh; personId scopes
 * every read, delete and insert.
 */
package unnamed

import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse
import com.pelderio.personrepo.models.countriesvalues.Values
import com.pelderio.personrepo.sharedmodels.request.Purpose
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Response

class CommunicationPreferenceResource(
        val wiredAPIService: AccountRepository,
        val personDb: PersonsDatabase,
        val communicationPreferenceDao: CommunicationPreferenceDao,
        val personId: String)
    : NetworkBoundResource<Pair<List<Purpose>, List<Values>>,
        List<CommunicationPreference>>() {

    override fun saveCallResult(request: Pair<List<Purpose>, List<Values>>): Completable {
        return Completable.fromAction {
            // Deleting before inserting, inside one transaction, replaces the person's whole set,
            // so purposes or agreements absent from the new response do not linger as old rows.
            personDb.runInTransaction {
                communicationPreferenceDao.deleteByPerson(personId)
                communicationPreferenceDao.insertAll(buildCommunicationPreferenceFromPurpose(personId,
                        request.first, request.second))

            }
        }.doOnComplete {
            "Inserted $logTag from Api in DB"
        }
    }

    override fun createCall(): Flowable<Response<Pair<List<Purpose>, List<Values>>>> {
        // zip emits only once both calls have answered, pairing their items in order, and an error
        // from either stream ends the combined stream; LATEST keeps only the newest pair if the
        // subscriber lags.
        return Observable.zip(wiredAPIService.getPurposes(),
                wiredAPIService.getCommunicationTypeCountries("COMMUNICATIONTYPE"),
                BiFunction<Response<List<Purpose>>, Response<CountriesValuesResponse>, Response<Pair<List<Purpose>, List<Values>>>> { purposesResponse, countriesValues ->

                    if (!purposesResponse.isSuccessful) {
                        // A failed purposes call is reported even if the countries call also
                        // failed. Response.error requires an unsuccessful raw response, which the
                        // failed call's raw() is, and an empty body is used when errorBody() is
                        // null.
                        return@BiFunction Response.error(purposesResponse.errorBody()
                                ?: ResponseBody.create(MediaType.parse("json"), ""), purposesResponse.raw())
                    }
                    if (!countriesValues.isSuccessful) {
                        return@BiFunction Response.error(countriesValues.errorBody()
                                ?: ResponseBody.create(MediaType.parse("json"), ""), countriesValues.raw())
                    }

                    val purposes = purposesResponse.body()
                    val values = countriesValues.body()?.values
                    // Both calls succeeded here; a missing purposes body or values list still
                    // gives a success, but with a null body instead of a pair.
                    Response.success(
                            if (purposes != null && values != null) Pair(purposes, values) else null,
                            purposesResponse.raw()
                    )
                }).toFlowable(BackpressureStrategy.LATEST)
    }

    override fun loadFromDb(): Flowable<List<CommunicationPreference>> {
        return communicationPreferenceDao.findByPerson(personId)
                .doOnNext({
                    "Getting $logTag by personId $personId from DB..."
                }).doOnError({
                    "No $logTag by personId $personId from DB..."
                })
    }

    /**
     * Refreshes when nothing is stored or any row is too old; for example, three rows where only
     * one has isDataTooOld set give true.
     */
    override fun shouldFetch(data: List<CommunicationPreference>): Boolean {
        if (data.isEmpty()) {
            return true
        } else {
            for (communicationPreference in data) {
                if (communicationPreference.isDataTooOld) {
                    return true
                }
            }
            return false
        }
    }

    override val logTag: String
        get() = CommunicationPreference::class.java.simpleName

    /**
     * Builds at most one row per agreement across every purpose and consent, so two purposes, each
     * with two consents of three agreements, give up to twelve rows.
     */
    fun buildCommunicationPreferenceFromPurpose(personId: String,
                                                purposes: List<Purpose>,
                                                countriesvalues: List<Values>): List<CommunicationPreference> {
        val preferences = ArrayList<CommunicationPreference>()

        for (purpose in purposes) {
            val purposeName = purpose.purposeType
            for (consent in purpose.consents) {
                val scopeType = consent.scopeType
                for (agreement in consent.agreements) {
                    val consentCommunication = CommunicationPreference.Consent.fromString(agreement.value)
                    // null when no country value matches the agreement type
                    val isActivated = countriesvalues.find {
                        // The first value whose valueCode equals the agreement type decides
                        // activation, and any status other than exactly "ACTIVE" gives false.
                        it.valueCode == agreement.type
                    }?.let { it.status == "ACTIVE" }

                    // An agreement is dropped only when its value is not a known Consent or no
                    // country value matches it; inactive agreements are still stored, with
                    // isActivated false.
                    if (consentCommunication != null && isActivated != null) {
                        preferences.add(CommunicationPreference(
                                personId, purposeName, scopeType, agreement.type,
                                consentCommunication, agreement.displayValue,
                                isActivated, System.currentTimeMillis()))
                    }
                }
            }
        }
        return preferences
    }
}
