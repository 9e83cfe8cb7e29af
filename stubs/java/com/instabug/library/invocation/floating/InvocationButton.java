// Stand-in for the Instabug SDK's floating screen-recording button (in 9.1.4 the obfuscated
// com.instabug.library.invocation.d.c, "ScreenRecordingFab", whose state is private). Holds the
// state that the tree's helpers in this package read and change (EnabledConsumer, MuteClickListener,
// PositionRunnable, StopClickListener); the recording itself is the SDK's and is not rebuilt.
package com.instabug.library.invocation.floating;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import com.instabug.library.internal.media.audio.AudioRecorder;

public class InvocationButton {

    /** The record/stop toggle, enabled while a recording may be started or stopped. */
    public View toggleButton;
    /** The view placed beside the anchor button by PositionRunnable. */
    public View floatingView;
    /** Layout of the anchor button on the screen. */
    public FrameLayout.LayoutParams anchorParams;
    public int screenWidth;
    public int topOffset;

    public AudioRecorder recorder = new AudioRecorder();
    /** True while the microphone is muted for the recording. */
    public boolean muted;
    /** True while a recording runs. */
    public boolean running;
    /** Shows the recording time; null when no timer is shown. */
    public Chronometer timer;

    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Hides the extra buttons after a while; removed from handler when the buttons are reset. */
    public Runnable hideRunnable;

    /** Ends the running recording. */
    public void stopRecording() {
        running = false;
    }

    /** Puts the buttons back to their idle state: the toggle enabled, the extra view hidden. */
    public void resetButtons() {
        if (toggleButton != null) {
            toggleButton.setEnabled(true);
        }
        if (floatingView != null) {
            floatingView.setVisibility(View.GONE);
        }
    }
}
