package unnamed

import android.text.format.DateFormat
import android.widget.TextView

fun setUserFormatTime(textView: TextView, time: String) {
    val is24HourFormat = DateFormat.is24HourFormat(textView.context)
    // The time is handed over with the "HHmm" pattern, and the device's 12- or 24-hour setting
    // chooses the displayed form.
    textView.text = DateUtils.getUserFormatTime(is24HourFormat, time, "HHmm")
}

fun setUserDuration(textView: TextView, duration: Int) {
    textView.text = DateUtils.getUserDuration(duration)
}
