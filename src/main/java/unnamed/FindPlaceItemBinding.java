/*
 * Binds one place search result card. The place name goes into a text view, while the place and a
 * label map are handed to an included marker layout whose binding is held in markerBinding.
 * setVariable stores either variable and sets its dirty bit. executeBindings pushes only the
 * changed inputs into the nested binding and then runs that binding's pending work. invalidateAll
 * and hasPendingBindings also cover the nested binding, so a full refresh or a pending check
 * reaches both.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.bradeza.googleservices.models.findplace.Result;

import java.util.Map;

public final class FindPlaceItemBinding extends FindPlaceItemBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in total. View 3, the card, includes the marker layout, and that
        // layout's binding is placed at index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3
            , new String[] {"inner_poi_marker"}
            , new int[] {5}
            , new int[] {R.layout.inner_poi_marker});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions, and they map to slots 4, 6, 7 and 8 so the base
        // class can hold them.
        sViewsWithIds.put(R.id.minFix_layout, 4);
        sViewsWithIds.put(R.id.mainCard, 6);
        sViewsWithIds.put(R.id.topPannel, 7);
        sViewsWithIds.put(R.id.distance_text, 8);
    }
    // views
    private final LinearLayout contentLayout;

    public FindPlaceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FindPlaceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            , (TextView) bindings[8]
            , (CardView) bindings[3]
            , (PlaceDetailBindingBase) bindings[5]
            , (CardView) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[7]
            );
        this.frameRoot.setTag(null);
        this.cardView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies inside both masks 0xa and 0xc, so the next
                // pass rereads the name and pushes both variables into the marker again.
                mDirtyFlags = 0x8L;
        }
        // The nested binding must also be invalidated, otherwise its own views would keep their
        // old values after a full refresh.
        markerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included marker layout counts as pending for this card.
        if (markerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            this.place = (Result) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(53);
            super.requestRebind();
        }
        else if (25 == variableId) {
            this.labels = (Map<String, String>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(25);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        // Only local slot 0 is answered; other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        return onFieldChange0(fieldId);
    }
    private boolean onFieldChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        Result place = this.place;
        Map<String, String> labels = this.labels;
        java.lang.String placeName = null;
        // Mask 0xa means the place changed (0x2) or a full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
                    // A null place leaves the name null and also hands null to the marker.
                    if (place != null) {
                        // read place.name
                        placeName = place.name;
                    }
        }
        // Mask 0xc means the labels changed (0x4) or a full refresh. For example, setting only the
        // labels gives 0x4, so the marker receives the new wording while setResult and the name
        // text are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.markerBinding.setWording(labels);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.markerBinding.setResult(place);
            TextViewBindingAdapter.setText(this.nameText, placeName);
        }
        // This runs after the setters above, so the nested binding applies this pass's values in
        // the same pass.
        executeBindingsOn(markerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): markerBinding
        flag 1 (0x2L): place
        flag 2 (0x4L): labels
        flag 3 (0x8L): null
    flag mapping end*/
}
