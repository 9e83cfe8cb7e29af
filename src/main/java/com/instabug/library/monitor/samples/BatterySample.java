/*
 * Records a battery level and whether the charger is plugged in. It writes them as a JSON sample
 * with an extra plugged flag and reads them back in fromJson.
 */
package com.instabug.library.monitor.samples;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BatterySample extends Sample {

  private float value;
  private boolean plugged;

  public BatterySample(float value, boolean plugged) {
    this.value = value;
    this.plugged = plugged;
  }

  @Override
  protected final JSONObject toJson() throws JSONException {
    JSONObject data = toJsonObject(value);
    data.put("plugged", plugged);
    return data;
  }

  /**
   * Each element must have a numeric "v", a boolean "plugged" and a numeric "t"; a missing key
   * throws JSONException, and no partial list is returned.
   */
  static LinkedList<Sample> fromJson(JSONArray list) throws JSONException {
    LinkedList<Sample> samples = new LinkedList<>();
    for (int i = 0; i < list.length(); i++) {
      JSONObject obj = list.getJSONObject(i);
      Sample s = new BatterySample((float) obj.getDouble("v"), obj.getBoolean("plugged"));
      s.timestamp = obj.getDouble("t");
      samples.add(s);
    }
    return samples;
  }
}
