/*
 * Two chained platform dialogs fill one Calendar. The date dialog's callback stores the day and
 * opens a 24-hour time dialog. That dialog's callback adds hour and minute, zeroes the seconds and
 * hands calendar.time to the listener. Both dialogs take their title from the injected wording.
 */
package unnamed

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * Asks a day (today or later), then a time of that day, and hands the chosen moment to the parent
 * fragment when it is a DatePickerFragment.Listener (HvacFragment programs the climate start with it).
 */
class DatePickerFragment : DialogFragment() {

    interface Listener {
        fun onDatePicked(date: Date)
    }

    @Inject
    lateinit var wording: Map<String, @JvmSuppressWildcards String>

    /**
     * Starts at the moment the fragment is created, which becomes the earliest selectable day;
     * each pick then overwrites its fields in place.
     */
    private val calendar = Calendar.getInstance()

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so wording is set before onCreateDialog reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            // The day dialog closes this fragment, so the time dialog reports to the listener taken now.
            val listener = parentFragment as? Listener
            // set(year, month, day) left hour and minute as they were at creation, so this dialog
            // opens on that time, e.g. 14:05.
            TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                listener?.onDatePicked(calendar.time)
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).apply {
                setTitle(wording.getOrKey("hvac_programmed"))
            }.show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = calendar.timeInMillis
            setTitle(wording.getOrKey("hvac_programmed"))
        }
}
