/*
 * Extends the platform autocomplete field so a back press while the suggestion popup is open first
 * tries to hide the soft keyboard. If the keyboard is hidden, the key is consumed and the base
 * handling, which would dismiss the popup, is skipped. A flag can also bypass the minimum-length
 * check that decides whether filtering runs.
 */
package com.accenture.myrenault.features.postcode

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView

/**
 * AutoCompleteTextView whose back key first hides the soft keyboard while the suggestion popup is showing.
 */
class InstantAutoCompleteTextView : AutoCompleteTextView {
    private var forceFilter: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Gives true whenever forceFilter is set, otherwise falls back to the base check of typed
     * length against the threshold.
     */
    override fun enoughToFilter(): Boolean {
        return forceFilter || super.enoughToFilter()
    }

    /**
     * Called before the input method handles the key, so back can be caught while the keyboard is
     * still up.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && isPopupShowing) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = findFocus()
            // Consume the back key when it only closed the keyboard
            if (imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)) {
                return true
            }
        }
        // Other keys, a closed popup, or no keyboard hidden all fall through to the base handling.
        return super.onKeyPreIme(keyCode, event)
    }
}
