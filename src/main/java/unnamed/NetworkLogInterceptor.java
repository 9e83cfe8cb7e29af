/*
 * Intercepts each OkHttp call and records method, URL, headers, bodies, status and duration into a
 * fresh NetworkLog. Request data is captured before the call proceeds, then the timer runs around
 * chain.proceed, then response data is captured. A failed call is always inserted with code 0 and
 * the exception text before being rethrown. Otherwise the log is inserted only when the
 * Content-Type headers mark the exchange as text, and some response shapes return early without
 * inserting.
 */
package unnamed;

import okio.Buffer;
import okio.BufferedSource;
import okhttp3.Headers;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.ResponseBody;
import com.instabug.library.model.NetworkLog;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkLogInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * These filter lists start empty, so every header passes the filter unless names are added to
     * them.
     */
    private static List<String> ignoredResponseHeaders = new ArrayList(0);
    private static List<String> ignoredRequestHeaders = new ArrayList(0);
    /**
     * Per-call flag written by the header methods and reset at the start of logAndProceed; it
     * lives on the instance, so concurrent calls on one interceptor share it.
     */
    private boolean isNonTextContent = true;

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        NetworkLog networkLog = new NetworkLog();
        return this.logAndProceed(chain, networkLog);
    }

    /**
     * Compares the byte length from the platform default charset against 1,000,000 bytes.
     */
    private static boolean isWithinSizeLimit(String body) {
        return (long)body.getBytes().length < 1000000L;
    }

    private void putResponseHeaders(JSONObject headersJsonObject, Response response) {
        Headers headers = response.headers();
        int length = headers.size();

        for(int i = 0; i < length; ++i) {
            String headerName = headers.name(i);
            if (!ignoredResponseHeaders.contains(headerName)) {
                try {
                    if(headers.name(i).equalsIgnoreCase("Content-Type")){
                        isNonTextContent = isNonTextContentType(headers.value(i));
                    }
                    headersJsonObject.put(headers.name(i), headers.value(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * The body's own content type and length are written first, and explicit request headers come
     * after, so a header with the same name replaces the earlier value in the JSON object.
     */
    private void putRequestHeaders(JSONObject headersJsonObject, Request request, RequestBody requestBody) throws IOException {

        if (requestBody != null) {
            if (requestBody.contentType() != null) {
                try {
                    MediaType contentType = requestBody.contentType();
                    isNonTextContent = isNonTextContentType(contentType.toString());
                    headersJsonObject.put("Content-Type", requestBody.contentType());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            // OkHttp reports -1 when the body length is unknown, and that case is left out.
            if (requestBody.contentLength() != -1L) {
                try {
                    headersJsonObject.put("Content-Length", requestBody.contentLength());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }

        Headers headers = request.headers();
        int length = headers.size();

        for(int i = 0; i < length; ++i) {
            String name = headers.name(i);
            if (!ignoredRequestHeaders.contains(name)) {
                try {
                    headersJsonObject.put(name, headers.value(i));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call starts out treating its content as non-text; only a recognised text Content-Type
     * seen in its own request or response headers clears that, and only then is the log inserted
     * at the end.
     */
    private Response logAndProceed(Interceptor.Chain chain, NetworkLog networkLog) throws IOException {
        isNonTextContent = true;
        JSONObject requestHeadersJsonObject = new JSONObject();
        JSONObject responseHeadersJsonObject = new JSONObject();

        Request request = chain.request();
        RequestBody requestBody = request.body();
        networkLog.setDate(System.currentTimeMillis() + "");
        networkLog.setMethod(request.method());
        networkLog.setUrl(request.url().toString());
        putRequestHeaders(requestHeadersJsonObject, request, requestBody);
        networkLog.setRequestHeaders(String.valueOf(requestHeadersJsonObject));
        boolean valid = false;
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            // Writes the whole request body into an in-memory buffer so it can be read here
            // without consuming the body that the chain will send.
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The charset comes from the content type, falling back to UTF-8 when none is
                // declared.
                charset = contentType.charset(UTF8);
            }
            if (isPrintableBody(buffer)) {
                String body = buffer.readString(charset);
                if (isWithinSizeLimit(body)) {
                    body = validateBody(body);
                    networkLog.setRequest(body);
                }
            }
        }
        // The timer starts after request capture, so the recorded duration covers only the network
        // call and the rest of the chain.
        long startNanoTime = System.nanoTime();

        Response response;

        try {
            response = chain.proceed(request);
        }catch (Exception e) {
            long totalDuration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanoTime);
            networkLog.setTotalDuration(totalDuration);
            String message = e.getMessage();
            if (message == null) {
                // Some exceptions have no message, so the class name is stored instead.
                message = e.getClass().getSimpleName();
            }
            networkLog.setResponse(message);
            networkLog.setResponseCode(0);
            networkLog.insert();

            throw e;
        }

        ResponseBody body = null;

        long totalDuration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNanoTime);
        networkLog.setTotalDuration(totalDuration);
        networkLog.setResponseCode(response.code());
        putResponseHeaders(responseHeadersJsonObject, response);
        networkLog.setResponseHeaders(String.valueOf(responseHeadersJsonObject));
        body = response.body();
        if (body != null) {
            long contentLength = body.contentLength();
            if (HttpHeaders.hasBody(response)) {
                String contentEncoding = response.headers().get("Content-Encoding");
                // Any encoding other than identity, such as gzip, marks the body as encoded, and
                // such bodies are not read.
                if (contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity")) {
                    valid = true;
                }

                if (!valid) {
                    BufferedSource responseBody = body.source();
                    // Asks the source to buffer up to Integer.MAX_VALUE bytes, so in practice the
                    // whole body sits in the source's buffer that the caller will later read from.
                    responseBody.request(2147483647L);
                    Buffer textBuffer = responseBody.buffer();
                    Charset charset = UTF8;
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        try {
                            charset = contentType.charset(UTF8);
                        } catch (UnsupportedCharsetException e) {
                            // An unsupported declared charset returns the response without
                            // inserting the log.
                            return response;
                        }
                    }

                    // A body that fails the printable check also returns without inserting the
                    // log.
                    if (!isPrintableBody(textBuffer)) {
                        return response;
                    }
                    // A declared length of 0 skips reading, while -1 (unknown) still reads
                    // whatever was buffered.
                    if (contentLength != 0L) {
                        // Reading from a clone leaves the shared buffer intact, so the caller
                        // still receives the full response body.
                        String bodyString = textBuffer.clone().readString(charset);
                        if (isWithinSizeLimit(bodyString)) {
                            bodyString = validateBody(bodyString);
                            networkLog.setResponse(bodyString);
                        }
                    }
                }
            }
        }

        // Insertion depends on the Content-Type headers, not on whether a body was captured.
        if (!hasNonTextContent(requestBody, response)) {
            networkLog.insert();
        }

        return response;
    }

    /**
     * Decodes up to 16 UTF-8 code points from the first 64 bytes and rejects the body if any is a
     * control character other than whitespace. Example: {"a":1} is all printable ASCII, so the
     * result is true; a leading 0x00 decodes to code point 0, a control that is not whitespace, so
     * the result is false; a tab is a control but also whitespace, so it passes.
     */
    private static boolean isPrintableBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long bufferSize = buffer.size();
            // Copies into a separate buffer so the caller's buffer is not consumed.
            buffer.copyTo(prefix, 0L, bufferSize < 64L?bufferSize:64L);

            for(int codePointIndex = 0; codePointIndex < 16; ++codePointIndex) {
                if(prefix.exhausted()) {
                    break;
                }

                byte lead;
                int codePointSize;
                if(prefix.size() == 0L){
                    throw new EOFException();
                }

                lead = prefix.getByte(0L);
                int codePoint;
                int min;
                // Lead byte patterns: 0xxxxxxx is one byte, 110xxxxx two, 1110xxxx three, and
                // 11110xxx four, each with the smallest code point that length may encode.
                if((lead & 128) == 0) {
                    codePoint = lead & 127;
                    codePointSize = 1;
                    min = 0;
                }else if((lead & 224) == 192) {
                    codePoint = lead & 31;
                    codePointSize = 2;
                    min = 128;
                } else if((lead & 240) == 224) {
                    codePoint = lead & 15;
                    codePointSize = 3;
                    min = 2048;
                } else {
                    // Continuation bytes or 11111xxx in lead position are skipped one byte at a
                    // time without counting as a failure.
                    if ((lead & 248) != 240) {
                        prefix.skip(1L);
                        continue;
                    }

                    codePoint = lead & 7;
                    codePointSize = 4;
                    min = 65536;
                }

                // A sequence cut off by the end of the copied bytes, including one split at the
                // 64-byte limit, raises EOFException and so returns false.
                if(prefix.size() < codePointSize) {
                    throw new EOFException("size < " + codePointSize + ": " + prefix.size() + " (to read code point prefixed 0x" + Integer.toHexString(lead) + ")");
                } else {
                    int i = 1;

                    for(int c; i < codePointSize; ++i) {
                        c = prefix.getByte((long)i);
                        // A byte that is not 10xxxxxx ends the sequence early; the bytes before it
                        // are skipped and the code point becomes U+FFFD, which is not a control
                        // and so passes the later check.
                        if((c & 192) != 128) {
                            prefix.skip((long)i);
                            codePoint = 65533;
                            break;
                        }

                        codePoint <<= 6;
                        codePoint |= c & 63;
                    }

                    // A broken sequence has already been skipped up to the bad byte
                    if (i == codePointSize) {
                        prefix.skip((long)codePointSize);
                        // Values above U+10FFFF, UTF-16 surrogates, and overlong encodings below
                        // the length's minimum all become U+FFFD.
                        if(codePoint > 1114111 || codePoint >= '\ud800' && codePoint <= '\udfff' || codePoint < min) {
                            codePoint = 65533;
                        }
                    }

                    if(!Character.isISOControl(codePoint) || Character.isWhitespace(codePoint)) {
                        continue;
                    }

                    return false;
                }
            }
        } catch (EOFException e) {
            return false;
        }

        return true;
    }

    /**
     * Substring matching means values with parameters, such as application/json; charset=utf-8,
     * still count as text.
     */
    private static boolean isNonTextContentType(String contentType){
        if (contentType.contains("application/json")
                || contentType.contains("application/xml")
                || contentType.contains("text/xml")
                || contentType.contains("text/html")
                || contentType.contains("text/plain")) {
            return false;
        }

        //if the content-type is unknown then don't log it
        return true;
    }

    /**
     * Starts as non-text and lets the request content type decide, then each response Content-Type
     * overrides it, with the last matching header winning. Example: a JSON request with an
     * image/png response returns true, so the log is not inserted; with no Content-Type anywhere
     * it also stays true.
     */
    private static boolean hasNonTextContent(RequestBody requestBody, Response response) {
        boolean nonText = true;
        if (requestBody != null && requestBody.contentType() != null) {
            nonText = isNonTextContentType(requestBody.contentType().toString());
        }
        Headers headers = response.headers();
        for (int i = 0; i < headers.size(); ++i) {
            if (!ignoredResponseHeaders.contains(headers.name(i)) && headers.name(i).equalsIgnoreCase("Content-Type")) {
                nonText = isNonTextContentType(headers.value(i));
            }
        }
        return nonText;
    }

    private static String validateBody(String body) {
        if((long) body.getBytes().length > 1000000L) {
            // Bodies over 1,000,000 bytes are replaced by a fixed JSON error object instead of
            // their content.
            body = "{\"InstabugNetworkLog Error\":\"Response body exceeded limit\"}";
        }

        return body;
    }
}
