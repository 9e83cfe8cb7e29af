/*
 * Shows a list of charge calendar items in a RecyclerView, choosing for each row between a
 * scheduled time-slot layout and an unscheduled day layout from the item's editableState.
 * getItemViewType picks the type, getViewBinding inflates the matching binding, and
 * onBindViewHolder casts to that same binding to set the item. Row clicks reach the registered
 * listener only while chargeMode is "schedule_mode".
 */
package unnamed

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R

class ChargeCalendarAdapter(var items: List<ChargeCalendarItem>) :
    RecyclerView.Adapter<ChargeCalendarAdapter.ChargeItemViewHolder>() {

    interface ChargeItemClickListener {
        fun onChargeItemClickListener(position: Int)
    }

    var chargeItemClickListener: ChargeItemClickListener? = null
    /**
     * Compared with "schedule_mode" on each click; null or any other value leaves rows
     * unclickable.
     */
    var chargeMode: String? = null

    fun setClickListener(clickListener: ChargeItemClickListener?) {
        chargeItemClickListener = clickListener
    }

    inner class ChargeItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TIME_SLOT = 0
        const val EDIT_CALENDAR = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeItemViewHolder =
        ChargeItemViewHolder(getViewBinding(parent, viewType))

    override fun onBindViewHolder(holder: ChargeItemViewHolder, position: Int) {
        // The cast below depends on getViewBinding having inflated TimeSlotBindingBase for
        // TIME_SLOT and DayItemBinding otherwise.
        if (getItemViewType(position) == TIME_SLOT) {
            (holder.binding as TimeSlotBindingBase).setChargeSlot(items[position])
        } else {
            (holder.binding as DayItemBinding).setItem(items[position])
        }
        // Applies the new item to the views now, so a recycled row does not briefly show its
        // previous item.
        holder.binding.executePendingBindings()

        holder.binding.root.setOnClickListener {
            // The position is captured at bind time, so the size check keeps a click from indexing
            // past a list that has since shrunk.
            if (items.size > position && TextUtils.equals(chargeMode, "schedule_mode")) {
                items[position].editableState
                chargeItemClickListener?.onChargeItemClickListener(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].editableState) TIME_SLOT else EDIT_CALENDAR

    private fun getViewBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = when (viewType) {
        TIME_SLOT -> DataBindingUtil.inflate<TimeSlotBindingBase>(LayoutInflater.from(parent.context), R.layout.schedule_calendar_item, parent, false)
        else -> DataBindingUtil.inflate<DayItemBinding>(LayoutInflater.from(parent.context), R.layout.unschedule_calendar_item, parent, false)
    }
}
