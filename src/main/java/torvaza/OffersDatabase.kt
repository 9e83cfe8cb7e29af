/*
 * Room database exposing a single offers DAO, kept as one shared instance per process. On first
 * use, the instance is built through EncryptedRoomFactory for the file Offers.db. The build
 * receives the preferences manager and a key from EncryptionKeys.
 */
package torvaza

import android.content.Context

import androidx.room.RoomDatabase

import unnamed.EncryptedRoomFactory
import unnamed.EncryptionKeys
import unnamed.OfferDao
import unnamed.PreferencesManager

abstract class OffersDatabase : RoomDatabase() {
    abstract fun offerDao(): OfferDao

    companion object OffersDatabaseProvider {

        @Volatile
        private var INSTANCE: OffersDatabase? = null

        @JvmStatic
        fun getInstance(context: Context, prefs: PreferencesManager): OffersDatabase {
            // Uses the same double-checked locking as KamareonDatabase. context and prefs matter
            // only for the call that builds the instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context, prefs).also { INSTANCE = it }
            }
        }

        /**
         * This runs only while INSTANCE is null and the lock is held, so the encryption key is
         * fetched only at build time.
         */
        private fun buildDatabase(context: Context, prefs: PreferencesManager): OffersDatabase =
            EncryptedRoomFactory.buildAndRekeyIfNeeded(
                context,
                prefs,
                OffersDatabase::class.java,
                "Offers.db",
                EncryptionKeys.getEncryptionKey(context)
            )
    }
}
