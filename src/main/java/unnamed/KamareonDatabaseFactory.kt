/*
 * Dagger factory for the database. get() hands the context and this factory to
 * KamareonDatabase.getInstance, and build opens the encrypted Room file with its key and
 * migrations.
 */
package unnamed

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider
import renault.glue.kamareon.KamareonDatabase

/**
 * Provides the car-data (Kamereon) database: the shared instance, built on first use as an
 * encrypted Room database with the migrations from version 4 on.
 */
class KamareonDatabaseFactory(
    private val contextProvider: Provider<Context>,
    private val preferencesManagerProvider: Provider<PreferencesManager>
) : Factory<KamareonDatabase> {

    override fun get(): KamareonDatabase = KamareonDatabase.getInstance(contextProvider.get(), this)

    /**
     * The migrations run one version at a time, 4 to 5, 5 to 6 and 6 to 7, so a file at version 5
     * runs the last two.
     */
    fun build(context: Context): KamareonDatabase =
        EncryptedRoomFactory.buildAndRekeyIfNeeded(
            context,
            preferencesManagerProvider.get(),
            KamareonDatabase::class.java,
            "Kamareon.db",
            EncryptionKeys.getEncryptionKey(context),
            KamareonDatabase.MIGRATION_4_5,
            KamareonDatabase.MIGRATION_5_6,
            KamareonDatabase.MIGRATION_6_7
        )
}
