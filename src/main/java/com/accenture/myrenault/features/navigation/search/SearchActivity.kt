/*
 * Lets the user type a place query, lists matching and recent places from SearchViewModel, and
 * returns the chosen place to the calling activity. Typed text goes through a TextWatcher into the
 * view model, whose LiveData drives the clear button and the PlaceSearchAdapter contents. The
 * adapter reports taps back here. A resolved place finishes with RESULT_OK plus coordinates and
 * primary text, a failed stream finishes with RESULT_ERROR, and back finishes with
 * RESULT_CANCELED. Device positions from MRLocationListener are forwarded to the view model, and
 * every Rx subscription is held in one CompositeDisposable cleared in onDestroy.
 */
package com.accenture.myrenault.features.navigation.search

import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableObserver
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import com.accenture.myrenault.R
import com.accenture.myrenault.features.navigation.permissions.MapPermissionChecker
import com.accenture.myrenault.features.navigation.utils.MRLocationListener
import com.google.android.gms.maps.model.LatLng
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import timber.log.Timber
import unnamed.ActivitySearchBinding
import unnamed.BaseActivity2
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Completable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import unnamed.PlaceAutoCompleteInterface
import unnamed.PlaceSearchAdapter
import unnamed.SchedulerTransformers
import unnamed.SearchEntity
import unnamed.SearchUiModel
import unnamed.SearchViewModel
import unnamed.SnackbarHelper
import unnamed.ActivityUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.forcingTopScrollAfterInsertion
import unnamed.screenView

