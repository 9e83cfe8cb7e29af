/*
 * Captures List<MaintenanceWrapperResponse> as a runtime type for Gson reading.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.maintenancerepo.models.dto.MaintenanceWrapperResponse

class MaintenanceResponseListType : TypeToken<List<MaintenanceWrapperResponse>>() {
}
