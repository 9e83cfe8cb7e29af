package unnamed

/**
 * Removes only the first URL matching the filter, then stops.
 */
inline fun HttpCache.deleteEntry(filter: (String) -> Boolean) {
    urlIterator().run {
        while (hasNext()) {
            val url = next()
            if (filter(url)) {
                remove()
                break
            }
        }
    }
}
