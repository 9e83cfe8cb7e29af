/*
 * Freshness test shared by stored entities: implementers keep lastUpdateTimeInMilli current, may
 * override apiSource to pick a lifetime, and callers ask shouldBeFetched, either on the entity or
 * through the companion form that also accepts null.
 */
package unnamed

import com.pelderio.shared.repository.DataApiSource

/**
 * Stored copy of server data that ages: it is too old once the lifetime of its [apiSource] has
 * passed since [lastUpdateTimeInMilli]. A source without lifetime (0) never ages.
 */
interface CacheableEntity {

    var lastUpdateTimeInMilli: Long

    val apiSource: DataApiSource
        get() = DataApiSource.None

    /**
     * With a lifetime of 60000 ms, a copy stored 60001 ms ago is too old, but one stored exactly
     * 60000 ms ago is not, because the test is strictly greater.
     */
    val isDataTooOld: Boolean
        get() = apiSource.lifeTimeInMilli > 0 &&
                System.currentTimeMillis() - lastUpdateTimeInMilli > apiSource.lifeTimeInMilli

    fun shouldBeFetched(): Boolean = isDataTooOld

    companion object {
        /**
         * True when nothing is stored or the stored copy is too old.
         */
        @JvmStatic
        fun shouldBeFetched(entity: CacheableEntity?): Boolean = entity?.shouldBeFetched() ?: true
    }
}
