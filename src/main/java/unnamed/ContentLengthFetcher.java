/*
 * Sends an HTTP HEAD request to a URL and returns the Content-Length the server reports, with -1
 * standing for any failure.
 */
package unnamed;

import com.pelderio.carrepo.network.DynamicEndpointInterface;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public final class ContentLengthFetcher {
    DynamicEndpointInterface endpoint;

    public static int getContentLength(String pUrl) {
        HttpURLConnection connection = null;
        URL url;
        int contentLength;
        try {
            url = new URL(pUrl);
            connection = (HttpURLConnection) url.openConnection();
            // HEAD asks only for headers, so the body is not downloaded just to learn its size.
            connection.setRequestMethod("HEAD");
            connection.connect();
            // getContentLength also returns -1 when the header is missing, so that case looks the
            // same as a failed request.
            contentLength = connection.getContentLength();
        } catch (MalformedURLException e) {
            return -1;
        } catch (ProtocolException e) {
            return -1;
        } catch (IOException e) {
            return -1;
        } finally {
            // connection stays null if new URL throws, so disconnect runs only after a connection
            // was opened, on both the success and failure paths.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return contentLength;
    }
}
