/*
 * Parcelable holder for one contact channel: its type plus active and checked flags.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ContactChannel(
        val isActive: Boolean = false,
        val type: String?,
        val isChecked: Boolean = false) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes: active byte, type string, checked byte; any
     * nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeString(type)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactChannel> {
        override fun createFromParcel(parcel: Parcel): ContactChannel {
            return ContactChannel(parcel)
        }

        override fun newArray(size: Int): Array<ContactChannel?> {
            return arrayOfNulls(size)
        }
    }
}
