/*
 * Holds a maintenance page made of an included toolbar binding and an included content binding
 * under a coordinator layout, with two local observable fields.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MaintenancePageBinding extends ViewDataBinding {
    public final ActivityToolbarBinding toolbarBinding;

    public final StaticMaintenanceBaseBinding contentBinding;

    public final CoordinatorLayout coordinatorLayout;

    protected MaintenancePageBinding(Object _bindingComponent, View _root, ActivityToolbarBinding toolbarBinding, StaticMaintenanceBaseBinding contentBinding, CoordinatorLayout coordinatorLayout) {
        super(_bindingComponent, _root, 2);
        this.toolbarBinding = toolbarBinding;
        // Registering each included binding as contained makes this binding their container.
        setContainedBinding(this.toolbarBinding);
        this.contentBinding = contentBinding;
        setContainedBinding(this.contentBinding);

        this.coordinatorLayout = coordinatorLayout;
    }
}
