/*
 * Extensions for RecyclerView setup and scrolling, View visibility, and playing or stopping an
 * animated vector drawable on an image view.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

/**
 * Sets a vertical linear layout and disables nested scrolling before attaching the adapter, then
 * returns the same view for chaining.
 */
private fun <T : RecyclerView.ViewHolder> RecyclerView.applyAdapter(adapter: RecyclerView.Adapter<T>): RecyclerView {

    layoutManager = LinearLayoutManager(context)
    isNestedScrollingEnabled = false

    this.adapter = adapter

    return this
}

/**
 * Observes only the adapter attached now, and does nothing if there is none; each call adds
 * another observer. Inserts at position 0, such as DiffListAdapter's first fill, scroll to the
 * top, while inserts elsewhere do not.
 */
fun RecyclerView.forcingTopScrollAfterInsertion() {
    adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                scrollToPosition(0)
            }
        }
    })
}

/**
 * False maps to GONE, not INVISIBLE, and an INVISIBLE view reads as false.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = when (value) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

/**
 * The drawable plays now and, when that run ends, plays once more on the next animation frame. The
 * callback then unregisters itself, so there is no third run.
 */
fun AppCompatImageView.startAnimatedVectorDrawable() {
    AnimatedVectorDrawableCompat.registerAnimationCallback(
        drawable,
        object : Animatable2Compat.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                ViewCompat.postOnAnimation(this@startAnimatedVectorDrawable) {
                    if (!(drawable as Animatable).isRunning) {
                        (drawable as Animatable).start()
                    }
                    AnimatedVectorDrawableCompat.unregisterAnimationCallback(drawable, this)
                }
            }
        })
    (drawable as? Animatable)?.let { if (!it.isRunning) it.start() }
}

fun AppCompatImageView.stopAnimatedVectorDrawable() {
    // Stops a running drawable now; the callback also checks again when the current run ends.
    AnimatedVectorDrawableCompat.registerAnimationCallback(
        drawable,
        object : Animatable2Compat.AnimationCallback() {
            // Runs at most once, because the callback removes itself after the posted check.
            override fun onAnimationEnd(drawable: Drawable?) {
                ViewCompat.postOnAnimation(this@stopAnimatedVectorDrawable) {
                    if ((drawable as Animatable).isRunning) {
                        (drawable as Animatable).stop()
                    }
                    AnimatedVectorDrawableCompat.unregisterAnimationCallback(drawable, this)
                }
            }
        })
    (drawable as? Animatable)?.let { if (it.isRunning) it.stop() }
}
