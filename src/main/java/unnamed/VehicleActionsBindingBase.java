/*
 * Holds the container and two action text views, plus the visible flag that the subclass stores in
 * setVisible and reads in executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VehicleActionsBindingBase extends ViewDataBinding {
    protected VehicleActionsBindingBase(Object bindingComponent, View root
        , LinearLayout container, TextView disconnectVehicleText, TextView removeVehicleText) {
        // Passes 0 local observable fields, since visible is a plain boolean read only on rebind.
        super(bindingComponent, root, 0);
        this.container = container;
        this.disconnectVehicleText = disconnectVehicleText;
        this.removeVehicleText = removeVehicleText;
    }

    public final LinearLayout container;
    public final TextView disconnectVehicleText;
    public final TextView removeVehicleText;

    /**
     * Defaults to false, so the container is GONE after the first bind until setVisible(true) is
     * called.
     */
    protected boolean visible;
    public abstract void setVisible(boolean visible);
}
