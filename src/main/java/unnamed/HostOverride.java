/*
 * Reads the property on every call, so a value set later applies to clients built afterwards. A
 * value that HttpUrl cannot parse makes HttpUrl.get throw IllegalArgumentException.
 */
package unnamed;

import okhttp3.HttpUrl;

/**
 * Base URLs of the Retrofit clients: when the JVM property "app.host" is set (e.g.
 * "http://127.0.0.1:45123"), its scheme, host and port replace those of the base URL; the path
 * stays. Unset, the base URL is used as given.
 */
public final class HostOverride {

    public static String apply(String baseUrl) {
        String host = System.getProperty("app.host");
        if (host == null || host.isEmpty()) return baseUrl;
        HttpUrl to = HttpUrl.get(host);
        return HttpUrl.get(baseUrl).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }
}
