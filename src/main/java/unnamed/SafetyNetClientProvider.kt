/*
 * Hands out a SafetyNetClient for a given Context via SafetyNet.getClient, with a static entry
 * point for Java callers.
 */
package unnamed

import android.content.Context
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetClient

/**
 * Utility class to provide [SafetyNetClient] instance.
 */
internal object SafetyNetClientProvider {
    @JvmStatic
    internal fun provideSafetyNetClient(context: Context): SafetyNetClient = SafetyNet
        .getClient(context)
}
