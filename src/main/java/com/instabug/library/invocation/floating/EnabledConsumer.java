/*
 * RxJava consumer that casts each emitted item to Boolean and enables or disables the invocation
 * button's toggle button to match; a non-Boolean item throws ClassCastException.
 */
package com.instabug.library.invocation.floating;

import io.reactivex.functions.Consumer;


final class EnabledConsumer implements Consumer {
    final InvocationButton invocationButton;

    EnabledConsumer(InvocationButton invocationButton) {
        this.invocationButton = invocationButton;
    }

    @Override
    public final void accept(Object t) throws Exception {
        Boolean isEnabled = (Boolean) t;
        invocationButton.toggleButton.setEnabled(isEnabled.booleanValue());
    }
}