class SearchActivity : BaseActivity2(), PlaceAutoCompleteInterface, View.OnClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fusedLocationClient: FusedLocationProviderClient

    @Inject
    lateinit var wording: Map<String, String>


    /**
     * Built with this activity as its PlaceAutoCompleteInterface, so place and delete-icon taps on
     * rows arrive in onPlaceClick and onDeleteIconClick.
     */
    private val placeAdapter: PlaceSearchAdapter by lazy { PlaceSearchAdapter(this) }
    private lateinit var searchViewModel: SearchViewModel

    private var locationListener: MRLocationListener? = null

    private lateinit var permissionChecker: MapPermissionChecker

    private lateinit var binding: ActivitySearchBinding
    /**
     * Collects the subscriptions made in onPlaceClick and onDeleteIconClick so that onDestroy can
     * dispose any still running.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are assigned before the base
        // class or any later step reads them.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)

        // Needs the injected viewModelFactory, so it must follow the inject call.
        searchViewModel = ViewModelProviders.of(this, viewModelFactory).get(SearchViewModel::class.java)
        // The binding must exist before initViews and subscribeUi, which both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        initViews()
        subscribeUi()

        // Deferred by 200 ms. The state check skips initData if the activity was destroyed in the
        // meantime. Text set there passes through the watcher added in initViews, so the view
        // model receives the restored query.
        Handler().postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                initData(savedInstanceState)
            }
        }, 200)

        // Registered as a lifecycle observer before the location listener, which is given this
        // checker.
        permissionChecker = MapPermissionChecker(this, wording, null)
        lifecycle.addObserver(permissionChecker)

        permissionChecker.requestRightLocation()

        permissionChecker.enableLocation(true)


        // position may be null, in which case no updates are observed. Null positions are ignored
        // rather than passed to the view model.
        locationListener = MRLocationListener(fusedLocationClient, permissionChecker).also {
            it.position?.observe(this, Observer { latLng ->
                if (latLng != null) {
                    searchViewModel.locationChanged(latLng)
                }
            })
            lifecycle.addObserver(it)
        }

    }

    /**
     * Each value is taken from saved state if its key is present, otherwise from the intent extra.
     * Because onSaveInstanceState always writes both keys, a recreated activity always uses saved
     * values. Example: a query cleared to "" before rotation restores as setText(""), not
     * clearConstraint().
     */
    private fun initData(bundle: Bundle?) {
        val inputText: String? = if (bundle != null && bundle.containsKey(INPUT_TEXT_SAVED_INSTANCE)) {
            bundle.getString(INPUT_TEXT_SAVED_INSTANCE)
        } else {
            intent?.getStringExtra(INPUT_AUTOCOMPLETE_EXTRA_ARGUMENT)
        }
        val hintText: String? = if (bundle != null && bundle.containsKey(HINT_TEXT_SAVED_INSTANCE)) {
            bundle.getString(HINT_TEXT_SAVED_INSTANCE)
        } else {
            intent?.getStringExtra(HINT_AUTOCOMPLETE_EXTRA_ARGUMENT)
        }
        if (hintText != null) {
            binding.searchEt.hint = hintText
        } else {
            // Fallback hint from the injected wording map when neither saved state nor the intent
            // supplies one.
            binding.searchEt.hint = wording["srp_departure_placeholder"]
        }
        if (inputText != null) {
            binding.searchEt.setText(inputText)
        } else {
            // With no initial text, the watcher is never triggered, so the view model is reset
            // directly.
            searchViewModel.clearConstraint()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Both keys are written every time, which initData relies on to prefer saved state over
        // intent extras.
        outState.putString(INPUT_TEXT_SAVED_INSTANCE, binding.searchEt.text.toString())
        outState.putString(HINT_TEXT_SAVED_INSTANCE, binding.searchEt.hint.toString())
        super.onSaveInstanceState(outState)

    }

    override fun onBackPressed() {
        // Signals the caller that no place was chosen before the normal back handling finishes the
        // activity.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        // Reports the screen view on each start, with category "navigation" after lowercasing.
        screenView(AT_SCREEN_VIEW, NAVIGATION.lowercase())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes pending place or delete subscriptions so their callbacks don't touch the
        // binding of a destroyed activity.
        compositeDisposable.clear()
    }


    /**
     * Initialize UI view.
     */
    private fun initViews() {

        binding.backButton.setOnClickListener { onBackPressed() }

        binding.resultsRecyclerView.let {
            it.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            it.setHasFixedSize(true)
            it.adapter = placeAdapter
            it.forcingTopScrollAfterInsertion()
        }

        binding.clearButton.setOnClickListener(this)

        val simpleTextWatcher: TextWatcher = object : TextWatcher {
            // Fires for every edit, including setText from initData and the clear button, so the
            // view model sees each change.
            override fun afterTextChanged(s: Editable) {
                Timber.w("afterTextChanged triggered: $s")
                searchViewModel.onInputStateChanged(s.toString())
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // noop
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // noop
            }
        }

        binding.searchEt.addTextChangedListener(simpleTextWatcher)
        binding.searchEt.requestFocus()
    }

    private fun subscribeUi() {

        searchViewModel.hasConstraint.observe(this@SearchActivity, Observer {
            // Comparing with true treats a null value as false, which hides the button.
            binding.clearButton.visibility = if (true == it) View.VISIBLE else View.GONE
        })

        // A null resource, or one with null or empty data, empties the list. Errors carried in the
        // resource are only logged at DEBUG and never shown to the user.
        searchViewModel.searchUiModelsRes.observe(this@SearchActivity, Observer {
            if (it == null) {
                placeAdapter.clear()
                return@Observer
            }

            val data = it.data
            if (!data.isNullOrEmpty()) {
                placeAdapter.setData(data)
            } else {
                placeAdapter.clear()
            }

            val throwable = it.throwable
            // A combined exception is unpacked so that each inner throwable is logged separately.
            if (throwable is Resource.MultiThrowableException) {
                val exception = throwable.throwables

                for (el in exception) {
                    Timber.log(Log.DEBUG, el)
                }

            } else throwable?.let { t -> Timber.log(Log.DEBUG, t) }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Setting empty text goes through the watcher, so the view model is notified and the
            // clear button can hide.
            R.id.clearButton -> binding.searchEt.setText("")
        }
    }

    /**
     * The stream can emit several resources. The loading flag follows each emission's status. Only
     * SUCCESS with non-null data finishes the activity, while an ERROR emission with a throwable
     * shows a snackbar and keeps the screen open. A SUCCESS without data changes nothing but the
     * loading flag.
     */
    override fun onPlaceClick(searchUiModel: SearchUiModel) {
        compositeDisposable.add(
            searchViewModel
                .getUiModelAction(searchUiModel)
                .compose(SchedulerTransformers.applySchedulers())
                .subscribeWith(object : DisposableObserver<Resource<SearchEntity?>>() {
                    override fun onNext(searchEntityResource: Resource<SearchEntity?>) {
                        binding.setLoading(searchEntityResource.status == Status.LOADING)
                        val data = searchEntityResource.data
                        if (searchEntityResource.status == Status.SUCCESS && data != null) {
                            val intent = Intent()
                            intent.putExtra(
                                LAT_LNG_INTENT_EXTRA_ARGUMENT, LatLng(
                                    data.latitude, data.longitude
                                )
                            )
                            intent.putExtra(
                                PRIMARY_TEXT_INTENT_EXTRA_ARGUMENT, data.primaryText
                            )
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else if (searchEntityResource.status == Status.ERROR && searchEntityResource.throwable != null) {
                            SnackbarHelper.showError(
                                binding.root,
                                wording["navigation_address_error"]
                            )
                        }
                    }

                    // A terminal stream failure, as opposed to an ERROR resource, ends the search
                    // and passes the exception message to the caller. That message may be null.
                    override fun onError(e: Throwable) {
                        binding.setLoading(false)
                        val intent = Intent()
                        intent.putExtra(ERROR_MESSAGE_INTENT_EXTRA_ARGUMENT, e.message)
                        setResult(RESULT_ERROR, intent)
                        finish()
                    }

                    override fun onComplete() {
                        binding.setLoading(false)
                    }
                })
        )
    }

    /**
     * The row is removed from the adapter only after the delete completes. notifyItemRemoved uses
     * the position from the tap and is skipped when the model is no longer in the adapter's data.
     */
    override fun onDeleteIconClick(position: Int, deleteModel: SearchUiModel.RecentSearchModel) {
        val completable: Completable = searchViewModel.deleteRecentModel(deleteModel)
        compositeDisposable.add(
            completable.compose(SchedulerTransformers.applySchedulersCompletable()).subscribeWith(
                object : DisposableCompletableObserver() {
                    override fun onComplete() {
                        if (placeAdapter.data.remove(deleteModel)) {
                            placeAdapter.notifyItemRemoved(position)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Unlike other errors, this message is a fixed literal rather than an
                        // entry from the wording map.
                        SnackbarHelper.showError(binding.root, "Error during database delete.")
                    }
                }
            )
        )
    }

    companion object {
        /**
         * Private keys used only by onSaveInstanceState and initData.
         */
        private const val INPUT_TEXT_SAVED_INSTANCE = "com:renault:navigation:saved-input-text"
        private const val HINT_TEXT_SAVED_INSTANCE = "com:renault:navigation:saved-hint-text"
        private const val NAVIGATION = "Navigation"
        private const val AT_SCREEN_VIEW = "nav | destination selection"
        /**
         * Custom result code set by onPlaceClick on stream failure. The platform's RESULT_OK is -1
         * and RESULT_CANCELED is 0, so 3 is distinct from both.
         */
        const val RESULT_ERROR = 3
        /**
         * Public keys read by callers from the result intent, or supplied by them to prefill the
         * query and hint.
         */
        const val ERROR_MESSAGE_INTENT_EXTRA_ARGUMENT = "com:renault:navigation:error-msg"
        const val LAT_LNG_INTENT_EXTRA_ARGUMENT = "com:renault:navigation:lat-lng"
        const val PRIMARY_TEXT_INTENT_EXTRA_ARGUMENT = "com:renault:navigation:primary-text"
        const val INPUT_AUTOCOMPLETE_EXTRA_ARGUMENT = "com:renault:navigation:input-extra-arg"
        const val HINT_AUTOCOMPLETE_EXTRA_ARGUMENT = "com:renault:navigation:hint-extra-arg"
    }
}
