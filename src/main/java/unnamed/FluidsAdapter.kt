/*
 * Keeps the fluid list of the last StaticMaintenance passed to setData and lays it out as a table:
 * position 0 is the heading row and each later position shows one fluid. Both kinds of row share
 * one layout and one view holder, so the adapter has a single view type.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.FluidRecommendation
import com.pelderio.carrepo.models.StaticMaintenance

/**
 * The recommended fluids of the static maintenance guide: a heading row with the two column titles
 * from the wording, then one row per fluid with its grades.
 */
class FluidsAdapter(private val wording: Map<String, String>) : RecyclerView.Adapter<FluidsAdapter.FluidViewHolder>() {

    private var fluids: List<FluidRecommendation> = emptyList()

    fun setData(staticMaintenance: StaticMaintenance) {
        fluids = staticMaintenance.fluidRecommendations
        notifyDataSetChanged()
    }

    /**
     * An empty list shows nothing, not even the heading. Otherwise the heading adds one row, so
     * three fluids give four rows.
     */
    override fun getItemCount(): Int = if (fluids.isEmpty()) 0 else fluids.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FluidViewHolder =
        FluidViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_static_maintenance_fluid, parent, false))

    override fun onBindViewHolder(holder: FluidViewHolder, position: Int) {
        if (position == 0) {
            holder.label.text = wording.getOrKey("static_maintenance_fluid")
            holder.grades.text = wording.getOrKey("static_maintenance_grade")
        } else {
            // Positions are shifted by one for the heading, so position 1 shows fluids[0].
            val fluid = fluids[position - 1]
            holder.label.text = fluid.label
            // Grades without a label are dropped, and the rest go on separate lines.
            holder.grades.text = fluid.grades.mapNotNull { it.label }.joinToString("\n")
        }
    }

    class FluidViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.static_maintenance_fluid_label)
        val grades: TextView = view.findViewById(R.id.static_maintenance_fluid_grades)
    }
}
