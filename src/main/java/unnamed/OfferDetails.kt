/*
 * A Room entity for the OfferDetails table that is also a data-binding observable. Each setter
 * stores its value and then calls notifyPropertyChanged with that property's BR id, so bound views
 * refresh. Notifications fire on every assignment, even when the value is unchanged. Every getter
 * just returns the stored field.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "OfferDetails")
class OfferDetails : BaseObservable() {

    /**
     * autoGenerate is false, so the caller must assign the id before the row is stored.
     */
    @PrimaryKey(autoGenerate = false)
    var id: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            // The notification comes after the assignment, so listeners that read id through the
            // getter see the new value.
            notifyPropertyChanged(BR.id)
        }

    var code: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
        }

    /**
     * type starts at 0, while every other field starts as null.
     */
    var type: Int? = 0
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.type)
        }

    var label: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    var marketingDescription: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.marketingDescription)
        }

    var eligibilityDescription: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.eligibilityDescription)
        }

    var legalDescription: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.legalDescription)
        }

    /**
     * Dates are kept as raw strings, and no parsing or checking happens here.
     */
    var startDate: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    var endDate: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.endDate)
        }

    var pictureGen: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.pictureGen)
        }

    var pictureDetail: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.pictureDetail)
        }
}
