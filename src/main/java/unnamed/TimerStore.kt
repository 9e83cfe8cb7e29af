package unnamed

/**
 * Class that stores timers in preferences.
 * @param prefs preferences the timers are stored in
 */
class TimerStore (var prefs: PreferencesManager) {

    /**
     * A null start time deletes the key rather than storing a sentinel value.
     */
    fun storeTimer(vin: String, startTime: Long?) {
        val key = "timer_$vin"
        if (startTime != null) {
            prefs.setLong(key, startTime)
        } else {
            prefs.remove(key)
        }
    }

    fun getTimer(vin: String): Long {
        val key = "timer_$vin"
        // The result for an unset key depends on PreferencesManager's default.
        return prefs.getLong(key)
    }
}
