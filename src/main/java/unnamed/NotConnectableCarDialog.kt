/*
 * Non-cancellable rounded dialog for a car that cannot be connected, walking the user through
 * three illustrated pages in a ViewPager. All texts come from the injected wording map. The
 * current car from CarListViewModel picks the electric or standard colours for the button and the
 * page indicator. The Continue button is enabled when the last page is selected, and pressing it
 * stores a preference flag and dismisses the dialog. Injection runs in onAttach, before super, so
 * the lateinit fields are ready for onCreate and the view setup.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.accenture.myrenault.R

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Dialog to inform the user that his selected car is not connectable
 */
class NotConnectableCarDialog : BaseDialogFragment() {

    @Inject
    lateinit var prefs: PreferencesManager

    @Inject
    lateinit var carListCache: CarListViewModel

    @Inject
    lateinit var wording: Map<String, String>

    private lateinit var binding: FragmentNotConnectableCarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, com.pelderio.myrui.R.style.RoundedDialogStyle)
        // Back presses and outside touches cannot close it, so in the shown code the only way out
        // is the Continue button.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_not_connectable_car, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvNotConnectableTitle.setText(wording.getOrKey("onboarding_non_appearable_vehicle"))
        binding.btnContinue.setText(wording.getOrKey("generic_confirm_cta"))
        // Electric cars get the ZE colours
        carListCache.currentCar?.also {
            binding.btnContinue.isElectric = it.isElectric
            binding.pagerIndicator.setSelectedIndicatorColor(
                    if (it.isElectric) com.pelderio.shared.R.color.colorZe else com.pelderio.shared.R.color.colorRenault)
        }

        // Prepare the illustrated pager
        val pagerAdapter = object : ListPagerAdapter<Pair<String, Int>>() {
            override fun bindView(view: View, item: Pair<String, Int>) {
                view.findViewById<TextView>(R.id.item_title).setText(wording.getOrKey(item.first))
                view.findViewById<AppCompatImageView>(R.id.item_image)
                        .setImageResource(item.second)
            }

                override fun getItemLayoutRes() = R.layout.simple_pager_item

        }

        // The adapter and the indicator size both come from the same list, here three pages.
        pagerAdapter.items = pagerItems
        binding.pager.adapter = pagerAdapter
        binding.pagerIndicator.setPagerSize(pagerItems.size)


        initListeners()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes prefs, carListCache and wording available to
        // onCreate and onViewCreated.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

    }

    override fun onStart() {
        super.onStart()

        // Makes the window full width while its height follows the content. This runs in onStart
        // because the dialog window exists by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    }

    private fun initListeners() {
        // connect the pager with its indicator
        binding.pager.addOnPageChangeListener(binding.pagerIndicator)

        // Set Continue Button enable only if user see all the pages
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three pages, selecting position 2 enables the button. Nothing disables it
                // again, so swiping back keeps it enabled.
                if (position == pagerItems.size - 1) {
                    binding.btnContinue.isEnabled = true
                }
            }
        })

        binding.btnContinue.setOnClickListener {
            // The flag is written as true on every confirmation.
            prefs.setBoolean("non_appairable_vehicle_show", true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Wording key paired with its illustration
        private val pagerItems = listOf(
                "onboarding_non_appearable_vehicle_maintenance" to R.drawable.ic_illustration_008,
                "onboarding_non_appearable_vehicle_help" to R.drawable.ic_illustration_106,
                "onboarding_non_appearable_vehicle_dealers" to R.drawable.ic_illustration_007
        )
    }
}
