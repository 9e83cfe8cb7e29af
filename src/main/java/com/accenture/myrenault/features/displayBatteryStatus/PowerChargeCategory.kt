/*
 * Three charge categories, each paired with an integer code from one to three.
 */
package com.accenture.myrenault.features.displayBatteryStatus

enum class PowerChargeCategory(val value: Int) {
    ONE(1),
    TWO(2),
    THREE(3)
}
