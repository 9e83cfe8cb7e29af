/*
 * Callbacks from search list rows: a row was selected, or a recent search was deleted.
 */
package unnamed

interface PlaceAutoCompleteInterface {

    fun onPlaceClick(searchUiModel: SearchUiModel)

    fun onDeleteIconClick(position: Int, model: SearchUiModel.RecentSearchModel)

}
