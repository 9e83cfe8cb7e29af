/*
 * Hosts a step-by-step pairing flow that uses one fragment sequence for IVI vehicles and another
 * for ZE vehicles. The vehicle_IVI intent extra, which defaults to true, chooses the sequence, and
 * the contract_check_otp remote flag chooses the first page. Button actions arrive through
 * onClick, which maps each ButtonActionType either to a Pages value or to an exit.
 * getFragmentInstance then turns a page into a StepFragment for the current vehicle type, and the
 * breadcrumb shows that fragment's step. The flow ends by finishing, or by opening a success
 * screen or MainActivity with clear-top and new-task flags.
 */
package com.accenture.myrenault.features.accesspairing

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import com.accenture.myrenault.activities.MainActivity
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.accenture.myrenault.features.accesspairing.ivi.IviConnectionSuccessActivity
import com.accenture.myrenault.features.accesspairing.ze.ZeConnectionSuccessActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_connectivity_check.*
import unnamed.AppBarBreadCrumbBinding
import unnamed.BaseActivity2
import unnamed.FragmentLayoutManager
import unnamed.IviCheckStep3Fragment
import unnamed.IviDataUseFragment
import unnamed.OtpStep3Fragment
import unnamed.OtpStep4Fragment
import unnamed.PairOtpStepOneFragment
import unnamed.PairPhoneFragment
import unnamed.PairingActionListener
import unnamed.PairingZeContractCheckFragment
import unnamed.PairingZeDataCheckFragment
import unnamed.PreferencesManager
import unnamed.RemoteFlags
import unnamed.StepFragment
import unnamed.ToolbarHelper
import unnamed.ZeCheckStep2Fragment
import unnamed.ZeCheckStep3Fragment
import unnamed.ZeCheckStep4Fragment
import unnamed.getOrKey
import unnamed.replaceFragmentSafely
import unnamed.trackEvent

class PairCheckActivity : BaseActivity2(), HasSupportFragmentInjector, PairingActionListener {
    @Inject
    lateinit var ultimateHelper: FragmentLayoutManager

    @Inject
    lateinit var wording: Map<String, String>

    @Inject
    lateinit var remoteConfig: RemoteFlags

    @Inject
    lateinit var prefs: PreferencesManager

    private lateinit var binding: AppBarBreadCrumbBinding

    /**
     * This is overwritten from the intent in onCreate before setToolbar or any fragment lookup
     * reads it.
     */
    private var isIviVehicle = true

