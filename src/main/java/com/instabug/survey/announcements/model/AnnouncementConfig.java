/*
 * Wraps an announcement's download links and converts them to and from JSON, nesting them under
 * download_links through the DownloadLinks helpers.
 */
package com.instabug.survey.announcements.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementConfig implements Serializable {
    public DownloadLinks downloadLinks;

    public static JSONObject toJsonObject(AnnouncementConfig config) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null config serialises as an empty object rather than null.
        if (config != null) {
            jsonObject.put("download_links", DownloadLinks.toJsonObject(config.downloadLinks));
        }
        return jsonObject;
    }

    public static AnnouncementConfig fromJsonObject(JSONObject jsonObject) {
        if (jsonObject != null) {
            AnnouncementConfig config = new AnnouncementConfig();
            try {
                config.downloadLinks = DownloadLinks.fromJsonObject(jsonObject.getJSONObject("download_links"));
            } catch (JSONException unused) {
            }
            return config;
        }
        return null;
    }
}
