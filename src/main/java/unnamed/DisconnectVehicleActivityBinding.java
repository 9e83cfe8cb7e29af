/*
 * Binds a vehicle-disconnect screen: it maps its views, stores the activity handed in through
 * setActivity, and wires the title text and confirm button to click listeners that forward to that
 * activity. Two dirty bits drive it: 0x2 from invalidateAll makes executeBindings attach the
 * listeners, while 0x1 from setActivity only schedules a pass. Clicks come back through
 * onItemClick, which reads the activity at click time, so the listeners never need re-attaching
 * when the activity changes.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.features.accesspairing.DisconnectVehicleActivity;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

public final class DisconnectVehicleActivityBinding extends DisconnectVehicleBaseBinding implements PositionClickListener.OnItemClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener closeClickListener;
    private final CoordinatorLayout coordinatorLayout;
    private final View.OnClickListener confirmClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are found by id; slot 0, the root, and slots 1 and 2, the confirm button
        // and title text, are found through their layout tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.img_car_unpair,4);
        sViewsWithIds.put(R.id.unpairing_warning_body,5);
        sViewsWithIds.put(R.id.unpairing_warning_htmllist,6);

    }

        public DisconnectVehicleActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DisconnectVehicleActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (MyrRoundedButton) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (Toolbar) bindings[3]
            , (TextView) bindings[5]
            , (TextView)bindings[6]
            );
        // Clears the tags that mapBindings read, here and for the root below.
        this.titleText.setTag(null);
        this.confirmButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.closeClickListener = new PositionClickListener(this, 2);
        this.confirmClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                    // Replaces rather than ORs, so a pending activity bit is dropped;
                    // executeBindings never reads the activity, so no view depends on that bit.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the id of the activity variable; any other id is reported as not set by returning
        // false.
        if (24 == variableId) {
            setActivity((DisconnectVehicleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActivity(DisconnectVehicleActivity Activity) {
            // Only bit 0x1 is raised, which executeBindings does not test; the new activity takes
            // effect at the next click because onItemClick reads this field then.
            this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so bits set by a concurrent setter during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , View view) {
        // A null activity makes either click a no-op.
        switch(sourceId) {
            case 1: {
                boolean activityJavaLangObjectNull = false;
                DisconnectVehicleActivity Activity1 = this.activity;


                activityJavaLangObjectNull = (Activity1) != (null);
                if (activityJavaLangObjectNull) {


                    Activity1.onConfirm();
                }
                break;
            }
            case 2: {
                boolean activityJavaLangObjectNull = false;
                DisconnectVehicleActivity Activity2 = this.activity;


                activityJavaLangObjectNull = (Activity2) != (null);
                if (activityJavaLangObjectNull) {


                    Activity2.onClose();
                }
                break;
            }
        }
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
