/*
 * Abstract base that holds the fluids layout's three views and the StaticMaintenance variable; the
 * subclass fills the views from its binding array and applies the variable in executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.carrepo.models.StaticMaintenance;

public abstract class FluidsMaintenanceBindingBase extends ViewDataBinding {
    public final TextView fluidsDisclaimer;
    public final TextView fluidsHeading;
    public final RecyclerView fluidsRecyclerView;
    protected StaticMaintenance staticMaintenance;

    protected FluidsMaintenanceBindingBase(Object bindingComponent, View root, TextView fluidsDisclaimer, TextView fluidsHeading, RecyclerView fluidsRecyclerView) {
        // 0 observable local field slots, so no field-change registrations exist.
        super(bindingComponent, root, 0);
        this.fluidsDisclaimer = fluidsDisclaimer;
        this.fluidsHeading = fluidsHeading;
        this.fluidsRecyclerView = fluidsRecyclerView;
    }

    public abstract void setStaticMaintenance(StaticMaintenance staticMaintenance);
}
