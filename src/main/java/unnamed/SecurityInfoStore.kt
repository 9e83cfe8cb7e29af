/*
 * Keeps the last security verdict as JSON under one preferences key.
 */
package unnamed

import com.squareup.moshi.Moshi
import com.pelderio.security.safetynet.models.TimedSecurityInfo
import com.squareup.moshi.JsonDataException
import java.io.IOException

class SecurityInfoStore(val preferencesManager: PreferencesManager, val moshi: Moshi) : TimedSecurityInfoStore {
    override fun read(): TimedSecurityInfo? {
        try {
            // A missing key gives null, and so does JSON that fails to parse, so callers treat
            // unreadable data as no verdict.
            return preferencesManager.getString("LAST_STATUS_SEC")?.let { json -> TimedSecurityInfo.fromJson(moshi, json) }
        } catch (e: IOException) {
        } catch (e: JsonDataException) {
        }
        return null
    }

    /**
     * If serialization fails, nothing is written and the previous stored verdict stays.
     */
    override fun createOrUpdate(securityInfo: TimedSecurityInfo) {
        try {
            securityInfo.toJSON(moshi)
        } catch (e: IOException) {
            null
        } catch (e: JsonDataException) {
            null
        }?.let { preferencesManager.setString("LAST_STATUS_SEC", it) }
    }
}
