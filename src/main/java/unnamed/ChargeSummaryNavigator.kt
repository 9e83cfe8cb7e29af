/*
 * Holds a fixed window of four months, from three months back through the current month. Each
 * month is paired with a date inside it and starts with a summary built only from the vin and the
 * month. The cursor starts on the newest month and moves within the window. setItems swaps in real
 * summaries whose month matches a slot, and the bound methods give the window's yyyyMM range and
 * the cursor month's yyyyMMdd range.
 */
package unnamed

import java.util.Calendar
import java.util.Date

class ChargeSummaryNavigator(preferencesManager: PreferencesManager) {

    companion object {
        private const val MNTH_DISPLAY = 3
    }

    private val monthPairs: MutableList<Pair<ChargeSummary2,Date>> = mutableListOf()

    private var position: Int = 0

    init {
        val todayCalendar = Calendar.getInstance()
        todayCalendar.add(Calendar.MONTH, -MNTH_DISPLAY)
        // With no current vehicle, the vin is empty.
        val vin = preferencesManager.currentCarVin ?: ""
        // The range is inclusive, so 3 gives four slots: if today is in month 5, the slots are
        // months 2, 3, 4 and 5.
        for(i in 0 .. MNTH_DISPLAY) {
            val month = DateTimeSplitter.format(todayCalendar, "yyyyMM")
            val summary = ChargeSummary2(vin, month)
            monthPairs.add(Pair(summary, todayCalendar.time))
            todayCalendar.add(Calendar.MONTH, 1)
        }
        position = monthPairs.size - 1
    }

    fun hasPreviousItem() = position > 0
    fun hasNextItem() = position < monthPairs.size - 1

    fun setItems(chargeSummaryList: List<ChargeSummary2>?) {
        if(chargeSummaryList.isNullOrEmpty()) return else {
            chargeSummaryList.forEach { chargeSummary ->
                val toReplace = monthPairs.indexOfFirst { it.first.month == chargeSummary.month }
                if(toReplace != -1) {
                    monthPairs[toReplace] = Pair(chargeSummary, monthPairs[toReplace].second)
                }

            }
        }
    }

    fun getChargeSummaryBounds(): Pair<String, String> {
        val minimum = monthPairs.firstOrNull()?.first?.month ?: ""
        val maximum =monthPairs.lastOrNull()?.first?.month ?: ""
        return Pair(minimum, maximum)
    }

    fun getCurrentChargeDetailBounds() : Pair<String, String> {
        val cal = Calendar.getInstance()
        cal.time = monthPairs[position].second
        // For example, a February slot in a non-leap year gives the month followed by 01 and the
        // month followed by 28.
        val maximumDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val month = monthPairs[position].first.month
        return Pair("${month}01", "$month$maximumDay")
    }

    fun next() {
        if(hasNextItem()) {
            position++
        }
    }

    fun previous() {
        if(hasPreviousItem()) {
            position--
        }
    }

    fun getCurrentChargeSummary() = monthPairs[position].first

    fun getChargeSummaries() = monthPairs.map { it.first }
    fun isLastMonth() = position == monthPairs.size - 1

}
