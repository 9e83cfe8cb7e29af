/*
 * Binds the autonomy page's views to three inputs (a string map in mTrad, a Boolean electric flag
 * and a CockpitSummary view model) and feeds four included item layouts. Setters and
 * observed-object callbacks only record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views whose bit mask matches. The electric flag decides whether the chart or the conventional
 * layout shows, and the view model's critical state decides background colours and the electric
 * container. Four StatusLabel items built from AutonomyItemType are pushed into the included
 * bindings, which then run in the same pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;
import com.accenture.myrenault.features.autonomy.AutonomyItemType;
import com.github.mikephil.charting.charts.PieChart;

import java.util.Map;

public final class AutonomyPageBinding extends CarEnergyBinding {

    /**
     * Tells mapBindings that the view in slot 5 includes item_content_autonomy four times; the
     * included bindings land in slots 8 to 11 of the 22-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id with the array slot each is
     * stored in (slots 7 and 12 to 21), so mapBindings can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 6 view whose visibility executeBindings derives from notElectric and critical.
     */
    private final LinearLayout electricContainer;
    /**
     * Root layout in slot 0; only its tag is cleared.
     */
    private final LinearLayout mainContainer;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x80 is the view model replaced or fully
     * changed, 0x200 the map, 0x400 the electric flag, and 0x800, 0x1000 and 0x2000 view-model
     * properties 67, 91 and 42. The four registered items use 0x2, 0x4, 0x10 and 0x40, and full
     * invalidation uses 0x4000. Bits above 0x4000 are only added inside executeBindings, to a
     * local copy.
     */
    private long dirtyFlags;

    static {
        // 22 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(5, new String[]{"item_content_autonomy", "item_content_autonomy", "item_content_autonomy", "item_content_autonomy"}, new int[]{8, 9, 10, 11}, new int[]{R.layout.item_content_autonomy, R.layout.item_content_autonomy, R.layout.item_content_autonomy, R.layout.item_content_autonomy});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nearestFuelStationButton, 7);
        sViewsWithIds.put(R.id.pie_chart_elec_autonomy, 12);
        sViewsWithIds.put(R.id.pie_value_elec_autonomy, 13);
        sViewsWithIds.put(R.id.elec_autonomy_page_title_value, 14);
        sViewsWithIds.put(R.id.elec_autonomy_page_title_unite, 15);
        sViewsWithIds.put(R.id.elec_autonomy_page_subtitle, 16);
        sViewsWithIds.put(R.id.logo_elec_banner, 17);
        sViewsWithIds.put(R.id.pie_chart_min_value_elec_autonomy, 18);
        sViewsWithIds.put(R.id.pie_chart_max_value_elec_autonomy, 19);
        sViewsWithIds.put(R.id.autonomy_page_subtitle, 20);
        sViewsWithIds.put(R.id.dock_message_autonomy, 21);
    }

    public AutonomyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the 22 views and included
        // bindings, indexed by the slots in the two tables above; the private constructor then
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private AutonomyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type the layout puts in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, (LinearLayout) bindings[5], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (TwoLineItemBindingBase) bindings[10], (TwoLineItemBindingBase) bindings[8], (TwoLineItemBindingBase) bindings[11], (TwoLineItemBindingBase) bindings[9], (AppCompatImageView) bindings[17], (View) bindings[7], (PieChart) bindings[12], (TextView) bindings[19], (TextView) bindings[18], (LinearLayout) bindings[13]);
        // Starts fully dirty; invalidateAll at the end of this constructor replaces the value with
        // 0x4000.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these bound views.
        this.electricLayout.setTag(null);
        this.electricUnitView.setTag(null);
        this.electricLabelView.setTag(null);
        this.chartContainer.setTag(null);
        this.tradLayout.setTag(null);
        this.mainContainer = (LinearLayout) bindings[0];
        this.mainContainer.setTag(null);
        this.electricContainer = (LinearLayout) bindings[6];
        this.electricContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every bound view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because other pending bits add nothing once 0x4000
            // is set.
            this.dirtyFlags = 16384;
        }
        this.secondEnergyView.invalidateAll();
        this.fourthEnergyView.invalidateAll();
        this.firstEnergyView.invalidateAll();
        this.thirdEnergyView.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row lead to
        // one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.secondEnergyView.hasPendingBindings()) {
            return true;
        }
        if (this.fourthEnergyView.hasPendingBindings()) {
            return true;
        }
        if (this.firstEnergyView.hasPendingBindings()) {
            return true;
        }
        if (this.thirdEnergyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (48 == variableId) {
            setTrad((Map) variable);
        } else if (6 == variableId) {
            setElectric((Boolean) variable);
        } else if (82 == variableId) {
            setViewModel((CockpitSummary) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTrad(Map<String, String> Trad) {
        // Stored before its bit is set, so a pass that sees the bit also reads the new map.
        this.mTrad = Trad;
        synchronized (this) {
            // 0x200 appears only in the four item masks, so a new map rebuilds the items without
            // touching colours or visibility.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setElectric(Boolean Electric) {
        this.mElectric = Electric;
        synchronized (this) {
            // 0x400 is in the 0x4400 and 0x4c80 masks, which drive chart and conventional-layout
            // visibility plus the electric container.
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(CockpitSummary ViewModel) {
        // Observes the new view model under local slot 7, replacing whatever object that slot
        // held, so its property changes reach onFieldChange7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every view-model-dependent mask, so replacing the view model
            // refreshes every value it feeds.
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange0(fieldId);
            case 1:
                return onFieldChange1(fieldId);
            case 2:
                return onFieldChange2(fieldId);
            case 3:
                return onFieldChange3(fieldId);
            case 4:
                return onFieldChange4(fieldId);
            case 5:
                return onFieldChange5(fieldId);
            case 6:
                return onFieldChange6(fieldId);
            case 7:
                return onFieldChange7(fieldId);
            case 8:
                return onFieldChange8(fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observed object changed rather than one property; each slot
     * handler below uses the same test.
     */
    private boolean onFieldChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds the fuel-consumption item; bit 0x2 is in mask 0x4282, so the item is rebuilt
     * and handed to thirdEnergyView.
     */
    private boolean onFieldChange1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the distance item; bit 0x4 is in mask 0x4284, so the item is rebuilt and handed
     * to fourthEnergyView.
     */
    private boolean onFieldChange2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChange3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the average-speed item; bit 0x10 is in mask 0x4290, so the item is rebuilt and
     * handed to secondEnergyView.
     */
    private boolean onFieldChange4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChange5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the average-fuel-consumption item; bit 0x40 is in mask 0x42c0, so the item is
     * rebuilt and handed to firstEnergyView.
     */
    private boolean onFieldChange6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the view model, and a whole-object change sets 0x80, which refreshes everything.
     * Property 67 sets 0x800 (mask 0x4880: critical state, backgrounds and electric container), 91
     * sets 0x1000 (mask 0x5080: fuel autonomy text) and 42 sets 0x2000 (mask 0x6080: mileage unit
     * text).
     */
    private boolean onFieldChange7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId != 42) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
    }

    private boolean onFieldChange8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit on the cleared value and schedules another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are read after the bits are cleared, so a value stored before its bit was set is
        // the one applied.
        Map<String, String> trad = this.mTrad;
        Boolean electric = this.mElectric;
        CockpitSummary viewModel = this.mViewModel;
        int visible = 0;
        int chartContainerVisibility;
        int tradLayoutVisibility;
        boolean notElectric;
        // 0x4c80 gathers the electric flag, the view model, property 67 and invalidation, which
        // are all the inputs of the visibility decisions.
        if ((dirtyFlags & 0x4c80L) != 0L) {
            // A null flag counts as non-electric.
            boolean isElectric = Boolean.TRUE.equals(electric);
            if ((dirtyFlags & 0x4400L) != 0L) {
                long flags;
                long extraFlags;
                if (isElectric) {
                    flags = dirtyFlags | 0x100000L;
                    extraFlags = 16777216L;
                } else {
                    flags = dirtyFlags | 0x80000L;
                    extraFlags = 8388608L;
                }
                dirtyFlags = flags | extraFlags;
            }
            // Only the flag or invalidation selects here; otherwise the VISIBLE placeholders below
            // are never applied, because the write near the end uses the same 0x4400 mask.
            if ((dirtyFlags & 0x4400L) != 0L) {
                // The chart shows only for electric vehicles, the conventional layout only otherwise.
                chartContainerVisibility = isElectric ? View.VISIBLE : View.GONE;
                if (isElectric) {
                    tradLayoutVisibility = View.GONE;
                } else {
                    tradLayoutVisibility = View.VISIBLE;
                }
            } else {
                chartContainerVisibility = View.VISIBLE;
                tradLayoutVisibility = View.VISIBLE;
            }
            notElectric = !isElectric;
            // Records the non-electric case as 0x40000, which later decides whether critical is
            // read again from the view model.
            if ((dirtyFlags & 0x4c80L) != 0L) {
                if (notElectric) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            // Nothing visibility-related is dirty, so the same masks skip these placeholders when
            // the views are written.
            notElectric = false;
            chartContainerVisibility = View.VISIBLE;
            tradLayoutVisibility = View.VISIBLE;
        }
        String defaultMileageUnit = null;
        boolean critical;
        int chartContainerColor;
        int tradLayoutColor;
        StatusLabel fuelConsumptionItem;
        StatusLabel distanceItem;
        StatusLabel averageSpeedItem;
        String fuelAutonomy;
        StatusLabel averageFuelConsumptionItem;
        String mileageUnit;
        // 0x7ad6 is the union of every mask that needs the view model, the map or an item bit.
        if ((dirtyFlags & 0x7ad6L) != 0L) {
            // 0x4880 covers the view model, property 67 and invalidation, which are the inputs of
            // critical and the two backgrounds.
            long viewModelFlags = dirtyFlags & 0x4880L;
            if (viewModelFlags != 0L) {
                // Without a view model the state counts as not critical.
                if (viewModel != null) {
                    critical = viewModel.isCritical();
                } else {
                    critical = false;
                }
                boolean isCritical = Boolean.TRUE.equals(critical);
                if (viewModelFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (isCritical) {
                        flags = dirtyFlags | 0x10000L;
                        extraFlags = 4194304L;
                    } else {
                        flags = dirtyFlags | 0x8000L;
                        extraFlags = 2097152L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Starts at colorError and switches to colorSuccess below when the state is not
                // critical.
                int tradColorRes = com.pelderio.myrui.R.color.colorError;
                // Critical gives colorError and otherwise colorZe; for example, isCritical() false
                // yields colorZe on the chart and colorSuccess on the conventional layout.
                chartContainerColor = isCritical ? getColorFromResource(this.chartContainer, com.pelderio.myrui.R.color.colorError) : getColorFromResource(this.chartContainer, com.pelderio.shared.R.color.colorZe);
                LinearLayout tradLayout;
                if (isCritical) {
                    tradLayout = this.tradLayout;
                } else {
                    tradLayout = this.tradLayout;
                    tradColorRes = com.pelderio.shared.R.color.colorSuccess;
                }
                tradLayoutColor = getColorFromResource(tradLayout, tradColorRes);
            } else {
                tradLayoutColor = 0;
                chartContainerColor = 0;
                critical = false;
            }
            // Each item is rebuilt when the map (0x200), the view model (0x80), its own
            // registration bit or invalidation (0x4000) is dirty; here 0x4282 carries bit 0x2.
            if ((dirtyFlags & 0x4282L) != 0L) {
                fuelConsumptionItem = AutonomyItemType.FuelConsumption.with(this.mRoot.getContext(), trad, viewModel);
                // Observes the new item in local slot 1, replacing the previous one, so its
                // whole-object changes come back through onFieldChange1.
                updateRegistration(1, fuelConsumptionItem);
            } else {
                fuelConsumptionItem = null;
            }
            if ((dirtyFlags & 0x4284L) != 0L) {
                distanceItem = AutonomyItemType.Distance.with(this.mRoot.getContext(), trad, viewModel);
                updateRegistration(2, distanceItem);
            } else {
                distanceItem = null;
            }
            if ((dirtyFlags & 0x4290L) != 0L) {
                averageSpeedItem = AutonomyItemType.AverageSpeed.with(this.mRoot.getContext(), trad, viewModel);
                updateRegistration(4, averageSpeedItem);
            } else {
                averageSpeedItem = null;
            }
            // Null when the mask misses or no view model is set; when the mask misses, the text
            // view is not written at all.
            fuelAutonomy = (dirtyFlags & 0x5080L) != 0L && viewModel != null ? viewModel.getFuelAutonomy() : null;
            if ((dirtyFlags & 0x42c0L) != 0L) {
                averageFuelConsumptionItem = AutonomyItemType.AverageFuelConsumption.with(this.mRoot.getContext(), trad, viewModel);
                updateRegistration(6, averageFuelConsumptionItem);
            } else {
                averageFuelConsumptionItem = null;
            }
            // defaultMileageUnit is null, so the unit is null unless the view model supplies one.
            mileageUnit = (dirtyFlags & 0x6080L) != 0L && viewModel != null ? viewModel.getMileageUnit() : defaultMileageUnit;
        } else {
            mileageUnit = null;
            averageFuelConsumptionItem = null;
            fuelConsumptionItem = null;
            distanceItem = null;
            tradLayoutColor = 0;
            chartContainerColor = 0;
            critical = false;
            averageSpeedItem = null;
            fuelAutonomy = null;
        }
        // Re-read because the branches above reset critical to false when no view-model bit is
        // dirty. Example: setElectric(false) alone leaves 0x400, which misses 0x7ad6, so critical
        // became false. But 0x40000 was set for the non-electric case, so the real state is
        // fetched here and the electric container follows it.
        if ((dirtyFlags & 0x40000L) != 0L && viewModel != null) {
            critical = viewModel.isCritical();
        }
        long electricFlags = dirtyFlags & 0x4c80L;
        int electricContainerVisibility;
        if (electricFlags != 0L) {
            // shown only for a critical state on a non-electric vehicle
            if (!notElectric) {
                critical = false;
            }
            if (electricFlags != 0L) {
                dirtyFlags |= critical ? 67108864L : 33554432L;
            }
            // visible is 0, the value of View.VISIBLE.
            electricContainerVisibility = !critical ? View.GONE : visible;
        } else {
            // Placeholder that is never applied, since the write below uses the same 0x4c80 mask.
            electricContainerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // Runs for a new view model, property 42 or invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricUnitView, mileageUnit);
        }
        if ((dirtyFlags & 0x5080L) != 0L) {
            // Runs for a new view model, property 91 or invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricLabelView, fuelAutonomy);
        }
        if ((dirtyFlags & 0x4880L) != 0L) {
            // Colours become solid ColorDrawable backgrounds; the zero placeholders are never
            // used, because this write shares the 0x4880 mask with their computation.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.chartContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(chartContainerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tradLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(tradLayoutColor));
        }
        if ((dirtyFlags & 0x4400L) != 0L) {
            this.chartContainer.setVisibility(chartContainerVisibility);
            this.tradLayout.setVisibility(tradLayoutVisibility);
        }
        if ((0x42c0L & dirtyFlags) != 0L) {
            // Each included binding receives its item only when that item was rebuilt in this
            // pass.
            this.firstEnergyView.setItem(averageFuelConsumptionItem);
        }
        if ((dirtyFlags & 0x4290L) != 0L) {
            this.secondEnergyView.setItem(averageSpeedItem);
        }
        if ((dirtyFlags & 0x4282L) != 0L) {
            this.thirdEnergyView.setItem(fuelConsumptionItem);
        }
        if ((dirtyFlags & 0x4284L) != 0L) {
            this.fourthEnergyView.setItem(distanceItem);
        }
        if ((dirtyFlags & 0x4c80L) != 0L) {
            this.electricContainer.setVisibility(electricContainerVisibility);
        }
        // Runs the included bindings after the setItem calls, so the items just assigned are drawn
        // in this same pass.
        executeBindingsOn(this.secondEnergyView);
        executeBindingsOn(this.fourthEnergyView);
        executeBindingsOn(this.firstEnergyView);
        executeBindingsOn(this.thirdEnergyView);
    }
}
