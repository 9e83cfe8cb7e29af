/*
 * Provides a lazily created shared instance and reads the report type from the shared
 * BugReportConfig.
 */
package unnamed;

public final class BugReportManager {
  public static BugReportManager instance;

  public static BugReportManager getInstance() {
    if(instance == null){
      instance = new BugReportManager();
    }
    return instance;
  }


  public static com.instabug.bug.h.a.a getReportType() {
    final BugReportConfig bugReportConfig = BugReportConfig.getInstance();
    // An unset type reads as DISABLED, so callers never get null from here.
    if (bugReportConfig.reportType == null) {
      return com.instabug.bug.h.a.a.DISABLED;
    }
    return bugReportConfig.reportType;
  }

}
