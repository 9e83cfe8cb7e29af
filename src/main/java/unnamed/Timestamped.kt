/*
 * Holds the epoch-millisecond time that CachedListSource compares against getMaxDelta to judge
 * freshness.
 */
package unnamed

interface Timestamped {
    var lastUpdated: Long
}
