/*
 * Holds the three input layouts of the address form (address, city and postal code), found once by
 * mapBindings, together with the page's Konfig variable. setKonfig, called directly or through
 * setVariable with BR.konfig, stores the configuration, sets its dirty bit, notifies observers of
 * BR.konfig and requests a rebind. executeBindings only resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Data binding of layout fragment_postcode, as the data-binding compiler generates it: the postal
 * address form; konfig is set by PostcodeFragment.
 */
public class FragmentPostcodeBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order of the public fields; slot 0, the root, needs no entry.
        sViewsWithIds.put(R.id.input_layout_address, 1);
        sViewsWithIds.put(R.id.input_layout_city, 2);
        sViewsWithIds.put(R.id.input_layout_postal_code, 3);
    }

    public final TextInputLayout inputLayoutAddress;
    public final TextInputLayout inputLayoutCity;
    public final TextInputLayout inputLayoutPostalCode;
    private final LinearLayout mboundView0;
    protected Konfig mKonfig;
    private long mDirtyFlags = -1L;

    public FragmentPostcodeBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three input layouts. A view of another type at one of
        // these slots makes the casts in the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentPostcodeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inputLayoutAddress = (TextInputLayout) bindings[1];
        this.inputLayoutCity = (TextInputLayout) bindings[2];
        this.inputLayoutPostalCode = (TextInputLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit because 0x1 is reserved for konfig.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.konfig is accepted; a value that is not a Konfig fails the cast with
        // ClassCastException.
        if (BR.konfig == variableId) {
            setKonfig((Konfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setKonfig(Konfig konfig) {
        this.mKonfig = konfig;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x2 from invalidateAll is kept: the flags
            // become 0x3, and hasPendingBindings stays true until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.konfig);
        super.requestRebind();
    }

    /**
     * Returns the last value set, or null before any call to setKonfig.
     */
    public Konfig getKonfig() {
        return mKonfig;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression to these variables; they are held for the callers.
    }
}
