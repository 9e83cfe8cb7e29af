/*
 * Shows and edits the parking note of the current car, identified by the VIN stored in
 * preferences. onCreate loads the car through the view model, and each successful load or save
 * rebinds the UI from a CarBoundView built with the remote flags. The edit dialog's validate
 * action and the delete button both go through updateParkingNote, which writes the note to the
 * bound view and the car, then saves the car. Failures are logged and a generic error snackbar is
 * shown. Dependencies are injected in onAttach, before onCreate uses the view model factory.
 */
package com.accenture.myrenault.features.parkingnote

import androidx.databinding.DataBindingUtil
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.accenture.myrenault.R
import com.accenture.myrenault.widget.ClearableEditText
import com.pelderio.carrepo.models.cars.Car
import com.pelderio.shared.facades.Resource
import com.pelderio.shared.facades.Status
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.CarBoundView
import unnamed.DialogBuilder
import unnamed.FragmentLayoutManager
import unnamed.FragmentParkingNoteBinding
import androidx.lifecycle.Observer
import unnamed.ParkingNoteViewModel
import unnamed.PreferencesManager
import unnamed.RemoteFlags
import unnamed.SnackbarHelper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Holds the loaded car and its bound view; boundView is what hasNote and the displayed text read.
 */
class ParkingNoteFragment : BaseFragment() {

    private lateinit var viewModel: ParkingNoteViewModel
    lateinit var binding: FragmentParkingNoteBinding
    private var boundView: CarBoundView? = null
    var vin: String? = ""
    var car: Car? = null


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var ultimateHelper: FragmentLayoutManager
    @Inject
    lateinit var wording: Map<String, String>
    @Inject
    lateinit var remoteConfig: RemoteFlags


