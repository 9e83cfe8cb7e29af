/*
 * Returns the object unchanged if it is a MediaSession.Token; anything else, null included, throws
 * IllegalArgumentException.
 */
package unnamed;

import android.media.session.MediaSession;

public final class MediaTokens {
    public static Object requireToken(Object obj) {
        if (obj instanceof MediaSession.Token) {
            return obj;
        }
        throw new IllegalArgumentException("token is not a valid MediaSession.Token object");
    }
}
