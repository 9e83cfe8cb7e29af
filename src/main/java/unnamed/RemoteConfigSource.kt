/*
 * Declares the remote config operations the app uses and implements them on Firebase Remote
 * Config. connectAsync turns the task-based fetch and activate into a Single.
 */
package unnamed

import com.accenture.myrenault.BuildConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.Single
import java.util.concurrent.CancellationException

interface RemoteConfigSource {
    fun connectAsync(): Single<Boolean>
    fun setDefaults(resId: Int)
    fun getBoolean(key: String): Boolean

    /**
     * Adapts a FirebaseRemoteConfig's task-based fetch to an Rx Single.
     */
    class FirebaseRemoteConfigSource(val firebase: FirebaseRemoteConfig): RemoteConfigSource {
        override fun setDefaults(resId: Int) {
            // Developer mode follows the flavor's test check. The minimum fetch interval comes
            // from ExpirationPolicy, so it is 0 seconds in integration and valid builds and 1800
            // elsewhere.
            val config = FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(BuildConfig.FLAVOR.isEnvTest())
                .setMinimumFetchIntervalInSeconds(ExpirationPolicy.findExpirationValue())
                .build()
            firebase.apply {
                setConfigSettings(config)
                setDefaults(resId)
            }
        }

        /**
         * Nothing is fetched until subscription, and each subscriber starts its own
         * fetchAndActivate. The listener maps the task outcome onto exactly one emitter call.
         */
        override fun connectAsync(): Single<Boolean> = Single.create { emitter ->
            firebase.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val res = task.result
                        if (res != null) {
                            emitter.onSuccess(res)
                        } else {
                            emitter.onError(IllegalStateException("Task $task returned empty result"))
                        }
                    } else {
                        // A cancelled task becomes a CancellationException. Otherwise the task's
                        // own exception is used, or a bare IllegalStateException when it has none.
                        emitter.onError(when {
                            task.isCanceled -> CancellationException("Task $task cancelled")
                            else -> task.exception ?: IllegalStateException()
                        })
                    }
                }
        }

        override fun getBoolean(key: String): Boolean {
            return firebase.getBoolean(key)
        }

    }
}
