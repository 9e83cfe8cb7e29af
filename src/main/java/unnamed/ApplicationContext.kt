package unnamed

import javax.inject.Qualifier

/**
 * Marks what is provided for the application as a whole.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
