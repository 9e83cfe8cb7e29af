/*
 * Turns a possibly null Cockpit into display strings held in bindable properties, ready for data
 * binding. Each property is delegated to an ObservableProperty subclass whose afterChange calls
 * notifyPropertyChanged on the owning summary, so every assignment notifies bound views, including
 * the assignments made in from(). from() fills all eight fields, using "--" for absent numbers and
 * deriving consumption per 100 units of mileage. toCarItem then builds a CarItem whose subtitle is
 * filled with the autonomy and unit.
 */
package unnamed

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.accenture.myrenault.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import renault.glue.kamareon.models.Cockpit

class CockpitSummary : BaseObservable() {

    @get:Bindable
    var vin: String by VinProperty("", this)

    @get:Bindable
    var isCritical: Boolean by CriticalProperty(false, this)

    @get:Bindable
    var mileage: String by MileageProperty("", this)

    @get:Bindable
    var fuelAutonomy: String by FuelAutonomyProperty("", this)

    @get:Bindable
    var averageSpeed: String by AverageSpeedProperty("", this)

    @get:Bindable
    var averageFuelConsumption: String by AverageFuelConsumptionProperty("", this)

    @get:Bindable
    var fuelConsumption: String by FuelConsumptionProperty("", this)

    /**
     * Starts as "Km"; from() always overwrites it with its mileageUnit argument, which also
     * defaults to "Km".
     */
    @get:Bindable
    var mileageUnit: String by MileageUnitProperty("Km", this)

    // The numbers passed to notifyPropertyChanged are the data binding ids of the properties.
    class VinProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        // afterChange runs after every assignment, even when the new value equals the old one, so
        // bound views are notified on each set and not only on real changes.
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(9)
        }
    }

    class CriticalProperty(value: Boolean, val owner: CockpitSummary) :
        ObservableProperty<Boolean>(value) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Boolean,
            newValue: Boolean
        ) {
            owner.notifyPropertyChanged(67)
        }
    }

    class MileageProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(12)
        }
    }

    class FuelAutonomyProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(91)
        }
    }

    class AverageSpeedProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(86)
        }
    }

    class AverageFuelConsumptionProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(68)
        }
    }

    class FuelConsumptionProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(72)
        }
    }

    class MileageUnitProperty(value: String, val owner: CockpitSummary) :
        ObservableProperty<String>(value) {
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            owner.notifyPropertyChanged(42)
        }
    }

    companion object {

        @JvmStatic
        fun from(cockpit: Cockpit?, mileageUnit: String = "Km"): CockpitSummary {
            // Computed once, before apply, because it needs both mileage and fuelConsumption.
            val averageFuelConsumption = getAverageFuelConsumption(cockpit)
            return CockpitSummary()
                .apply {
                    // A missing vin becomes an empty string rather than "--", unlike the numeric
                    // fields.
                    vin = cockpit?.vin ?: ""
                    // Only a warning value of exactly 1 marks the summary critical; null or any
                    // other value gives false.
                    isCritical = cockpit?.fuelLowWarning == 1
                    fuelAutonomy = cockpit?.fuelAutonomy?.toString() ?: "--"
                    averageSpeed = cockpit?.averageSpeed?.toString() ?: "--"
                    mileage = cockpit?.mileage?.toString() ?: "--"
                    // The bare name resolves to the local computed above, so "this." is needed to
                    // assign the property; e.g. 8.0 becomes "8.00", with the default locale's
                    // decimal separator.
                    this.averageFuelConsumption = averageFuelConsumption?.let { "%.2f".format(it) }
                        ?: "--"
                    fuelConsumption = cockpit?.fuelConsumption?.toString() ?: "--"
                    this.mileageUnit = mileageUnit
                }
        }

        // Fuel consumption per 100 units of mileage, or null when a value is missing.
        private fun getAverageFuelConsumption(data: Cockpit?): Double? {
            // Mileage is converted to Int before dividing; e.g. fuelConsumption 20 over mileage
            // 250 gives 20 * 100.0 / 250 = 8.0, and null comes back if either value is missing.
            return data?.mileage?.toInt()?.let { trip ->
                data.fuelConsumption?.run {
                    this * 100.0 / trip
                }
            }
        }
    }

    fun toCarItem(wording: Map<String, String>): CarItem {
        // A freshly constructed summary still holds "", so it is shown as "--" like the other
        // missing values.
        val abstractedFuelAutonomy = if (fuelAutonomy.isEmpty()) "--" else fuelAutonomy
        // The backslashes stop Kotlin from treating the placeholders as templates; a wording like
        // "${autonomy} ${mileageUnit}" with 320 and Km becomes "320 Km", and a missing key leaves
        // the subtitle null.
        val subtitle = wording["carpage_fuel_autonomy"]
            ?.replace("\${autonomy}", abstractedFuelAutonomy)
            ?.replace("\${mileageUnit}", mileageUnit)
        // The title is null as well when the wording has no carpage_fuel entry.
        return CarItem(
            iconResId = R.drawable.ic_car_gazoil_myr,
            pictoResId = com.pelderio.carrepo.R.drawable.ic_arrow_right,
            title = wording["carpage_fuel"],
            subtitle = subtitle
        )
    }
}
