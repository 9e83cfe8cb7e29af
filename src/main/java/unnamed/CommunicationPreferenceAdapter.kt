/*
 * Shows communication consent preferences as RecyclerView rows, each with an icon, a label and a
 * switch. In list mode there is one row per preference in data. In global mode there is a single
 * row built from the whole list. Assigning data runs the observer, which rebuilds the global
 * preference when needed and refreshes every row. Flipping a switch writes the new consent into
 * the bound preference and reports it to the listener.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.pelderio.myrui.myr_switch.MyrSwitch
import com.pelderio.personrepo.models.CommunicationPreference
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CommunicationPreferenceAdapter(
        private val layoutInflater: LayoutInflater,
        private val wording: Map<String, String>,
        private val global: Boolean,
        private val listener: ValueChangeListener?) : RecyclerView.Adapter<CommunicationPreferenceAdapter.PreferenceViewHolder>() {
    /**
     * This is set only by the observer in global mode, so it stays uninitialized until data is
     * first assigned.
     */
    private lateinit var globalPreference: CommunicationPreference
    /**
     * This is read only when a row is bound, so changing it does not redraw rows that are already
     * visible.
     */
    var isElectric: Boolean = false

    /**
     * Each new list assigned here runs afterChange, but the empty starting list does not.
     */
    var data by GlobalPreferenceObserver(mutableListOf(), this)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        val view = layoutInflater.inflate(R.layout.cell_communication_preferences, parent, false)

        return PreferenceViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        // In global mode only row 0 is bound, and only after globalPreference exists; until then
        // the row is left as inflated.
        if (!global || (position == 0 && ::globalPreference.isInitialized)) {
            holder.bindData(if (global)
                globalPreference
            else data[position], isElectric, global)
        }
    }

    override fun getItemCount(): Int = if (!global) data.size else 1

    class PreferenceViewHolder(itemView: View, private val listener: ValueChangeListener?) : RecyclerView.ViewHolder(itemView) {
        lateinit var data: CommunicationPreference
        fun bindData(data: CommunicationPreference,isElectric:Boolean, isGlobal: Boolean) {
            this.data = data

            // Any other type, including the GLOBAL aggregate, falls back to the email icon.
            when (data.type) {
                "POSTAL_ADD" -> itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_communication_mail)
                "SMS" -> itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_communication_sms)
                "PHONE" -> itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_communication_phone)
                else -> itemView.findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_communication_email)
            }

            val label = itemView.findViewById<TextView>(R.id.label)
            label.text = if (data.displayValue.isNullOrEmpty()) data.type else data.displayValue

            // The old listener is removed first so that setting isChecked on a recycled row does
            // not report a change the user never made.
            itemView.findViewById<MyrSwitch>(R.id.switch_button).setOnCheckedChangeListener(null)
            itemView.findViewById<MyrSwitch>(R.id.switch_button).isChecked = data.value == CommunicationPreference.Consent.YES
            itemView.findViewById<MyrSwitch>(R.id.switch_button).setElectric(isElectric)
            // In global mode this changes the aggregate object, not the items in data.
            itemView.findViewById<MyrSwitch>(R.id.switch_button).setOnCheckedChangeListener { buttonView, isChecked ->

                data.value = if (isChecked) CommunicationPreference.Consent.YES else CommunicationPreference.Consent.NO

                listener?.onValueChanged(data, isGlobal)
            }
        }
    }

    interface ValueChangeListener {
        fun onValueChanged(item: CommunicationPreference, isGlobal: Boolean)
    }

    class GlobalPreferenceObserver(initialValue: List<CommunicationPreference>,
                                   private val adapter: CommunicationPreferenceAdapter) : ObservableProperty<List<CommunicationPreference>>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: List<CommunicationPreference>, newValue: List<CommunicationPreference>) {
            // In global mode a single aggregate preference is shown, opted in as soon as any item is
            if (adapter.global) {
                // For example, values [NO, YES] give YES, and an empty list gives NO.
                val consent = if (newValue.any { it.value == CommunicationPreference.Consent.YES })
                    CommunicationPreference.Consent.YES else CommunicationPreference.Consent.NO
                adapter.globalPreference = CommunicationPreference(
                        type = "GLOBAL", value = consent,
                        displayValue = adapter.wording.getOrKey("optin_global")
                )
            }
            // This runs in both modes, so every assignment redraws all rows.
            adapter.notifyDataSetChanged()
        }
    }
}
