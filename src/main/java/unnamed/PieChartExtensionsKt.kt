/*
 * Chart extensions that draw a battery level as a two-slice ring on a 270-degree gauge.
 */
package unnamed

import android.graphics.Color
import androidx.core.content.ContextCompat.getColor
import com.accenture.myrenault.utils.FontUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.pelderio.shared.R

/**
 * Levels below zero return at once; any level above 100 leaves the chart as it was.
 */
fun PieChart.applyBatteryLevel(level: Int) {
    if (level < 0) return
    // Levels above 100 are not drawn
    if (100 >= level) {
        // The two slices always add up to 100, so level 70 draws 70 in white and 30 in gray, which
        // percent mode shows as 70% and 30%.
        val values = listOf(PieEntry(level.toFloat()), PieEntry((100 - level).toFloat()))
        val colors = listOf(getColor(context, R.color.white), getColor(context, com.pelderio.myrui.R.color.elecGray))
        val dataSet = PieDataSet(values, "Battery level") // add entries to dataset
        dataSet.run {
            // Icons, values, slice gaps and the selection shift are all turned off so only the
            // bare colored arc shows.
            setDrawIcons(false)
            setDrawValues(false)
            sliceSpace = 0f
            selectionShift = 0f
            setColors(colors)
        }
        this.data = PieData(dataSet).apply {
            isHighlightEnabled = false
            setValueFormatter(null)
        }
        // invalidate is needed to redraw with the new data.
        invalidate()
    }
}

/**
 * Only sets up the chart's look; data comes from applyBatteryLevel.
 */
fun PieChart.setupElectricAutonomy() {
    isUsePercentValues = true
    description?.isEnabled = false
    isDrawHoleEnabled = true
    setHoleColor(Color.TRANSPARENT)
    // A 95 percent hole leaves a thin ring, and its transparent circle matches so no extra shade
    // is drawn.
    holeRadius = 95f
    transparentCircleRadius = 95f
    isRotationEnabled = false
    isHighlightPerTapEnabled = false
    // A 270-degree arc that starts at 135 degrees leaves a 90-degree gap.
    maxAngle = 270f
    rotationAngle = 135f
    setCenterTextOffset(0f, -20f)
    // The legend is configured but then turned off, and entry labels are disabled too, so the font
    // settings below take effect only if labels are switched on.
    legend?.apply {
        verticalAlignment = Legend.LegendVerticalAlignment.TOP
        horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        orientation = Legend.LegendOrientation.HORIZONTAL
        setDrawInside(false)
        xEntrySpace = 7f
        yEntrySpace = 0f
        yOffset = 0f
        isEnabled = false
    }
    setEntryLabelColor(Color.WHITE)
    setEntryLabelTypeface(FontUtils.getTypeface(context, FontUtils.RenaultFont.REGULAR))
    setEntryLabelTextSize(12f)
    setDrawEntryLabels(false)
}
