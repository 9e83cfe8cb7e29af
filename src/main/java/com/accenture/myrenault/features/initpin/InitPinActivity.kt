/*
 * Hosts a four-step PIN setup flow in one fragment container, under a toolbar and a breadcrumb. On
 * first creation it adds the step 1 fragment. Later steps come from changeFragment, which builds
 * the step's fragment, replaces the container content and moves the breadcrumb. Toolbar navigation
 * and goBackToMainActivity both end the flow by returning to MainActivity. The activity also
 * serves Dagger's fragment injector to its fragments.
 */
package com.accenture.myrenault.features.initpin

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import com.accenture.myrenault.activities.MainActivity
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import javax.inject.Named
import unnamed.BaseActivity2
import unnamed.BaseFaqFragment
import unnamed.BreadCrumbLayoutBindingBase
import unnamed.FragmentLayoutManager
import unnamed.InitPinStep1Fragment
import unnamed.InitPinStep2Fragment
import unnamed.InitPinStep3Fragment
import unnamed.InitPinStep4Fragment
import unnamed.ToolbarHelper2
import unnamed.getOrKey
import unnamed.replaceFragment

class InitPinActivity : BaseActivity2(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var ultimateHelper: FragmentLayoutManager
    @Inject
    @field:Named("WORDING")
    lateinit var wording: Map<String, String>
    private lateinit var binding: BreadCrumbLayoutBindingBase
    private var countDownTimer: CountDownTimer? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields such as wording are set, and
        // fragments restored by super.onCreate can reach fragmentInjector.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this@InitPinActivity, R.layout.activity_init_pin) as BreadCrumbLayoutBindingBase
        ToolbarHelper2.setupToolbar(this, binding.toolbar, getOrKey(wording, "pin_code_page_title"))
        binding.toolbar.setNavigationOnClickListener { goBackToMainActivity() }

        // The fragment manager restores the current fragment on recreation, so adding step 1 again
        // would stack a second fragment in the container.
        if (savedInstanceState == null) {
            val ft = supportFragmentManager.beginTransaction()
            ft.add(R.id.container, this.getFragmentByPage(1)).commit()
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * step value start to 1
     */
    fun changeFragment(step: Int, args: Bundle? = null) {
        // An out-of-range step falls back to step 1, e.g. step 5 gives InitPinStep1Fragment.
        val fragment = getFragmentByPage(step)
        args?.apply { fragment.arguments = this }
        replaceFragment(fragment, R.id.container)
        // The breadcrumb takes its step from the fragment's own getStepValue, not from the step
        // argument.
        binding.breadCrumb.setStep(fragment.getStepValue())
    }

    /**
     * With isSuccess true, the extra lets MainActivity see that PIN setup was completed. The flags
     * bring MainActivity to the top, and finish() removes this activity.
     */
    fun goBackToMainActivity(isSuccess: Boolean = false) {
        val mainActivityIntent = Intent(this.applicationContext, MainActivity::class.java)
        if (isSuccess) {
            mainActivityIntent.putExtra("from_intent_extra", "init_pin_code")
        }
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(mainActivityIntent)
        finish()
    }

    /**
     * Return content fragment depending on pageValue (Starting to 1!)
     */
    fun getFragmentByPage(pageValue: Int): BaseFaqFragment {
        // Valid pages are 1 to 4. Any other value, including 0 or a negative one, gives the step 1
        // fragment.
        return when (pageValue) {
            1 -> InitPinStep1Fragment()
            2 -> InitPinStep2Fragment()
            3 -> InitPinStep3Fragment()
            4 -> InitPinStep4Fragment()
            else -> InitPinStep1Fragment()
        }
    }

    /**
     * Dagger asks the host activity for this injector when a fragment inside it injects itself.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment>? {
        return fragmentInjector
    }
}
