/*
 * Routes lifecycle events to a SnackbarListener: ON_START calls its onStart, ON_STOP calls its
 * onStop, and every other event does nothing. When a MethodCallsLogger is passed, each call runs
 * only if logger.approveCall allows it for that method name.
 */
package com.accenture.myrenault.activities.common.lifecycleobservers;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SnackbarListener_LifecycleAdapter implements GeneratedAdapter {

    final SnackbarListener mReceiver;

    SnackbarListener_LifecycleAdapter(SnackbarListener receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The listener has no methods for any-event callbacks, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onStop", 1)) {
                mReceiver.onStop();
            }
            return;
        }
    }
}
