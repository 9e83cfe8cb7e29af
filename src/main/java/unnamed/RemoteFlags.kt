/*
 * Narrow interface for fetching remote flags and reading boolean flags by key.
 */
package unnamed

import io.reactivex.Single

interface RemoteFlags {
    fun fetch(): Single<Boolean>
    fun getBoolean(key: String): Boolean
}
