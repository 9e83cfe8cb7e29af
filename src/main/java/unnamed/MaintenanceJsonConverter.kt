/*
 * Converts a Maintenance, and lists of maintenance, fluid recommendation, item and grade objects,
 * to and from JSON strings, in matching pairs of methods. Each call builds a new JsonConverter, so
 * no converter state is shared between calls. Reads pass a TypeToken subclass's type, so the full
 * generic type reaches fromJson.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.carrepo.models.FluidRecommendation
import com.pelderio.carrepo.models.Grade
import com.pelderio.carrepo.models.Item
import com.pelderio.carrepo.models.Maintenance

class MaintenanceJsonConverter {
    /**
     * Each private TypeToken subclass captures its generic argument, such as List<Maintenance>,
     * which a plain Class object would lose to erasure.
     */
    private class MaintenanceListType : TypeToken<List<Maintenance>?>()
    private class MaintenanceType : TypeToken<Maintenance?>()
    private class FluidRecommendationListType : TypeToken<List<FluidRecommendation>?>()
    private class ItemListType : TypeToken<List<Item>?>()
    private class GradeListType : TypeToken<List<Grade>?>()

    fun stringToMaintenance(string: String): Maintenance {

        /**
         * Unlike the list readers, this reader takes a non-null string and returns a non-null
         * Maintenance.
         */
        return JsonConverter().fromJson(string, MaintenanceType().type) as Maintenance
    }

    fun maintenanceToString(maintenance: Maintenance): String {
        return JsonConverter().toJson(maintenance)
    }

    fun stringToMaintenanceList(string: String?): List<Maintenance>? {
        // A null string yields null instead of being parsed, so absent values stay absent; the
        // nullable writers mirror this for null input.
        return if (string != null) {
            // The cast to List<Maintenance> is unchecked, so element types are not verified here.
            JsonConverter().fromJson(string, MaintenanceListType().type) as List<Maintenance>
        } else {
            null
        }
    }

    fun maintenanceListToString(maintenanceList: List<Maintenance>?): String? {
        return if (maintenanceList != null) {
            JsonConverter().toJson(maintenanceList)
        } else {
            null
        }
    }

    fun stringToFluidRecommendationList(string: String?): List<FluidRecommendation>? {
        return if (string != null) {
            JsonConverter().fromJson(string, FluidRecommendationListType().type) as List<FluidRecommendation>
        } else {
            null
        }
    }

    fun fluidRecommendationListToString(fluidRecommendationList: List<FluidRecommendation>?): String? {
        return if (fluidRecommendationList != null) {
            JsonConverter().toJson(fluidRecommendationList)
        } else {
            null
        }
    }

    fun stringToItemList(string: String?): List<Item>? {
        return if (string != null) {
            JsonConverter().fromJson(string, ItemListType().type) as List<Item>
        } else {
            null
        }
    }

    /**
     * Takes a non-null list, though stringToItemList accepts null strings.
     */
    fun itemListToString(itemList: List<Item>): String {
        return JsonConverter().toJson(itemList)
    }

    fun stringToGradeList(string: String?): List<Grade>? {
        return if (string != null) {
            JsonConverter().fromJson(string, GradeListType().type) as List<Grade>
        } else {
            null
        }
    }

    fun gradeListToString(gradeList: List<Grade>): String {
        return JsonConverter().toJson(gradeList)
    }

}
