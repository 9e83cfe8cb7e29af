/*
 * Builds a clickable text span that runs the given action on click and draws without underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Creates a ClickableSpan object
 */
fun clickableSpan(action: () -> Unit) =
    object : ClickableSpan() {
        override fun onClick(view: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint?) {
            super.updateDrawState(ds)
            // Clears the underline that the superclass draw state turns on.
            ds?.isUnderlineText = false
        }
    }
