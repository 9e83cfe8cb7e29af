/*
 * Binds the remote charge screen, whose LinearLayout root holds a Toolbar. The Toolbar is exposed
 * by id and drives no expression. The activity variable is stored and flagged for rebind, but
 * executeBindings writes nothing to views from it. mDirtyFlags uses bit 0x1 for the activity and
 * 0x2 for a full pass, and it is read and written only inside synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.accenture.myrenault.R;
import com.accenture.myrenault.features.remotecharge.RemoteChargeActivity;

/**
 * Data binding of layout activity_remote, as the data-binding compiler generates it: the remote
 * charge screen; activity is set by RemoteChargeActivity.
 */
public class ActivityRemoteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The Toolbar has an id but no expression, so it gets binding slot 1 and is exposed only
        // as a field.
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public final Toolbar toolbar;
    private final LinearLayout mboundView0;
    protected RemoteChargeActivity mActivity;
    private long mDirtyFlags = -1L;

    public ActivityRemoteBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root (0) and the toolbar (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityRemoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, whether a changed variable or an unfinished full pass, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.activity (24) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.activity == variableId) {
            setActivity((RemoteChargeActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(RemoteChargeActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // OR keeps a full pass that has not run yet, so the two flags combine to 0x3 rather
            // than replacing each other.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules executeBindings for the next frame rather than running it now.
        super.requestRebind();
    }

    public RemoteChargeActivity getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock ends the pending state as this pass begins.
            mDirtyFlags = 0;
        }
        // The layout binds no expression to these variables; they are held for the callers.
    }
}
