/*
 * Picks one of three icon resource ids, and favorite wins over selected.
 */
package unnamed

class MarkerIconFactory(private val iconOff: Int, private val iconOn: Int, private val iconFavorite: Int) {

    fun createIcon(isFavorite: Boolean, isSelected: Boolean): Int {
        return when {
            isFavorite -> iconFavorite
            isSelected -> iconOn
            else -> iconOff
        }
    }

}
