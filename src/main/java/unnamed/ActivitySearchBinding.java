/*
 * Binds the search screen: a LinearLayout root with a back button, the search EditText, a clear
 * button and the result RecyclerView. All four are exposed by id for the activity to wire up
 * itself. The loading variable is stored and flagged, but executeBindings writes no view from it.
 * mDirtyFlags uses bit 0x1 for loading and 0x2 for a full pass, guarded by synchronized(this).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.accenture.myrenault.R;

/**
 * Data binding of layout activity_search, as the data-binding compiler generates it: the search
 * field, its buttons and the result list; loading is set by SearchActivity.
 */
public class ActivitySearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The four id-only views take slots 1 to 4, in this order; the constructor casts each slot
        // to its view type.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.search_et, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.results_recycler_view, 4);
    }

    public final ImageView backButton;
    public final EditText searchEt;
    public final ImageView clearButton;
    public final RecyclerView resultsRecyclerView;
    private final LinearLayout mboundView0;
    protected Boolean mLoading;
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root and the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange always reports false.
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.searchEt = (EditText) bindings[2];
        this.clearButton = (ImageView) bindings[3];
        this.resultsRecyclerView = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared once the view is held, and setRootTag then records this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding for a first full pass, so the next frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full pass replaces every other bit instead of adding to it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setter or invalidateAll until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.loading (21) is handled. For example, BR.person (22) returns false.
        if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            // OR keeps a full pass that has not run yet, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding for BR.loading know that the value changed.
        notifyPropertyChanged(BR.loading);
        // Schedules the bind for the next frame; several setters in one frame lead to one pass.
        super.requestRebind();
    }

    public Boolean getLoading() {
        return mLoading;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock, so a setter racing with this pass either lands before it or marks
        // a new pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression to these variables; they are held for the callers.
    }
}
