package unnamed;

/**
 * Span of time
 */
public final class TimeSpan {
    /**
     * Marks the start timestamp of the span
     */
    public final long startTime;

    /**
     * Duration of the timespan
     */
    public long duration;

    /**
     * Create a TimeSpan from start time
     *
     * @param startTime start time of the time span
     */
    public TimeSpan(long startTime) {
        this.startTime = startTime;
    }
}
