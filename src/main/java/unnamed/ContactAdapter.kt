/*
 * Shows ItemContact entries in a RecyclerView. It inflates one data-bound layout per row and hands
 * each row its item as the binding's viewModel.
 */
package unnamed

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R

class ContactAdapter : RecyclerView.Adapter<ContactAdapter.ContactViewHolder>() {

    /**
     * The owner fills this list directly. The adapter never notifies itself, so callers must call
     * a notify method after changing it.
     */
    val items: MutableList<ItemContact> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding =
            DataBindingUtil.inflate<ContactUsItemBindingBase>(
                LayoutInflater.from(parent.context),
                R.layout.kontact_us_swipper_item_layout,
                parent,
                false
            )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.binding.viewModel = items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }


    inner class ContactViewHolder(val binding: ContactUsItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
