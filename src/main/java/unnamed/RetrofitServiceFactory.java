/*
 * Creates Retrofit service proxies whose requests go through an OkHttp client that checks
 * connectivity before each call. An empty base URL falls back to a default, and the URL is then
 * passed through HostOverride.apply. Responses are converted with Moshi, and Rx calls are
 * subscribed on the io scheduler.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import android.text.TextUtils;

import com.pelderio.shared.exceptions.NoNetworkException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class RetrofitServiceFactory {

    public static <T> T createService(NetworkStatus networkStatus, Class<T> cls, String str) {
        // TextUtils.isEmpty is true for null as well as "", so both get the default URL.
        if (TextUtils.isEmpty(str)) {
            str = "https://config-dev.example/";
        }
        // Connect and read timeouts are both 50 seconds. The cache is set to null, so no HTTP
        // responses are cached. Every call builds its own OkHttp client and Retrofit instance.
        Retrofit serviceClient = new Retrofit.Builder().baseUrl(HostOverride.apply(str)).addConverterFactory(MoshiConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())).client(new OkHttpClient.Builder().readTimeout(50, TimeUnit.SECONDS).connectTimeout(50, TimeUnit.SECONDS).cache((Cache) null).addInterceptor(chain -> checkConnectionAndProceed(networkStatus, chain)).build()).build();
        return serviceClient.create(cls);
    }

    // Fails the request early when the device has no network connection.
    private static Response checkConnectionAndProceed(NetworkStatus networkStatus, Interceptor.Chain chain) throws IOException {
        // The check runs for each request when it is made, not once when the service is created.
        if (networkStatus.isConnected()) {
            return chain.proceed(chain.request());
        }
        throw new NoNetworkException();
    }
}
