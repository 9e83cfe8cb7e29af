/*
 * Deprecated static routine that, for an HttpException, pulls the request URL, status code,
 * response error body and any request body into locals, and for any other throwable its message
 * and class.
 */
package unnamed;

import okhttp3.ResponseBody;
import okio.Buffer;
import java.io.IOException;

import retrofit2.HttpException;

/**
 * Reads the details of an error without using them.
 */
public final class ErrorHandler3 {

    @Deprecated
    public static void handleError(Throwable error) {
        if (error instanceof HttpException) {
            try {
                HttpException httpException = (HttpException) error;
                String source = httpException.response().raw().request().url().toString();
                ResponseBody errorBody = httpException.response().errorBody();
                Object code = httpException.response().raw().code();
                // string() reads the error body to the end and closes it, so no other code can
                // read it again afterward.
                String obErbody = errorBody == null ? null : errorBody.string();
                if (httpException.response().raw().request() != null
                        && httpException.response().raw().request().body() != null) {
                    // A request body only exposes writeTo, so it is copied into an okio Buffer to
                    // be read as UTF-8.
                    Buffer errorBuffer = new Buffer();
                    httpException.response().raw().request().body().writeTo(errorBuffer);
                    String requestBody = errorBuffer.readUtf8();
                }
            } catch (IOException ignore) {
            }
        } else {
            String msg = error.getMessage();
            Class<? extends Throwable> cls = error.getClass();
        }
    }
}
