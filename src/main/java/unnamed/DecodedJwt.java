/*
 * The constructor decodes the first dot-separated segment as URL-safe base64 without padding. It
 * reads that text as a JSON object and copies each key into header as text. The payload and
 * signature are never read.
 */
package unnamed;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A token (JWT) read without checking its signature: the fields of its header, such as the
 * "keyid" of the key that signed it.
 */
public final class DecodedJwt {

    public final Map<String, String> header = new HashMap<>();

    /**
     * @throws IllegalArgumentException when the token has no readable header
     */
    public DecodedJwt(String token) {
        int end = token.indexOf('.');
        // -1 means no dot and 0 an empty first segment; both reject the token.
        if (end <= 0) {
            throw new IllegalArgumentException("Not a JWT: no header");
        }
        String json = new String(Base64.decode(token.substring(0, end), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8);
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString turns non-string values into text, e.g. a number 3600 becomes "3600".
                header.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Not a JWT: unreadable header", e);
        }
    }
}
