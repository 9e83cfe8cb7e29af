/*
 * Exposes an activity layout's toolbar view as a typed field of a data binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected ActivityToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    // Zero: no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
