/*
 * Mutable data holder for one isElectric flag, printed by toString.
 */
package unnamed

data class ColorState(var isElectric : Boolean = false)
{
    override fun toString(): String {
        return "ColorState(isElectric=$isElectric)"
    }
}
