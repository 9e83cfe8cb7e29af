/*
 * Picks where ViewModels are scoped for a fragment and records that choice with the provider.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.pelderio.shared.extensions.ViewModelProviderSource

/**
 * While attached, this uses the host activity so that sibling fragments share ViewModels.
 * Otherwise it uses the fragment itself; a null factory selects the default factory.
 */
fun Fragment.getProviderResource(factory: ViewModelProvider.Factory? = null): ProviderResource {
    val hostActivity = activity
    return if (hostActivity != null) ProviderResource(ViewModelProviderSource.HOST_ACTIVITY, ViewModelProviders.of(hostActivity, factory))
    else ProviderResource(ViewModelProviderSource.FRAGMENT, ViewModelProviders.of(this, factory))
}
