/*
 * Models the rows of a selectable car list as subclasses of one sealed type: vehicles identified
 * by VIN, and an add-car button.
 */
package unnamed

import com.pelderio.carrepo.models.cars.Car

sealed class CarListItem(
        val id: String
) : SelectableArrayAdapter.ItemIdentity<CarListItem> {

    companion object {
        @JvmStatic
        fun createVehicle(car: Car): CarListItem = VehicleItem(
                car = car,
                vin = car.vin,
                pictureUrl = car.imageCar,
                label = car.modelName
        )

        /**
         * Builds a vehicle known only by its VIN, with no car, picture or label.
         */
        @JvmStatic
        fun createVehicle(vin: String): CarListItem = VehicleItem(
                car = null,
                vin = vin,
                pictureUrl = null,
                label = null
        )
    }

    /**
     * The empty id makes isSameItemAs treat every add-car button as the same item.
     */
    data class AddCarButtonItem(
            var label: String?
    ) : CarListItem("")

    data class VehicleItem(
            val car: Car?,
            val vin: String,
            var pictureUrl: String?,
            var label: String?
    ) : CarListItem(vin)

    override fun isSameItemAs(model: CarListItem): Boolean {
        return id == model.id
    }
}
