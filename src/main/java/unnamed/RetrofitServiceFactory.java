package unnamed;

import android.text.TextUtils;

import com.bradeza.configurator.central.network.exceptions.NoNetworkException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class RetrofitServiceFactory {

    public static <T> T createService(NetworkStatus networkStatus, Class<T> cls, String str) {
        // A null or empty base URL falls back to the built-in default.
        if (TextUtils.isEmpty(str)) {
            str = "https://config-dev.example/";
        }
        // Read and connect timeouts are 50 seconds each, and caching is off. The interceptor reads
        // connectivity for every request, not once when the client is built.
        RestServiceClient serviceClient = new RestServiceClient.Builder().baseUrl(str).addConverterFactory(ResponseConverterFactory.create()).addCallAdapterFactory(AsyncCallAdapterFactory.createWithScheduler(SchedulerPool.defaultScheduler())).client(new HttpClient.Builder().timeoutUnit(TimeUnit.SECONDS).readTimeout(50, TimeUnit.SECONDS).connectTimeout(50, TimeUnit.SECONDS).cache((HttpCache) null).addInterceptor(chain -> checkConnectionAndProceed(networkStatus, chain)).build()).build();
        return serviceClient.create(cls);
    }

    // Fails the request early when the device has no network connection.
    private static HttpResponse checkConnectionAndProceed(NetworkStatus networkStatus, ApiInterceptor.Chain chain) throws IOException {
        if (networkStatus.isConnected()) {
            return chain.proceed(chain.request());
        }
        throw new NoNetworkException();
    }
}
