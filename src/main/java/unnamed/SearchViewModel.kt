/*
 * Runs the place search screen. Each trimmed query feeds two paths: a LiveData lookup of this
 * account's saved searches, and a debounced Places autocomplete biased by the last location given.
 * Their Resources are zipped into one list for the screen. Selecting a row either touches an
 * existing SearchEntity or inserts a new one, and deleting removes it. mapsApiService must be set
 * before any non-empty query passes the debounce.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SearchViewModel
constructor(private val searchDao: PersonSearchDao, private val prefs: PreferencesManager) : ViewModel() {

    lateinit
    var mapsApiService: MapsApiService

    private var location: LatLng? = null
    // Read once when the view model is built. A later account change is not seen by this instance.
    private val accountId: String = prefs.wiredAccountId

    // Receives each query at once. It drives hasConstraint and the saved-search lookup.
    private val queryInput =
            MutableLiveData<CharSequence>()

    // Feeds the debounced autocomplete path. A PublishProcessor does not replay, so queries sent
    // before placeSearchUiModels is observed are lost.
    private val queryProcessor: PublishProcessor<CharSequence> = PublishProcessor.create()

    val hasConstraint =
            Transformations.map(queryInput, HasConstraintMapper)

    // switchMap drops the previous query's DAO stream, so only the latest query's saved searches
    // are delivered.
    private val recentSearchUiModels =
            Transformations.switchMap(queryInput) { query -> LiveDataReactiveStreams.fromPublisher(getRecentSearchUiModelsFlowable(query)) }

    // Typing "par" then "pari" within 700 ms sends only "pari". distinctUntilChanged skips a query
    // equal to the last one sent. concatMapEager subscribes to overlapping requests but emits them
    // in query order, so a slow older response cannot follow a newer one.
    private val placeSearchUiModels =
            queryProcessor
                    .debounce(DEBOUNCE_RES_TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.computation()).distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMapEager { query -> getPlaceSearchUiModelsFlowable(query) }.run { LiveDataReactiveStreams.fromPublisher(this) }


    /**
     * Getting filter place search models from recent search and places API.
     *
     * @return Resource.loading(),  Resource.error() or Resource.success().
     */
    val searchUiModelsRes: LiveData<Resource<List<SearchUiModel>>>
        get() = Transformations.map(zipLiveData(recentSearchUiModels, placeSearchUiModels), CombinedResultsMapper)

    // Trimming turns "  " into "", so hasConstraint is false, recent searches are listed and
    // autocomplete returns an empty success. Setting queryInput's value requires the main thread.
    fun onInputStateChanged(query: CharSequence) {
        val search = query.trim()
        queryInput.value = search
        queryProcessor.onNext(search)
    }

    fun clearConstraint() {
        // Clears by sending an empty query through both paths.
        onInputStateChanged("")
    }

    fun locationChanged(location: LatLng) {
        // Used only by autocomplete requests made after this call. It is null until the first
        // call.
        this.location = location
    }

    private fun getRecentSearchUiModelsFlowable(query: CharSequence?): Flowable<Resource<List<SearchUiModel>>> {
        // An empty query asks getPreviousRecentSearchList for up to 4 rows. Otherwise
        // findSearchList gets the query and a limit of 2.
        val flowable = if (query.isNullOrEmpty()) {
            searchDao.getPreviousRecentSearchList(accountId, RECENT_SEARCH_SIZE)
        } else {
            searchDao.findSearchList(accountId, query.toString(), ID_SEARCH_SIZE)
        }
        // onErrorReturn turns a DAO failure into one error Resource, after which this stream
        // completes.
        return flowable.compose(SchedulerTransformers.applySchedulersFlowable())
                .map(SearchEntitiesMapper)
                .onErrorReturn(SearchEntitiesErrorMapper)
    }

    private fun getPlaceSearchUiModelsFlowable(query: CharSequence): Flowable<Resource<List<SearchUiModel>>> {
        // An empty query skips the network and emits an empty success right away, so the zipped
        // list still gets its place side.
        return if (query.isNullOrEmpty()) {
            Flowable.just(Resource.success(emptyList()))
        } else {
            // Emits loading first, then the mapped results or the mapped error, on the shared
            // schedulers.
            mapsApiService.autocompleteWithPlaceDetail(query.toString(), location)
                    .map(AutocompleteMapper(query))
                    .onErrorReturn(AutocompleteErrorMapper)
                    .toFlowable()
                    .startWith(Resource.loading())
                    .compose(SchedulerTransformers.applySchedulersFlowable())
        }
    }

    // The returned Observable is cold, so nothing is read or written until it is subscribed.
    fun getUiModelAction(searchUiModel: SearchUiModel): Observable<Resource<SearchEntity>> {
        return when (searchUiModel) {
            is SearchUiModel.RecentSearchModel -> Observable.fromCallable {
                val searchEntity = searchUiModel.entity
                // Stamping the current time on the stored entity before updateSearch marks this
                // recent search as just used.
                searchEntity.lastUpdateTimeInMilli = System.currentTimeMillis()
                searchDao.updateSearch(searchEntity)
                Resource.success(searchEntity)
            }
            is SearchUiModel.PlaceDetailsModel -> Observable.concat(Observable.just(Resource.loading()), Observable.fromCallable {
                // Missing coordinates are stored as 0.0.
                val searchEntity = SearchEntity(
                        searchUiModel.id,
                        accountId,
                        System.currentTimeMillis(),
                        searchUiModel.primaryText.toString(),
                        searchUiModel.secondaryText.toString(),
                        searchUiModel.latitude ?: 0.0,
                        searchUiModel.longitude ?: 0.0)
                searchDao.insertSearch(searchEntity)
                Resource.success(searchEntity)
            }.onErrorReturn(SearchSaveErrorMapper))
            else -> throw IllegalArgumentException("This SearchUiModel is not implemented.")
        }
    }

    fun deleteRecentModel(recent: SearchUiModel.RecentSearchModel): Completable {
        // Deletion runs only on subscription, on whatever thread the subscriber chooses.
        return Completable.fromAction { searchDao.delete(recent.entity) }
    }

    // The DAO limits are 2 rows for a non-empty query and 4 for an empty one. The autocomplete
    // debounce is 700 ms.
    companion object {
        private const val ID_SEARCH_SIZE = 2
        private const val RECENT_SEARCH_SIZE = 4
        private const val DEBOUNCE_RES_TIMEOUT: Long = 700
    }
}
