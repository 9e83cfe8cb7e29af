/*
 * Edits one day's charge schedule in a dialog with a 24-hour time picker whose minute wheel steps
 * by 15, a duration wheel filled from ChargeDurationHelper, and toggle buttons for the other
 * weekdays. onViewCreated reads the calendar and day from the arguments, then builds the time
 * picker, fills and positions the duration wheel, and wires the buttons, in that order. The chosen
 * start time bounds the durations offered, so each time change refills the wheel and keeps the old
 * index where it still fits. Validate writes start time and duration into the calendar before both
 * buttons clean it up, notify the host through ChargeDialogListener and dismiss.
 */
package unnamed

import javax.inject.Inject
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.databinding.ViewDataBinding
import com.accenture.myrenault.R
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity
import com.accenture.myrenault.widget.button.RemoteChargeDayButton
import com.pelderio.myrui.myr_buttons.MyrRoundedButton
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar.FRIDAY
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import renault.glue.kamareon.models.battery.ChargeCalendar
import renault.glue.kamareon.models.battery.ChargeDay

class RemoteChargeEditDialog : BaseDialogFragment() {

    companion object {

        /**
         * Packs the calendar and the day index into the fragment arguments; getData reads them
         * back under the same two keys, so the keys must stay in step.
         */
        @JvmStatic
        fun newInstance(
            calendar: ChargeCalendar?,
            selectedDay: Int
        ): RemoteChargeEditDialog {

            val remoteChargeEditDialog = RemoteChargeEditDialog()

            val args = Bundle()
            args.putParcelable("remote_charge_calendar", calendar)
            args.putInt("index_selected_day_calendar", selectedDay)

            remoteChargeEditDialog.arguments = args

            return remoteChargeEditDialog
        }

    }

    /**
     * Set in onAttach from the host context.
     */
    private var remoteChargeCalendarListener: ChargeDialogListener? = null

    private var remoteChargeCalendar: ChargeCalendar? = null

    private var selectedDay: ChargeDay? = null
    /**
     * Compared in onClickDayOfWeek against Calendar day constants to find the day being edited.
     */
    private var selectedDayIndex = 0

    @Inject
    lateinit var wording: Map<String, String>

    /**
     * Assigned in onCreateView and read first in getData, so onCreateView must have produced a
     * view before onViewCreated runs.
     */
    private lateinit var binding: ChargeScheduleBindingBase

    /**
     * Holds durations and maxDuration, which the time listener, the refill step and the formatter
     * all share. Until the time changes, maxDuration starts at 1920, which is capped to 1440,
     * giving 96 entries.
     */
    private var helper = ChargeDurationHelper()

    private fun getData() {

        this.remoteChargeCalendar = arguments?.getParcelable("remote_charge_calendar")
        this.selectedDayIndex = arguments?.getInt("index_selected_day_calendar") ?: 0

        // Runs before the schedule is bound and before the selected day is looked up.
        remoteChargeCalendar?.fillEmptyChargeDays()

        binding.setSchedule(remoteChargeCalendar)
        binding.wording = this.wording

        // The edited day is marked checked so it counts as part of the schedule from the start.
        selectedDay = remoteChargeCalendar?.getChargeDay(RemoteChargeActivity.MyDayOfWeek.fromInt(selectedDayIndex))
        selectedDay?.isChecked = true
    }

