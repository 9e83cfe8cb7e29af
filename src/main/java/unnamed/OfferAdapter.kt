/*
 * Binds a list of offers, all with a single offer layout, and pushes the wording map to each
 * holder before the default binding runs. The diff callback treats two offers as the same item
 * only if they are the same instance.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.accenture.myrenault.R
import com.bradeza.torvaza.models.Offer

class OfferAdapter(var wording: Map<String, String>) : BindingListAdapter<Offer>(OfferDiffCallback()) {

    override fun getItemViewType(position: Int): Int =
        R.layout.offer_layout

    override fun onBindViewHolder(holder: BindingViewHolder<Offer>, position: Int, payloads: MutableList<Any>) {
        // Wording is given first so the binding done by super can use it.
        holder.bindWording(wording)
        super.onBindViewHolder(holder, position, payloads)
    }

    class OfferDiffCallback : DiffUtil.ItemCallback<Offer>() {
        override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
            // Identity check: a new list of equal but newly created offers is diffed as removals
            // and insertions.
            return oldItem === newItem
        }

    }


}
