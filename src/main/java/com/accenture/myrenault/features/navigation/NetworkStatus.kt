/*
 * Tells a missing data connection apart from airplane mode, and has a value for both at once.
 */
package com.accenture.myrenault.features.navigation

/**
 * The device's data connection, as the place search and the map read it.
 */
enum class NetworkStatus {
    IS_CONNECTED,
    WITHOUT_DATA,
    WITHOUT_DATA_AND_AIRPLANE_ON,
    AIRPLANE_ON
}
