/*
 * Runs the signed-out welcome screen. It fills the title and buttons from the injected wording
 * map, sends the user to sign-up, sign-in, guest browsing or the phone dialer, and logs an
 * analytics event for each choice. onCreate runs injection before anything reads the injected
 * members, then sets the texts, asks the rate checker whether to prompt, and starts the background
 * phone check. When the build store reports several language variants, a spinner appears, and
 * picking a different language stores that variant and restarts the process at the splash screen.
 * A successful sign-in result closes this screen.
 */
package com.accenture.myrenault.features.unloggedhome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import com.accenture.myrenault.R
import com.accenture.myrenault.activities.MainActivity
import com.accenture.myrenault.activities.common.lifecycleobservers.SnackbarListener
import com.accenture.myrenault.activities.splashscreen.SplashScreenActivity
import com.accenture.myrenault.features.signin.SignInActivity
import com.accenture.myrenault.features.signup.SignUpActivity
import com.accenture.myrenault.utils.FontUtils
import com.jakewharton.processphoenix.ProcessPhoenix
import com.bradeza.configurator.central.helpers.BuildLangVariant
import com.bradeza.configurator.central.model.configuration.Konfig

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import unnamed.ActivityLauncher
import unnamed.ActivityUtils
import unnamed.AppRateChecker
import unnamed.BaseActivity
import unnamed.BuildLangVariantStore
import unnamed.MessageBanner
import unnamed.PhoneVerificationFacade
import unnamed.WordingUtils
import unnamed.getOrKey
import unnamed.screenView
import unnamed.trackEvent

class LoginActivity : BaseActivity() {

    companion object {
        val TAG = LoginActivity::class.java.simpleName
    }

    /**
     * Texts are looked up here by key: through getOrKey for the view labels and through
     * WordingUtils.get for the account-deletion banner.
     */
    @Inject
    lateinit var wording: Map<String, String>
    /**
     * Read only by callRenaultAssistance, for the phone number handed to the dialer.
     */
    @Inject
    lateinit var config: Konfig


    /**
     * Source of the language variants. It says whether there are several, lists them, gives the
     * current one, and stores a new choice just before the restart.
     */
    @Inject
    lateinit var buildUtils: BuildLangVariantStore

    /**
     * Asked once on each onCreate whether the rate prompt should be shown on this activity.
     */
    @Inject
    lateinit var launchManager: AppRateChecker

    /** Backgound phone verification facade  */
    @Inject
    lateinit var securityFacade: PhoneVerificationFacade


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members are set before any view is
        // inflated.
        ActivityUtils.inject(this)
        // super.onCreate comes after injection and before setContentView, so the lifecycle
        // observer and the views are set up on an injected activity.
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(SnackbarListener(this))
        setContentView(R.layout.activity_login)

        findViewById<View>(R.id.login_background)


        setButtonStyle()

        findViewById<TextView>(R.id.mainTitle).text = wording.getOrKey(
            "main_page_title")
        findViewById<Button>(R.id.login_btn_signup).text = wording.getOrKey(
            "main_signup_btn")
        findViewById<Button>(R.id.login_btn_signin).text = wording.getOrKey(
            "main_signin_btn")
        findViewById<TextView>(R.id.login_txt_renault_assistance).text = wording.getOrKey(
            "main_renault_assistance_call")
        // show rate dialog if needed
        launchManager.checkShowRate(this)

        // The spinner area is made visible only inside this branch, so with a single variant no
        // language picker is shown or wired.
        if (buildUtils.hasSeveralLangVariants()) {

            showLangSpinner()
            initLangSpinner()


        }

        // starts the background security verification (if necessary)
        securityFacade.launchBackgroundPhoneVerification(false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from sign-up or the guest screen logs the welcome
        // page view again.
        screenView("Welcome page", "Home")
    }

    override fun onResume() {
        super.onResume()
        val callingIntent = intent
        callingIntent?.let {
            // The extra is read on every resume and never cleared, so the success banner is posted
            // again each time the activity resumes with the same intent.
            if (callingIntent.getBooleanExtra("account-suppression-success-ribbon", false)) {
                val bus = EventBus.getDefault()
                bus.post(MessageBanner.success(WordingUtils.get(wording, "account_suppression_success_popup_title")))
            }
        }
    }

    private fun initLangSpinner() {
        if (isProdEnvironment()) {
            setLangSpinnerForProduction(this, buildUtils)
        } else {
            setLangSpinnerForNonProduction(this, buildUtils)
        }
    }

