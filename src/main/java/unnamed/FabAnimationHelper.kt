/*
 * Replaces a floating action button's icon with the animated refresh drawable and starts it,
 * unless the button already shows an animated vector drawable.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.core.content.ContextCompat.getDrawable
import com.accenture.myrenault.R
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun triggerAnimation(floatingActionButton: FloatingActionButton, context: Context) {
    val drawable = floatingActionButton.drawable
    if (drawable !is AnimatedVectorDrawable) {
        // The cast throws if this resource does not load as an AnimatedVectorDrawable.
        val animatedDrawable = getDrawable(context, R.drawable.ic_refresh) as AnimatedVectorDrawable
        floatingActionButton.setImageDrawable(animatedDrawable)

        if (!animatedDrawable.isRunning) {
            animatedDrawable.start()
        }
    }
}
