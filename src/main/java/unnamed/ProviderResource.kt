/*
 * Pairs a ViewModelProvider with the scope it was created from.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import com.pelderio.shared.extensions.ViewModelProviderSource

data class ProviderResource(
    val source: ViewModelProviderSource,
    val provider: ViewModelProvider
)
