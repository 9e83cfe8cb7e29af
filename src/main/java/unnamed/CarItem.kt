/*
 * Immutable row model: the four constructor arguments are copied once into public JvmField fields
 * for layouts to read, and nothing calls notifyChange, so showing a changed row takes a new
 * CarItem.
 */
package unnamed

import androidx.databinding.BaseObservable

/**
 * One row of the car page (status, charge history, eco-drive, pairing): a status icon, a title,
 * a subtitle and the small action icon at the end of the row.
 */
class CarItem(iconResId: Int, pictoResId: Int, title: String?, subtitle: String?) : BaseObservable() {

    @JvmField
    val imageStatus: Int = iconResId

    @JvmField
    val imageResourceAdditionalStatus: Int = pictoResId

    @JvmField
    val labelStatus: String? = title

    @JvmField
    val labelTime: String? = subtitle
}
