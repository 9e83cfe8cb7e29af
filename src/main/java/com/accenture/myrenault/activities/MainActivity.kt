/*
 * Hosts the four main tabs in one container, swapping in a fragment for each bottom-navigation
 * selection. Tab changes go through selectTab. It either sets the navigation item, whose listener
 * then calls showTab, or calls showTab directly when the item is already selected. showTab turns
 * the tab index, the guest flag and the stored current-car VIN into a fragment type, then replaces
 * the container's fragment. The tab index is saved across recreation. Intents that arrive at start
 * or through onNewIntent may post a success banner over EventBus for the hosted fragments to show.
 */
package com.accenture.myrenault.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.accenture.myrenault.activities.common.lifecycleobservers.SnackbarListener
import com.accenture.myrenault.features.main.FragmentType
import com.accenture.myrenault.features.main.FragmentTypeEnum
import com.bradeza.configurator.central.model.configuration.Konfig
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import com.accenture.myrenault.features.accesspairing.PairingPresentationActivity
import com.pelderio.carrepo.models.cars.Car
import unnamed.ActivityUtils
import unnamed.AddCarListener
import unnamed.BaseActivity
import unnamed.CarStatusListener
import unnamed.DynamicFileRepository
import unnamed.FragmentLayoutManager
import unnamed.MessageBanner
import unnamed.MessagingViewModel
import unnamed.PreferencesManager
import unnamed.RatingDialog
import unnamed.RemoteFlags
import unnamed.TabRegistry
import unnamed.getOrKey
import unnamed.makeFragment

/**
 * The main screen: the tabs Car, Map, Help and Profile, one fragment each, hosted above a bottom
 * navigation bar.
 */
class MainActivity : BaseActivity(), HasSupportFragmentInjector, CarStatusListener, AddCarListener {

    /**
     * Builds the dialog action without showing it; nothing appears until the caller runs the
     * Runnable.
     */
    companion object {
        /**
         * The content of the app rating offer (AppRateChecker): the rating dialog, worded and
         * routed by the configuration.
         */
        @JvmStatic
        fun setUpRateDialog(activity: Activity, config: Konfig, wording: Map<String, String>): Runnable =
                Runnable { RatingDialog.show(activity, wording, config) }
    }

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remoteConfig: RemoteFlags

    /** Applies the wording to each fragment this activity shows. */
    @Inject
    lateinit var fragmentLayoutManager: FragmentLayoutManager

    @Inject
    lateinit var konfig: Konfig

    @Inject
    lateinit var dynamicFileRepository: DynamicFileRepository

    /** Opened from the welcome screen without signing in ("guest-mode-main-activity"). */
    private var guestMode = false

    /**
     * Set by showTab; onSaveInstanceState stores it so onCreate can reopen the same tab after
     * recreation.
     */
    private var currentTabIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that restored fragments find their injector.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(SnackbarListener(this))
        setContentView(R.layout.activity_main)

        // Read only from the starting intent; onNewIntent does not change it.
        guestMode = intent.getBooleanExtra("guest-mode-main-activity", false)
        // The tabs follow the session (the alerts page is a signed-in person's): built again for it.
        TabRegistry.instance = null

        findViewById<BottomNavigationView>(R.id.main_bottom_navigation).setOnNavigationItemSelectedListener { item ->
            showTab(tabIndexOf(item.itemId))
            true
        }

        // A signed-in start registers the messaging token of this device.
        if (intent.getBooleanExtra("auto-login", false)) {
            // The view model is scoped to this activity, so a recreation reuses the same instance.
            ViewModelProviders.of(this, viewModelFactory).get(MessagingViewModel::class.java).initToken()
        }

