/*
 * Keeps the full guide list and a filtered copy: setData and selectPeriod both rebuild items
 * through filter, while setElectric only changes the title colour and redraws. Every setter ends
 * in notifyDataSetChanged, so they are called from the main thread like any RecyclerView adapter
 * update.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.Maintenance
import com.pelderio.carrepo.models.StaticMaintenance

/**
 * Services of the static maintenance guide that fall in the selected period: period 0 is years
 * 1 to 6, period 1 years 7 to 12. Each row shows the service, its mileage and its operations.
 */
class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {

    /**
     * Full list from the last setData; empty until then, so the list shows no rows.
     */
    private var maintenance: List<Maintenance> = emptyList()
    private var mileageUnit: String? = null
    /**
     * Index of a six-year period; any index works, for example 2 would keep years 13 to 18.
     */
    private var period = 0
    private var electric = false
    private var items: List<Maintenance> = emptyList()

    fun setData(staticMaintenance: StaticMaintenance) {
        maintenance = staticMaintenance.maintenance
        mileageUnit = staticMaintenance.mileageUnit
        filter()
    }

    fun selectPeriod(position: Int) {
        period = position
        filter()
    }

    fun setElectric(isElectric: Boolean) {
        electric = isElectric
        notifyDataSetChanged()
    }

    private fun filter() {
        // Worked example: period 1 gives first = 1*6+1 = 7 and last = 7+6-1 = 12, so services with
        // years 7 to 12 are kept, both ends included.
        val first = period * PERIOD_YEARS + 1
        val last = first + PERIOD_YEARS - 1
        // Services whose years value is outside the range are dropped, and the order of the guide
        // list is kept.
        items = maintenance.filter { it.years in first..last }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder =
        ServiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_static_maintenance_service, parent, false))

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val service = items[position]
        holder.title.text = service.label
        // The colour is read on every bind, which is why setElectric needs only a redraw and not a
        // new filter.
        holder.title.setTextColor(ContextCompat.getColor(holder.itemView.context, if (electric) R.color.colorZe else R.color.colorRenault))
        // Mileage 30000 with unit km reads "30000 km", with no unit just "30000"; with no mileage
        // the text is set to null and the field is empty.
        holder.mileage.text = service.mileage?.let { listOfNotNull(it.toString(), mileageUnit).joinToString(" ") }
        // One line per operation; operations without a label are skipped, so an empty list leaves
        // the field blank.
        holder.operations.text = service.items.mapNotNull { it.label }.joinToString("\n")
    }

    class ServiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.static_maintenance_service_title)
        val mileage: TextView = view.findViewById(R.id.static_maintenance_service_mileage)
        val operations: TextView = view.findViewById(R.id.static_maintenance_service_operations)
    }

    companion object {
        private const val PERIOD_YEARS = 6
    }
}
