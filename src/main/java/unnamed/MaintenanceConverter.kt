/*
 * Room type converters for dates stored as epoch milliseconds and for two DTO lists stored as Gson
 * JSON text. Each list reader passes a TypeToken subclass so Gson rebuilds the element type, and a
 * null column reads back as null.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelderio.maintenancerepo.models.dto.MaintenanceDTO
import com.pelderio.maintenancerepo.models.dto.MaintenanceWrapperResponse
import java.util.Date

class MaintenanceConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        // For example 1000L becomes the Date one second after the epoch.
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun fromMaintenanceResponseList(value: String?): List<MaintenanceWrapperResponse>? {
        return if (value == null) null else Gson().fromJson(value, MaintenanceResponseListType().type)
    }

    @TypeConverter
    fun maintenanceResponseListToString(conditions: List<MaintenanceWrapperResponse>?): String {
        // A null list is stored as the JSON text null.
        return Gson().toJson(conditions)
    }

    @TypeConverter
    fun fromMaintenanceDTOList(value: String?): List<MaintenanceDTO>? {
        return if (value == null) null else Gson().fromJson(value, MaintenanceDTOListType().type)
    }

    @TypeConverter
    fun maintenanceDTOistToString(conditions: List<MaintenanceDTO>?): String {
        return Gson().toJson(conditions)
    }

}
