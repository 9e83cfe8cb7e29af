/*
 * Room type converters storing service history item lists and CodeLabeled values as Gson JSON
 * text. Reading null gives null; writing null gives the JSON text null.
 */
package unnamed

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.pelderio.maintenancerepo.models.db.CodeLabeled
import com.pelderio.maintenancerepo.models.db.ServiceHistoryItem

class ServiceHistoryItemConverter {

    @TypeConverter
    fun stringToServiceHistoryItemList(value: String?): List<ServiceHistoryItem>? {
        return if (value == null) null else Gson().fromJson(value, ServiceHistoryItemListType().type)
    }

    @TypeConverter
    fun serviceHistoryItemListToString(items: List<ServiceHistoryItem>?): String {
        return Gson().toJson(items)
    }

    @TypeConverter
    fun fromCodeLabeled(value: String?): CodeLabeled? {
        // A single non-generic object needs no TypeToken, so its class is passed directly.
        return if (value == null) null else Gson().fromJson(value, CodeLabeled::class.java)
    }

    @TypeConverter
    fun codeLabeledToString(data: CodeLabeled?): String {
        return Gson().toJson(data)
    }
}
