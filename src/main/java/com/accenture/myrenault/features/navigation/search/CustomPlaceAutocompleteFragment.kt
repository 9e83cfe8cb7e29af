/*
 * Turns a text field and two buttons into a launcher for SearchActivity. Tapping the field or the
 * search button starts it for result, passing the current text and hint as extras.
 * onActivityResult reads back a LatLng and an address on success, or an error message on result
 * code 3, and reports them to customPlaceListener. The resultRequested flag blocks a second launch
 * until a result arrives.
 */
package com.accenture.myrenault.features.navigation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import com.accenture.myrenault.R
import com.google.android.gms.maps.model.LatLng
import unnamed.ActivityLauncher
import unnamed.PlaceSearchListener

/**
 * this Fragment shows a search input that starts the custom SearchActivity
 * when the input or the search button is clicked
 * the clear button on the right is used only for clearing the search query
 */
class CustomPlaceAutocompleteFragment : Fragment() {

    private lateinit var searchButton: ImageButton
    private lateinit var searchInput: EditText
    private lateinit var clearButton: ImageButton

    /**
     * When null, a chosen address still fills the field, but nothing is notified.
     */
    var customPlaceListener: PlaceSearchListener? = null

    private var resultRequested = false
    /**
     * Only refreshClearButton reads this flag, so a change shows at the next setText or view
     * creation. When false, the button stays hidden even if there is text.
     */
    var clearButtonEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_place_autocomplete_custom, container, false)

        searchButton = view.findViewById(R.id.place_autocomplete_search_button)
        searchInput = view.findViewById(R.id.place_autocomplete_search_input)
        clearButton = view.findViewById(R.id.place_autocomplete_clear_button)

        searchButton.setOnClickListener(onClickListener)
        searchInput.setOnClickListener(onClickListener)
        // Empties the field first, which also hides the clear button, and only then tells the
        // listener.
        clearButton.setOnClickListener {
            setText("")
            customPlaceListener?.onInputClear()
        }

        refreshClearButton()
        return view
    }

    /**
     * These setters touch lateinit views, so they must run after onCreateView or they throw.
     */
    fun setHint(hint: CharSequence?) {
        searchInput.hint = hint
        searchButton.contentDescription = hint
    }

    fun setText(input: CharSequence?) {
        searchInput.setText(input)
        refreshClearButton()
    }

    fun setLeftDrawableVisibility(state: Int) {
        searchButton.visibility = state
    }

    private fun refreshClearButton() {
        if (clearButtonEnabled) {
            val text = searchInput.text
            val visible = text != null && text.isNotEmpty()
            // show or hide the Clear button
            clearButton.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        } else {
            if (clearButton.visibility == View.VISIBLE)
                clearButton.visibility = View.INVISIBLE
        }
    }

    private val onClickListener = View.OnClickListener {
        // Ignores taps while a search is already open, so a quick double tap starts only one
        // SearchActivity.
        if (!resultRequested) {
            startSearchActivity()
        }
    }

    private fun startSearchActivity() {
        resultRequested = true
        val intent = Intent(context, SearchActivity::class.java)
        intent.putExtra("com:renault:navigation:input-extra-arg", searchInput.text.toString());
        intent.putExtra("com:renault:navigation:hint-extra-arg", searchInput.hint.toString());
        startActivityForResult(intent, 44144)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The flag is reset before the request code is checked, so any returned result unlocks the
        // field again.
        resultRequested = false
        if (requestCode == 44144) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    ActivityLauncher.checkResult(data)

                    // The OK branch expects a data Intent, and a null one throws here.
                    val location = data!!.getParcelableExtra<LatLng>("com:renault:navigation:lat-lng")
                    val address = data.getStringExtra("com:renault:navigation:primary-text")

                    customPlaceListener?.onPlaceSelected(address, location)

                    setText(address)
                }
                // Result code 3 carries an error message. Any other code, such as a cancel,
                // changes nothing beyond the reset flag.
                3 -> {
                    val errorMessage = data?.getStringExtra("com:renault:navigation:error-msg")
                    customPlaceListener?.onError(errorMessage)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
