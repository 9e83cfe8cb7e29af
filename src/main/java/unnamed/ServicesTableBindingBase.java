/*
 * Abstract base for the included services table, holding its recycler view and spinner; it
 * declares no variables and, with 0 passed to super, reserves no observable field slots.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServicesTableBindingBase extends ViewDataBinding {
    public final RecyclerView servicesRecyclerView;
    public final AppCompatSpinner spinner;

    protected ServicesTableBindingBase(Object bindingComponent, View root, RecyclerView servicesRecyclerView, AppCompatSpinner spinner) {
        super(bindingComponent, root, 0);
        this.servicesRecyclerView = servicesRecyclerView;
        this.spinner = spinner;
    }
}
