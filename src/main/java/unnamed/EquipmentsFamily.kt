/*
 * Groups equipment items under a title; items defaults to an empty list.
 */
package unnamed

data class EquipmentsFamily(
    var title: String?,
    var items: MutableList<EquipmentItem> = ArrayList()
)
