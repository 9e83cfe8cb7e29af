/*
 * Builds Room databases, encrypted with SQLCipher when a passphrase is given.
 * buildAndRekeyIfNeeded opens the database straight away. If SQLCipher throws, it closes the
 * database, deletes the file and sets the "bdd_deleted" preference. It then builds a fresh, empty
 * one with the same key and migrations.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SupportFactory

object EncryptedRoomFactory {

    fun <T : RoomDatabase> buildRoomDatabase(
        context: Context,
        databaseClass: Class<T>,
        bddFileName: String,
        passphrase: String?,
        vararg migrations: Migration
    ): T {
        // Main-thread queries are allowed, so callers may run DAO calls on the UI thread.
        val builder = Room
            .databaseBuilder(context.applicationContext, databaseClass, bddFileName)
            .allowMainThreadQueries()

        // Si une passphrase existe, on applique SQLCipher
        if (passphrase != null) {
            val factory = SupportFactory(SQLiteDatabase.getBytes(passphrase.toCharArray()))
            builder.openHelperFactory(factory)
        }

        // Ajouter les migrations si nécessaire
        if (migrations.isNotEmpty()) {
            builder.addMigrations(*migrations)
        }

        return builder.build()
    }

    @JvmStatic
    fun <T : RoomDatabase> buildAndRekeyIfNeeded(
        context: Context,
        prefs: PreferencesManager,
        databaseClass: Class<T>,
        bddFileName: String,
        encryptionKey: String,
        vararg migrations: Migration,
    ): T {
        // Construction initiale
        var db: T = buildRoomDatabase(context, databaseClass, bddFileName, encryptionKey, *migrations)

        try {
            // Touching writableDatabase forces the file open now, so an open failure surfaces here
            // rather than at the first query.
            db.openHelper.writableDatabase
        } catch (sqLiteException: SQLiteException) {

            db.close()
            try {
                context.deleteDatabase(bddFileName)
                prefs.setBoolean("bdd_deleted", true)
            } finally {
                // Being in finally, a new instance is built even if deletion or the preference
                // write throws.
                db = buildRoomDatabase(context, databaseClass, bddFileName, encryptionKey, *migrations)
            }
        }

        return db
    }
}
