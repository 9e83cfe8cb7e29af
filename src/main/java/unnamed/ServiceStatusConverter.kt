/*
 * A Room converter that stores ServiceStatusEnum as its value string.
 */
package unnamed

import androidx.room.TypeConverter
import com.pelderio.carrepo.models.connectivity.ServiceStatusEnum

class ServiceStatusConverter {
    @TypeConverter
    fun serviceStatusEnumToString(serviceStatusEnum: ServiceStatusEnum?): String? = serviceStatusEnum?.value

    /**
     * A null column becomes the empty string before fromString is called, so this reader never
     * returns null.
     */
    @TypeConverter
    fun stringToServiceStatusEnum(string: String?): ServiceStatusEnum = ServiceStatusEnum.fromString(string ?: "")
}
