/*
 * Reports a dealer favorite toggle with its new state and dealer id.
 */
package unnamed

interface FavoriteChangeListener {
    fun onFavoriteChanged(isChecked: Boolean, dealerId: String?)
}
