package unnamed

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T> (val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    // 53 is the binding variable id of the item
    fun bind(item: T) {
        binding.setVariable(53, item)
        // This applies pending bindings at once, so the recycled row never shows the previous
        // item.
        binding.executePendingBindings()
    }

    // 25 is the binding variable id of the wording
    fun bindWording(item: Map<String, String>) {
        binding.setVariable(25, item)
    }
}
