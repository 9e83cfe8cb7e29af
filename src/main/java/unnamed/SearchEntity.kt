/*
 * Room row of the search table, keyed by id; lastUpdateTimeInMilli drives newest-first ordering
 * and defaults to zero.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class SearchEntity(
        @PrimaryKey val id: String,
        val accountId: String,
        override var lastUpdateTimeInMilli: Long = 0L,

        var primaryText: String?,
        var secondaryText: String?,
        var latitude: Double,
        var longitude: Double
) : CacheableEntity
