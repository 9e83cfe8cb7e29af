/*
 * Binds a fixed list given at construction; a null list shows no rows. Each bind formats distance
 * and charging time from the StepPoint and sets a click listener that captures the step and its
 * position at bind time.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import java.util.concurrent.TimeUnit

/**
 * Rows of the itinerary list: start, charging stops and destination. Each row shows the place, the
 * distance from the previous step (metres, shown in the user's unit) and, for a charging stop, the
 * charging time put into the chargingStationWording pattern. A click hands the step and its
 * position to onStepClicked.
 */
class StepPointAdapter(
    private val stepPoints: List<StepPoint>?,
    private val chargingStationWording: String,
    private val distanceConverter: DistanceConverter,
    private val onStepClicked: (StepPoint, Int) -> Unit
) : RecyclerView.Adapter<StepPointAdapter.StepPointViewHolder>() {

    class StepPointViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.step_point_name)
        val distance: TextView = view.findViewById(R.id.step_point_distance)
        val charging: TextView = view.findViewById(R.id.step_point_charging)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepPointViewHolder =
        StepPointViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_step_point, parent, false))

    override fun getItemCount(): Int = stepPoints?.size ?: 0

    override fun onBindViewHolder(holder: StepPointViewHolder, position: Int) {
        // Returns without binding only when the list is null, which getItemCount already reports
        // as zero rows.
        val stepPoint = stepPoints?.get(position) ?: return
        // Start and end rows have an address; charging stops fall back to nameOfPool.
        holder.name.text = if (stepPoint.address.isNotEmpty()) stepPoint.address else stepPoint.nameOfPool
        // Integer division to whole kilometres before conversion: 12750 m gives 12, and anything
        // under 1000 m gives 0.
        holder.distance.text = distanceConverter.convertToMileAndFormatIfNeeded(stepPoint.distance / 1000)
        if (stepPoint.chargingTime > 0) {
            // chargingTime is in seconds: 1800 becomes 1800000 ms for formatDuration.
            val time = DateTimeSplitter.formatDuration(TimeUnit.SECONDS.toMillis(stepPoint.chargingTime.toLong()))
            // If the wording is not a valid pattern for one string argument, format throws and the
            // bare duration is shown instead.
            holder.charging.text = try {
                String.format(chargingStationWording, time)
            } catch (e: Exception) {
                time
            }
            holder.charging.visibility = View.VISIBLE
        } else {
            // GONE so rows without charging time take no space; visibility is set on both branches
            // because holders are reused.
            holder.charging.visibility = View.GONE
        }
        // The position is the one at bind time; this adapter never changes the list.
        holder.itemView.setOnClickListener { onStepClicked(stepPoint, position) }
    }
}
