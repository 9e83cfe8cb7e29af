/*
 * Click handler that flips the shared recorder's audio capture, then mutes or unmutes the device
 * microphone to match and records the outcome in the button's muted flag.
 */
package com.instabug.library.invocation.floating;

import android.view.View;

import com.instabug.library.Instabug;
import com.instabug.library.internal.media.audio.AudioRecorder;

import unnamed.MicrophoneUtils;

final class MuteClickListener implements View.OnClickListener {
    final InvocationButton invocationButton;

    MuteClickListener(InvocationButton invocationButton) {
        this.invocationButton = invocationButton;
    }

    @Override
    public final void onClick(View v) {
        AudioRecorder recorder = invocationButton.recorder;
        // Toggle audio capture, then sync the microphone state with it
        if (recorder.audioEnabled) {
            recorder.disableAudio();
        } else {
            recorder.enableAudio();
        }
        // audioEnabled is read again rather than assuming the toggle took effect, so the
        // microphone and the muted flag follow the recorder's actual state.
        if (recorder.audioEnabled) {
            MicrophoneUtils.unmuteMicrophone(Instabug.getApplicationContext());
            invocationButton.muted = false;
            return;
        }
        MicrophoneUtils.muteMicrophone(Instabug.getApplicationContext());
        invocationButton.muted = true;
    }
}
