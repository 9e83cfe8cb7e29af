/*
 * Groups four optional contact channels, parcels each as a nested Parcelable, and reports
 * per-channel flags and whether any channel counts as agreed. A missing channel counts as neither
 * checked nor active.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class ContactChannels(
        val email: ContactChannel?,
        val mail: ContactChannel?,
        val phone: ContactChannel?,
        val sms: ContactChannel?) : Parcelable {

    /**
     * The fields must be read in the order writeToParcel writes them (email, mail, phone, sms); a
     * channel written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(ContactChannel::class.java.classLoader),
            parcel.readParcelable(ContactChannel::class.java.classLoader),
            parcel.readParcelable(ContactChannel::class.java.classLoader),
            parcel.readParcelable(ContactChannel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(email, flags)
        parcel.writeParcelable(mail, flags)
        parcel.writeParcelable(phone, flags)
        parcel.writeParcelable(sms, flags)
    }

    fun isEmailChecked() = email?.isChecked ?: false
    fun isMailChecked() = mail?.isChecked ?: false
    fun isPhoneChecked() = phone?.isChecked ?: false
    fun isSmsChecked() = sms?.isChecked ?: false
    fun isEmailActive() = email?.isActive ?: false
    fun isMailActive() = mail?.isActive ?: false
    fun isPhoneActive() = phone?.isActive ?: false
    fun isSmsActive() = sms?.isActive ?: false

    /**
     * True when at least one channel is both active and checked; email checked but inactive plus
     * sms active and checked gives true, and all channels null gives false.
     */
    fun isAgreed() = ((isEmailActive() && isEmailChecked())
            || (isSmsActive() && isSmsChecked())
            || (isPhoneActive() && isPhoneChecked())
            || (isMailActive() && isMailChecked()))

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactChannels> {
        override fun createFromParcel(parcel: Parcel): ContactChannels {
            return ContactChannels(parcel)
        }

        override fun newArray(size: Int): Array<ContactChannels?> {
            return arrayOfNulls(size)
        }
    }
}
