/*
 * Room database of car data, opened encrypted once per process and shared through getInstance;
 * each abstract accessor hands out the DAO for one group of tables.
 */
package com.pelderio.carrepo

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.CarDao
import unnamed.CharacteristicsDao
import unnamed.DynamicMileageDao
import unnamed.EncryptedRoomFactory
import unnamed.EncryptionKeys
import unnamed.MaintenanceDynamicDao
import unnamed.PreferencesManager
import unnamed.StaticMaintenanceDao

/**
 * The cars of the account with their characteristics, maintenance plans and connected mileage.
 * Opened through CarsDatabase_Impl, which holds the schema (version 14).
 */
abstract class CarsDatabase : RoomDatabase() {
    abstract fun carDao(): CarDao

    abstract fun charDao(): CharacteristicsDao

    abstract fun staticMaintenanceDao(): StaticMaintenanceDao

    abstract fun dynamicMaintenanceDao(): MaintenanceDynamicDao

    abstract fun dynamicMileageDao(): DynamicMileageDao

    companion object {
        /**
         * Volatile, so a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var INSTANCE: CarsDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, prefs: PreferencesManager): CarsDatabase {
            // Double-checked locking, as for the other databases: one instance per process.
            return INSTANCE ?: synchronized(this) {
                // Only the first call uses context and prefs; later calls return the cached
                // instance and ignore both arguments.
                INSTANCE ?: buildDatabase(context, prefs).also { INSTANCE = it }
            }
        }

        /**
         * Builds "Cars.db" through EncryptedRoomFactory with the key from EncryptionKeys, passing
         * prefs along for its rekey step.
         */
        private fun buildDatabase(context: Context, prefs: PreferencesManager): CarsDatabase =
            EncryptedRoomFactory.buildAndRekeyIfNeeded(
                context,
                prefs,
                CarsDatabase::class.java,
                "Cars.db",
                EncryptionKeys.getEncryptionKey(context)
            )
    }
}
