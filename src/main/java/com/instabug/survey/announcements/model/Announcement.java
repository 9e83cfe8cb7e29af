/*
 * Announcement model that round-trips through JSON for caching: toJson writes its fields, handing
 * nested features and config to their own helpers, and fromJson reads them back, assigning only
 * keys that are present so absent ones keep their current values. The static list helpers convert
 * each element by serialising it to a string and reparsing it.
 */
package com.instabug.survey.announcements.model;

import com.instabug.library.internal.storage.cache.Cacheable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Announcement implements Cacheable, Serializable {
    public String answer;
    public AnnouncementConfig config;
    public String description;
    public ArrayList<AnnouncementFeature> features;
    public long id;
    public ArrayList<String> options;
    public String title;
    private int type;
    /**
     * enabled is neither written by toJson nor read by fromJson, so an announcement rebuilt from
     * JSON starts with false.
     */
    public boolean enabled = false;

    public static ArrayList<Announcement> fromJsonArray(JSONArray jsonArray) throws JSONException {
        ArrayList<Announcement> arrayList = new ArrayList<>();
        // A null array yields an empty list rather than null.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i);
                Announcement announcement = new Announcement();
                // Each element is turned back into a string for fromJson; a non-object element
                // makes getJSONObject throw JSONException.
                announcement.fromJson(jSONObject.toString());
                arrayList.add(announcement);
            }
        }
        return arrayList;
    }

    public static JSONArray toJsonArray(ArrayList<Announcement> arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        if (arrayList != null) {
            Iterator<Announcement> it = arrayList.iterator();
            while (it.hasNext()) {
                jSONArray.put(new JSONObject(it.next().toJson()));
            }
        }
        return jSONArray;
    }

    @Override // com.instabug.library.internal.storage.cache.Cacheable
    public String toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // AnnouncementConfig.toJsonObject writes an empty object for a null config, so the config
        // key is still present.
        jsonObject.put("id", this.id).put("title", this.title).put("options", new JSONArray(this.options)).put("features", AnnouncementFeature.toJsonArray(this.features)).put("type", this.type).put("answer", this.answer).put("description", this.description).put("type", this.type).put("config", AnnouncementConfig.toJsonObject(this.config));
        return jsonObject.toString();
    }

    @Override // com.instabug.library.internal.storage.cache.Cacheable
    public void fromJson(String str) throws JSONException {
        // Unparseable input throws before any field is set, but a wrong-typed value such as a
        // non-numeric id throws partway, leaving earlier fields already assigned.
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.has("id")) {
            this.id = jSONObject.getLong("id");
        }
        if (jSONObject.has("title")) {
            this.title = jSONObject.getString("title");
        }
        if (jSONObject.has("description")) {
            this.description = jSONObject.getString("description");
        }
        if (jSONObject.has("options")) {
            JSONArray optionsArray = jSONObject.getJSONArray("options");
            ArrayList<String> arrayList = new ArrayList<>();
            for (int i = 0; i < optionsArray.length(); i++) {
                arrayList.add(optionsArray.getString(i));
            }
            this.options = arrayList;
        }
        if (jSONObject.has("features")) {
            this.features = AnnouncementFeature.fromJsonArray(jSONObject.getJSONArray("features"));
        }
        if (jSONObject.has("type")) {
            this.type = jSONObject.getInt("type");
        }
        if (jSONObject.has("answer")) {
            this.answer = jSONObject.getString("answer");
        }
        if (jSONObject.has("config")) {
            // A present config key replaces config; if it lacks download_links, the new config has
            // null downloadLinks.
            this.config = AnnouncementConfig.fromJsonObject(jSONObject.getJSONObject("config"));
        }
    }
}
