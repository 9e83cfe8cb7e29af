/*
 * Captures the current network state as a connection type plus an optional network name. It writes
 * them to JSON and reads them back in fromJson.
 */
package com.instabug.library.monitor.samples;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.instabug.library.util.DeviceStateProvider;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConnectivitySample extends Sample {

  private String type;
  private String networkName;

  private ConnectivitySample() {
  }

  /**
   * On Wi-Fi the type is "WIFI" and the name is the SSID. On mobile data the type is the subtype
   * name and the name is the carrier. Any other active network type leaves both fields null, and
   * no active network gives "no_connection" with no name.
   */
  public static ConnectivitySample capture(Context context) {
    ConnectivitySample sample = new ConnectivitySample();
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = cm.getActiveNetworkInfo();
    if (info != null) {
      if (info.getType() == ConnectivityManager.TYPE_WIFI) {
        sample.type = "WIFI";
        sample.networkName = DeviceStateProvider.getWifiSSID(context);
      } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
        sample.networkName = DeviceStateProvider.getCarrier(context);
        sample.type = info.getSubtypeName();
      }
    } else {
      sample.type = "no_connection";
    }

    return sample;
  }

  @Override
  protected final JSONObject toJson() throws JSONException {
    JSONObject data = toJsonObject(type);
    // The name is optional in the JSON, so a null name simply leaves out the "name" key.
    if (networkName != null) data.put("name", networkName);
    return data;
  }

  /**
   * Each element needs "t" and "v", and "name" is read only when present. A missing required key
   * throws JSONException for the whole list.
   */
  static LinkedList<Sample> fromJson(JSONArray list) throws JSONException {
    LinkedList<Sample> samples = new LinkedList<>();
    for (int i = 0; i < list.length(); i++) {
      JSONObject obj = list.getJSONObject(i);
      ConnectivitySample s = new ConnectivitySample();
      s.timestamp = obj.getDouble("t");
      s.type = obj.getString("v");
      if (obj.has("name")) s.networkName = obj.getString("name");
      samples.add(s);
    }
    return samples;
  }
}
