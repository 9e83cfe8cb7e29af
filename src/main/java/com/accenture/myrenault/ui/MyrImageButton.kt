/*
 * Image button that shows itself at 38% opacity while disabled and fully opaque while enabled,
 * applied on every setEnabled call.
 */
package com.accenture.myrenault.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

class MyrImageButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr :Int = 0) : AppCompatImageButton(context, attrs, defStyleAttr) {

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setAlpha(1f)
        } else {
            setAlpha(0.38f)
        }
    }
}
