/*
 * Shows a weekly charge schedule and a charge-mode switch, and sends changes to them through
 * RemoteChargeViewModel. The schedule arrives in the intent and its calendar is shifted from
 * server time to device time. Each weekday that yields an item becomes a row, and tapping a row
 * opens an edit dialog. A successful edit marks the schedule unsaved, and saving shifts the
 * calendar back to server time before posting it. The two LiveData observers dismiss the progress
 * dialog, report the outcome and, for schedules, convert the calendar to device time again. Going
 * back with unsaved edits asks whether to save or quit first.
 */
package com.accenture.myrenault.features.remotecharge

import dagger.android.AndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import android.os.Bundle
import android.text.TextUtils
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.accenture.myrenault.R
import com.bradeza.configurator.central.model.configuration.Konfig
import com.pelderio.shared.facades.Status
import dagger.android.DispatchingAndroidInjector
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_remote.*
import renault.glue.kamareon.models.Kamereon2Resource
import renault.glue.kamareon.models.battery.ChargeModeAction
import renault.glue.kamareon.models.battery.ChargeSchedule
import unnamed.ActivityRemoteBinding
import dagger.android.AndroidInjection
import unnamed.BaseActivity2
import unnamed.ChargeCalendarAdapter
import unnamed.ChargeCalendarItem
import androidx.databinding.DataBindingUtil
import unnamed.DatabaseHolder
import unnamed.DateTimeSplitter
import androidx.recyclerview.widget.DividerItemDecoration
import unnamed.ErrorDialogs
import androidx.lifecycle.Observer
import unnamed.PreferencesManager
import unnamed.ProgressDialogFragment
import unnamed.RemoteChargeEditDialog
import unnamed.RemoteChargeViewModel
import unnamed.SecurityHost
import unnamed.SnackbarHelper
import unnamed.ToolbarHelper
import unnamed.ErrorResource
import unnamed.UnsavedScheduleDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import unnamed.getOrKey
import unnamed.screenView
import unnamed.toItem
import unnamed.trackEvent

