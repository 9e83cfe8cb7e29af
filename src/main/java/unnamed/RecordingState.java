/*
 * Mutable holder for one recording: a fixed output path, the recorder if one is set, and a
 * recording flag.
 */
package unnamed;

import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecordingState {

    @NonNull
    public final String outputPath;

    /**
     * Recorder in use, may be null.
     */
    @Nullable
    public MediaRecorder recorder = null;

    /**
     * Starts false; nothing here ties it to whether recorder is set.
     */
    public boolean recording = false;

    public RecordingState(@NonNull String outputPath) {
        this.outputPath = outputPath;
    }
}