        // A first start opens tab 0; after recreation, the index saved in onSaveInstanceState is
        // used.
        selectTab(savedInstanceState?.getInt("main-tab-index", 0) ?: 0)
        showSuccessBanner(intent)
        checkEguides()
    }

    /**
     * The e-guides tab of the help page shows when the notice file is found (its size is known):
     * DISPLAY_EGUIDES is set from that, and on a change the tabs are built again.
     */
    private fun checkEguides() {
        val url = konfig.settings.links.notice
        // defer delays the repository call until subscription, so the call runs on the io
        // scheduler and not on the main thread.
        Observable.defer { dynamicFileRepository.getRemoteFile(url) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ size ->
                    if (prefs.getBoolean("DISPLAY_EGUIDES") != size > 0) {
                        prefs.setBoolean("DISPLAY_EGUIDES", size > 0)
                        TabRegistry.instance = null
                    }
                }, {
                    // The notice file could not be fetched: the current setting stays.
                })
    }

    /**
     * The flows that end on the main screen (pairing, PIN setup) bring it back to the top with
     * their result.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Returning flows always land on the car tab, whatever tab was open.
        selectTab(FragmentTypeEnum.CAR_TYPE.tabIndex)
        showSuccessBanner(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The key matches the one onCreate reads when it restores the tab.
        outState.putInt("main-tab-index", currentTabIndex)
        super.onSaveInstanceState(outState)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    private fun selectTab(tabIndex: Int) {
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.main_bottom_navigation)
        // The tab index is used as the menu position, so the menu order must match the tabIndex
        // values of FragmentTypeEnum.
        val itemId = bottomNavigation.menu.getItem(tabIndex).itemId
        if (bottomNavigation.selectedItemId == itemId) {
            showTab(tabIndex)
        } else {
            // Selecting the item calls the listener, which shows the tab.
            bottomNavigation.selectedItemId = itemId
        }
    }

    /**
     * The car tab opens the new-car screen while no car is stored (guest mode included); the
     * other tabs always show their own screen.
     */
    private fun showTab(tabIndex: Int) {
        val fragmentType = FragmentTypeEnum.fromInt(tabIndex).apply(guestMode, prefs.getCurrentCarVin())
        currentTabIndex = tabIndex
        // replace removes the fragment the container holds. The tag lets the new one be found by
        // fragmentType.tag. commit runs the change asynchronously.
        supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragmentType.makeFragment(), fragmentType.tag)
                .commit()
    }

    /** The add button of the car page opens the new-car screen in the car tab. */
    override fun onAddButtonClicked() {
        // Neither currentTabIndex nor the navigation selection changes here, so the car tab stays
        // selected.
        supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, FragmentType.NEW_CAR.makeFragment(), FragmentType.NEW_CAR.tag)
                .commit()
    }

    /**
     * The car added by the new-car form becomes the current car and the car tab shows it; a car
     * that can be paired opens the pairing presentation.
     */
    override fun onAddCarResult(vin: String, cars: List<Car>) {
        // The VIN is stored before showTab so that the car tab shows the car, not the new-car
        // screen.
        prefs.setCurrentCarVin(vin)
        showTab(FragmentTypeEnum.CAR_TYPE.tabIndex)
        EventBus.getDefault().post(MessageBanner.success(wording.getOrKey("vehicle_added")))
        // If no car in the list has this VIN, or generateIntent gives null, no activity starts.
        // Otherwise the intent carries vehicle_added set to true.
        cars.find { it.vin == vin }?.let { PairingPresentationActivity.generateIntent(this, remoteConfig, it) }?.let {
            startActivity(it.putExtra("vehicle_added", true))
        }
    }

    /**
     * Any other id, the car tab's included, maps to the car tab.
     */
    private fun tabIndexOf(itemId: Int): Int = when (itemId) {
        R.id.tab_map -> FragmentTypeEnum.MAP_TYPE.tabIndex
        R.id.tab_help -> FragmentTypeEnum.HELP_TYPE.tabIndex
        R.id.tab_profile -> FragmentTypeEnum.PROFILE_TYPE.tabIndex
        else -> FragmentTypeEnum.CAR_TYPE.tabIndex
    }

    /**
     * "pairing_Success" and "from_intent_extra" ("init_pin_code") name the wording of the
     * success banner shown on return.
     */
    private fun showSuccessBanner(intent: Intent) {
        // pairing_Success takes precedence over from_intent_extra. With neither, the key is null
        // and no banner is posted. Example: from_intent_extra set to init_pin_code posts the
        // wording for init_pin_code.
        val wordingKey = when {
            intent.getBooleanExtra("pairing_Success", false) -> "pairing_Success"
            else -> intent.getStringExtra("from_intent_extra")
        }
        wordingKey?.let {
            EventBus.getDefault().post(MessageBanner.success(wording.getOrKey(it)))
        }
    }
}
