/*
 * Base step screen that shows the service contract state of the cached current car. initView maps
 * its serviceStatus to one of four screen setups. Each setup swaps the two view groups, fills
 * texts from wording using keys looked up by number in allWordingKeys, and wires the
 * call-to-action button. That button either passes an action to listener or phones assistance.
 * Subclasses supply the keys, the in-progress animation and nextStep, and konfig, carListCache and
 * wording must be set before initView.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import com.accenture.myrenault.R
import com.accenture.myrenault.features.accesspairing.generic.ButtonActionType
import com.airbnb.lottie.LottieAnimationView
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum
import com.pelderio.myrui.myr_buttons.MyrRoundedButton

abstract class ContractCheckFragment : StepFragment() {
    lateinit var konfig: Konfig
    lateinit var carListCache: CarListViewModel

    abstract val allWordingKeys: Map<Int, String>

    /**
     * Read once on first access, so later changes to allWordingKeys are not seen. Numbers 1, 2 and
     * 12 serve the activated state, 3 to 6 in progress, 7 to 9 expired, and 10, 11 and 9 to be
     * activated. A missing number passes "" to getOrKey.
     */
    private val wordingKey: Map<Int, String> by lazy { allWordingKeys }

    lateinit var wording: Map<String, String>

    abstract fun getInProgressAnimation(): Int
    abstract val nextStep: ButtonActionType

    override fun getFragmentLayout(): Int = R.layout.fragment_contract_check

    override fun initView() {
        // With no current car or no status this returns before any view is touched. NOT_CONCERNED
        // reuses the expired screen.
        when (carListCache.currentCar?.serviceStatus ?: return) {
            ServiceStatusEnum.ACTIVATED -> setActivated()
            ServiceStatusEnum.ACTIVATION_IN_PROGRESS -> setActivationInProgress()
            ServiceStatusEnum.EXPIRED -> setExpired()
            ServiceStatusEnum.TO_BE_ACTIVATED -> setToBeActivated()
            ServiceStatusEnum.NOT_CONCERNED -> setExpired()
        }
    }

    protected open fun setActivated() {
        requireView().findViewById<Group>(R.id.group_check_other_state).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_check_activated).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txv_contract_checking).text = getOrKey(wording, wordingKey[1] ?: "").fromHtml()
        setImage(R.drawable.ic_ok)
        // With no end date the label keeps a trailing space and no date follows it.
        val textEndDate = carListCache.currentCar?.serviceEndDate?.let { DateUtils.dateToString(it, "dd/MM/yyyy") } ?: ""
        val serviceDate = "${getOrKey(wording, wordingKey[2] ?: "")} $textEndDate"
        requireView().findViewById<TextView>(R.id.txv_contract_due_date).text = serviceDate
        val font = context?.let { context -> ResourcesCompat.getFont(context, com.pelderio.myrui.R.font.renaultlife_bold) }
        requireView().findViewById<TextView>(R.id.txv_contract_due_date).typeface = font
        // The button hands the subclass's nextStep to listener.
        setupButton(getOrKey(wording, wordingKey[12] ?: ""), nextStep)
    }

    protected open fun setActivationInProgress() {
        requireView().findViewById<Group>(R.id.group_check_activated).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_check_other_state).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txv_contract_checking).text = getOrKey(wording, wordingKey[3] ?: "").fromHtml()
        // Uses the subclass animation, so setImage is not called and the view keeps its layout
        // size.
        requireView().findViewById<LottieAnimationView>(R.id.imv_animation).setAnimation(getInProgressAnimation())
        // Key 4 becomes a bold heading, followed by two line breaks and key 5, all parsed as HTML.
        val helpText = "<b>${getOrKey(wording, wordingKey[4] ?: "")}</b><br><br>${getOrKey(wording, wordingKey[5] ?: "")}".fromHtml()
        requireView().findViewById<TextView>(R.id.txv_help_text).text = helpText
        // Clicking reports EXIT to listener instead of moving to the next step.
        setupButton(getOrKey(wording, wordingKey[6] ?: ""), ButtonActionType.EXIT)
    }

    protected open fun setExpired() {
        requireView().findViewById<Group>(R.id.group_check_activated).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_check_other_state).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txv_contract_checking).text = getOrKey(wording, wordingKey[7] ?: "").fromHtml()
        setImage(R.drawable.ic_no_ok)
        requireView().findViewById<TextView>(R.id.txv_help_text).text = getOrKey(wording, wordingKey[8] ?: "").fromHtml()
        // Key 9 is also the button label in setToBeActivated, and both states make the button
        // phone assistance.
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).text = getOrKey(wording, wordingKey[9] ?: "")
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).setOnClickListener {
            callRenaultAssistance()
        }
    }

    protected open fun setToBeActivated() {
        requireView().findViewById<Group>(R.id.group_check_activated).visibility = View.GONE
        requireView().findViewById<Group>(R.id.group_check_other_state).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.txv_contract_checking).text = getOrKey(wording, wordingKey[10] ?: "").fromHtml()
        setImage(R.drawable.ic_no_ok)
        // Unlike the other texts this one is not parsed as HTML. Boldness comes from the font set
        // below.
        requireView().findViewById<TextView>(R.id.txv_help_text).text = getOrKey(wording, wordingKey[11] ?: "")
        val font = context?.let { context -> ResourcesCompat.getFont(context, com.pelderio.myrui.R.font.renaultlife_bold) }
        requireView().findViewById<TextView>(R.id.txv_help_text).typeface = font
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).text = getOrKey(wording, wordingKey[9] ?: "")
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).setOnClickListener {
            callRenaultAssistance()
        }
    }

    private fun callRenaultAssistance() {
        // Reads konfig only on click, so konfig must be set by then.
        ActivityLauncher.callPhone(requireActivity(), konfig.contact.renaultAssistance.phoneNumber)
    }

    private fun setImage(image: Int) {
        // Needs an attached activity, because the !! throws when activity is null. The view
        // becomes a square of the shared icon dimension before the static drawable replaces any
        // animation.
        requireView().findViewById<LottieAnimationView>(R.id.imv_animation).layoutParams.height = activity?.resources?.getDimensionPixelSize(com.pelderio.myrui.R.dimen.icon_size_check_service_contrat)!!
        requireView().findViewById<LottieAnimationView>(R.id.imv_animation).layoutParams.width = activity?.resources?.getDimensionPixelSize(com.pelderio.myrui.R.dimen.icon_size_check_service_contrat)!!
        requireView().findViewById<LottieAnimationView>(R.id.imv_animation).setImageResource(image)
    }

    private fun setupButton(message: String, actionType: ButtonActionType) {
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).text = message
        // If listener is null, the click does nothing.
        requireView().findViewById<MyrRoundedButton>(R.id.btn_cta).setOnClickListener { listener?.onClick(actionType) }
    }

    companion object
}
