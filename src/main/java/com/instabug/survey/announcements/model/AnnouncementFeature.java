/*
 * One feature entry of an announcement, with id, title, description and icon URL, converted to and
 * from JSON for caching; the list helpers map each element through toJson or fromJson by a string
 * round trip.
 */
package com.instabug.survey.announcements.model;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementFeature implements Cacheable, Serializable {
    public String description;
    public String iconUrl;
    public long id;
    public String title;

    public static ArrayList<AnnouncementFeature> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<AnnouncementFeature> arrayList = new ArrayList<>();
        // Every element must be a JSON object; otherwise getJSONObject throws and no partial list
        // is returned.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jSONObject = jsonArray.getJSONObject(i);
            AnnouncementFeature feature = new AnnouncementFeature();
            feature.fromJson(jSONObject.toString());
            arrayList.add(feature);
        }
        return arrayList;
    }

    public static JSONArray toJsonArray(ArrayList<AnnouncementFeature> arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        // A null list serialises as an empty array.
        if (arrayList != null) {
            Iterator<AnnouncementFeature> it = arrayList.iterator();
            while (it.hasNext()) {
                jSONArray.put(new JSONObject(it.next().toJson()));
            }
        }
        return jSONArray;
    }

    @Override // com.instabug.library.internal.storage.cache.Cacheable
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The icon URL is stored under icon_url, the same key fromJson reads back.
        jsonObject.put("id", this.id).put("title", this.title).put("description", this.description).put("icon_url", this.iconUrl);
        return jsonObject.toString();
    }

    @Override // com.instabug.library.internal.storage.cache.Cacheable
    public void fromJson(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has("id")) {
            this.id = jSONObject.getLong("id");
        } else {
            // Without an id key, id becomes -1 instead of keeping its previous value, so -1 marks
            // a feature parsed without an id.
            this.id = -1L;
        }
        if (jSONObject.has("title")) {
            this.title = jSONObject.getString("title");
        }
        if (jSONObject.has("description")) {
            this.description = jSONObject.getString("description");
        }
        // An absent icon_url gives an empty string instead of leaving the previous value in place.
        this.iconUrl = jSONObject.optString("icon_url", "");
    }
}
