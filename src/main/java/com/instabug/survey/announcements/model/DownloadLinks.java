/*
 * Holds an announcement's Android download link and converts it to and from a JSON object keyed
 * android; a null input gives null when reading and an empty object when writing.
 */
package com.instabug.survey.announcements.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadLinks implements Serializable {
    public String androidLink;

    public static DownloadLinks fromJsonObject(JSONObject jsonObject) {
        if (jsonObject != null) {
            DownloadLinks downloadLinks = new DownloadLinks();
            // optString gives an empty string when android is absent.
            downloadLinks.androidLink = jsonObject.optString("android");
            return downloadLinks;
        }
        return null;
    }

    public static JSONObject toJsonObject(DownloadLinks links) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (links != null) {
            jsonObject.put("android", links.androidLink);
        }
        return jsonObject;
    }
}
