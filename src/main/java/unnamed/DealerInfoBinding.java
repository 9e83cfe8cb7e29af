/*
 * Binds a dealer record and a wording map to the address and opening-hours texts of a dealer card.
 * Each setter stores its value, ORs one bit into dirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits in one locked step and rewrites only
 * the texts whose inputs changed. Bit 1 marks the dealer, bit 2 the wording map and bit 4 a full
 * refresh, so a dealer change updates both texts while a wording change updates only the opening
 * hours.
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
import com.pelderio.carrepo.models.dealers.DataItem;

import java.util.Map;

public final class DealerInfoBinding extends DealerInfoBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout dealerItemLayout;
    /**
     * Pending-change bits, read and written only inside synchronized (this); a nonzero value means
     * a rebind is still owed.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Places views by layout id into slots 3 to 7 of the bindings array; slots 0 to 2 hold the
        // root layout and the two bound texts, which mapBindings finds without this map.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.addressIcon, 3);
        viewsWithIds.put(R.id.openingIcon, 4);
        viewsWithIds.put(R.id.imageView5, 5);
        viewsWithIds.put(R.id.guideline3, 6);
        viewsWithIds.put(R.id.guideline4, 7);
    }

    public DealerInfoBinding(final DataBindingComponent bindingComponent, final View root) {
        // Eight slots, one past the highest index used (7).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DealerInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[3], (TextView) bindings[1], (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[5], (TextView) bindings[2], (ImageView) bindings[4]);
        // Starts as all ones, but invalidateAll at the end of the constructor narrows it to the
        // full-refresh bit 4 and schedules the first bind.
        dirtyFlags = -1L;
        addressText.setTag(null);
        dealerItemLayout = (ConstraintLayout) bindings[0];
        dealerItemLayout.setTag(null);
        openingHoursText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock as the read means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            this.dirtyFlags = 0x0L;
        }
        final DataItem dealerItem = this.dealerItem;
        final Map<String, String> wordingMap = this.wordingMap;
        String address = null;
        String openingHours = null;
        if ((0x7L & dirtyFlags) != 0x0L) {
            // Example: setWording alone leaves flags 2, and 2 & 5 is 0, so address stays null
            // here; it is not written either, because the setText below checks the same mask.
            if ((dirtyFlags & 0x5L) != 0x0L) {
                address = MappableItem.toAddress(dealerItem);
            }
            openingHours = MappableItem.toOpeningHours(dealerItem, wordingMap);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(addressText, address);
        }
        // Mask 7 covers all three bits, so the opening-hours text is rewritten after any change
        // and is built from both the dealer and the wording map.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(openingHoursText, openingHours);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        if (53 == variableId) {
            setDealerItem((DataItem) o);
        } else {
            if (25 != variableId) {
                return false;
            }
            setWording((Map) o);
        }
        return true;
    }

    @Override
    public final void setDealerItem(final DataItem dealerItem) {
        this.dealerItem = dealerItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void setWording(final Map<String, String> map) {
        wordingMap = map;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }
}
