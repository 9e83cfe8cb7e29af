/*
 * Picks the first AVC-capable encoder on the device and fits the requested frame size within that
 * encoder's largest supported width and height, keeping the bitrate as given. The constructor
 * looks the codec up through getCodecInfo, which caches the result so the codec list is scanned
 * once per instance.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.instabug.library.internal.video.InstabugVideoUtils;

/**
 * Encoding configuration with the video size and bitrate
 * which we would encode with.
 */
@TargetApi(21)
public final class VideoEncodeConfig {

    final int width;
    final int height;
    final String codecName;
    final int bitrate;

    private MediaCodecInfo codecInfo;

    public VideoEncodeConfig(int inputWidth, int inputHeight, int bitrate) {

        MediaCodecInfo.VideoCapabilities videoCapabilities = getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities();
        Integer maxWidth = videoCapabilities.getSupportedWidths().getUpper();
        Integer maxHeight = videoCapabilities.getSupportedHeights().getUpper();
        // dimens[0] and dimens[1] are the bounded width and height as doubles, truncated to int
        // below.
        double[] dimens = InstabugVideoUtils.getDimensInBounded(inputWidth, inputHeight, maxWidth, maxHeight);

        this.width = (int) dimens[0];
        this.height = (int) dimens[1];

        this.codecName = getCodecInfo().getName();
        this.bitrate = bitrate;
    }

    @Override
    public final String toString() {
        return "VideoEncodeConfig{" +
                "width=" + width +
                ", height=" + height +
                ", bitrate=8000000" +
                ", framerate=30" +
                ", iframeInterval=5" +
                ", codecName='" + codecName + '\'' +
                ", mimeType='video/avc'" +
                '}';
    }

    private MediaCodecInfo getCodecInfo() {
        if (codecInfo == null) {
            codecInfo = findEncoder("video/avc");
        }
        return codecInfo;
    }

    ///
    /// Helper Methods
    ///

    /**
     * Find the media codec that encodes this mimeType
     *
     * @param mimeType the mime type to encode
     * @return the first matching encoder, or null if none is found
     */
    private static MediaCodecInfo findEncoder(String mimeType) {
        // Scans every codec, not only the regular ones, and returns the first encoder whose
        // capabilities for the type can be read, in the list's own order.
        MediaCodecList list = new MediaCodecList(MediaCodecList.ALL_CODECS);
        for (MediaCodecInfo info : list.getCodecInfos()) {
            if (!info.isEncoder()) continue;
            try {
                // getCapabilitiesForType throws IllegalArgumentException for a type the codec
                // lacks; catching it lets the scan move on to the next codec.
                MediaCodecInfo.CodecCapabilities cap = info.getCapabilitiesForType(mimeType);
                if (cap != null) return info;
            } catch (IllegalArgumentException e) {
                // unsupported
            }
        }
        return null;
    }
}
