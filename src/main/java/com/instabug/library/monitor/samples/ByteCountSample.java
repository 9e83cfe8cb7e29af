/*
 * Records a byte count with an optional total. The total is written only when it is positive and
 * is restored by fromJson only when the key is present.
 */
package com.instabug.library.monitor.samples;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ByteCountSample extends Sample {

  private long bytes;
  private long total;

  public ByteCountSample(long bytes) {
    this.bytes = bytes;
  }

  public ByteCountSample(long bytes, long total) {
    this.bytes = bytes;
    this.total = total;
  }

  @Override
  protected final JSONObject toJson() throws JSONException {
    JSONObject json = toJsonObject(bytes);
    // A total of 0, which is what the one-argument constructor leaves, is omitted from the JSON.
    if (total > 0) json.put("total", total);
    return json;
  }

  static LinkedList<Sample> fromJson(JSONArray list) throws JSONException {
    LinkedList<Sample> samples = new LinkedList<>();
    for (int i = 0; i < list.length(); i++) {
      JSONObject obj = list.getJSONObject(i);
      // "v" and "t" are required; without a "total" key the sample keeps total 0, which matches
      // what toJson omits.
      ByteCountSample s = new ByteCountSample(obj.getLong("v"));
      if (obj.has("total")) s.total = obj.getLong("total");
      s.timestamp = obj.getDouble("t");
      samples.add(s);
    }
    return samples;
  }
}
