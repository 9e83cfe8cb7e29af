/*
 * Declares the views of a static maintenance screen: three expandable title bindings, three
 * content bindings, a disclaimer text and the scroll view. It also holds the selected item, the
 * maintenance record and the wording map that a subclass binds to those views. The six nested
 * bindings are registered as contained bindings, which links their rebinding to this one.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.features.staticmaintenance.StaticMaintenanceItem;
import com.pelderio.carrepo.models.StaticMaintenance;

import java.util.Map;

public abstract class StaticMaintenanceBaseBinding extends ViewDataBinding {
    public final ExpandableTitleBinding fluidsSection;
    public final ExpandableTitleBinding operationsSection;
    public final ExpandableTitleBinding servicesSection;
    public final FluidsMaintenanceBindingBase fluidsContent;
    public final OperationsMaintenanceBindingBase operationsContent;
    public final ServicesMaintenanceBindingBase servicesContent;
    public final TextView disclaimerText;
    public final NestedScrollView scrollView;
    protected StaticMaintenanceItem item;
    protected StaticMaintenance maintenance;
    protected Map<String, String> wordingMap;

    protected StaticMaintenanceBaseBinding(final Object bindingComponent, final View root, final ExpandableTitleBinding fluidsSection, final ExpandableTitleBinding operationsSection, final ExpandableTitleBinding servicesSection, final FluidsMaintenanceBindingBase fluidsContent, final OperationsMaintenanceBindingBase operationsContent, final ServicesMaintenanceBindingBase servicesContent, final TextView disclaimerText, final NestedScrollView scrollView) {
        // Six observable local fields, one per nested binding; the subclass maps each field index
        // to its own dirty bit in onFieldChange.
        super(bindingComponent, root, 6);
        this.fluidsSection = fluidsSection;
        // Registering each nested binding as contained lets it find this binding as its parent, so
        // its rebind requests are routed through this one.
        this.setContainedBinding(this.fluidsSection);
        this.operationsSection = operationsSection;
        this.setContainedBinding(this.operationsSection);
        this.servicesSection = servicesSection;
        this.setContainedBinding(this.servicesSection);
        this.fluidsContent = fluidsContent;
        this.setContainedBinding(this.fluidsContent);
        this.operationsContent = operationsContent;
        this.setContainedBinding(this.operationsContent);
        this.servicesContent = servicesContent;
        this.setContainedBinding(this.servicesContent);
        this.disclaimerText = disclaimerText;
        // The disclaimer and scroll view are plain views, not nested bindings, so they are not
        // registered.
        this.scrollView = scrollView;
    }

    public abstract void setItem(final StaticMaintenanceItem p0);

    public abstract void setMaintenance(final StaticMaintenance p0);

    public abstract void setWordingMap(final Map<String, String> p0);
}
