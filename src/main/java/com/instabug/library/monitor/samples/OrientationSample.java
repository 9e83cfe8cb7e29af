/*
 * Records a device orientation string as a JSON sample and reads it back from each element's "v"
 * and "t" values.
 */
package com.instabug.library.monitor.samples;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrientationSample extends Sample {

  private String orientation;

  public OrientationSample(String orientation) {
    this.orientation = orientation;
  }

  @Override
  protected final JSONObject toJson() throws JSONException {
    return toJsonObject(orientation);
  }

  /**
   * Both "v" (a string) and "t" (a number) are required in each element; a missing key throws
   * JSONException for the whole array.
   */
  static LinkedList<Sample> fromJson(JSONArray list) throws JSONException {
    LinkedList<Sample> samples = new LinkedList<>();
    for (int i = 0; i < list.length(); i++) {
      JSONObject obj = list.getJSONObject(i);
      Sample s = new OrientationSample(obj.getString("v"));
      s.timestamp = obj.getDouble("t");
      samples.add(s);
    }
    return samples;
  }
}