    /**
     * supportFragmentInjector returns this injector so that fragments hosted here can be injected
     * by Dagger.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connectivity_check)
        isIviVehicle = intent.getBooleanExtra("vehicle_IVI", true)

        setToolbar()

        // Up navigation goes back to MainActivity. FLAG_ACTIVITY_CLEAR_TOP removes any activities
        // stacked above an existing MainActivity in the task.
        binding.toolbar.setNavigationOnClickListener {
            val launchNextActivity = Intent(applicationContext, MainActivity::class.java)
            launchNextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(launchNextActivity)
            finish()
        }

        // The first page is added only on first creation. After recreation the FragmentManager
        // restores the current fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // With the flag off, an IVI vehicle starts at STEP2 (IviDataUseFragment) and a ZE
            // vehicle starts at STEP6 (PairPhoneFragment). With the flag on, either type starts at
            // STEP1.
            val page = if (!remoteConfig.getBoolean("contract_check_otp") && isIviVehicle) {
                Pages.STEP2
            } else if (!remoteConfig.getBoolean("contract_check_otp") && !isIviVehicle) {
                Pages.STEP6
            } else
                Pages.STEP1

            supportFragmentManager
                .beginTransaction()
                .add(R.id.container, getFragmentInstance(page))
                .commit()

            // The breadcrumb is hidden only for ZE vehicles.
            if (!isIviVehicle)
                bread_crumb.visibility = View.GONE
        }
    }

    private fun setToolbar() = ToolbarHelper.setStandardToolbar(
        this,
        binding.toolbar,
        wording.getOrKey(if (isIviVehicle) "pairing_ivi_connect_title" else "pairing_ze_connect_title")
    )

    /**
     * Each action either moves to a fixed page, whatever page is current, or leaves the flow. Any
     * action not listed only shows a toast.
     */
    override fun onClick(actionType: ButtonActionType) {
        when (actionType) {
            ButtonActionType.CONTINUE -> {
                // These ZE analytics labels are sent for both vehicle types.
                this.trackEvent(
                    "Pairing ZE",
                    "pairing ze | step 1 contract",
                    "Continue"
                )
                setFragmentPage(Pages.STEP2)
            }
            ButtonActionType.IS_READY -> setFragmentPage(Pages.STEP3)
            ButtonActionType.DISPLAY_CODE -> setFragmentPage(Pages.STEP4)
            ButtonActionType.ENTER_CODE -> setFragmentPage(Pages.STEP5)
            ButtonActionType.ADD_NUMBER -> setFragmentPage(Pages.STEP6)
            ButtonActionType.ERROR_DATA_UPLOAD -> {
                this.trackEvent("Pairing ZE", "Step 3 | Connection", "Error | Actualize")
                this.finish()
            }
            ButtonActionType.DONE -> {
                this.trackEvent("Pairing ZE", "Step 3 | Connection", "Validation")
                // The success screen depends on the vehicle type, and the flags clear the task so
                // that back does not return into the pairing flow.
                val mIntent = Intent(applicationContext, getConnectSucessActivityClass(isIviVehicle))
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(mIntent)
                finish()
            }
            ButtonActionType.EXIT -> finish()
            else -> Toast.makeText(applicationContext, "Action not managed !", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun getConnectSucessActivityClass(isIVI: Boolean): Class<*> {
        return if (isIVI) IviConnectionSuccessActivity::class.java else ZeConnectionSuccessActivity::class.java
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    /**
     * Unlike the first page added in onCreate, every page reached through here also updates the
     * breadcrumb from the fragment's getStepValue.
     */
    private fun setFragmentPage(page: Pages) {
        val fragment = getFragmentInstance(page)
        replaceFragmentSafely(fragment, R.id.container)
        binding.breadCrumb.setStep(fragment.getStepValue())
    }

    /**
     * The same page gives different fragments per vehicle type. For example, STEP4 gives
     * OtpStep3Fragment for IVI and ZeCheckStep4Fragment for ZE, while STEP6 gives
     * PairPhoneFragment for both.
     */
    private fun getFragmentInstance(page: Pages): StepFragment =
        if (isIviVehicle)
            getFragmentByPageIVI(page)
        else
            getFragmentByPageZe(page)

    /**
     * The when covers every Pages constant with no else, so a new constant needs a branch here and
     * in getFragmentByPageZe.
     */
    private fun getFragmentByPageIVI(page: Pages): StepFragment {
        return when (page) {
            Pages.STEP1 -> PairOtpStepOneFragment()
            Pages.STEP2 -> IviDataUseFragment()
            Pages.STEP3 -> IviCheckStep3Fragment()
            Pages.STEP4 -> OtpStep3Fragment()
            Pages.STEP5 -> OtpStep4Fragment()
            Pages.STEP6 -> PairPhoneFragment()
        }
    }

    private fun getFragmentByPageZe(page: Pages): StepFragment {
        return when (page) {
            Pages.STEP1 -> PairingZeContractCheckFragment()
            Pages.STEP2 -> ZeCheckStep2Fragment()
            Pages.STEP3 -> ZeCheckStep3Fragment()
            Pages.STEP4 -> ZeCheckStep4Fragment()
            Pages.STEP5 -> PairingZeDataCheckFragment()
            Pages.STEP6 -> PairPhoneFragment()
        }
    }

    companion object {
        /**
         * These are abstract positions in the flow, and each vehicle type maps them to its own
         * fragments.
         */
        enum class Pages {
            STEP1, STEP2, STEP3, STEP4, STEP5, STEP6
        }
    }
}
