/*
 * Binds each pager page's image, title and optional subtitle from the base adapter's item list,
 * resolving the wording keys through getOrKey and inflating ze_1_pager_item for each page.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.accenture.myrenault.R

class PairingZePagerAdapter(val wording: Map<String, String>) : PairingPagerAdapter() {
    override fun bindView(view: View, position: Int) {
        // A null list or an out-of-range position leaves the view unbound, and a null subTitle
        // leaves the subtitle text unchanged.
        pairItems?.getOrNull(position)?.run {
            view.findViewById<AppCompatImageView>(R.id.ze_item_image).setImageResource(image)
            view.findViewById<TextView>(R.id.ze_item_title).apply {
                text = wording.getOrKey(title)
            }
            subTitle?.let {
                view.findViewById<TextView>(R.id.ze_item_subtitle).text = wording.getOrKey(it)
            }
        }
    }


    override fun getItemLayoutRes(): Int = R.layout.ze_1_pager_item
}
