/*
 * Captures List<MaintenanceWrapperResponse> so that Gson reads the stored JSON array as typed
 * wrapper objects.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.pelderio.maintenancerepo.models.dto.MaintenanceWrapperResponse

class MaintenanceWrapperListType: TypeToken<List<MaintenanceWrapperResponse>>()
