/*
 * Scroll view that passes each scroll-position change on to an optional listener after the
 * platform has handled it, so outside code can react to scrolling without subclassing.
 */
package com.accenture.myrenault.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import unnamed.ScrollChangeListener

class CustomScrollView : ScrollView {

    var onScrollChangedViewListener : ScrollChangeListener? = null

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Nothing is sent while no listener is set; the arguments are the new and old horizontal
        // and vertical scroll offsets in pixels.
        onScrollChangedViewListener?.onScrollChanged(l,t,oldl,oldt)
    }
}
