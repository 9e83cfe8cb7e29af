/*
 * Captures List<ServiceHistoryItem> as a runtime type for Gson reading.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.maintenancerepo.models.db.ServiceHistoryItem

class ServiceHistoryItemListType : TypeToken<List<ServiceHistoryItem>>() {
}