    /**
     * Sets the Lang spinner for a non production build.
     *
     * @param context The current context
     * @param buildUtils The rep to be used
     */
    private fun setLangSpinnerForNonProduction(context: Context, buildUtils: BuildLangVariantStore) {

        // The adapter holds the variant objects themselves, so each row's label comes from the
        // variant's toString.
        val availableBuildLangVariants = buildUtils.getAvailableBuildLangVariants()
        val currentVariant = buildUtils.retrieveBuildVariant()
        val spinnerArrayAdapter = ArrayAdapter(context, R.layout.spinner_lang_dropdown_item, availableBuildLangVariants)

        findViewById<Spinner>(R.id.lang_spinner).adapter = spinnerArrayAdapter
        findViewById<Spinner>(R.id.lang_spinner).setSelection(spinnerArrayAdapter.getPosition(currentVariant))
        findViewById<Spinner>(R.id.lang_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    val spinner = findViewById<Spinner>(R.id.lang_spinner)
                    val currentBuildVariant = spinner.selectedItem as? BuildLangVariant
                    currentBuildVariant?.let {
                        // The check is by identity. A restart is skipped only when the selected
                        // item is the very object returned by retrieveBuildVariant, which also
                        // covers the callback the spinner fires for the initial selection.
                        if (currentBuildVariant !== currentVariant) {
                            buildUtils.storeBuildVariant(currentBuildVariant)
                            // The new variant is stored first, so the fresh process started at the
                            // splash screen reads it.
                            ProcessPhoenix.triggerRebirth(context, Intent(context, SplashScreenActivity::class.java))
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Sets the lang spinner for a production build.
     *
     * @param context The current context
     * @param buildUtils The rep to be used
     */
    private fun setLangSpinnerForProduction(context: Context, buildUtils: BuildLangVariantStore) {

        val availableBuildLangVariants = buildUtils.getAvailableBuildLangVariants()
        val currentVariant = buildUtils.retrieveBuildVariant()
        // Labels are the variants' display names with the first letter capitalised, in list order.
        // For example, variants with "français" and "english" give ["Français", "English"].
        val displays = availableBuildLangVariants.map { it.languageDisplay.capitalize() }
        // The current variant must be in the available list. With current = the second variant
        // above, indexOf gives 1 and the label is "English". A variant not in the list gives -1,
        // and indexing with it throws.
        val currentBuildVariantDisplay = displays[availableBuildLangVariants.indexOf(currentVariant)]

        val spinnerArrayAdapter = ArrayAdapter(context, R.layout.spinner_lang_dropdown_item, displays)

        findViewById<Spinner>(R.id.lang_spinner).adapter = spinnerArrayAdapter
        // Selecting by label puts the spinner on the current language before the listener is
        // attached.
        findViewById<Spinner>(R.id.lang_spinner).setSelection(spinnerArrayAdapter.getPosition(
            currentBuildVariantDisplay))
        findViewById<Spinner>(R.id.lang_spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                    val spinner = findViewById<Spinner>(R.id.lang_spinner)
                    val selectedLangClicked = spinner.selectedItem as? String
                    selectedLangClicked?.let {
                        // Labels are compared by value, so the spinner's first callback for the
                        // preselected label does not restart the app. Only a different label does.
                        if (selectedLangClicked != currentBuildVariantDisplay) {
                            // position can index the variant list because displays was built by
                            // map from that list in the same order.
                            buildUtils.storeBuildVariant(availableBuildLangVariants[position])
                            ProcessPhoenix.triggerRebirth(context, Intent(context, SplashScreenActivity::class.java))
                        }
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {}
            }
    }

    /**
     * Centres the call area next to the now visible spinner area, and lets the arrow image open
     * the spinner's dropdown by simulating a click on it.
     */
    private fun showLangSpinner() {
        val call_ll = findViewById<LinearLayout>(R.id.call_area)
        call_ll.gravity = Gravity.CENTER

        val spinner_ll = findViewById<LinearLayout>(R.id.spinner_area)
        spinner_ll.visibility = View.VISIBLE

        val arrow_button = findViewById<ImageView>(R.id.arrow_button)
        arrow_button.setOnClickListener {
            findViewById<Spinner>(R.id.lang_spinner).performClick()
        }
    }

    private fun setButtonStyle() {
        // Only the sign-in button gets the light font. The sign-up button keeps its layout
        // typeface.
        val typeFace = FontUtils.getFont(this, FontUtils.RenaultFont.LIGHT)
        val fontRef = findViewById<View>(R.id.login_btn_signin) as TextView
        fontRef.typeface = typeFace
    }

    /**
     * Shows activity to create account.
     *
     * @param view the view we clicked
     */
    @Suppress("UNUSED_PARAMETER")
    fun signUp(view: View) {
        trackEvent("Welcome page", "Sign up")
        startActivity(Intent(this, SignUpActivity::class.java))
    }

    /**
     * Shows activity to login with an existing account.
     *
     * @param view the view we clicked
     */
    @Suppress("UNUSED_PARAMETER")
    fun signIn(view: View) {
        trackEvent("Welcome page", "Sign in")
        // Request code 999 is the value onActivityResult checks, so the two must stay equal.
        startActivityForResult(Intent(this, SignInActivity::class.java), 999)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result from sign-in closes the welcome screen. A cancelled or failed sign-in
        // leaves it in place.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * Shows the the invite guest mode activity.
     *
     * @param view the view we clicked
     */
    @Suppress("UNUSED_PARAMETER")
    fun inviteExplore(view: View) {

        // Adds the boolean extra guest-mode-main-activity. This screen is not finished, so back
        // from the main screen returns here.
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("guest-mode-main-activity", true)
        }
        trackEvent("Discover", "Sign up later")
        startActivity(intent)
    }

    /**
     * Starts the phone dialer with given number.
     *
     * @param view the view we clicked
     */
    @Suppress("UNUSED_PARAMETER")
    fun callRenaultAssistance(view: View?) {
        // The event is logged before the dialer opens, with the number read from config.contact.
        trackEvent("Welcome page", "Contact Acme", "Call Acme Assistance")
        // This method launches the dialer with the phone number as parameter
        ActivityLauncher.launchDialer(this, config.contact.renaultAssistance.phoneNumber)
    }

    private fun isProdEnvironment(): Boolean {
        return true
    }

}
