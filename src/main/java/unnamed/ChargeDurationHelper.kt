package unnamed

class ChargeDurationHelper {

    companion object {
        const val MINUTES_IN_A_DAY = 1440
    }

    var durations: MutableList<String> = mutableListOf()
    /**
     * Default of 1920 minutes is 32 hours, matching a 00:00 start under the rule in
     * setMaxDuration.
     */
    var maxDuration = 1920

    /**
     * Retrieve the first index of [selectedDurationDuration] in the duration array
     */
    fun getFirstIndexDuration(selectedDurationDuration: Int?): Int {

        //Get the selected duration value
        var durationValueToFind = selectedDurationDuration ?: 15
        // A value not on a 15-minute step is rounded down, e.g. 50 becomes 45.
        durationValueToFind =
            if (durationValueToFind % 15 != 0) ((durationValueToFind / 15) * 15) else durationValueToFind
        //Find the index of this value
        var firstIndex = durations.indexOf(durationValueToFind.toString())
        //If there is only 1 value, it means there is only 15 minutes as a possible charge time
        if (firstIndex == -1) {
            if (durations.size == 1) {
                firstIndex = 0
            } else if (durations.size > 1) {
                // if the value doesn't exists => return 1
                firstIndex = 1
            }
        }

        return firstIndex
    }

    /**
     * Return [itemValue] if an item exists in the array at this value. Otherwise return the last available value
     */
    fun getUpdatedIndexDuration(itemValue: Int): Int {
        // Indices past the end are clamped to the last one; an empty list gives -1.
        return if (itemValue >= durations.size) durations.size - 1 else itemValue
    }

    /**
     * Fill the durations array in 15 minutes steps up to the max duration
     */
    fun fillDurations() {
        //Durations are capped at one day
        val end = if (maxDuration > MINUTES_IN_A_DAY) MINUTES_IN_A_DAY else maxDuration
        durations.clear()

        for (i in 15..end step 15) {
            durations.add(i.toString())
        }
    }

    /**
     * Format the duration at [index] to something like "XhMM"
     */
    fun formatDuration(index: Int): String {
        if (index < durations.size) {
            val duration = durations[index].toIntOrNull() ?: 0
            // For example 90 gives " 1h30"; the hour is padded to width 2.
            return String.format("%2dh%02d", duration / 60, duration % 60)
        }
        // Out-of-range indices format as an empty label.
        return ""
    }

    /**
     * Init Time picker values from 00 to 45 with a 15 minutes step
     */
    fun getTimePickerValues(): ArrayList<String> {

        val minutesArray = ArrayList<String>()

        for (i in 0..59 step 15) {
            minutesArray.add(String.format("%02d", i))
        }

        return minutesArray
    }

    fun setMaxDuration(hour: Int, minute: Int) {
        //Minutes from the start time until 08:00 the next day
        maxDuration = MINUTES_IN_A_DAY - ((hour * 60) + minute) + 8*60
    }

    fun getStartTime(hour:Int, minute:Int): String{
        val startTime = String.format("%02d%02d", hour, minute)
        return DateTimeSplitter.convert(startTime, null, null)
    }

    fun getTimePickerMaxValue(): Int {
        return 3
    }

}
