package com.pelderio.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.UiThread

/**
 * Progress Bar which:
 *
 * - It becomes [View.VISIBLE] when [#show] is called.
 * - If [#hide] is called during the minimum display period then the ProgressBar remains visible
 * until the end of the minimum display period. This ensures that the progress bar is visible for
 * a minimum time period after becoming [View.VISIBLE].
 */
class CustomContentLoadingProgressBar(
    context: Context,
        attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0) {

    private var visible: Boolean = false
    private var hidden: Boolean = false
    private var mPostedHide: Boolean = false
    /**
     * -1 means show() has not been called yet, so hide() acts at once.
     */
    private var showStartTime = -1L

    /**
     * Run after the minimum display period; it clears the flag so a later hide() can post again.
     */
    private val hideRunnable = Runnable {
        visibility = View.GONE
        visible = false
        mPostedHide = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Drops any hide posted before the view was attached, so a stale hide cannot fire.
        removeCallbacks()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks()
    }

    private fun removeCallbacks() {
        removeCallbacks(hideRunnable)
    }

    /**
     * Hide the progress view if it is visible. The progress view will not be
     * hidden until it has been shown for at least a minimum show time.
     */
    @UiThread
    fun hide() {
        hidden = true
        // Example: shown at 1000 ms and hidden at 1200 ms gives a diff of 200, so the hide is
        // posted 300 ms later.
        val diff = System.currentTimeMillis() - showStartTime
        if (diff < MIN_SHOW_TIME && showStartTime != -1L) {
            // The progress spinner has not been shown long enough, post a delayed
            // hide command and wait
            if (!mPostedHide) {
                postDelayed(hideRunnable, MIN_SHOW_TIME - diff)
                mPostedHide = true
            }
            return
        }

        // The progress spinner is shown long enough, hide it immediately
        visibility = View.GONE
        visible = false
    }

    /**
     * Show the progress view immediately and restart the minimum display period.
     * A pending delayed hide is cancelled.
     */
    @UiThread
    fun show() {
        // Reset the start time.
        showStartTime = System.currentTimeMillis()

        hidden = false
        // Cancelling here stops an earlier delayed hide from hiding the view that was just shown
        // again.
        removeCallbacks(hideRunnable)
        mPostedHide = false

        // hidden was set false just above, so only visible decides this test.
        if (!visible && !hidden) {
            visibility = View.VISIBLE
            visible = true
        }
    }

    companion object {
        private const val MIN_SHOW_TIME = 500L// in milli second
    }

}
