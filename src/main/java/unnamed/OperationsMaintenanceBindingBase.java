/*
 * Abstract base holding the operations heading, the recycler view and the StaticMaintenance
 * variable that the subclass applies; the super call's 0 reserves no observable field slots.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelderio.carrepo.models.StaticMaintenance;

public abstract class OperationsMaintenanceBindingBase extends ViewDataBinding {
    public final TextView operationsHeading;
    public final RecyclerView rvOperations;
    protected StaticMaintenance staticMaintenance;

    protected OperationsMaintenanceBindingBase(Object bindingComponent, View root, TextView operationsHeading, RecyclerView rvOperations) {
        super(bindingComponent, root, 0);
        this.operationsHeading = operationsHeading;
        this.rvOperations = rvOperations;
    }

    public abstract void setStaticMaintenance(StaticMaintenance staticMaintenance);
}
