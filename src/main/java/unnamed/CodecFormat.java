/*
 * Pairs a codec name, fixed when the object is built, with a format that each subclass must
 * create. The class is package-private, so only classes in this package can extend it.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * Base of the encoder formats of the screen recording: the name of the codec that encodes the
 * track, and the MediaFormat that the subclass builds for it.
 */
abstract class CodecFormat {

    final String codecName;

    CodecFormat(String codecName) {
        this.codecName = codecName;
    }

    protected abstract MediaFormat createFormat();
}
