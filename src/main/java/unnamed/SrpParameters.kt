/*
 * Holds route planning options with their defaults and makes them Parcelable so they can be passed
 * in bundles and intents.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.accenture.myrenault.features.smartrouteplanner.onboarding.Plug

data class SrpParameters(
        var nbPerson: Int = 1,
        var nbLuggage: Int = 0,
        var battery: Double = 100.0,
        var avoidHighway: Boolean = false,
        var avoidToll: Boolean = false,
        var plugs: MutableList<Plug> = mutableListOf(),
        var keepParameters: Boolean = false) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other scrambles every later field. A boolean comes back true only when the stored int is
     * 1.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readInt(),
            source.readDouble(),
            1 == source.readInt(),
            1 == source.readInt(),
            source.createTypedArrayList(Plug.CREATOR),
            1 == source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(nbPerson)
        writeInt(nbLuggage)
        writeDouble(battery)
        // Booleans are stored as 1 or 0 to match the comparisons in the Parcel constructor.
        writeInt((if (avoidHighway) 1 else 0))
        writeInt((if (avoidToll) 1 else 0))
        writeTypedList(plugs)
        writeInt((if (keepParameters) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SrpParameters> = object : Parcelable.Creator<SrpParameters> {
            override fun createFromParcel(source: Parcel): SrpParameters = SrpParameters(source)
            override fun newArray(size: Int): Array<SrpParameters?> = arrayOfNulls(size)
        }
    }
}
