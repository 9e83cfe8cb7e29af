/*
 * Shows notification settings as switch rows and writes each toggle straight into the list's
 * items, so the owner reads the edited settings back with getData after onSettingChanged fires.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.pelderio.myrui.myr_switch.MyrSwitch
import renault.glue.kamareon.models.notifsettings.ZeNotifSettingsItem

/**
 * The EV notification settings, one switch per setting. The label is the wording of
 * "notifs_ze_<nature>" (the key itself when the wording has none). Turning a switch changes the
 * setting in the list and calls [onSettingChanged].
 */
class ZeNotifSettingsAdapter(
    private val wording: Map<String, String>,
    private val onSettingChanged: () -> Unit
) : RecyclerView.Adapter<ZeNotifSettingsAdapter.SettingViewHolder>() {

    private var items: MutableList<ZeNotifSettingsItem> = mutableListOf()

    fun setData(list: MutableList<ZeNotifSettingsItem>) {
        // Keeps the caller's list itself, not a copy, so switch changes show up in that list.
        items = list
        notifyDataSetChanged()
    }

    fun getData(): MutableList<ZeNotifSettingsItem> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ze_notif_settings_item, parent, false)
        return SettingViewHolder(view)
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
        val item = items[position]
        // E.g. nature "Battery" gives the key "notifs_ze_battery"; a null nature gives
        // "notifs_ze_".
        holder.label.text = wording.getOrKey("notifs_ze_" + item.nature.orEmpty().toLowerCase())
        // The listener is cleared first so that binding a recycled row does not report a change.
        holder.switch.setOnCheckedChangeListener(null)
        // A null enabled value shows the switch off.
        holder.switch.isChecked = item.enabled == true
        holder.switch.setElectric(true)
        // The listener holds this row's item; because it is replaced on every bind, a recycled row
        // writes to its current item.
        holder.switch.setOnCheckedChangeListener { _, isChecked ->
            item.enabled = isChecked
            // Called after the item is updated, so getData already holds the new value.
            onSettingChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    class SettingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.label)
        val switch: MyrSwitch = itemView.findViewById(R.id.switch_button)
    }
}
