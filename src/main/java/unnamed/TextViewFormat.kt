package unnamed

import android.text.format.DateFormat
import android.widget.TextView

fun setUserFormatTime(textView: TextView, time: String?) {
    val is24HourFormat = DateFormat.is24HourFormat(textView.context)
    // The time is handed over with the "HHmm" pattern, and the device's 12- or 24-hour setting
    // chooses the displayed form. With no time (no slot bound yet) the text is cleared.
    textView.text = time?.let { DateUtils.getUserFormatTime(is24HourFormat, it, "HHmm") }
}

fun setUserDuration(textView: TextView, duration: Int) {
    textView.text = DateUtils.getUserDuration(duration)
}
