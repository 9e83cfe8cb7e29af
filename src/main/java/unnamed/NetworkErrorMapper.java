/*
 * Maps a failure to a GenericErrorResponse made of a category and a description, testing types in
 * order. HTTP errors become WIRED with the server's error text, NoNetworkException becomes
 * NETWORK_UNAVAILABLE, TLS handshake failures become SSL_CERTIFICATE_ERROR, and anything else
 * becomes EXTERNAL with the exception message.
 */
package unnamed;

import okhttp3.ResponseBody;
import com.pelderio.shared.exceptions.NoNetworkException;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public final class NetworkErrorMapper extends ErrorMapper2 {

    @Override
    public final GenericErrorResponse toFailure(Throwable err) {
        String description;
        String category;
        if (err instanceof HttpException) {
            description = parseErrorString((HttpException) err);
            category = "WIRED";
        } else if (err instanceof NoNetworkException) {
            // Also posts a no-data banner, which reaches MessageBanner subscribers such as
            // BannerActivity.
            EventBus.getDefault().post(MessageBanner.noData());
            description = "NETWORK_UNAVAILABLE";
            category = "NETWORK_UNAVAILABLE";
        } else if (err instanceof SSLHandshakeException) {
            description = "SSL_CERTIFICATE_ERROR";
            category = "SSL_CERTIFICATE_ERROR";
        } else {
            String msg = err.getMessage();
            StringBuilder logString = new StringBuilder("handleError: ");
            logString.append(msg).append(" / ").append(err.getClass());
            // Null when the exception carries no message.
            description = err.getMessage();
            category = "EXTERNAL";
        }
        return new GenericErrorResponse(category, description);
    }

    private static String parseErrorString(HttpException err) {
        // Prefers the raw error body, falling back to the exception's message when there is no
        // response or body, or when reading the body fails.
        ResponseBody errorBody = err.response() == null ? null : err.response().errorBody();
        if (errorBody != null) {
            try {
                return errorBody.string();
            } catch (IOException ignore) {
                // nothing smarter to do
            }
        }
        return err.message();
    }
}
