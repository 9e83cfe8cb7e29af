package unnamed;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.Closeable;

public class ResourceCloser {
    /**
     * Utility for closing {@link Closeable} resources while ignoring and logging any {@link
     * Throwable} that may be thrown on closing.
     *
     * @param closeable The resource to close (may be null).
     */
    public static void closeQuietly(final Closeable closeable) {
        // A null resource is ignored.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable t) {
                String errorMessage = "Failed to close " + closeable.getClass().getSimpleName();
                InstabugSDKLogger.e(ResourceCloser.class, errorMessage, t);
            }
        }
    }
}
