/*
 * Holds typed references to a bar chart, a progress bar and their ConstraintLayout root, plus a
 * visible flag that the subclass reads in executeBindings to show one of the two. Fields are set
 * once in the constructor; the 0 means no observable fields are watched.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class ChartBaseBinding
    extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final BarChart chart;
  public final ProgressBar progressBar;

  protected boolean visible;

  protected ChartBaseBinding(Object paramBindingComponent, View paramView, ConstraintLayout paramConstraintLayout, BarChart paramBarChart, ProgressBar paramProgressBar) {
    super(paramBindingComponent, paramView, 0);
    this.rootLayout = paramConstraintLayout;
    this.chart = paramBarChart;
    this.progressBar = paramProgressBar;
  }
}
