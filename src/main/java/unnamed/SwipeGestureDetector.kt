/*
 * Turns horizontal drags and flings into left or right swipe callbacks. onFling and onScroll both
 * hand their start and current events to handleMotions. It measures only the horizontal travel
 * between them and notifies onSwipeListener when that travel is between 100 and 1000 inclusive. It
 * returns true only when a listener was actually called.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureDetector : GestureDetector.SimpleOnGestureListener() {

	companion object {
		private const val SWIPE_MIN_DISTANCE = 100f
	}

	var onSwipeListener: OnSwipeListener? = null

	override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
		return handleMotions(e1, e2)
	}

	override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
		return handleMotions(e1, e2)
	}

	private fun handleMotions(e1: MotionEvent?, e2: MotionEvent?): Boolean {
		var result = false
		// A null event counts as x = 0. Positive diffX means the finger moved left: e1.x = 500 and
		// e2.x = 300 give 200, which calls onLeftSwipe.
		val diffX = (e1?.x ?: 0f) - (e2?.x ?: 0f)
		val distance = abs(diffX)
		// Vertical movement is ignored; a 50-unit drag returns false.
		if (distance >= SWIPE_MIN_DISTANCE && distance <= 1000f) {
			if (diffX > 0) {
				if (onSwipeListener != null) {
					onSwipeListener!!.onLeftSwipe()
					result = true
				}
			} else if (onSwipeListener != null) {
				onSwipeListener!!.onRightSwipe()
				result = true
			}
		}
		return result
	}

	interface OnSwipeListener {
		fun onLeftSwipe()
		fun onRightSwipe()
	}

}
