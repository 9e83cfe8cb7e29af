/*
 * Mutable holder for one equipment item; optional defaults to false.
 */
package unnamed

data class EquipmentsItemExpanded(
    var code: String?,
    var description: String?,
    var label: String?,
    var group: String?,
    var optional: Boolean = false
)
