/*
 * Wraps each place-details response from an autocomplete query in a PlaceDetailsModel, keeping the
 * input order, and returns the list as a success Resource.
 */
package unnamed

import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse
import com.pelderio.shared.facades.Resource
import io.reactivex.functions.Function

class AutocompleteMapper(private val sequence: CharSequence) : Function<List<PlaceDetailsResponse>, Resource<List<SearchUiModel>>> {

    override fun apply(autocompletePredictions: List<PlaceDetailsResponse>): Resource<List<SearchUiModel>> {
        // The list is sized to the response count. An empty response gives an empty success rather
        // than an error, so the place side of the combined list is just blank.
        val autocompleteResultModels = ArrayList<SearchUiModel>(autocompletePredictions.size)
        for (placeDetails in autocompletePredictions) {
            autocompleteResultModels.add(SearchUiModel.PlaceDetailsModel(placeDetails))
        }
        // The message is composed but not logged anywhere.
        "Autocomplete with $sequence, ${autocompleteResultModels.size} found."

        return Resource.success(autocompleteResultModels)
    }
}
