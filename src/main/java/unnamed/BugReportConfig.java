/*
 * Holds bug-reporting settings in one lazily created shared object, whose public fields other code
 * reads and writes directly. BugReportManager.getReportType reads reportType from it.
 */
package unnamed;

import com.instabug.bug.model.ReportCategory;
import com.instabug.bug.settings.AttachmentsTypesParams;
import com.instabug.library.Feature;
import com.instabug.library.OnSdkDismissCallback;

import java.util.ArrayList;
import java.util.List;

public final class BugReportConfig {
  public static BugReportConfig instance;
  public com.instabug.bug.h.a.a reportType;
  public boolean attachmentsEnabled = false;
  public boolean screenshotEnabled = false;
  private Feature.State featureState = Feature.State.ENABLED;
  public boolean consoleLogsEnabled = true;
  public boolean  stepsEnabled = true;
  public List<ReportCategory> categories;
  public boolean videoEnabled = true;
  public AttachmentsTypesParams attachmentTypes = null;
  public OnSdkDismissCallback dismissCallback = null;
  public String draftComment = null;
  public List<com.instabug.bug.model.b> stepList;
  /**
   * Only attachmentTypes and stepList are created here. Categories, reportType and the other
   * object fields stay null until assigned.
   */
  public BugReportConfig(){
    attachmentTypes = new AttachmentsTypesParams();
    stepList = new ArrayList<>();
  }

  public static BugReportConfig getInstance() {
    if(instance == null)
      instance = new BugReportConfig();

    return instance;
  }
}
