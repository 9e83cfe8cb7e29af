/*
 * Abstract base holding the services layout's three text views, the included table binding and the
 * StaticMaintenance variable that the subclass applies.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelderio.carrepo.models.StaticMaintenance;

public abstract class ServicesMaintenanceBindingBase extends ViewDataBinding {
    public final ServicesTableBindingBase servicesTable;
    public final TextView serviceCopy;
    public final TextView maintenancesHeading;
    public final TextView noteString;
    protected StaticMaintenance staticMaintenance;

    protected ServicesMaintenanceBindingBase(Object bindingComponent, View root, ServicesTableBindingBase servicesTable, TextView serviceCopy, TextView maintenancesHeading, TextView noteString) {
        // One observable local field slot, which is the slot 0 handled by the subclass's
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.servicesTable = servicesTable;
        // Makes the table a child of this binding, so the table's rebind requests go through this
        // one.
        setContainedBinding(this.servicesTable);
        this.serviceCopy = serviceCopy;
        this.maintenancesHeading = maintenancesHeading;
        this.noteString = noteString;
    }

    public abstract void setStaticMaintenance(StaticMaintenance staticMaintenance);
}