    override fun onAttach(context: Context) {

        // Injection comes before super.onAttach so that wording is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        if (context is ChargeDialogListener) {
            remoteChargeCalendarListener = context
        } else {
            // A host that does not implement the listener is rejected here rather than failing
            // later on a button click.
            throw RuntimeException("$context must implement ChargeDialogListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return if (activity != null) {
            val dataBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.remote_charge_edit_dialog, container, false)
            this.binding = dataBinding as ChargeScheduleBindingBase
            dataBinding.getRoot()
        } else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            val screenName = "Program a charge".toLowerCase()
            it.screenView(screenName, "Charge planner".toLowerCase())
        }

        // getData must come first because every later step reads remoteChargeCalendar or
        // selectedDay. updateDurationPicker sets the wheel bounds before initDurationPicker
        // assigns a value within them.
        getData()
        manageTimePicker()
        updateDurationPicker()
        initDurationPicker()
        manageDaysButtons()
        manageListener()
    }

    private fun manageDaysButtons() {

        this.view?.let {
            it.findViewById<RemoteChargeDayButton>(R.id.btn_monday)?.setOnClickListener { btn ->
                onClickDayOfWeek(MONDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_tuesday)?.setOnClickListener { btn ->
                onClickDayOfWeek(TUESDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_wednesday)?.setOnClickListener { btn ->
                onClickDayOfWeek(WEDNESDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_thursday)?.setOnClickListener { btn ->
                onClickDayOfWeek(THURSDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_friday)?.setOnClickListener { btn ->
                onClickDayOfWeek(FRIDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_saturday)?.setOnClickListener { btn ->
                onClickDayOfWeek(SATURDAY, btn as RemoteChargeDayButton) }
            it.findViewById<RemoteChargeDayButton>(R.id.btn_sunday)?.setOnClickListener { btn ->
                onClickDayOfWeek(SUNDAY, btn as RemoteChargeDayButton) }
        }

    }

    /**
     * Set the duration picker's formatter and its initial value
     */
    private fun initDurationPicker() {

        //Clear the input filters of the picker's inner text field
        val field = NumberPicker::class.java.getDeclaredField("mInputText")
        // The picker's inner text field is reached by reflection and all its input filters are
        // removed.
        field.isAccessible = true
        val durationPickerInputField = field.get(this.view?.findViewById<NumberPicker>(R.id.charge_duration_picker)) as EditText
        durationPickerInputField.filters = arrayOf()


        this.view?.let {
            // Each index shows as hours and minutes of its entry. For example, index 3 holds "60",
            // which formats to " 1h00".
            it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.setFormatter { index ->
                helper.formatDuration(index)
            }
        }

        //Get the selected duration of the selected day
        val selectedDuration = remoteChargeCalendar?.getSelectedDuration(selectedDay)
        //Get the first index of this value in the duration list
        val firstIndexDurationDuration = helper.getFirstIndexDuration(selectedDuration)

        // getFirstIndexDuration returns -1 only when durations is empty. Otherwise it rounds down
        // to a 15-minute multiple, so 100 becomes 90, which is index 5. A value not in the list
        // falls back to index 1.
        if (firstIndexDurationDuration != -1) {
            //Set value in the duration picker
            this.view?.let {
                it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.value = firstIndexDurationDuration
            }
        }
    }

    /**
     * Select the given index in the duration picker, or the last index if it is out of range
     */
    private fun setDurationPickerValue(selectedDurationValue: Int) {

        // An index past the end is clamped to the last entry. With 38 entries, an old index of 50
        // becomes 37.
        val selectedDurationIndex = helper.getUpdatedIndexDuration(selectedDurationValue)

        // -1 can come back only from an empty durations list.
        if (selectedDurationIndex != -1) {
            this.view?.let {
                it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.value = selectedDurationIndex
            }
        }
    }

    /**
     *  Update the duration picker by :
     *  Filling the array with durations
     *  Define a minimal value
     *  Defining the max value
     *  Disable wrap selector wheel
     */
    private fun updateDurationPicker() {
        // Refills durations from the current maxDuration before the wheel bounds are read from its
        // size.
        helper.fillDurations()
        this.view?.let {
            it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.apply {
                minValue = 0
            }
        }
        this.view?.let {
            it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.apply {
                // The wheel values are indices into helper.durations, not minutes.
                maxValue = helper.durations.size - 1
            }
        }
        this.view?.let {
            it.findViewById<NumberPicker>(R.id.charge_duration_picker)?.apply {
                wrapSelectorWheel = false
            }
        }
    }

    private fun manageTimePicker() {

        this.view?.let {
            it.findViewById<TimePicker>(R.id.charge_timer_picker)?.apply {
                setIs24HourView(true)
            }
        }

        // The minute wheel holds an index from 0 to 3, so it is multiplied by 15. At 22:30 (index
        // 2), maxDuration is 1440 - 1350 + 480 = 570, which gives 38 entries, 15 to 570. This
        // listener is registered before setTimePickerInterval sets the initial time.
        this.view!!.findViewById<TimePicker>(R.id.charge_timer_picker)!!.setOnTimeChangedListener { timePicker, newHour, newMinutes ->
            helper.setMaxDuration(newHour, newMinutes * 15)
            // The old index is read before the refill so it can be restored or clamped afterwards.
            var prevValue: Int? = 0
            this.view?.let { view ->
                prevValue = view.findViewById<NumberPicker>(R.id.charge_duration_picker)?.let { numberPicker -> numberPicker.value }
            }
            //Update the duration picker with the appropriate values
            updateDurationPicker()
            //Set the previous duration value. The value will change if the new duration interval doesn't contain the old value
            setDurationPickerValue(prevValue ?: 0)
        }

        this.view?.let {
            it.findViewById<TimePicker>(R.id.charge_timer_picker)?.also { timePicker ->
                setTimePickerInterval(timePicker)
            }
        }
    }

    private fun setChargeTime() {
        //Get the duration string from the picker value
        val durationString = helper.durations[this.view!!.findViewById<NumberPicker>(R.id.charge_duration_picker)!!.value]
        //Convert it to int
        val duration = durationString.toIntOrNull() ?: 0

        var selectedHour: Int
        var selectedMinute: Int

        // hour and minute exist only from API 23. Older devices use currentHour and currentMinute.
        if (Build.VERSION.SDK_INT < 23) {
            selectedHour = this.view?.findViewById<TimePicker>(R.id.charge_timer_picker)?.currentHour ?: 0
            selectedMinute = this.view?.findViewById<TimePicker>(R.id.charge_timer_picker)?.currentMinute ?: 0
        } else {
            selectedHour = this.view?.findViewById<TimePicker>(R.id.charge_timer_picker)?.hour ?: 0
            selectedMinute = this.view?.findViewById<TimePicker>(R.id.charge_timer_picker)?.minute ?: 0
        }

        //Get the formatted start time
        val startTime = helper.getStartTime(hour = selectedHour, minute = selectedMinute * 15)
        // The minute wheel index is turned back into minutes, for example index 3 becomes 45.
        this.remoteChargeCalendar?.setCalendar(startTime, duration)
    }

    private fun manageListener() {

        this.view?.let {

            // Cancel leaves start time and duration unwritten and only cleans up and notifies.
            it.findViewById<MyrRoundedButton>(R.id.charge_calendar_btn_cancel)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    remoteChargeCalendar?.deleteUncheckedCalendar()
                    remoteChargeCalendar?.uncheckAllDays()
                    remoteChargeCalendarListener?.onCancel()
                    dismiss()
                }
            })

            // setChargeTime runs before the cleanup and onSuccess, so the host is notified after
            // the calendar holds the new time and duration.
            it.findViewById<MyrRoundedButton>(R.id.charge_calendar_btn_validate)?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    setChargeTime()
                    remoteChargeCalendar?.deleteUncheckedCalendar()
                    remoteChargeCalendar?.uncheckAllDays()
                    remoteChargeCalendarListener?.onSuccess()
                    dismiss()
                }
            })
        }
    }

    private fun setTimePickerInterval(timePicker: TimePicker?) {

        // Any exception in this block is caught and ignored, leaving the time picker with whatever
        // it had already been given.
        try {
            // Finds the platform's inner minute wheel by its system id and limits it to four
            // positions labelled "00", "15", "30" and "45".
            val minutePicker = timePicker?.findViewById<NumberPicker>(
                Resources.getSystem().getIdentifier("minute", "id", "android")
            )
            minutePicker?.minValue = 0
            minutePicker?.maxValue =  helper.getTimePickerMaxValue()
            minutePicker?.displayedValues = helper.getTimePickerValues().toTypedArray()

            val selectedHour = remoteChargeCalendar?.getSelectedHour(selectedDay) ?: 0
            // Stored minutes become a wheel index, for example 30 becomes 2. A missing minute
            // defaults to 15, which is index 1.
            val selectedMinute = (remoteChargeCalendar?.getSelectedMinute(selectedDay) ?: 15) / 15

            if (Build.VERSION.SDK_INT < 23) {
                timePicker?.currentHour = selectedHour
                timePicker?.currentMinute = selectedMinute
            } else {
                timePicker?.hour = selectedHour
                timePicker?.minute = selectedMinute
            }
        } catch (e: Exception) {
        }
    }

    private fun onClickDayOfWeek(value: Int, dayButton: RemoteChargeDayButton?) {
        // Other days toggle both the calendar day and the button. The edited day always stays
        // checked.
        if (selectedDayIndex != value) {
            val day = remoteChargeCalendar?.getChargeDay(value)
            val wasChecked = day?.isChecked?:false
            day?.isChecked = !wasChecked
            dayButton?.setChecked(!wasChecked)
        } else {
            dayButton?.setChecked(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the host context. onSuccess follows validate and onCancel follows cancel,
     * each before the dialog dismisses.
     */
    interface ChargeDialogListener {
        fun onSuccess()
        fun onCancel()
    }
}