class RemoteChargeActivity : BaseActivity2(),

    RemoteChargeEditDialog.ChargeDialogListener,
    SecurityHost,
    UnsavedScheduleDialog.Listener,
    HasSupportFragmentInjector
{

    private lateinit var remoteChargeViewModel: RemoteChargeViewModel
    private var progressDialog: ProgressDialogFragment? = null

    @Inject
    override lateinit var renaultSecurity: ErrorDialogs
    private var chargeSchedule: ChargeSchedule? = null
    @Inject
    override lateinit var appCleaner: DatabaseHolder
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var prefs: PreferencesManager
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject override lateinit var konfig: Konfig


    // True after a successful edit (onSuccess) and false after a successful save. It gates
    // onSaveChargeSchedule and decides whether back shows the unsaved dialog.
    private var bScheduleChanged = false

    @Inject
    override lateinit var wording: Map<String, String>

    // Calendar.SUNDAY is 1 through Calendar.SATURDAY 7, so index equals day for every entry. For
    // example, fromInt(3) returns 3, which is Calendar.TUESDAY.
    enum class MyDayOfWeek(val day: Int, val index: Int) {
        MONDAY(Calendar.MONDAY, 2), TUESDAY(Calendar.TUESDAY, 3), WEDNESDAY(Calendar.WEDNESDAY, 4),
        THURSDAY(Calendar.THURSDAY, 5), FRIDAY(Calendar.FRIDAY, 6), SATURDAY(Calendar.SATURDAY, 7),
        SUNDAY(Calendar.SUNDAY, 1);

        companion object {
            /**
             * Filled once, in the companion init below, with all seven entries keyed by index.
             */
            private val intToEnum = mutableMapOf<Int, Int>()

            init {
                values().forEach { intToEnum[it.index] = it.day }
            }

            // Returns 0 when the index matches no day
            @JvmStatic
            fun fromInt(myindex: Int): Int {
                return intToEnum[myindex] ?: 0
            }
        }
    }


    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    private val scheduleItems: MutableList<ChargeCalendarItem> = mutableListOf()

    companion object Companion {
        val activity = this
        // Monday-first order fixes both the row order in refreshList and the position-to-day
        // mapping in the row click handler.
        val weekDays = listOf(
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so wording, prefs and the factory are set before
        // any view code uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val binding: ActivityRemoteBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote)
        binding.activity = this

        ToolbarHelper.setStandardToolbar(this, binding.toolbar, wording.getOrKey("charge_car_page_title"))

        chargeSchedule = intent.getParcelableExtra("chargeschedulekey")

        // The conversion must happen before refreshList builds the rows, so the rows show
        // device-local times.
        chargeSchedule?.calendar?.setChargeCalendarTimeZone(
            DateTimeSplitter.serverTimeZone,
            TimeZone.getDefault()
        )

        // The adapter is created first and holds scheduleItems itself. refreshList then fills that
        // same list and notifies the adapter.
        initRecyclerView()
        refreshList()


        // A missing extra is treated as always_charging, which dims the list and disables saving.
        val mode = intent.getStringExtra("chargemodekey") ?: "always_charging"

        charge_mode_view.update(wording, mode)
        // The listener is attached after update, so whatever update does to the switch cannot
        // trigger a mode post.
        charge_mode_view.modeSwitch.setOnCheckedChangeListener(modeChangeListener)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        charge_schedule_save_cta.setOnClickListener { onSaveChargeSchedule() }
        charge_schedule_save_cta.text = wording.getOrKey("charge_schedule_save_cta")
        remoteChargeViewModel = ViewModelProviders.of(this, viewModelFactory).get(RemoteChargeViewModel::class.java)

        remoteChargeViewModel.result.observe(this, Observer(::onModeChangeResult))
        remoteChargeViewModel.resultPostChargeSchedule.observe(this, Observer(::onScheduleChangeResult))
        // This runs after initRecyclerView, so the adapter exists and receives the mode.
        updateUIstate(mode)

        screenView("Charge planner".toLowerCase(), "Charge planner".toLowerCase())

    }


    // With unsaved edits, leaving waits for the user's choice in UnsavedScheduleDialog, which
    // answers through onDialogSave or onDialogQuit.
    override fun onBackPressed() {
        if (bScheduleChanged) {
            onShowUnsavedDialog()
        } else
            super.onBackPressed()
    }

    // Unlike updateUIstate, this enables the save button from the flag alone, without looking at
    // the charge mode.
    private fun setBScheduleChanged(value: Boolean) {
        bScheduleChanged = value
        charge_schedule_save_cta.isEnabled = bScheduleChanged
    }

    // Only the exact string always_charging dims the list to 0.38 alpha and disables saving. Any
    // other mode, such as schedule_mode, shows full opacity and leaves saving to bScheduleChanged.
    private fun updateUIstate(mode: String) {
        val alwaysCharging = TextUtils.equals(mode, "always_charging")
        rcvSchedules.alpha = if (alwaysCharging) 0.38f else 1.0f
        charge_schedule_save_cta.isEnabled = !alwaysCharging && bScheduleChanged
        (rcvSchedules.adapter as ChargeCalendarAdapter?)?.chargeMode = mode
    }

    // Rows are rebuilt in weekDays order, and days for which toItem returns null are skipped. A
    // null schedule leaves the list empty. For example, if only Tuesday yields null, position 1
    // holds Wednesday.
    private fun refreshList() {
        scheduleItems.clear()
        weekDays.forEach {
            chargeSchedule?.let {schedule ->
                val item = schedule.toItem(it, wording)
                item?.let { itItem ->
                    scheduleItems.add(itItem)
                }
            }
        }
        rcvSchedules.adapter?.let {  it.notifyDataSetChanged() }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        rcvSchedules.layoutManager = layoutManager
        val itemDecoration: RecyclerView.ItemDecoration =
            DividerItemDecoration(rcvSchedules.context, layoutManager.orientation)
        rcvSchedules.addItemDecoration(itemDecoration)
        // The adapter keeps this list instance, so refreshList must refill it in place rather than
        // replace it.
        val adapter = ChargeCalendarAdapter(scheduleItems)
        adapter.chargeItemClickListener = object : ChargeCalendarAdapter.ChargeItemClickListener {
            override fun onChargeItemClickListener(position: Int) {
                // Without a calendar, taps do nothing.
                if (chargeSchedule?.calendar != null) {
                    // the row's day is found among the days that produced an item, in list order
                    val shownDays = weekDays.filter { chargeSchedule?.toItem(it, wording) != null }
                    // A position beyond the shown days ends the click without opening a dialog.
                    val data = shownDays.getOrNull(position) ?: return
                    // The dialog gets the calendar and a Calendar day constant, and reports back
                    // through onSuccess or onCancel.
                    RemoteChargeEditDialog.newInstance(chargeSchedule?.calendar, data).show(supportFragmentManager, "dialog")
                }
            }
        }
        rcvSchedules.adapter = adapter
    }

    // Handles the result of postChargeMode. On ERROR, or when the view model reports an error, the
    // switch is reverted through cancel.
    private fun onModeChangeResult(fdv: ErrorResource<Kamereon2Resource<ChargeModeAction>>) {
        dismissDialog()
        when (fdv.status) {
            Status.ERROR -> {
                fdv.errorHandler.displayError(this, root_view, wording)
                charge_mode_view.cancel()
            }
            else -> {
                if (remoteChargeViewModel.isErrorReport()) {
                    SnackbarHelper.showSnackbar(charge_mode_view,
                            if (TextUtils.isEmpty(fdv.message)) wording.getOrKey("banner_title_oups") else fdv.message,
                            R.color.colorError)
                    charge_mode_view.cancel()
                } else {
                    // The UI follows the action returned by the server, not the mode that was
                    // requested. If the action is null, the UI keeps its state but the success
                    // banner still appears.
                    fdv.data?.attributes?.action?.let { updateUIstate(it) }

                    SnackbarHelper.showSnackbar(rcvSchedules, wording.getOrKey("charge_schedule_edit_success_banner"), R.color.colorSuccess)
                }
            }
        }
    }

    private fun onScheduleChangeResult(fdv: ErrorResource<Kamereon2Resource<ChargeSchedule>>) {
        dismissDialog()
        when (fdv.status) {
            // The returned attributes only gate the conversion back to device time. The rows are
            // rebuilt from the local chargeSchedule, not from the response.
            Status.SUCCESS -> {
                setBScheduleChanged(false)
                fdv.data?.attributes?.let {
                    chargeSchedule?.calendar?.setChargeCalendarTimeZone(DateTimeSplitter.serverTimeZone, TimeZone.getDefault())
                    refreshList()
                }
                SnackbarHelper.showSnackbar(rcvSchedules,
                        if (TextUtils.isEmpty(fdv.message)) wording.getOrKey("charge_schedule_edit_success_banner") else fdv.message,
                        R.color.colorSuccess)
            }
            else -> {
                // SSL errors get their own handling. Only when handleSslError declines is the
                // generic error shown.
                // The calendar is converted back from server time to device time.
                chargeSchedule?.calendar?.setChargeCalendarTimeZone(DateTimeSplitter.serverTimeZone, TimeZone.getDefault())
                if (!handleSslError(this, fdv.throwable?.localizedMessage))
                    fdv.errorHandler.displayError(this, root_view, wording)
            }
        }
    }

    // Turning the switch on is tracked as an event. A mode is posted only when the switch is
    // enabled, and a null button posts nothing.
    private val modeChangeListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            val mode = if(isChecked) {
                application?.trackEvent("Charge planner", "Activate")
                "schedule_mode"
            }
            else "always_charging"
            if (buttonView != null && buttonView.isEnabled) {
                onModeChanged(mode)
            }
        }
    }


    private fun onModeChanged(chargeMode: String) {
        // onModeChangeResult dismisses this dialog when the view model publishes a result.
        progressDialog = ProgressDialogFragment.newInstance()
        progressDialog?.show(supportFragmentManager, null)
        val vin = prefs.vin
        vin?.let {
            remoteChargeViewModel.postChargeMode(it, chargeMode)
        }
    }


    fun onSaveChargeSchedule(){
        // Returning early here means a save requested from the unsaved dialog does nothing once
        // the changes are already saved.
        if (!bScheduleChanged) return

        screenView("Charge planner", "Save")
        progressDialog = ProgressDialogFragment.newInstance()
        progressDialog?.show(supportFragmentManager, null)
        val vin =prefs.vin
        vin?.let {
            chargeSchedule?.calendar?.let {

                    // The calendar is shifted in place from device time to server time before
                    // posting. After this it stays in server time until the result converts it
                    // back in onScheduleChangeResult.
                    it.setChargeCalendarTimeZone(TimeZone.getDefault(), DateTimeSplitter.serverTimeZone)
                remoteChargeViewModel.postChargeSchedule(vin, it)
            }
        }
    }

    private fun onShowUnsavedDialog() {
        // Any dialog already shown under this tag is removed in the same transaction, so only one
        // stays on screen.
        val dialogFragment = supportFragmentManager.findFragmentByTag("UnSavedScheduleDialog")
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (dialogFragment != null) {
            fragmentTransaction.remove(dialogFragment)
        }
        // Because of the back stack entry, pressing back dismisses the dialog instead of reaching
        // onBackPressed again.
        fragmentTransaction.addToBackStack(null)
        UnsavedScheduleDialog.newInstance().show(fragmentTransaction, "UnSavedScheduleDialog")
    }


    override fun onDialogSave() {
        // The activity stays open, and the result arrives through onScheduleChangeResult.
        onSaveChargeSchedule()
    }

    override fun onDialogQuit() {
        // Quitting discards unsaved edits. The progress dialog is dismissed first so it is not
        // left behind when finish closes the activity.
        progressDialog?.dismiss()
        finish()
    }

    private fun dismissDialog() {
         progressDialog?.dismiss()
    }

    override fun onSuccess() {
        // The edit dialog finished successfully, so the save button is enabled and the rows are
        // rebuilt from chargeSchedule to show the change.
        setBScheduleChanged(true)
        refreshList()
    }

    override fun onCancel() {
        // A cancelled edit leaves the unsaved state as it was.
    }
}
