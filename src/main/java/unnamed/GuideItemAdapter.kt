/*
 * Treats guide items as the same row only when they are the same object, and compares content with
 * equals. It gives PDF items the PDF notice layout and every other item the URL layout.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import com.accenture.myrenault.R

class GuideItemAdapter() : BindingListAdapter<GuideItem>(GuideItemDiffCallback()) {

    class GuideItemDiffCallback : DiffUtil.ItemCallback<GuideItem>() {
        override fun areItemsTheSame(oldItem: GuideItem, newItem: GuideItem): Boolean {
            return oldItem === newItem
        }
        override fun areContentsTheSame(oldItem: GuideItem, newItem: GuideItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int) =
        if (getItem(position) is PdfGuideItem) R.layout.eguide_notice_pdf else R.layout.eguide_notice_url
}
