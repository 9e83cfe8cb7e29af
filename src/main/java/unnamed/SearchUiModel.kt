/*
 * Row models for the search list, carrying the identity and content checks that DiffListAdapter
 * items provide. RecentSearchModel is built from a stored SearchEntity and PlaceDetailsModel from
 * a place-details response.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.accenture.myrenault.R
import com.bradeza.googleservices.models.placedetails.PlaceDetailsResponse

sealed class SearchUiModel(val id: String,
                           @field:DrawableRes @param:DrawableRes val iconRes: Int,
                           val primaryText: CharSequence,
                           val secondaryText: CharSequence,
                           var latitude: Double? = null,
                           var longitude: Double? = null) : DiffListAdapter.DiffItem<SearchUiModel> {
    /**
     * The icon is part of identity. A recent search and a place result sharing one id therefore
     * count as different rows.
     */
    override fun isSameModelAs(item: SearchUiModel): Boolean {
        return id == item.id && iconRes == item.iconRes
    }

    /**
     * Compares only what is displayed or stored. Changed text or coordinates on the same row, for
     * example, re-bind it instead of replacing it.
     */
    override fun isContentTheSameAs(item: SearchUiModel): Boolean {
        return primaryText == item.primaryText &&
                secondaryText == item.secondaryText &&
                latitude == item.latitude &&
                longitude == item.longitude
    }

    /**
     * Null texts become empty strings because the base class needs non-null text.
     */
    class RecentSearchModel(val entity: SearchEntity) : SearchUiModel(entity.id, R.drawable.ic_place_recent_search_16dp, entity.primaryText?: "", entity.secondaryText?: "", entity.latitude, entity.longitude) {
    }

    /**
     * Coordinates stay null when the response has no geometry or location.
     */
    class PlaceDetailsModel(place: PlaceDetailsResponse) : SearchUiModel(place.result.id,
            R.drawable.ic_place_search_pin_16dp, place.result.name, place.result.formattedAddress, place.result.geometry?.location?.lat, place.result.geometry?.location?.lng) {
    }
}
