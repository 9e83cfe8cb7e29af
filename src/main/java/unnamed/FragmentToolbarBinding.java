/*
 * Exposes a fragment layout's platform Toolbar view as a typed field of a data binding.
 */
package unnamed;

import android.view.View;
import android.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

abstract public class FragmentToolbarBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  protected FragmentToolbarBinding(Object _bindingComponent, View _root, Toolbar toolbar) {
    // No observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
  }
}
