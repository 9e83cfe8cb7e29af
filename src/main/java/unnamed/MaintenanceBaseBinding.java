/*
 * Holds typed references to the maintenance screen's button, filter button, two lists, progress
 * bar, scroll view and root frame, plus a nullable Boolean flag that drives the button's
 * visibility in the subclass. getFlag returns the stored value as is, null included. The subclass
 * implementation of setFlag also marks the binding dirty and schedules a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MaintenanceBaseBinding
    extends ViewDataBinding {
  public final AppCompatButton button;
  public final FloatingActionButton filterFab;
  public final RecyclerView pastList;
  public final FrameLayout frame;
  public final ProgressBar progressBar;
  public final NestedScrollView scrollView;
  public final RecyclerView futureList;

  protected MaintenanceBaseBinding(Object paramBindingComponent, View paramView, AppCompatButton paramAppCompatButton, FloatingActionButton paramFloatingActionButton, RecyclerView paramRecyclerView1, FrameLayout paramFrameLayout, ProgressBar paramProgressBar, NestedScrollView paramNestedScrollView, RecyclerView paramRecyclerView2) {
    super(paramBindingComponent, paramView, 0);
    this.button = paramAppCompatButton;
    this.filterFab = paramFloatingActionButton;
    this.pastList = paramRecyclerView1;
    this.frame = paramFrameLayout;
    this.progressBar = paramProgressBar;
    this.scrollView = paramNestedScrollView;
    this.futureList = paramRecyclerView2;
  }

  public final Boolean getFlag() {
    return this.flag;
  }

  public abstract void setFlag(Boolean paramBoolean);

  /**
   * Null until setFlag is called; the subclass's executeBindings treats null as false.
   */
  protected Boolean flag;
}
