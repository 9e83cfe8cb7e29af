/*
 * onCreate wires two LiveData results of the ChargeConfig view model to handleSummaries and
 * handleHistory and then starts the summaries load. The month buttons move summaryNavigator and
 * call showCurrentMonth, which redraws the header and asks for that month's charges.
 * summaryNavigator is the shared state: both handlers read its current month, so an answer lands
 * on whatever month is shown when it arrives.
 */
package com.pelderio.kamereonui.features.battery.history

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.accenture.myrenault.R
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import unnamed.ActivityUtils
import unnamed.BaseActivity
import unnamed.CarListViewModel
import unnamed.Charge2
import unnamed.ChargeConfig
import unnamed.ChargeHistory
import unnamed.ChargeSummary2
import unnamed.ChargeSummaryNavigator
import unnamed.DateTimeSplitter
import unnamed.DateUtils
import unnamed.ToolbarHelper
import unnamed.getOrKey

/**
 * Charge history of the current car, one month at a time over the months of the summary navigator
 * (the current month first): the month's summary (number and duration of the charges) and its charges.
 */
class ChargeHistoryActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var headers: Map<String, @JvmSuppressWildcards String>
    @Inject
    lateinit var carListCache: CarListViewModel
    @Inject
    lateinit var summaryNavigator: ChargeSummaryNavigator

    private lateinit var chargeConfig: ChargeConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, so every lateinit field above is set before any line below reads
        // it.
        ActivityUtils.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_charge_history)
        ToolbarHelper.setStandardToolbar(this, findViewById(R.id.toolbar), headers.getOrKey("charge_history_title"))

        // ViewModelProviders keeps the same ChargeConfig across a rotation, and LiveData hands its
        // last result to the new observers, so a recreated screen redraws at once.
        chargeConfig = ViewModelProviders.of(this, viewModelFactory).get(ChargeConfig::class.java)
        chargeConfig.chargeSummariesResult.observe(this, Observer { handleSummaries(it) })
        chargeConfig.chargeHistoryResult.observe(this, Observer { handleHistory(it) })

        // showCurrentMonth enables each button only when the navigator has a month on that side,
        // so previous and next never run past either end.
        findViewById<Button>(R.id.btPreviousMonth).setOnClickListener {
            summaryNavigator.previous()
            showCurrentMonth()
        }
        findViewById<Button>(R.id.btNextMonth).setOnClickListener {
            summaryNavigator.next()
            showCurrentMonth()
        }

        showCurrentMonth()
        // The summaries of every month of the navigator come in one call.
        val (start, end) = summaryNavigator.getChargeSummaryBounds()
        chargeConfig.loadChargeSummaries(start, end)
    }

    private fun handleSummaries(result: Resource<List<ChargeSummary2>>) {
        if (result.status == Status.SUCCESS) {
            // Loading and error results are ignored and leave the screen as it is.
            summaryNavigator.setItems(result.data)
            // The month's charges are loaded again now that its summary tells how many there are.
            showCurrentMonth()
        }
    }

    private fun showCurrentMonth() {
        findViewById<Button>(R.id.btPreviousMonth).isEnabled = summaryNavigator.hasPreviousItem()
        findViewById<Button>(R.id.btNextMonth).isEnabled = summaryNavigator.hasNextItem()
        // With a month of "202403", substring(4) gives "03" and substring(0, 4) gives "2024", so
        // the label reads "03/2024". A month of any other length is shown unchanged.
        val summary = summaryNavigator.getCurrentChargeSummary()
        // The month is "yyyyMM"; it is shown as "MM/yyyy".
        findViewById<TextView>(R.id.txtChargeMonth).text =
            if (summary.month.length == 6) "${summary.month.substring(4)}/${summary.month.substring(0, 4)}" else summary.month
        showSummary(summary)
        // The previous month's rows are cleared at once, so they do not stay on screen while the
        // new month loads.
        findViewById<LinearLayout>(R.id.chargesContainer).removeAllViews()
        val (start, end) = summaryNavigator.getCurrentChargeDetailBounds()
        chargeConfig.loadChargeHistory(summary, start, end)
    }

    private fun showSummary(summary: ChargeSummary2) {
        // A missing count or duration counts as 0. For example, 3 charges read as the subtitle,
        // then "3 - " and the formatted duration.
        val number = summary.totalChargesNumber ?: 0
        val duration = DateUtils.getUserDuration(summary.totalChargesDuration ?: 0)
        findViewById<TextView>(R.id.txtChargeSummary).text = "${headers.getOrKey("charge_history_subtitle")} $number - $duration"
    }

    private fun handleHistory(result: Resource<ChargeHistory>) {
        val history = result.data
        // A late answer for another month than the one shown is dropped.
        if (history != null && history.chargeSummary.month != summaryNavigator.getCurrentChargeSummary().month) return
        // When result.data is null the month check is skipped, so an error result without data
        // still shows its message.
        val container = findViewById<LinearLayout>(R.id.chargesContainer)
        container.removeAllViews()
        when (result.status) {
            // Charges are listed newest first by startDateTimeStamp, and a null charges list adds
            // no rows. Other statuses leave the container empty.
            Status.SUCCESS -> history?.charges?.sortedByDescending { it.startDateTimeStamp }?.forEach { charge ->
                container.addView(TextView(this).apply { text = chargeLine(charge) })
            }
            Status.ERROR -> container.addView(TextView(this).apply { text = headers.getOrKey("alert_data_not_available") })
            else -> {}
        }
    }

    private fun chargeLine(charge: Charge2): String {
        // When DateTimeSplitter gives no pair, the whole startDate stands as the date and the hour
        // is empty. A missing level prints "-", so a start of 20 with no end gives "20% > -%".
        val (date, hour) = DateTimeSplitter.split(charge.startDate) ?: Pair(charge.startDate, "")
        val levels = "${charge.startBatteryLevel ?: "-"}% > ${charge.endBatteryLevel ?: "-"}%"
        return "$date $hour  $levels  ${DateUtils.getUserDuration(charge.duration ?: 0)}"
    }
}
