/*
 * Configures the Neolane singleton with an integration key and marketing and tracking hosts, each
 * read from the given context's string resources.
 */
package unnamed

import android.content.Context
import com.accenture.myrenault.R
import com.neolane.android.v1.Neolane

class NeolaneInitializer(private val ctx: Context) {
    fun init(){
        Neolane.getInstance().setIntegrationKey(ctx.resources.getString(R.string.neolane_key))
        Neolane.getInstance().setMarketingHost(ctx.resources.getString(R.string.neolane_marketing_host))
        Neolane.getInstance().setTrackingHost(ctx.resources.getString(R.string.neolane_tracking_host))
    }
}
