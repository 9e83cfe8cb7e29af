// Stand-in for the sign-in SDK's com.gigya.socialize.GSObject (SDK not served).
package com.gigya.socialize;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Request parameters and answer data of the sign-in service: a JSON object.
 */
public class GSObject {

    private final JSONObject json;

    public GSObject() {
        json = new JSONObject();
    }

    /**
     * The object written in {@code jsonText}.
     */
    public GSObject(String jsonText) throws JSONException {
        json = new JSONObject(jsonText);
    }

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public boolean containsKey(String key) {
        return json.has(key);
    }

    public String getString(String key) throws GSKeyNotFoundException {
        if (!json.has(key)) {
            throw new GSKeyNotFoundException("GSObject does not contain a value for key " + key);
        }
        return String.valueOf(json.opt(key));
    }

    public String getString(String key, String defaultValue) {
        return json.has(key) && !json.isNull(key) ? String.valueOf(json.opt(key)) : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return json.optInt(key, defaultValue);
    }

    public String[] getKeys() {
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            keys.add(it.next());
        }
        return keys.toArray(new String[0]);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
