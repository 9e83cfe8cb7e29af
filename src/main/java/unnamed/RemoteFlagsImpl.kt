/*
 * Implements RemoteFlags on a RemoteConfigSource and loads the defaults resource before every
 * fetch.
 */
package unnamed

import io.reactivex.Single
import com.bradeza.configurator.central.R

class RemoteFlagsImpl(private val remoteConfig: RemoteConfigSource) : RemoteFlags {
    override fun fetch(): Single<Boolean> {
        // Runs on each fetch call, before the returned Single is even subscribed.
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        return remoteConfig.connectAsync()
    }

    override fun getBoolean(key: String): Boolean {
        return remoteConfig.getBoolean(key)
    }
}
