/*
 * Stop handler that acts only while recording is running: it stops the recording, stops the timer
 * if one exists, resets the buttons and cancels any pending hide callback.
 */
package com.instabug.library.invocation.floating;

import android.view.View;

final class StopClickListener implements View.OnClickListener {
    final InvocationButton invocationButton;

    StopClickListener(InvocationButton invocationButton) {
        this.invocationButton = invocationButton;
    }

    @Override
    public final void onClick(View v) {
        if (invocationButton.running) {
            invocationButton.stopRecording();
            if (invocationButton.timer != null) {
                invocationButton.timer.stop();
            }
            invocationButton.resetButtons();
            // Removing hideRunnable keeps an already queued hide from running after the reset.
            invocationButton.handler.removeCallbacks(invocationButton.hideRunnable);
        }
    }
}
