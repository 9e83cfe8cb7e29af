/*
 * Binds the static maintenance screen. The wording map supplies the three section titles. The
 * maintenance record supplies the disclaimer and is passed to all three content bindings. The
 * selected item decides which section is expanded and which content is shown. Each setter records
 * a bit in dirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, pushes
 * the values for each changed group into the six nested bindings, then runs each nested binding's
 * own pending work. Bits 64, 128 and 256 mark wording, maintenance and item, 512 a full refresh,
 * and 1 to 32 changes reported by the nested bindings.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.features.staticmaintenance.StaticMaintenanceItem;
import com.pelderio.carrepo.models.StaticMaintenance;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class StaticMaintenanceBinding extends StaticMaintenanceBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout operationsContainer;
    private final LinearLayout servicesContainer;
    private long dirtyFlags;

    static {
        (sIncludes = new IncludedLayouts(10)).setIncludes(2, new String[]{"button_section_static_maintenance", "content_section_services", "button_section_static_maintenance", "content_section_operations", "button_section_static_maintenance", "content_section_fluids"}, new int[]{4, 5, 6, 7, 8, 9}, new int[]{R.layout.button_section_static_maintenance, R.layout.content_section_services, R.layout.button_section_static_maintenance, R.layout.content_section_operations, R.layout.button_section_static_maintenance, R.layout.content_section_fluids});
        // The include list places the six nested layouts, in slots 4 to 9, under the view at slot
        // 2; no views are looked up by id.
        sViewsWithIds = null;
    }

    public StaticMaintenanceBinding(final DataBindingComponent bindingComponent, final View root) {
        // Ten slots: 0 the scroll view, 1 and 2 the containers, 3 the disclaimer, and 4 to 9 the
        // included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private StaticMaintenanceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Included slots pair a title and a content binding per section: 4 and 5 for services, 6
        // and 7 for operations, 8 and 9 for fluids.
        super(bindingComponent, root, (ExpandableTitleBinding) bindings[8], (ExpandableTitleBinding) bindings[6], (ExpandableTitleBinding) bindings[4], (FluidsMaintenanceBindingBase) bindings[9], (OperationsMaintenanceBindingBase) bindings[7], (ServicesMaintenanceBindingBase) bindings[5], (TextView) bindings[3], (NestedScrollView) bindings[0]);
        dirtyFlags = -1L;
        disclaimerText.setTag(null);
        operationsContainer = (LinearLayout) bindings[1];
        operationsContainer.setTag(null);
        servicesContainer = (LinearLayout) bindings[2];
        servicesContainer.setTag(null);
        scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 overlaps every mask in executeBindings (0x240, 0x280, 0x300), so every group is
            // recomputed; the nested bindings keep their own flags, so they are invalidated
            // separately.
            dirtyFlags = 512L;
        }
        servicesSection.invalidateAll();
        servicesContent.invalidateAll();
        operationsSection.invalidateAll();
        operationsContent.invalidateAll();
        fluidsSection.invalidateAll();
        fluidsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in any nested binding also counts, because executeBindings runs all of them
        // at its end.
        return servicesSection.hasPendingBindings() || servicesContent.hasPendingBindings() || operationsSection.hasPendingBindings() || operationsContent.hasPendingBindings() || fluidsSection.hasPendingBindings() || fluidsContent.hasPendingBindings();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Map<String, String> wordingMap2 = wordingMap;
        final StaticMaintenance maintenance = this.maintenance;
        final StaticMaintenanceItem item = this.item;
        String disclaimer = null;
        String maintenanceTitle = null;
        String operationsTitle = null;
        String fluidsTitle = null;
        boolean fluids = false;
        boolean operations = false;
        boolean services = false;
        int fluidsVisibility = View.VISIBLE;
        int servicesVisibility = View.VISIBLE;
        int operationsVisibility = View.VISIBLE;
        // Mask 0x240 is the wording bit 64 plus refresh 512. With a null map the titles stay null
        // and are still written below, which blanks them.
        if ((dirtyFlags & 0x240L) != 0x0L && wordingMap2 != null) {
            operationsTitle = wordingMap2.get("static_maintenance_operations");
            maintenanceTitle = wordingMap2.get("static_maintenance_maintenance");
            fluidsTitle = wordingMap2.get("static_maintenance_fluids");
        }
        if ((dirtyFlags & 0x280L) != 0x0L && maintenance != null) {
            disclaimer = maintenance.getDisclaimer();
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            // Calling equals on the constant keeps a null item valid: all three flags are false
            // and every content view is hidden. Example: item FLUIDS makes only fluids true, so
            // only the fluids section expands and only its content is VISIBLE, while the other two
            // are GONE.
            operations = StaticMaintenanceItem.OPERATIONS.equals(item);
            fluids = StaticMaintenanceItem.FLUIDS.equals(item);
            services = StaticMaintenanceItem.SERVICES.equals(item);
            if ((dirtyFlags & 0x300L) != 0x0L) {
                dirtyFlags |= (operations ? 8192L : 4096L);
            }
            if ((dirtyFlags & 0x300L) != 0x0L) {
                dirtyFlags |= (fluids ? 32768L : 16384L);
            }
            if ((dirtyFlags & 0x300L) != 0x0L) {
                dirtyFlags |= (services ? 2048L : 1024L);
            }
            operationsVisibility = (operations ? View.VISIBLE : View.GONE);
            fluidsVisibility = (fluids ? View.VISIBLE : View.GONE);
            servicesVisibility = (services ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x240L) != 0x0L) {
            fluidsSection.setTitle(fluidsTitle);
            operationsSection.setTitle(operationsTitle);
            // The services section takes its title from the static_maintenance_maintenance entry.
            servicesSection.setTitle(maintenanceTitle);
        }
        if ((dirtyFlags & 0x300L) != 0x0L) {
            fluidsSection.setExpanded(fluids);
            operationsSection.setExpanded(operations);
            servicesSection.setExpanded(services);
            ((ViewDataBinding) fluidsContent).getRoot().setVisibility(fluidsVisibility);
            ((ViewDataBinding) operationsContent).getRoot().setVisibility(operationsVisibility);
            ((ViewDataBinding) servicesContent).getRoot().setVisibility(servicesVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0x0L) {
            // The same record, possibly null, goes to all three content bindings, and the
            // disclaimer is null when the record is null.
            fluidsContent.setStaticMaintenance(maintenance);
            operationsContent.setStaticMaintenance(maintenance);
            servicesContent.setStaticMaintenance(maintenance);
            TextViewBindingAdapter.setText(disclaimerText, disclaimer);
        }
        // Runs after the values above are set, so each nested binding renders them in this same
        // pass, in the order services, operations, fluids.
        executeBindingsOn(servicesSection);
        executeBindingsOn(servicesContent);
        executeBindingsOn(operationsSection);
        executeBindingsOn(operationsContent);
        executeBindingsOn(fluidsSection);
        executeBindingsOn(fluidsContent);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object obj) {
        // Routes variable ids 71, 47 and 87 to their setters and returns false for any other id,
        // which tells the caller this layout does not use that variable.
        if (71 == variableId) {
            setWordingMap((Map) obj);
        } else if (47 == variableId) {
            setMaintenance((StaticMaintenance)obj);
        } else {
            if (87 != variableId) {
                return false;
            }
            setItem((StaticMaintenanceItem)obj);
        }
        return true;
    }

    @Override
    public final void setWordingMap(final Map<String, String> map) {
        wordingMap = map;
        synchronized (this) {
            // Bit 64 feeds only the title group (mask 0x240).
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public final void setMaintenance(final StaticMaintenance maintenance) {
        this.maintenance = maintenance;
        synchronized (this) {
            // Bit 128 feeds the disclaimer and content group (mask 0x280).
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void setItem(final StaticMaintenanceItem item) {
        this.item = item;
        synchronized (this) {
            // Bit 256 feeds the expand and visibility group (mask 0x300).
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // Each local field id calls a handler that sets its own bit: 0 sets 1, 1 sets 2, 2 sets 4,
        // 3 sets 8, 4 sets 16 and 5 sets 32.
        switch (localFieldId) {
            case 0: {
                return onFluidsSectionChanged(fieldId);
            }
            case 1: {
                return onOperationsSectionChanged(fieldId);
            }
            case 2: {
                return onServicesSectionChanged(fieldId);
            }
            case 3: {
                return onFluidsContentChanged(fieldId);
            }
            case 4: {
                return onOperationsContentChanged(fieldId);
            }
            case 5: {
                return onServicesContentChanged(fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFluidsSectionChanged(final int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole observed object, is
        // accepted; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onOperationsSectionChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onServicesSectionChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onFluidsContentChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onOperationsContentChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onServicesContentChanged(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
}
