/*
 * Fills a daily report row with a start time and formatted consumption, mileage and duration
 * texts. setVariable stores one of three variables and raises its dirty bit (report 0x1,
 * configuration 0x2, units 0x4; invalidateAll sets 0x8), then requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the lock, recomputes only the
 * texts whose inputs changed, and writes them to the views.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.bradeza.utils.UnitEnum;
import com.bradeza.configurator.central.model.configuration.Konfig;

public final class DailyReportBindingImpl extends DailyReportBinding  {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Places the view with the daily report hour id in slot 5 of the mapped array; the remaining
   * slots are filled from view tags.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.daily_report_hour, 5);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public DailyReportBindingImpl(DataBindingComponent bindings, View root) {
    // Six slots: root layout at 0, start, hours, mileage and consumption texts at 1 to 4, and the
    // row at 5.
    this(bindings, root, mapBindings(bindings, root, 6, includes, sViewsWithIds));
  }
  private DailyReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TableRow) bindings[5]
        , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]
        );
    // Clears the tags through which mapBindings found the text views and root layout.
    this.consumptionText.setTag(null);

    this.mileageText.setTag(null);

    this.hoursText.setTag(null);

    this.startText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 53, 79 and 43 are the report, configuration and units variables; any other id is left
    // untouched and reported as not set by returning false.
    if (53 == variableId) {
      this.report = (TripsItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      this.notifyPropertyChanged(53);
      super.requestRebind();
    }
    else if (79 == variableId) {
      this.configuration = (Konfig) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(79);
      super.requestRebind();
    }
    else if (43 == variableId) {
      this.units = (BuildLangVariantStore) variable;
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(43);
      super.requestRebind();
    }
    else {
      variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId) {
    return false;
  }
  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags under the lock lets a setVariable that runs during this pass
    // raise bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String startTextGetFormattedStart = null;
    TripsItem report = this.report;
    Konfig configuration = this.configuration;
    BuildLangVariantStore units = this.units;
    double reportGetConsumedFuel = 0.0;
    java.lang.String consumptionTextCONSUMPTIONDoubleJavaLangDoubleConfigTowContextJavaLangObject = null;
    java.lang.String hoursTextHOURSLongJavaLangLongConfigTowContextJavaLangObject = null;
    java.lang.String mileageTextMILEAGEDoubleJavaLangDoubleConfigTowContextJavaLangObject = null;
    long reportGetDuration = 0;
    double reportGetDistance = 0.0;

    // 0x9 means the report changed or everything was invalidated; the start text depends only on
    // the report.
    if ((dirtyFlags & 0x9L) != 0) {
      if (report != null) {
        // read report.getFormattedStart()
        startTextGetFormattedStart = report.getFormattedStart();
      }
    }
    // The three value texts depend on all three variables, so any bit in 0xf rebuilds them.
    // Example: setting only units leaves dirty bits 0x4, which skips the start text (0x4 & 0x9 is
    // 0) but reformats the other three.
    if ((dirtyFlags & 0xfL) != 0) {
      // With a null report the numbers stay 0.0, 0.0 and 0 and are still formatted with the
      // current configuration and units.
      if (report != null) {
        // read report.getConsumedFuel()
        reportGetConsumedFuel = report.getConsumedFuel();
        // read report.getDistance()
        reportGetDistance = report.getDistance();
        // read report.getDuration()
        reportGetDuration = report.getDuration();
      }


        // read UnitEnum.CONSUMPTION.formatValue(report.getConsumedFuel(), configuration, units)
        consumptionTextCONSUMPTIONDoubleJavaLangDoubleConfigTowContextJavaLangObject = UnitEnum.CONSUMPTION.formatValue(reportGetConsumedFuel, configuration, units);
        // read UnitEnum.MILEAGE.formatValue(report.getDistance(), configuration, units)
        mileageTextMILEAGEDoubleJavaLangDoubleConfigTowContextJavaLangObject = UnitEnum.MILEAGE.formatValue(reportGetDistance, configuration, units);
        // read UnitEnum.HOURS.formatValue(report.getDuration(), configuration, units)
        hoursTextHOURSLongJavaLangLongConfigTowContextJavaLangObject = UnitEnum.HOURS.formatValue(reportGetDuration, configuration, units);
    }
    if ((dirtyFlags & 0xfL) != 0) {
      TextViewBindingAdapter.setText(this.consumptionText, consumptionTextCONSUMPTIONDoubleJavaLangDoubleConfigTowContextJavaLangObject);
      TextViewBindingAdapter.setText(this.mileageText, mileageTextMILEAGEDoubleJavaLangDoubleConfigTowContextJavaLangObject);
      TextViewBindingAdapter.setText(this.hoursText, hoursTextHOURSLongJavaLangLongConfigTowContextJavaLangObject);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // A null report sets the start text to null, clearing the old value.
      TextViewBindingAdapter.setText(this.startText, startTextGetFormattedStart);
    }
  }
}
