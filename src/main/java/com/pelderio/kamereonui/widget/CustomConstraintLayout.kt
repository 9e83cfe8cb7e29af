/*
 * A ConstraintLayout that passes every intercepted touch event to a GestureDetector built on a
 * SwipeGestureDetector listener. The callback given to setSwipeListener is stored on that same
 * listener instance, so it takes effect for later gestures without rebuilding the detector.
 */
package com.pelderio.kamereonui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.SwipeGestureDetector

class CustomConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val swipeGestureListener = SwipeGestureDetector()
    private val gestureDetector = GestureDetector(context, swipeGestureListener)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A true result intercepts the event and takes the rest of the gesture away from child
        // views; otherwise ConstraintLayout's default interception decides.
        val result = gestureDetector.onTouchEvent(ev)
        if (result) {
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    fun setSwipeListener(onSwipeListener: SwipeGestureDetector.OnSwipeListener) {
        swipeGestureListener.onSwipeListener = onSwipeListener
    }
}
