package unnamed

import android.content.Context
import com.accenture.myrenault.R

class NeolaneInitializer(private val ctx: Context) {
    /**
     * The key and the two hosts come from string resources and are set on the shared instance.
     */
    fun init(){
        Neolane.getInstance().af(ctx.resources.getString(R.string.neolane_key))
        Neolane.getInstance().ad(ctx.resources.getString(R.string.neolane_marketing_host))
        Neolane.getInstance().ae(ctx.resources.getString(R.string.neolane_tracking_host))
    }
}
