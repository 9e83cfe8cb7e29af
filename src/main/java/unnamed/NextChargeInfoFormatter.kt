/*
 * Builds a styled sentence announcing the next scheduled charge, with its day, start time and
 * duration, using labels looked up in the wording map by getOrKey. The time and the duration each
 * get their own blue font span. A null context returns an empty builder.
 */
package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.CharacterStyle
import com.pelderio.myrui.R
import java.util.TimeZone

fun formatNextChargeInfo(context: Context?, nextChargeInfo: ChargeSchedule2, wording: Map<String, String>): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    if (context != null) {
        val blueStyle = FontTextAppearanceSpan(context, R.style.OneTextAppearance_MYZE_StatusItem_Blue, R.font.renaultlife_regular)

        builder.append(getOrKey(wording, "charge_car_page_programmed")).append(' ')
            .append(nextChargeInfo.formatDayOfWeek(wording)).append(' ')
            .append(getOrKey(wording, "charge_car_page_at")).append(' ')

        // Records where the time text begins so the span covers only that text; for example, a
        // 20-character prefix followed by "08:30" gives a span from 20 to 25.
        var start = builder.length
        val localStartTime = DateTimeSplitter.split(nextChargeInfo.chargeDay.startTime, DateTimeSplitter.timeFormat, TimeZone.getDefault())
        builder.append(DateUtils.getUserFormatTime(DateFormat.is24HourFormat(context), localStartTime, "HHmm"))
        // CharacterStyle.wrap makes a fresh span object each time, since setting the same span
        // object again would move it instead of adding a second span.
        builder.setSpan(
            CharacterStyle.wrap(blueStyle), start, builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(' ')
            .append(getOrKey(wording, "charge_car_page_during")).append(' ')
        // Resets the start offset so the second span covers only the duration text.
        start = builder.length
        val chargeDurationTxt = nextChargeInfo.formatDuration(DateFormat.is24HourFormat(context))
        builder.append(chargeDurationTxt)
        builder.setSpan(
            CharacterStyle.wrap(blueStyle), start, builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}
