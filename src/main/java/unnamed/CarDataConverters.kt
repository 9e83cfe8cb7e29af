/*
 * Room type converters that store nested car-characteristic and maintenance objects as JSON text
 * columns. Gson does the work in both directions, and each call creates a new Gson instance. Each
 * reader returns null for a SQL NULL column. Each writer except the maintenance one passes its
 * value straight to Gson.toJson, which turns null into the text null. List readers use the
 * TypeToken subclasses so that the element type survives erasure and Gson builds typed elements
 * rather than generic maps.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelderio.carrepo.models.cars.VehicleDetails
import com.pelderio.carrepo.models.characteristics.AssetItem
import com.pelderio.carrepo.models.characteristics.BrakesLiquid
import com.pelderio.carrepo.models.characteristics.CoolingLiquid
import com.pelderio.carrepo.models.characteristics.EquipmentsItem
import com.pelderio.carrepo.models.characteristics.GenericItem
import com.pelderio.carrepo.models.characteristics.OptionsItem
import com.pelderio.carrepo.models.characteristics.Recommendation
import com.pelderio.maintenancerepo.models.dto.MaintenanceWrapperResponse

class CarDataConverters {

    @TypeConverter
    fun fromGenericItem(value: String?): GenericItem? =
            if (value == null) null else Gson().fromJson(value, GenericItem::class.java)

    @TypeConverter
    fun GenericItemToString(vehicleDetails: GenericItem?): String? = Gson().toJson(vehicleDetails)

    @TypeConverter
    fun fromBrakesLiquid(value: String?): BrakesLiquid? =
            if (value == null) null else Gson().fromJson(value, BrakesLiquid::class.java)

    @TypeConverter
    fun BrakesLiquidToString(vehicleDetails: BrakesLiquid?): String? = Gson().toJson(vehicleDetails)


    @TypeConverter
    fun fromRecommendation(value: String?): Recommendation? =
            if (value == null) null else Gson().fromJson(value, Recommendation::class.java)

    @TypeConverter
    fun recommendationToString(vehicleDetails: Recommendation?): String? = Gson().toJson(vehicleDetails)


    @TypeConverter
    fun fromCoolingLiquid(value: String?): CoolingLiquid? =
            if (value == null) null else Gson().fromJson(value, CoolingLiquid::class.java)

    @TypeConverter
    fun coolingLiquidToString(vehicleDetails: CoolingLiquid?): String? = Gson().toJson(vehicleDetails)

    @TypeConverter
    fun fromVehicleDetails(value: String?): VehicleDetails? =
            if (value == null) null else Gson().fromJson(value, VehicleDetails::class.java)

    @TypeConverter
    fun vehicleDetailsToString(vehicleDetails: VehicleDetails?): String? = Gson().toJson(vehicleDetails)

    /**
     * The unchecked cast depends on IntegerListType carrying List<Int>. For example, the text
     * [1,2] comes back as a two-element list holding 1 and 2.
     */
    @TypeConverter
    fun stringToInts(value: String?): List<Int>? =
            if (value == null) null else Gson().fromJson(value,
                    IntegerListType().type) as List<Int>?

    @TypeConverter
    fun intsToString(strings: List<Int>?): String? = Gson().toJson(strings)

    /**
     * StringListType gives Gson the element type, so the text ["a","b"] reads back as a
     * two-element List<String>.
     */
    @TypeConverter
    fun stringToStrings(value: String?): List<String>? =
            if (value == null) null else Gson().fromJson(value,
                    StringListType().type) as List<String>?

    @TypeConverter
    fun stringsToString(strings: List<String>?): String? = Gson().toJson(strings)

    /**
     * OptionsItemListType supplies the element type, so each JSON object in the array becomes an
     * OptionsItem.
     */
    @TypeConverter
    fun stringToOptions(value: String?): List<OptionsItem>? =
            if (value == null) null else Gson().fromJson(value,
                    OptionsItemListType().type) as List<OptionsItem>?

    @TypeConverter
    fun optionsToString(addresses: List<OptionsItem>?): String? = Gson().toJson(addresses)

    @TypeConverter
    fun stringToEquipmentsItem(value: String?): List<EquipmentsItem>? =
            if (value == null) null else Gson().fromJson(value,
                    EquipmentsItemListType().type) as List<EquipmentsItem>?

    @TypeConverter
    fun equipmentsItemToString(addresses: List<EquipmentsItem>?): String? = Gson().toJson(addresses)

    /**
     * AssetItemListType supplies the element type, so each array entry is read as an AssetItem.
     */
    @TypeConverter
    fun stringToAssetItem(value: String?): List<AssetItem>? =
            if (value == null) null else Gson().fromJson(value,
                    AssetItemListType().type) as List<AssetItem>?

    @TypeConverter
    fun assetItemItemToString(addresses: List<AssetItem>?): String? = Gson().toJson(addresses)

    /**
     * Unlike the other writers, this one leaves a null list as SQL NULL instead of the text null.
     */
    @TypeConverter
    fun maintenanceWrapperListToString(maintenanceList: List<MaintenanceWrapperResponse>?): String? =
            if(maintenanceList != null) Gson().toJson(maintenanceList) else null

    /**
     * A SQL NULL reads back as null. Any other text is parsed as a JSON array through
     * MaintenanceWrapperListType.
     */
    @TypeConverter
    fun stringToMaintenanceWrapperList(string: String?): List<MaintenanceWrapperResponse>? =
            if (string != null) Gson().fromJson(string,
                    MaintenanceWrapperListType().type) as List<MaintenanceWrapperResponse>
            else null
}
