/*
 * Holds dashboard readings mapped from JSON by Gson, and also serves as a CacheableEntity. Every
 * reading is nullable, so a field missing from the JSON stays null.
 */
package renault.glue.kamareon.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.pelderio.shared.repository.DataApiSource

import unnamed.CacheableEntity

@Keep
data class Cockpit(
    @SerializedName("fuelLevel")
    var fuelLevel: Double? = null,
    @SerializedName("fuelAutonomy")
    var fuelAutonomy: Int? = null,
    @SerializedName("fuelLowWarning")
    var fuelLowWarning: Int? = null,
    @SerializedName("fuelEconomy")
    var fuelEconomy: Double? = null,
    @SerializedName("fuelConsumption")
    var fuelConsumption: Double? = null,
    @SerializedName("totalMileage")
    var totalMileage: Int? = null,
    @SerializedName("mileage")
    var mileage: Int? = null,
    @SerializedName("averageSpeed")
    var averageSpeed: Double? = null
) : CacheableEntity {
    /**
     * vin and lastUpdateTimeInMilli are declared in the body, so they are left out of the data
     * class equals, hashCode, copy and toString.
     */
    var vin: String = ""
    override var lastUpdateTimeInMilli: Long = 0
    /**
     * Always reports KamareonCockpit as the source, whatever the field values.
     */
    override val apiSource: DataApiSource
        get() = DataApiSource.KamareonCockpit
}
