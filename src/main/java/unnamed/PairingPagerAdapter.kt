/*
 * Pager adapter that shows one page per entry of pairItems. Each page is inflated from the
 * subclass's layout, filled by bindView for its position, and used as its own key object.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.PagerAdapter

@Suppress("LongParameterList")
abstract class PairingPagerAdapter : PagerAdapter() {


    var pairItems: List<PairingPresentationPagerItem>? = null
        set(value) {
            // Any assignment, including null, refreshes the pager; a null list gives zero pages.
            field = value
            notifyDataSetChanged()
        }


    @LayoutRes
    abstract fun getItemLayoutRes(): Int

    abstract fun bindView(view: View, position: Int)

    /******************************************************
     * Life cycle
     ******************************************************/
    override fun getCount(): Int {
        return pairItems?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Matches by identity-style equality, since instantiateItem returns the page view itself
        // as the key.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val v = LayoutInflater.from(container.context).inflate(getItemLayoutRes(), container, false)
        bindView(v, position)
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes only the first child that matches the key; if none matches, the container is
        // left unchanged.
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (isViewFromObject(child, obj)) {
                container.removeView(child)
                break
            }
        }
    }
}
