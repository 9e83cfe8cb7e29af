/*
 * Stores the last bug report time under last_bug_time in a private preferences file, using one
 * editor created in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BugReportPrefs {

  public SharedPreferences prefs;

  public SharedPreferences.Editor prefsEditor;
  public static BugReportPrefs instance;


  public BugReportPrefs(Context context) {
    prefs = context.getSharedPreferences("instabug_bug_reporting", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();

  }

  public final void saveLastBugTime(long lastBugTime) {
    prefsEditor.putLong("last_bug_time", lastBugTime);
    // apply updates memory at once and writes to disk in the background.
    prefsEditor.apply();
  }

}
