/*
 * Espresso polls isIdleNow and registers a callback. markIdle sets the flag and notifies that
 * callback, and nothing in this class ever sets the resource busy again.
 */
package com.pelderio.shared.testing

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Idling resource that a screen marks idle when its loading ends (BaseMapActivity marks it when
 * the map results arrive). It starts busy.
 */
class SimpleIdlingResource : IdlingResource {

    @Volatile
    private var callback: IdlingResource.ResourceCallback? = null

    private val isIdle = AtomicBoolean(false)

    override fun getName(): String = this.javaClass.name

    override fun isIdleNow(): Boolean = isIdle.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        this.callback = callback
    }

    fun markIdle() {
        isIdle.set(true)
        // If no callback is registered yet, nobody is notified, but Espresso still sees the idle
        // state through isIdleNow.
        callback?.onTransitionToIdle()
    }
}
