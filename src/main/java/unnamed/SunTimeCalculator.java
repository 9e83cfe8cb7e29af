package unnamed;

/**
 * Calculates sunrise and sunset timestamps for a specific latitude and longitude
 */
final class SunTimeCalculator {

    // Times in milliseconds since 1970-01-01 00:00 UTC, or -1 when the sun neither rises nor sets

    private static SunTimeCalculator INSTANCE;

    public long sunsetTime;

    public long sunriseTime;

    /**
     * 0 when the given time lies between sunrise and sunset, 1 otherwise
     */
    public int state;

    /**
     * Lazily created and not synchronized; two threads calling this at once could each make an
     * instance.
     */
    static SunTimeCalculator getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SunTimeCalculator();
        }
        return INSTANCE;
    }

    /**
     * Computes the time of sunrise and sunset as well as the current state,
     * which depends on the given timestamp and location
     *
     * @param timestamp the current date and time in milliseconds since 1970-01-01 00:00 UTC
     * @param latitude  the latitude in degrees
     * @param longitude the longitude in degrees
     */
    public final void computeSunTimes(final long timestamp, final double latitude,
                                      final double longitude) {
        // Days since 2000-01-01 12:00 UTC (946728000000 ms)
        final float daysSince2000 = (timestamp - 946728000000L) / 8.64E07F;

        // Mean solar anomaly in radians
        final float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        // The sine terms below use this double copy, while the double-angle term uses the float.
        final double meanAnomalyValue = meanAnomaly;

        // Ecliptic longitude of the sun
        final double solarLongitude = Math.sin(meanAnomalyValue) * 0.03341960161924362 + meanAnomalyValue
                + Math.sin(2.0F * meanAnomaly) * 0.00034906598739326
                + Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + 1.796593063 + 3.141592653589793;

        // Solar transit in days since 2000-01-01 12:00 UTC
        final double longitudeOffset = -longitude / 360.0;
        // The rounding snaps to the whole day of the local solar noon nearest the given time; for
        // example, 8765.4 days gives day 8765 plus the offsets.
        final double solarTransit = Math.round(daysSince2000 - 0.0009F - longitudeOffset) + 0.0009F + longitudeOffset
                + Math.sin(meanAnomalyValue) * 0.0053 + Math.sin(2.0 * solarLongitude) * -0.0069;

        // Sun declination from Earth equator
        final double sunDeclination = Math.asin(Math.sin(solarLongitude) * Math.sin(0.4092797040939331));

        final double latitudeRadians = 0.01745329238474369 * latitude;

        // Cosine of the hour angle for a sun altitude of -6 degrees
        final double cosHourAngle = (Math.sin(-0.10471975803375244)
                - Math.sin(latitudeRadians) * Math.sin(sunDeclination))
                / (Math.cos(latitudeRadians) * Math.cos(sunDeclination));

        // A cosine of 1 or more means the sun stays below -6 degrees all day, so the place counts
        // as being in the night state.
        if (cosHourAngle >= 1.0) {
            state = 1;
            sunsetTime = -1L;
            sunriseTime = -1L;
            return;
        }
        // A cosine of -1 or less means the sun stays above -6 degrees all day, so the state is
        // always daytime.
        if (cosHourAngle <= -1.0) {
            state = 0;
            sunsetTime = -1L;
            sunriseTime = -1L;
            return;
        }

        // Hour angle as a fraction of a day
        final double hourAngle = (float) (Math.acos(cosHourAngle) / 6.283185307179586);

        // Times come from the fraction of a day, where one day is 86,400,000 ms; a fraction of
        // 0.25 adds 21,600,000 ms, which is six hours on each side of the transit.
        sunsetTime = Math.round((solarTransit + hourAngle) * 8.64E07) + 946728000000L;
        sunriseTime = Math.round((solarTransit - hourAngle) * 8.64E07) + 946728000000L;
        // Both bounds are strict, so a time exactly at sunrise or sunset counts as night.
        if (sunriseTime < timestamp && sunsetTime > timestamp) {
            state = 0;
            return;
        }
        state = 1;
    }
}
