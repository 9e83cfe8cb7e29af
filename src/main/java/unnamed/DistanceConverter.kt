package unnamed

import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Processes values of distance
 */
class DistanceConverter(private val prefs: PreferencesManager) {

    /**
     * Set as a side effect of convertToMileIfNeeded; the unit suffix reads it afterwards, so the
     * number and the unit always come from the same preference read.
     */
    private var usesMiles = false

    /**
     * Convert a distance to the good unit
     * and format it :
     * - uses comma instead of point as separator between integers and decimals (ex : 11,24 mi)
     * - adds a space if the distance is greater than 1000 (ie : 1 200 km)
     * - adds proper unit after (if user wants to see KM, add 'km'. Otherwise add 'mi'.)
     *
     * @param distanceInKm = the distance in kilometer unit that we'll convert to miles only if needed
     * @param prefix = will be placed before the converted distance
     * @param digits = the digits after the point
     * @return a String containing the result
     * @see .formatWithAddingSpaceIfGreaterThan1000
     */
    fun convertToMileAndFormatIfNeeded(distanceInKm: Int?, prefix: String = "", digits: Int = 0): String {
        return convertToMileAndFormatIfNeeded(distanceInKm?.toDouble(), prefix, digits)
    }
    fun convertToMileAndFormatIfNeeded(distanceInKm: Double?, prefix: String = "", digits: Int = 0): String {
        // Must run before the suffix check, because it refreshes usesMiles; on a null distance it
        // is skipped and the suffix uses the previous call's unit.
        val result = prefix + convertToMileIfNeeded(distanceInKm, digits)

        return if (usesMiles) "$result mi"
            else "$result km"

    }

    /**
     * Converts to KM if needed
     * @param distanceInMile
     * @return distance, in Kilometer unit
     */
    fun convertToKilometerIfNeeded(distanceInMile: Long?): Long {
        return if (distanceInMile != null) {
            // Divides by the miles-per-kilometre factor, e.g. 100 mi becomes 161 km.
            if (this.shouldConvert()) (distanceInMile / 0.621371f).roundToLong()
            else distanceInMile
        } else 0L
    }

    /**
     * Converts a distance to miles, if conversion is needed
     * @param distanceInKm = distance in KM
     * @param digits = the digits after the point
     * @return = converted distance or (if user wants to see miles) raw distance converted in miles
     */
    private fun convertToMileIfNeeded(distanceInKm: Double?, digits: Int = 0): String {
        return if (distanceInKm == null) ""
        else {
            usesMiles = shouldConvert()

            if (usesMiles) {

                // With no decimals the value is rounded and grouped, e.g. 2000 km becomes 1243
                // then "1 243".
                val converted = if (digits == 0) {
                    (distanceInKm * 0.6213709712028503).roundToInt()
                        .formatWithAddingSpaceIfGreaterThan1000()
                } else {
                    (distanceInKm * 0.6213709712028503).run {
                        // Formatting follows the default locale before the point becomes a comma,
                        // e.g. 11.24 becomes "11,24".
                        java.lang.String.format("%.${digits}f", this).replace('.', ',')
                    }
                }
                converted
            } else if (distanceInKm % 1 > 0) {
                java.lang.String.format("%.${digits}f", distanceInKm).replace('.', ',')
            } else {
                distanceInKm.roundToInt()
                    .formatWithAddingSpaceIfGreaterThan1000()
            }
        }
    }

    private fun Int.formatWithAddingSpaceIfGreaterThan1000(): String {
        return this.toString().let {
            // Only one space is ever inserted before the last three digits, so 1234567 gives "1234
            // 567"; exactly 1000 stays "1000".
            if (this <= 1000) it
            else {
                val end = it.substring(it.length -3)

                return it.substring(0..(it.length -4)) + " " + end

            }
        }
    }

    /**
     * Decides if we should show results in kilometers or miles
     * @return true if we should show in miles
     */
    private fun shouldConvert(): Boolean {
        return prefs.getBoolean("USER_HAS_CHOSEN_MILES_AS_DISTANCE_UNIT")
    }
}
