/*
 * A Room database that exposes three DAOs and is held as one lazily created process-wide instance.
 * Construction is handed to EncryptedRoomFactory with the file name "Maintenance.db", the supplied
 * prefs and a key from EncryptionKeys.
 */
package com.pelderio.maintenancerepo

import android.content.Context
import androidx.room.RoomDatabase
import unnamed.ContractDao
import unnamed.EncryptedRoomFactory
import unnamed.EncryptionKeys
import unnamed.MaintenanceDao
import unnamed.PreferencesManager
import unnamed.ServiceHistoryDao

abstract class MaintenanceDatabase : RoomDatabase() {
    abstract fun contractDao(): ContractDao?

    abstract fun maintenanceDao(): MaintenanceDao?

    abstract fun serviceHistoryDao(): ServiceHistoryDao?

    companion object {
        //Volatile Writes to this field are immediately made visible to other threads.
        @Volatile
        private var INSTANCE: MaintenanceDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, prefs: PreferencesManager): MaintenanceDatabase {
            // Double-checked locking: the unlocked read skips synchronization once the database
            // exists. The second check inside the lock stops two threads that both saw null from
            // building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, prefs).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context, prefs: PreferencesManager): MaintenanceDatabase {
            return EncryptedRoomFactory.buildAndRekeyIfNeeded(
                    context, prefs, MaintenanceDatabase::class.java, "Maintenance.db", EncryptionKeys.getEncryptionKey(context))
        }
    }
}
