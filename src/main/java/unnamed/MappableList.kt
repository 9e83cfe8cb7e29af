/*
 * Holds map items for a list; implementors supply the storage and react to origin changes.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

interface MappableList<T> {
    fun addAll(items: List<MappableItem<T>>) {
        // The old list is emptied before the reference is replaced, so any holder of it sees it
        // empty.
        this.items.clear()
        this.items = items.toMutableList()
    }

    fun clear() {
        items.clear()
    }

    fun updateOrigin(origin: LatLng)

    var items: MutableList<MappableItem<T>>
}
