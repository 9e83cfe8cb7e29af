/*
 * Removes the first cached response whose URL matches filter and then stops scanning, so any later
 * matching entries stay in the cache.
 */
package unnamed

import okhttp3.Cache

inline fun Cache.deleteEntry(filter: (String) -> Boolean) {
    urls().run {
        while (hasNext()) {
            val url = next()
            if (filter(url)) {
                remove()
                break
            }
        }
    }
}
