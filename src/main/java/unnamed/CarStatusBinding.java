/*
 * Binds a vehicle status screen by mapping eighteen views and included layouts from the inflated
 * hierarchy. It then turns three variables (a wording map, an offer item and a view model) into
 * values pushed onto seven nested item and toolbar bindings. Setters and observed-field callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits
 * and updates only the children whose inputs changed. Bit 0x2000, set by invalidateAll, is part of
 * every mask, so the first pass fills everything, including the fixed icons and text keys of three
 * rows.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.accenture.myrenault.R;
import com.pelderio.myrui.myr_buttons.MyrRoundedButton;

import java.util.Map;

public final class CarStatusBinding extends ScreenBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are eighteen view slots. The container at index 1 gets one included layout at
        // index 9, and the container at index 2 gets six at indexes 3 to 8, each paired with its
        // layout resource.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(1, new String[]{"remove_disconnect"}, new int[]{9}, new int[]{R.layout.remove_disconnect});
        INCLUDES.setIncludes(2, new String[]{"ara_car_status_item_lottie", "ara_car_status_item", "ara_car_status_item", "ara_car_status_item_bis", "ara_car_status_item_bis", "ara_car_status_item_bis"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.ara_car_status_item_lottie, R.layout.ara_car_status_item, R.layout.ara_car_status_item, R.layout.ara_car_status_item_bis, R.layout.ara_car_status_item_bis, R.layout.ara_car_status_item_bis});
        // View ids without binding expressions are mapped to slots 10 to 17, so mapBindings can
        // place them in the array handed to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.instabug.all.R.id.progressBar, 10);
        VIEW_IDS.put(com.instabug.all.R.id.swipeRefreshLayout, 11);
        VIEW_IDS.put(R.id.tab_fragment_car_status_main_container, 12);
        VIEW_IDS.put(R.id.carHeaderContainer, 13);
        VIEW_IDS.put(R.id.hvacFragmentContainer, 14);
        VIEW_IDS.put(R.id.chargeSchedulefragmentContainer, 15);
        VIEW_IDS.put(R.id.frame_layout_mileage, 16);
        VIEW_IDS.put(R.id.btn_action, 17);
    }

    private final RelativeLayout rootRelativeLayout;
    private final LinearLayout contentLayout;
    /**
     * This is a bit set of pending work: bits 0x1 to 0x400 mark changes reported for local fields
     * 0 to 10, 0x800 the wording, 0x1000 a property-1 change on the view model, and 0x2000 a full
     * invalidation.
     */
    private long mDirtyFlags;

    public CarStatusBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, INCLUDES, VIEW_IDS));
    }

    private CarStatusBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slots are cast by position, so this order must match the index assignments in INCLUDES
        // and VIEW_IDS. Index 0 is the root layout and index 1 the inner content layout.
        super(bindingComponent, view, (MyrRoundedButton) array[17], (FrameLayout) array[13], (StatusLabelsBindingBase) array[7], (LinearLayout) array[2], (StatusLabelsBindingBase) array[6], (StatusBindingBase) array[4], (FrameLayout) array[15], (StatusBindingBase) array[5], (FrameLayout) array[16], (FrameLayout) array[14], (LottieStatusBindingBase) array[3], (StatusLabelsBindingBase) array[8], (ProgressBar) array[10], (VehicleActionsBindingBase) array[9], (SwipeRefreshLayout) array[11], (ScrollView) array[12]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.rootRelativeLayout = (RelativeLayout) array[0];
        this.rootRelativeLayout.setTag(null);
        this.contentLayout = (LinearLayout) array[1];
        this.contentLayout.setTag(null);
        this.setRootTag(view);
        // This replaces the -1 flags with the full-invalidation bit and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2000 is set, not every bit. Each mask tested in executeBindings contains
            // it, so this one bit is enough to redo every branch.
            this.mDirtyFlags = 8192L;
        }
        // Children are invalidated too because they keep their own dirty flags and would otherwise
        // skip their own static bindings.
        this.lottieStatus.invalidateAll();
        this.firstStatusLayout.invalidateAll();
        this.secondStatusLayout.invalidateAll();
        this.secondStatus.invalidateAll();
        this.firstStatus.invalidateAll();
        this.labelStatus.invalidateAll();
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the same lock the setters use. After that, each of the
            // seven children is asked in turn, and the first pending one ends the search.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.lottieStatus.hasPendingBindings()) {
            return true;
        }
        if (this.firstStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (this.secondStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (this.secondStatus.hasPendingBindings()) {
            return true;
        }
        if (this.firstStatus.hasPendingBindings()) {
            return true;
        }
        if (this.labelStatus.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(
            final int n,
            final
            Object o) {
        boolean b = true;
        // Variable ids 25, 45 and 75 select the wording, offer and view model setters. Any other
        // id returns false, meaning the variable was not handled here.
        if (25 == n) {
            this.setWording((Map<String, String>) o);
        } else if (45 == n) {
            this.setOffer((CarItem) o);
        } else if (75 == n) {
            this.setViewModel((CarBoundView) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setWording(final Map<String, String> mWording) {
        // The map gets no field registration, unlike the offer and view model, so only calling
        // this setter again marks it dirty (bit 0x800).
        this.wording = mWording;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public final void setOffer(final CarItem mOffer) {
        // Registering the offer as local field 5 routes its change notifications to
        // onFlag6Changed. That handler sets the same bit 0x20 as this setter, so either path
        // refreshes lottieStatus.
        this.updateRegistration(5, mOffer);
        this.offer = mOffer;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(final CarBoundView mViewModel) {
        // The view model is observed as local field 9. A whole-object change sets 0x200 like this
        // setter, while property 1 sets 0x1000, which only re-reads showRemoveDisconnect.
        this.updateRegistration(9, mViewModel);
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2) {
        // n is the local field id given to updateRegistration, and n2 is the property id that
        // changed. Ids outside 0 to 10 return false, meaning no rebind is needed.
        switch (n) {
            case 0: {
                return this.onFlag1Changed(n2);
            }
            case 1: {
                return this.onFlag2Changed(n2);
            }
            case 2: {
                return this.onFlag3Changed(n2);
            }
            case 3: {
                return this.onFlag4Changed(n2);
            }
            case 4: {
                return this.onFlag5Changed(n2);
            }
            case 5: {
                return this.onFlag6Changed(n2);
            }
            case 6: {
                return this.onFlag7Changed(n2);
            }
            case 7: {
                return this.onFlag8Changed(n2);
            }
            case 8: {
                return this.onFlag9Changed(n2);
            }
            case 9: {
                return this.onFlag10Changed(n2);
            }
            case 10: {
                return this.onFlag11Changed(n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onFlag1Changed(final int n) {
        // Property id 0 stands for a change of the whole observed object. Other property ids of
        // this field return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag2Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag3Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag4Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag5Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag6Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag7Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag8Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag9Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag10Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        // Property 1 of the view model gets its own bit, so a change there skips rebuilding the
        // eco-drive and charge-history items, whose masks lack 0x1000.
        if (n == 1) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    private boolean onFlag11Changed(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // Flags are copied and cleared under the lock. A change that arrives while this pass runs
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Map<String, String> mWording = this.wording;
        final CarItem mOffer = this.offer;
        final CarBoundView mViewModel = this.viewModel;
        CarItem chargeHistoryItem = null;
        CarItem ecoDriveItem;
        boolean showRemoveDisconnect;
        // 0x3A44 is the union of the three masks below. When none of its bits is set, all three
        // derived values keep their null or false defaults and no registration changes.
        if ((0x3A44L & mDirtyFlags) != 0x0L) {
            // 0x2A04 covers full invalidation, wording, view model and field 2 (the eco-drive item
            // itself). For example, a lone setWording gives flags 0x800: this branch and the
            // charge-history branch rebuild their items, while the 0x3200 test fails and the
            // toolbar is left untouched.
            if ((mDirtyFlags & 0x2A04L) != 0x0L) {
                if (mViewModel != null) {
                    // Titles come from the wording map by key through WordingUtils.getOrKey. The
                    // item is only built when a view model is present, so a null view model sends
                    // null to the row.
                    final String orKey = WordingUtils.getOrKey(mWording, "carpage_ecodrive");
                    final String orKey2 = WordingUtils.getOrKey(mWording, "carpage_ecodrive_advises");
                    ecoDriveItem = new CarItem(com.pelderio.shared.R.drawable.ic_logo_eco,
                            com.pelderio.shared.R.drawable.ic_arrow_right, orKey, orKey2);
                } else {
                    ecoDriveItem = null;
                }
                // The new item is observed as local field 2, so its later changes set bit 0x4 and
                // re-send it to secondStatusLayout. Passing null drops the previous listener.
                this.updateRegistration(2, ecoDriveItem);
            } else {
                ecoDriveItem = null;
            }
            // The charge-history item follows the same pattern and is observed as local field 6
            // (bit 0x40). With no else branch it keeps the null from its declaration, which is not
            // read when this mask misses.
            if ((mDirtyFlags & 0x2A40L) != 0x0L) {
                if (mViewModel != null) {
                    final String orKey = WordingUtils.getOrKey(mWording, "charge_history_title");
                    final String orKey2 = WordingUtils.getOrKey(mWording, "charge_history_subtitle");
                    chargeHistoryItem = new CarItem(com.pelderio.shared.R.drawable.ic_charge_history,
                            com.pelderio.shared.R.drawable.ic_arrow_right, orKey, orKey2);
                } else {
                    chargeHistoryItem = null;
                }
                this.updateRegistration(6, chargeHistoryItem);
            }
            // A null view model, or a pass without any 0x3200 bit, yields false.
            if ((mDirtyFlags & 0x3200L) != 0x0L && mViewModel != null) {
                showRemoveDisconnect = mViewModel.showRemoveDisconnect;
            } else {
                showRemoveDisconnect = false;
            }
        } else {
            chargeHistoryItem = null;
            ecoDriveItem = null;
            showRemoveDisconnect = false;
        }
        // Fixed drawables and wording keys for three rows are applied only on full invalidation,
        // since none of them depends on a variable.
        if ((0x2000L & mDirtyFlags) != 0x0L) {
            this.firstStatus.setFirstDrawable(this.getDrawableFromResource(this.mRoot, R.drawable.ic_quotation));
            this.firstStatus.setSecondDrawable(this.getDrawableFromResource(this.mRoot, com.pelderio.carrepo.R.drawable.ic_arrow_right));
            this.firstStatus.setLeadingText("carpage_vehicle_quotation");
            this.firstStatus.setTrailingText("carpage_vehicle_quotation_subtitle");
            this.secondStatus.setFirstDrawable(this.getDrawableFromResource(this.mRoot, R.drawable.ic_logo_caracteristics));
            this.secondStatus.setSecondDrawable(this.getDrawableFromResource(this.mRoot, com.pelderio.carrepo.R.drawable.ic_arrow_right));
            this.secondStatus.setLeadingText("carpage_caracteristics");
            this.secondStatus.setTrailingText("carpage_caracteristics_show");
            this.labelStatus.setFirstDrawable(this.getDrawableFromResource(this.mRoot, R.drawable.ic_lock));
            this.labelStatus.setSecondDrawable(this.getDrawableFromResource(this.mRoot, com.pelderio.carrepo.R.drawable.ic_arrow_right));
            this.labelStatus.setLeadingText("carpage_pincode_title");
            this.labelStatus.setTrailingText("carpage_pincode_subtitle");
        }
        // Each child setter runs only under the same mask that produced its value, so a default
        // null or false left by a skipped branch is not pushed to a child.
        if ((mDirtyFlags & 0x2A40L) != 0x0L) {
            this.firstStatusLayout.setOffer(chargeHistoryItem);
        }
        if ((0x2A04L & mDirtyFlags) != 0x0L) {
            this.secondStatusLayout.setOffer(ecoDriveItem);
        }
        if ((0x2020L & mDirtyFlags) != 0x0L) {
            this.lottieStatus.setOffer(mOffer);
        }
        if ((mDirtyFlags & 0x3200L) != 0x0L) {
            this.toolbar.setVisible(showRemoveDisconnect);
        }
        // Children are executed on every pass, even if no setter ran, so their own pending changes
        // are flushed in this pass.
        this.executeBindingsOn(this.lottieStatus);
        this.executeBindingsOn(this.firstStatusLayout);
        this.executeBindingsOn(this.secondStatusLayout);
        this.executeBindingsOn(this.secondStatus);
        this.executeBindingsOn(this.firstStatus);
        this.executeBindingsOn(this.labelStatus);
        this.executeBindingsOn(this.toolbar);
    }
}
