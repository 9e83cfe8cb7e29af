/*
 * Names the maintenance sections, NONE meaning every section is collapsed.
 */
package com.accenture.myrenault.features.staticmaintenance

enum class StaticMaintenanceItem(val position: Int) {
    NONE(-1),
    SERVICES(0),
    OPERATIONS(1),
    FLUIDS(2)
}
