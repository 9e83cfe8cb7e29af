/*
 * Fixed settings for an AAC audio encoder, namely codec name, MIME type, bit rate, sample rate,
 * channel count and profile, which AudioFormatProvider reads to build its MediaFormat.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class AudioEncodeConfig {

    final String codecName;

    public AudioEncodeConfig() {
        codecName = "OMX.google.aac.encoder";
    }

    final String mimeType = "audio/mp4a-latm";

    /**
     * Bits per second, applied as MediaFormat.KEY_BIT_RATE.
     */
    final int bitRate = 80000;

    /**
     * Samples per second, passed to createAudioFormat.
     */
    final int sampleRate = 44100;

    final int channelCount = 2;

    /**
     * Passed unchanged as MediaFormat.KEY_AAC_PROFILE.
     */
    final int profile = 1;


    @Override
    public String toString() {
        return "AudioEncodeConfig{" +
                "codecName='" + codecName + '\'' +
                ", mimeType='" + mimeType + '\'' +
                ", bitRate=" + bitRate +
                ", sampleRate=" + sampleRate +
                ", channelCount=" + channelCount +
                ", profile=" + profile +
                '}';
    }
}
