/*
 * Fills a place detail layout with two strings derived from a place result and a wording map, an
 * address text and an opening hours text, both computed by MappableItem helpers. Each setter
 * stores its value, sets its dirty bit (1 for the result, 2 for the wording), notifies the
 * property and requests a rebind. invalidateAll sets bit 4. executeBindings then takes and clears
 * the bits and updates only the texts that depend on them.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.bradeza.googleservices.models.findplace.Result;

import java.util.Map;

public final class PlaceDetailBinding extends PlaceDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    /**
     * The root constraint layout is kept here because the base constructor has no parameter for
     * it.
     */
    private final ConstraintLayout rootLayout;

    static {
        PlaceDetailBinding.sViewsWithIds.put(R.id.addressIcon, 3);
        PlaceDetailBinding.sViewsWithIds.put(R.id.openingIcon, 4);
        PlaceDetailBinding.sViewsWithIds.put(R.id.imageView5, 5);
        PlaceDetailBinding.sViewsWithIds.put(R.id.guideline3, 6);
        PlaceDetailBinding.sViewsWithIds.put(R.id.guideline4, 7);
    }

    public PlaceDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, sViewsWithIds));
    }

    private PlaceDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots 1 and 2, the two texts, are filled through binding tags, and slots 3 to 7 through
        // the id table above.
        super(bindingComponent, view, (ImageView) objects[3], (TextView) objects[1], (Guideline) objects[6], (Guideline) objects[7], (ImageView) objects[5], (TextView) objects[2], (ImageView) objects[4]);
        this.addressText.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.openingText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int idx, Object obj) {
        boolean handled = true;
        // Ids 53 and 25 go to the typed setters; any other id reports false.
        if (53 == idx) {
            setResult((Result) obj);
        } else if (25 == idx) {
            setWording((Map)obj);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setResult(Result result) {
        this.result = result;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setWording(Map<String, String> wording) {
        this.wording = wording;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Result result = this.result;
        Map<String, String> wording = this.wording;
        String addressInfo = null;
        String openingInfo = null;
        // Mask 7 covers all three bits, so the opening text is recomputed on any change. Only mask
        // 5 (the result or a full invalidation) drives the address.
        long textFlags = dirtyFlags & 7;
        if (textFlags != 0) {
            // Example: calling setWording alone leaves the flags at 2. Since 2 & 5 is 0, the
            // address text is left as it is, while the opening text is recomputed from the current
            // result and the new wording.
            if ((dirtyFlags & 5L) != 0L) {
                addressInfo = MappableItem.toAddress(result);
            }
            openingInfo = MappableItem.toOpeningHours(result, wording);
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressInfo);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.openingText, openingInfo);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        return false;
    }
}
