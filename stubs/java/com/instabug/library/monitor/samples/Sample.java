// Stand-in for the Instabug SDK's session-profiler timeline point (in 9.1.4 the package-private
// com.instabug.library.m.b.a.f, "TimelinePoint"), which the tree's samples in this package cannot
// extend from outside its package. Base of BatterySample, ByteCountSample, ConnectivitySample and
// OrientationSample; DeviceStateTimeline writes lists of them as JSON timelines.
package com.instabug.library.monitor.samples;

import java.io.Serializable;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One timed value of a device-state timeline, written as {"t": timestamp, "v": value, ...}. */
public abstract class Sample implements Serializable {

  /** Time of the sample on the timeline, as written under "t". */
  public double timestamp;

  /** The sample as JSON; subclasses start from {@link #toJsonObject(Object)} and add their own keys. */
  protected abstract JSONObject toJson() throws JSONException;

  /** A JSON object holding this sample's timestamp under "t" and the given value under "v". */
  final JSONObject toJsonObject(Object value) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("t", timestamp);
    json.put("v", value);
    return json;
  }

  /** The samples as a JSON array, in iteration order. */
  public static JSONArray toJsonArray(Collection<Sample> samples) throws JSONException {
    JSONArray array = new JSONArray();
    for (Sample sample : samples) {
      array.put(sample.toJson());
    }
    return array;
  }
}
