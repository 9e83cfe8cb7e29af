/*
 * Binds the year-period services table layout, which has a spinner and a list but no bound values.
 * The class only hands those two views to its base class. executeBindings has nothing to write and
 * just clears the dirty flag, so after one pass hasPendingBindings reports false.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;

@SuppressWarnings("unchecked")
public final class YearPeriodServicesBinding extends ServicesTableBindingBase {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout container;
    private long dirtyFlags;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // Slot 1 is the spinner and slot 2 the list; slot 0 is the root container.
        viewsWithIds.put(R.id.spinner_year_period, 1);
        viewsWithIds.put(R.id.rv_services_table_static_maintenance, 2);
    }

    public YearPeriodServicesBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YearPeriodServicesBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatSpinner) bindings[1]);
        dirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used, and executeBindings clears it without writing any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing inside the lock keeps the read in hasPendingBindings consistent with this
            // reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int id, final Object o) {
        // Returns true for any id without storing the value or marking anything dirty.
        return true;
    }
}
