/*
 * Returns whole days since a millisecond timestamp, truncated: 36 hours gives 1.
 */
package unnamed;

public final class DaysSinceHelper {
    public static int daysSince(long j) {
        return (int) ((System.currentTimeMillis() - j) / 86400000);
    }
}
