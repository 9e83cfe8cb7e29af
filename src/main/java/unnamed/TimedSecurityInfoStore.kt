/*
 * Storage for one TimedSecurityInfo, written by createOrUpdate and returned by read.
 */
package unnamed

import com.pelderio.security.safetynet.models.TimedSecurityInfo

interface TimedSecurityInfoStore {
    fun createOrUpdate(securityInfo: TimedSecurityInfo)
    fun read(): TimedSecurityInfo?
}
