/*
 * Shows a dialog where the user turns contact channels on or off, then hands the result back to
 * the host activity. newInstance puts a ContactChannels value in the arguments. onViewCreated
 * reads it and, for each channel that is present and active, inflates that channel's ViewStub with
 * a label, an icon and a switch set from the channel. Validate rebuilds a ContactChannels from the
 * same arguments, taking each isChecked from the switches, passes it to the listener captured in
 * onAttach and dismisses; cancel only dismisses.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.accenture.myrenault.R
import com.pelderio.myrui.myr_switch.MyrSwitch

class ChannelsDialogFragment : BaseDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(channels: ContactChannels?) = ChannelsDialogFragment().apply {
            // The key must match the one read in onViewCreated and getChannels. A null channels
            // value is stored too; the dialog then shows the title and buttons but no channel
            // rows.
            this.arguments = bundleOf("args_channels" to channels)
        }
    }

    private lateinit var binding: ContactChoiceBinding
    /**
     * This class never assigns it, so it must be set before onViewCreated or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wording: Map<String, String>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are in place before the rest of
        // the lifecycle uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host context must implement the listener, so a wrong host fails at attach time
        // rather than on the validate click.
        if (context !is ChannelsChangedListener) {
            throw IllegalStateException("context should implement ChannelsChangedListener")
        }
        channelsChangedListener = context

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // sits in onCreate.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, com.instabug.all.R.style.Theme_AppCompat_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onViewCreated relies on the binding kept here; because it is lateinit, touching it
        // before this runs throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_sign_up_channel_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = wording.getOrKey("alerts_choose_channels")

        // A channel that is null, or inactive so that toStub returns null, leaves its stub
        // uninflated and gets no row.
        val channels = arguments?.getParcelable("args_channels") as ContactChannels?

        channels?.email?.let {
            val stubUnit = it.toStub(R.id.stub_email, R.drawable.ic_communication_email, it.isChecked)
            stubUnit?.let { su -> setUpStub(su, view) }
        }

        channels?.mail?.let {
            val stubUnit = it.toStub(R.id.stub_mail, R.drawable.ic_communication_mail, it.isChecked)
            stubUnit?.let { su -> setUpStub(su, view) }
        }

        channels?.sms?.let {
            val stubUnit = it.toStub(R.id.stub_sms, R.drawable.ic_communication_sms, it.isChecked)
            stubUnit?.let { su -> setUpStub(su, view) }
        }

        channels?.phone?.let {
            val stubUnit = it.toStub(R.id.stub_phone, R.drawable.ic_communication_phone, it.isChecked)
            stubUnit?.let { su -> setUpStub(su, view) }
        }

        with(binding.btnValidate) {
            text = wording.getOrKey("generic_validate")
            setOnClickListener {
                // getChannels runs before dismiss, so the switches are read while the dialog is
                // still showing.
                channelsChangedListener.onChannelsChanged(getChannels())
                this@ChannelsDialogFragment.dismiss()
            }
        }

        with(binding.btnCancel) {
            text = wording.getOrKey("generic_cancel")
            setOnClickListener {
                this@ChannelsDialogFragment.dismiss()
            }
        }
    }

    /**
     * Builds the result from the original arguments, not from the views, so null channels stay
     * null and each channel keeps its other fields; only isChecked is replaced. A channel whose
     * ConstraintLayout is not found comes back with isChecked false even if it started true.
     */
    private fun getChannels(): ContactChannels {
        val channels = arguments?.getParcelable("args_channels") as ContactChannels?
        val emailChecked = findChannelView(R.id.stub_email)?.findViewById<MyrSwitch>(R.id.switch_button)?.isChecked ?: false
        val mailChecked = findChannelView(R.id.stub_mail)?.findViewById<MyrSwitch>(R.id.switch_button)?.isChecked ?: false
        val phoneChecked = findChannelView(R.id.stub_phone)?.findViewById<MyrSwitch>(R.id.switch_button)?.isChecked ?: false
        val smsChecked = findChannelView(R.id.stub_sms)?.findViewById<MyrSwitch>(R.id.switch_button)?.isChecked ?: false
        return ContactChannels(
            channels?.email?.copy(isChecked = emailChecked),
            channels?.mail?.copy(isChecked = mailChecked),
            channels?.phone?.copy(isChecked = phoneChecked),
            channels?.sms?.copy(isChecked = smsChecked))
    }

    // A view with this id that is not a ConstraintLayout counts as missing
    private fun findChannelView(viewId: Int): View? = try {
        view?.findViewById<ConstraintLayout>(viewId)
    } catch (cce: ClassCastException) {
        null
    }


    /**
     * Holds everything setUpStub needs to fill one channel row: which stub to inflate, its label,
     * its icon and the switch's starting state.
     */
    data class StubUnit(val type: String?, @IdRes val idStub: Int, @DrawableRes val drawableResource: Int, val checked: Boolean = false)

    /**
     * Set in onAttach from the host context; only the validate button uses it.
     */
    private lateinit var channelsChangedListener: ChannelsChangedListener

    interface ChannelsChangedListener {
        fun onChannelsChanged(channels: ContactChannels?)
    }

    /**
     * An inactive channel yields null here, so its row is never shown.
     */
    private fun ContactChannel.toStub(@IdRes idStub: Int, @DrawableRes drawableResource: Int, checked: Boolean = false): StubUnit? =
        if (isActive) {
            StubUnit(type, idStub, drawableResource, checked)
        } else {
            null
        }

    private fun setUpStub(stubUnit: StubUnit, view: View) {
        view
            .findViewById<ViewStub>(stubUnit.idStub)
            .apply {
                // The listener is registered before inflate() because ViewStub calls it during
                // inflation; if it were set afterwards it would never fire. A stub can be inflated
                // only once, so this must run at most once per created view.
                this.setOnInflateListener { _, inflated ->
                    inflated.apply {
                        findViewById<TextView>(R.id.label).text = stubUnit.type
                        findViewById<ImageView>(androidx.core.R.id.icon).setImageResource(stubUnit.drawableResource)
                        findViewById<MyrSwitch>(R.id.switch_button).isChecked = stubUnit.checked
                    }
                }
            }
            .inflate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
