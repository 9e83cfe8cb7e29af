package unnamed

import com.pelderio.personrepo.PersonsDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * This [Module] provide only search functionality
 */
@Module
object SearchModule {

    /**
     * A data access object that provides utility of
     * person searches.

     * Keeps an instance alive throughout application lifecycle
     */
    @Singleton
    @Provides
    @JvmStatic
    fun provideSearchDao(personsDatabase: PersonsDatabase) = personsDatabase.searchDao()
}
