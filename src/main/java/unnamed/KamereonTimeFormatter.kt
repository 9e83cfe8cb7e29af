package unnamed

/**
 * Utility to get time in good format to display at Charger page,
 * after receiving a server date time (in kamereon format.)
 */
class KamereonTimeFormatter {
    companion object {
        /**
         * Formats kamereon server date time in a user-friendly format.
         *
         * @param dateTime - the server one
         * @return the formatted time
         * @see DateTimeSplitter.split
         */
        @JvmStatic
        fun formatKamereonServerTime(dateTime: String, wording: Map<String, String>): String? {
            // A null from the splitter becomes a pair of nulls, so an unparseable date falls
            // through to the null result below.
            val parts = DateTimeSplitter.split(dateTime) ?: Pair(null, null)

            val date = parts.first
            val time = parts.second

            // Null unless both halves exist; the connector comes from the wording map via
            // getOrKey, e.g. "12/05 at 14:30" when the wording is "at".
            return if (date != null && time != null) date + " " + getOrKey(wording, "charge_car_page_at") + " " + time else null
        }
    }
}
