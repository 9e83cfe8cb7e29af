package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter where each page is one inflated layout bound to one item.
 */
abstract class ListPagerAdapter<T>: PagerAdapter() {

    var items: List<T?>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        // A null list shows no pages.
        return items?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The page key returned by instantiateItem is the view itself.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val view = inflater.inflate(getItemLayoutRes(), container, false)

        // A missing or null item still adds its page, just left unbound.
        items?.getOrNull(position)?.let { bindView(view, it) }

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only the first child that matches is removed.
        for (index in 0 until container.childCount) {
            val child = container.getChildAt(index)

            if (isViewFromObject(child, obj)) {
                container.removeView(child)
                return
            }
        }
    }

    /**
     * @return the resource layout to use to create the view for each item
     */
    abstract fun getItemLayoutRes(): Int

    /**
     * @param view the view to fill with the item
     * @param item the item to bind to the view
     */
    abstract fun bindView(view: View, item: T)
}
