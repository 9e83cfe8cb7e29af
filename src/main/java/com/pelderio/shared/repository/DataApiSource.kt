package com.pelderio.shared.repository

// Depend where data from source get ( API source have a lifetime, other source can't have lifetime)
enum class DataApiSource (val lifeTimeInMilli : Long = 0){
    /**
     * Default lifetime of 0 means this source never gets a lifetime.
     */
    None,
    StaticMaintenance(86400000L),// 1 day in milli
    KamareonCockpit(30000L), // 30 seconds in milli
    CommunicationPreferences(30000L) // 30 seconds in milli
}
