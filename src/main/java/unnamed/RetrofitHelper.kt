/*
 * All four public methods end in build, which makes a new OkHttpClient for each service and puts
 * the offline check ahead of the caller's interceptor. Retrofit then uses the base URL as returned
 * by HostOverride.apply. The Moshi instance is built once, on first use, and shared by every
 * service.
 */
package unnamed

import android.content.Context
import com.pelderio.shared.exceptions.NoNetworkException
import com.pelderio.shared.network.NetworkMonitor
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds the Retrofit services of the app: JSON through Moshi, calls as RxJava types, and a
 * client that fails every request with [NoNetworkException] while the device is offline.
 * The wired API's base URL is the target of the configuration's wired server.
 */
object RetrofitHelper {

    /**
     * Used for both the connect and the read timeout; the write timeout stays at OkHttp's default.
     */
    private const val TIMEOUT_SECONDS = 50L

    /**
     * The Date adapter is added before KotlinJsonAdapterFactory, and Moshi asks adapters in the
     * order they were added, so dates are read and written as RFC 3339 strings. nullSafe lets a
     * JSON null become a null Date.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    /**
     * A wired API service whose requests also go through [interceptor].
     */
    @JvmStatic
    fun <T> create(context: Context, networkMonitor: NetworkMonitor, tClass: Class<T>, interceptor: Interceptor): T =
        create(context, networkMonitor, tClass, null, interceptor)

    /**
     * A wired API service whose requests also go through [interceptor], with answers kept in
     * [httpCache] when one is given.
     */
    @JvmStatic
    fun <T> create(context: Context, networkMonitor: NetworkMonitor, tClass: Class<T>, httpCache: Cache?, interceptor: Interceptor): T =
        build(networkMonitor, tClass, wiredBaseUrl(context), httpCache, interceptor)

    @JvmStatic
    fun <T> makeWebService(networkMonitor: NetworkMonitor, tClass: Class<T>, baseUrl: String): T =
        build(networkMonitor, tClass, baseUrl, null, null)

    @JvmStatic
    fun <T> makeMoshiWebService(networkMonitor: NetworkMonitor, tClass: Class<T>, baseUrl: String, httpCache: Cache?): T =
        build(networkMonitor, tClass, baseUrl, httpCache, null)

    /**
     * Throws when the configuration, its wired target or the target URL is null, so create fails
     * at once rather than at the first request.
     */
    private fun wiredBaseUrl(context: Context): String =
        KonfigRepository.getInstance(context.applicationContext).konfig?.wiredTarget?.target
            ?: throw IllegalStateException("No wired server in the configuration")

    private fun <T> build(networkMonitor: NetworkMonitor, tClass: Class<T>, baseUrl: String, httpCache: Cache?, interceptor: Interceptor?): T {
        // The offline check is an application interceptor, so it runs before the cache: an offline
        // request fails even when httpCache holds its answer, and the caller's interceptor never
        // sees it.
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .cache(httpCache)
            .addInterceptor { chain ->
                if (!networkMonitor.isConnected()) throw NoNetworkException()
                chain.proceed(chain.request())
            }
            .apply { interceptor?.let { addInterceptor(it) } }
            .build()
        // Retrofit rejects a base URL whose path does not end in '/' with an
        // IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(HostOverride.apply(baseUrl))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(tClass)
    }
}
