/*
 * Converts a maintenance DTO to its stored form, attaching the given VIN.
 */
package unnamed

import com.pelderio.maintenancerepo.models.db.Maintenance
import com.pelderio.maintenancerepo.models.dto.MaintenanceDTO

fun MaintenanceDTO.toMaintenance(vin: String) = Maintenance(code, label, group, date, vin)