    override fun onCreate(savedInstanceState: Bundle?) {

        // Created before super.onCreate, using the factory injected in onAttach.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ParkingNoteViewModel::class.java)
        // Without a stored VIN, vin keeps its initial value and loadCar still runs with it, since
        // only null skips loading.
        prefs.currentCarVin?.let {
            vin = it
        }
        vin?.let { loadCar(it) }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Not attached to the container; the fragment manager attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_note, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.editNoteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                showEditionDialog()
            }
        })

        binding.deleteNoteButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Deleting saves an empty note, which hasNote then treats as no note.
                updateParkingNote("")
            }
        })
    }


    /**
     * Show the dialog to edit the parking note
     */
    private fun showEditionDialog() {
        val dialogBuilder = DialogBuilder()
        // The non-null assertion throws if the fragment is detached; a null dialog means nothing
        // is shown.
        val dialog = dialogBuilder.buildDialog(this.context!!,
            R.layout.dialog_register_parking_note,
            wording["navigation_save_parking_note"],
            wording["navigation_validate_note"],
            wording["navigation_cancel_note"],
            true)
        dialog?.let { alertDialog ->
            val input = alertDialog.findViewById<ClearableEditText>(R.id.dialog_parking_note_input)
            // If the layout has no input view, the dialog's buttons are not wired.
            if (input != null) {
                // Prefills the current note, or an empty field when there is none.
                input.setText(setInputText())
                input.setHint(wording["navigation_note_placeholder"])
                input.requestFocus()
                val validateListener = object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // Validate saves the trimmed-nothing raw text and then closes; cancel only
                        // closes, leaving the note untouched.
                        updateParkingNote(input.text.toString())
                        alertDialog.dismiss()
                    }
                }

                DialogBuilder()
                    .setYesNoDialog(alertDialog,
                        input,
                        null,
                        validateListener,
                        DismissClickListener(alertDialog))
            }
        }

    }

    private fun bindingUIWithCarData(car: Car?) {
        // A null car gives a null bound view, so hasNote is false and the placeholder wording is
        // shown.
        boundView = car?.toBoundView(remoteConfig)
        binding.setHasNote(hasNote())
        binding.navigationNoParkingNote.setText(setPNText())
    }

    private fun hasNote(): Boolean {
        // A note of only whitespace, such as "   ", counts as no note.
        val note = boundView?.getParkingNote().orEmpty()
        return note.isNotBlank()
    }

    private fun setPNText(): String? {
        if (hasNote()) {
            return boundView?.getParkingNote()
        } else {
            // Yields null if the wording map lacks the key.
            return wording.get("navigation_no_parking_note")
        }
    }

    private fun setInputText(): String? {
        if (hasNote()) {
            return boundView?.getParkingNote()
        } else {
            return ""
        }
    }

    /**
     * Load Car data use to set the UI at the loading of the current Fragment
     *
     * @param vin VIN (key) to load car data
     */
    private fun loadCar(vin: String) {
        // The fragment is the lifecycle owner, so results stop arriving once it is destroyed.
        viewModel.getCar(vin).observe(this, object : Observer<Resource<Car>> {
            override fun onChanged(data: Resource<Car>?) {
                // when the response returns a successful status
                if (data is Resource<Car> && data?.status == Status.SUCCESS) {
                    car = data?.data
                    car?.let {
                        bindingUIWithCarData(it)
                    } ?: run {
                        getOrUpdateDataFailed()
                    }

                } else {
                    catchError(ErrorType.LOAD_CAR_FAILED, vin)
                }
            }
        })
    }

    /**
     * Update parking note value of [Car] object and [CarBoundView]
     *
     * @param note Notes entered by user
     */
    private fun updateParkingNote(note: String) {
        //UI...
        boundView?.setParkingNote(note)

        // ...then in the car data
        car?.vehicleDetails?.parkingNote = note
        // The bound view and the car already hold the new note before the save; a null car reports
        // CAR_IS_NULL and nothing is saved.
        car?.let {
            viewModel.updateCar(it).observe(this, object : Observer<Resource<Int>> {
                override fun onChanged(data: Resource<Int>?) {
                    if (data is Resource<Int> && data?.status == Status.SUCCESS) {
                        // A successful result carrying -1 is handled as a failed update; any other
                        // number rebinds the UI from the car.
                        if (data?.data == -1) {
                            getOrUpdateDataFailed()
                        } else {
                            bindingUIWithCarData(car)
                        }
                    } else {
                        catchError(ErrorType.UPDATE_NOTE_FAILED, note)
                    }
                }
            })
        } ?: catchError(ErrorType.CAR_IS_NULL, note)

    }

    /**
     * Logs and rebinds from whatever the car currently holds, so the UI matches the in-memory
     * state.
     */
    private fun getOrUpdateDataFailed() {
        Log.e("[DATA FAILED]", "Error when loading or updating data for $vin ")
        bindingUIWithCarData(car)
    }

    /**
     * Manage the error when loading or updating [Car] data
     * @param type describe the action when the error is thrown
     * @param param describe the loaded or updated element
     */
    private fun catchError(type: ErrorType, param: String) {
        // Logs a generic line and then one naming the failed action and its parameter.
        Log.e("[DATA FAILED]", "Error when retrieving $type offers")
        when (type) {
            ErrorType.LOAD_CAR_FAILED ->
                Log.e("[DATA FAILED]", "Error when loading data for $param ")
            ErrorType.UPDATE_NOTE_FAILED ->
                Log.e("[DATA FAILED]", " Updated of parking note : $param has failed ")
            ErrorType.CAR_IS_NULL ->
                Log.e("[DATA FAILED]", " Updated of parking note : $param has failed - Car is NULL ")
        }
        // The non-null assertion throws if the view has already been destroyed.
        SnackbarHelper.showColorResSnackbar(view!!, R.string.generic_error)
    }

    enum class ErrorType {
        LOAD_CAR_FAILED,
        UPDATE_NOTE_FAILED,
        CAR_IS_NULL
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the injected fields available by the time onCreate
        // runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Obtained once when the companion is first used and shared by every instance.
         */
        val prefs: PreferencesManager = PreferencesManager.getInstance()

        fun newInstance() = ParkingNoteFragment()
    }




}
