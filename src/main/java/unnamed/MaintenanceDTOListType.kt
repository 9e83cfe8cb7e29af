/*
 * Captures List<MaintenanceDTO> as a runtime type for Gson reading.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.maintenancerepo.models.dto.MaintenanceDTO

class MaintenanceDTOListType : TypeToken<List<MaintenanceDTO>>() {
}
