package unnamed

import javax.inject.Scope

/**
 * One instance for the lifetime of an activity's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
