// Stand-in for the Instabug SDK's screen-recording audio switch
// (com.instabug.library.internal.media.audio.AudioRecorder, absent from the served 9.1.4, where the
// recording session keeps the audio state privately). The tree's MuteClickListener toggles it.
package com.instabug.library.internal.media.audio;

/** Whether the screen recording captures microphone audio. */
public class AudioRecorder {

    /** True while audio is captured with the recording. */
    public boolean audioEnabled;

    public void enableAudio() {
        audioEnabled = true;
    }

    public void disableAudio() {
        audioEnabled = false;
    }
}
