/*
 * Fills each pager page from the pair item at its position: it sets an image resource, and the
 * title and optional subtitle text come from the wording map through getOrKey.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.accenture.myrenault.R

internal class IviPagerAdapter(val wording: Map<String, String?>) :
    PairingPagerAdapter() {

    override fun getItemLayoutRes(): Int = R.layout.ivi_1_pager_item

    override fun bindView(view: View, position: Int) {
        // A null pairItems list or a position past its end leaves the page untouched, and a null
        // subTitle leaves the subtitle view as inflated.
        pairItems?.getOrNull(position)?.run {
            view.findViewById<AppCompatImageView>(R.id.ivi_item_image).setImageResource(
                image
            )

            view.findViewById<TextView>(R.id.ivi_item_title).text = wording.getOrKey(title)
            subTitle?.run { view.findViewById<TextView>(R.id.ivi_item_subtitle).text = wording.getOrKey(this) }
        }
    }
}
