/*
 * Groups per-metric lists of device samples (battery, connectivity, memory, storage and
 * orientation) with the device's total storage. toJson first rewrites every sample's timestamp
 * from its list position and a per-list sampling rate, then writes each list under a "timeline"
 * key. fromJson rebuilds the lists through each sample type's parser.
 */
package com.instabug.library.monitor.samples;

import com.instabug.library.util.DeviceStateProvider;

import java.io.Serializable;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStateTimeline implements Serializable {

  public LinkedList<Sample> batterySamples = new LinkedList<>();
  public LinkedList<Sample> connectivitySamples = new LinkedList<>();
  public LinkedList<Sample> memorySamples = new LinkedList<>();
  public LinkedList<Sample> storageSamples = new LinkedList<>();
  public LinkedList<Sample> orientationSamples = new LinkedList<>();
  /**
   * Read from the device in the constructor, including when fromJson builds an instance, and
   * written under the storage timeline's "total" key.
   */
  public long totalStorage;

  public DeviceStateTimeline() {
    this.totalStorage = DeviceStateProvider.getTotalStorage();
  }

  /**
   * frequency is samples per minute, and the timestamp is seconds rounded to two decimals. For i =
   * 1 at 30 per minute: 1/30 × 60000 = 2000 ms, round(200)/100 = 2.0; at 120 per minute it is 500
   * ms, which gives 0.5.
   */
  private static void assignTimes(LinkedList<Sample> samples, float frequency) {
    for (int i = 0; i < samples.size(); i++) {
      long time = (long) ((i / frequency) * 60000f);
      double time_count = Math.round(time / 10d) / 100d;
      samples.get(i).timestamp = time_count;
    }
  }

  /**
   * Returns a new list of the last count samples in their original order, so [a,b,c,d] with count
   * 2 gives [c,d]. If the list holds fewer than count samples, all are returned; a count of 0
   * gives an empty list. Only a shallow clone is polled, so the input list is not changed.
   */
  public static LinkedList<Sample> takeLast(LinkedList<Sample> samples, int count) {
    LinkedList<Sample> result = new LinkedList<>();
    LinkedList<Sample> clone = (LinkedList<Sample>) samples.clone();
    if (clone.size() < count) {
      result.addAll(clone);
      return result;
    }
    for (int i = 0; i < count; i++) {
      Sample pollLast = clone.pollLast();
      if (pollLast == null) break;
      result.addFirst(pollLast);
    }
    clone.clear();
    clone.addAll(result);
    return result;
  }

  /**
   * Mutates the stored samples' timestamps on every call. If a JSONException occurs, it is printed
   * and whatever keys were already added are returned.
   */
  public final JSONObject toJson() {
    assignTimes(batterySamples, 30f);
    assignTimes(connectivitySamples, 30f);
    assignTimes(orientationSamples, 30f);
    assignTimes(memorySamples, 120f);
    assignTimes(storageSamples, 120f);

    JSONObject root = new JSONObject();
    try {
      root.put("version", 1)
        .put("platform", "Android")
        .put("battery", toTimelineJson(batterySamples))
        .put("orientation", toTimelineJson(orientationSamples))
        .put("battery", toTimelineJson(batterySamples))
        .put("connectivity", toTimelineJson(connectivitySamples))
        .put("memory", toTimelineJson(memorySamples))
        .put("storage", toTimelineJson(storageSamples).put("total", this.totalStorage));

    } catch (JSONException e) {
      e.printStackTrace();
    }

    return root;
  }

  private static JSONObject toTimelineJson(LinkedList<Sample> samples) throws JSONException {
    JSONObject json = new JSONObject();
    json.put("timeline", Sample.toJsonArray(samples));
    return json;
  }

  /**
   * Keys are read in order; on the first missing one the exception is printed, and that list and
   * all later ones stay empty.
   */
  public static DeviceStateTimeline fromJson(JSONObject json) {
    DeviceStateTimeline timeline = new DeviceStateTimeline();
    try {
      JSONObject battery = json.getJSONObject("battery");
      timeline.batterySamples = BatterySample.fromJson(battery.getJSONArray("timeline"));
      JSONObject connectivity = json.getJSONObject("connectivity");
      timeline.connectivitySamples = ConnectivitySample.fromJson(connectivity.getJSONArray("timeline"));
      JSONObject orientation = json.getJSONObject("orientation");
      timeline.orientationSamples = OrientationSample.fromJson(orientation.getJSONArray("timeline"));
      JSONObject memory = json.getJSONObject("memory");
      timeline.memorySamples = ByteCountSample.fromJson(memory.getJSONArray("timeline"));
      JSONObject storage = json.getJSONObject("storage");
      timeline.storageSamples = ByteCountSample.fromJson(storage.getJSONArray("timeline"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return timeline;

  }
}
