/*
 * Room database holding the GPerson and CommunicationPreference tables at schema version 10 and
 * exposing three DAOs. getInstance lazily creates one shared instance, building it once through
 * EncryptedRoomFactory. The build uses the key from EncryptionKeys and the 9-to-10 migration.
 */
package com.pelderio.personrepo

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pelderio.personrepo.models.CommunicationPreference
import com.pelderio.personrepo.models.GPerson
import unnamed.CommunicationPreferenceDao
import unnamed.EncryptedRoomFactory
import unnamed.EncryptionKeys
import unnamed.PersonDao
import unnamed.PersonSearchDao
import unnamed.PreferencesManager

@Database(
    entities = [
        GPerson::class,
        CommunicationPreference::class
    ], version = 10
)
abstract class PersonsDatabase : RoomDatabase() {

    /**
     * Connect to the DAO
     */
    abstract fun personDao(): PersonDao
    abstract fun searchDao(): PersonSearchDao
    abstract fun communicationPreferenceDao(): CommunicationPreferenceDao

    companion object {

        /**
         * Migration from version 9 to version 10 : Added isActive field to CommunicationPreference
         */
        @JvmStatic
        val MIGRATION_9_10: Migration = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // DEFAULT 1 fills existing rows so the NOT NULL column can be added, and 1 matches
                // the entity's default of true for isActive.
                database.execSQL("ALTER TABLE communication_preferences ADD COLUMN isActive INTEGER NOT NULL DEFAULT 1")
            }
        }

        // For Singleton instantiation
        @Volatile
        private var instance: PersonsDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, prefs: PreferencesManager): PersonsDatabase {
            // The first read skips locking once the instance is built, and the second read inside
            // the lock stops two threads that both saw null from each building a database. Once
            // built, later context and prefs arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(
                    context = context,
                    prefs = prefs
                ).also { instance = it }
            }
        }

        /**
         * Create database
         */
        private fun buildDatabase(
            context: Context,
            prefs: PreferencesManager
        ): PersonsDatabase {
            return with(EncryptedRoomFactory) {
                // The encryption key is read here, so it is fetched only when a new instance is
                // built.
                buildAndRekeyIfNeeded(
                    context = context,
                    prefs = prefs,
                    databaseClass = PersonsDatabase::class.java,
                    bddFileName = "Persons.db",
                    encryptionKey = EncryptionKeys.getEncryptionKey(context),
                    migrations = *arrayOf(MIGRATION_9_10)
                )
            }
        }
    }
}
