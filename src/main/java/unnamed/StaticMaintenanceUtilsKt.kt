/*
 * Extension that tells whether a StaticMaintenance carries no content at all.
 */
package unnamed

import com.pelderio.carrepo.models.StaticMaintenance

fun StaticMaintenance.isEmpty() =
    with(this) {
        // True only when all ten checks hold: seven fields are null and operations,
        // fluidRecommendations and maintenance are empty.
        heading == null &&
                fluidsHeading == null &&
                maintenancesHeading == null &&
                operationsHeading == null &&
                operations.isEmpty() &&
                fluidRecommendations.isEmpty() &&
                maintenance.isEmpty() &&
                disclaimer == null &&
                serviceCopy == null &&
                fluidsDisclaimer == null
    }
