/*
 * Builds the MediaFormat for the audio encoder from an AudioEncodeConfig and hands the config's
 * codec name to the CodecFormat base class.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

final class AudioFormatProvider extends CodecFormat {

    private final AudioEncodeConfig audioConfig;

    AudioFormatProvider(@NonNull AudioEncodeConfig audioConfig) {
        super(audioConfig.codecName);
        this.audioConfig = audioConfig;
    }

    @Override
    protected MediaFormat createFormat() {

        // createAudioFormat takes only MIME type, sample rate and channel count, so profile and
        // bit rate are set as extra keys below.
        MediaFormat format = MediaFormat.createAudioFormat(
                audioConfig.mimeType,
                audioConfig.sampleRate,
                audioConfig.channelCount);

        format.setInteger(MediaFormat.KEY_AAC_PROFILE, audioConfig.profile);
        format.setInteger(MediaFormat.KEY_BIT_RATE, audioConfig.bitRate);

        return format;
    }
}
