/*
 * Shows each operation string of a StaticMaintenance in its own text row. setData replaces the
 * whole list and redraws every row, and no rows show before it is called.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.pelderio.carrepo.models.StaticMaintenance

/**
 * The operations of the static maintenance guide, one row each.
 */
class OperationsAdapter : RecyclerView.Adapter<OperationsAdapter.OperationViewHolder>() {

    private var operations: List<String> = emptyList()

    fun setData(staticMaintenance: StaticMaintenance) {
        operations = staticMaintenance.operations
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = operations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder =
        OperationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_static_maintenance_operation, parent, false))

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        // position comes from getItemCount, so it stays within the list last given to setData.
        holder.label.text = operations[position]
    }

    class OperationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label: TextView = view.findViewById(R.id.static_maintenance_operation_label)
    }
}
