/*
 * Holds the views of a daily report table row and three bound variables: a TripsItem report, a
 * Konfig configuration and a BuildLangVariantStore units store. The views are fixed at
 * construction, while the variables start null and are assigned through setVariable in
 * DailyReportBindingImpl.
 */
package unnamed;

import android.view.View;
import android.widget.TableRow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bradeza.configurator.central.model.configuration.Konfig;

abstract public class DailyReportBinding extends ViewDataBinding {
  public final TableRow dailyReportRow;

  public final AppCompatTextView consumptionText;

  public final AppCompatTextView mileageText;

  public final AppCompatTextView hoursText;

  public final AppCompatTextView startText;

  protected TripsItem report;

  protected Konfig configuration;

  protected BuildLangVariantStore units;

  protected DailyReportBinding(Object _bindingComponent, View _root, TableRow dailyReportRow, AppCompatTextView consumptionText, AppCompatTextView mileageText, AppCompatTextView hoursText, AppCompatTextView startText) {
    // Zero observed fields, so changes inside the variables do not trigger rebinds on their own.
    super(_bindingComponent, _root, 0);
    this.dailyReportRow = dailyReportRow;
    this.consumptionText = consumptionText;
    this.mileageText = mileageText;
    this.hoursText = hoursText;
    this.startText = startText;
  }
}
