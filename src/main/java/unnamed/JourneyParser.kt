/*
 * Turns a route response into three display strings: distance with total time, charging time, and
 * the clock time of arrival.
 */
package unnamed

import com.pelderio.carrepo.models.smartrouteplanner.benomad.BenomadResponse
import java.util.Calendar
import java.util.concurrent.TimeUnit

class JourneyParser(private val mileageConvector: DistanceConverter) {

    fun parseJourney(benomadResponse: BenomadResponse?): Triple<String, String, String> {
        val chargingTime = benomadResponse?.journey?.chargingTime ?: 0
        // Total time includes charging. If the response or its journey is missing, every value
        // counts as 0.
        val journeyTime = (benomadResponse?.journey?.duration ?: 0) + chargingTime
        val timeTxt = DateTimeSplitter.formatDuration(TimeUnit.SECONDS.toMillis(journeyTime.toLong()))
        // Distance is divided by 1000 before it is converted and formatted.
        val distanceTxt = mileageConvector.convertToMileAndFormatIfNeeded((benomadResponse?.journey?.distance ?: 0) / 1000) + " / " + timeTxt

        val chargeTimeTxt: String = DateTimeSplitter.formatDuration(TimeUnit.SECONDS.toMillis(chargingTime.toLong()))

        val now = Calendar.getInstance()
        // Example: a duration of 3600 s plus 1800 s of charging gives 5400 s, so arrival is now
        // plus 1h30, formatted like 14h30. With no response, arrival is the current time.
        now.add(Calendar.SECOND, journeyTime)
        val arrivalTimeTxt = DateTimeSplitter.formatDate(now.time, "HH'h'mm")

        return Triple(distanceTxt, chargeTimeTxt, arrivalTimeTxt)
    }
}
