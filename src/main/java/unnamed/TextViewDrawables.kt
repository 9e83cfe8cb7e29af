/*
 * Sets a TextView's right-hand compound drawable from a resource id or a Drawable, and does
 * nothing when the view is null.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.TextView

fun setDrawableEnd(view: TextView?, resourceId: Int) {
    view?.run {
        // Replaces all four compound drawables at once, so any left, top or bottom drawable is
        // removed; 0 means no drawable.
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
    }
}

fun setDrawableEnd(view: TextView?, drawable: Drawable?) {
    view?.run {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}

fun setDrawableRight(view: TextView?, resourceId: Int) {
    view?.run {
        setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
    }
}

fun setDrawableRight(view: TextView?, drawable: Drawable?) {
    view?.run {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }
}
