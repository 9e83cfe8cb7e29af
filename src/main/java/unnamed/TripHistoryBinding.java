/*
 * Turns three loading flags and a wording map into visibility and text on the trip history screen.
 * setVariable stores a value, sets one dirty bit under the object lock (1 trips, 2 daily trips, 4
 * wording map, 8 history, 16 full refresh) and requests a rebind. executeBindings snapshots and
 * clears the bits. For each group whose own bit or the refresh bit is set, it swaps a set of
 * progress bars and a set of content views between VISIBLE and GONE, or copies three wording
 * entries into six texts.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.accenture.myrenault.R;
import com.roughike.swipeselector.SwipeSelector;

import java.util.Map;

@SuppressWarnings("unchecked")
public final class TripHistoryBinding extends TripHistoryBaseBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ScrollView scrollView;
    private final ProgressBar firstLoadingBar;
    private final AppCompatTextView firstValueText;
    private final ProgressBar secondLoadingBar;
    private final AppCompatTextView secondValueText;
    private final ProgressBar thirdLoadingBar;
    private final AppCompatTextView thirdValueText;
    private final ProgressBar fourthLoadingBar;
    private final AppCompatTextView firstLabelText;
    private final AppCompatTextView secondLabelText;
    private final ProgressBar fifthLoadingBar;
    private final AppCompatTextView thirdLabelText;
    private long dirtyFlags;

    static {
        sIncludes = null;
        // Id map for views with no bound value, in slots 22 to 34; mapBindings finds slots 0 to 21
        // without this map.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.trip_history_date_swipper, 22);
        viewsWithIds.put(R.id.banner_mileage_page, 23);
        viewsWithIds.put(R.id.history_last_30_days, 24);
        viewsWithIds.put(R.id.trip_history_driving_layout, 25);
        viewsWithIds.put(R.id.trip_history_no_data_layout, 26);
        viewsWithIds.put(R.id.trip_history_no_data_message, 27);
        viewsWithIds.put(R.id.swipeSelector, 28);
        viewsWithIds.put(R.id.trip_history_daily_driving_layout, 29);
        viewsWithIds.put(R.id.daily_report_header, 30);
        viewsWithIds.put(R.id.history_hour, 31);
        viewsWithIds.put(R.id.history_time, 32);
        viewsWithIds.put(R.id.history_distance, 33);
        viewsWithIds.put(R.id.history_consumed1, 34);
    }

    public TripHistoryBinding(final DataBindingComponent bindingComponent, final View root) {
        // 35 slots, one past the highest index 34.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private TripHistoryBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Base constructor arguments are taken from the bindings array by slot; for example, slot
        // 2 is historyProgress and slot 5 dailyProgress, and both are hidden together with the
        // fifth loading bar once history arrives.
        super(bindingComponent, root, (LinearLayout) bindings[23], (TableRow) bindings[30], (AppCompatTextView) bindings[34], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[32], (ProgressBar) bindings[2], (ProgressBar) bindings[5], (SwipeSelector) bindings[28], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[14], (LinearLayout) bindings[29], (AppCompatTextView) bindings[11], (RecyclerView) bindings[21], (LinearLayout) bindings[10], (View) bindings[22], (AppCompatTextView) bindings[4], (LinearLayout) bindings[25], (AppCompatTextView) bindings[1], (LinearLayout) bindings[26], (TextView) bindings[27]);
        // All ones at first; invalidateAll, the last constructor step, narrows it to 16 and asks
        // for the first bind.
        dirtyFlags = -1L;
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        firstLoadingBar = (ProgressBar) bindings[12];
        firstLoadingBar.setTag(null);
        firstValueText = (AppCompatTextView) bindings[13];
        firstValueText.setTag(null);
        secondLoadingBar = (ProgressBar) bindings[15];
        secondLoadingBar.setTag(null);
        secondValueText = (AppCompatTextView) bindings[16];
        secondValueText.setTag(null);
        thirdLoadingBar = (ProgressBar) bindings[18];
        thirdLoadingBar.setTag(null);
        thirdValueText = (AppCompatTextView) bindings[19];
        thirdValueText.setTag(null);
        fourthLoadingBar = (ProgressBar) bindings[20];
        fourthLoadingBar.setTag(null);
        firstLabelText = (AppCompatTextView) bindings[3];
        firstLabelText.setTag(null);
        secondLabelText = (AppCompatTextView) bindings[6];
        secondLabelText.setTag(null);
        fifthLoadingBar = (ProgressBar) bindings[8];
        fifthLoadingBar.setTag(null);
        thirdLabelText = (AppCompatTextView) bindings[9];
        thirdLabelText.setTag(null);
        // Base-class views that receive bound values also have their tag cleared, after the views
        // only this subclass holds.
        historyProgress.setTag(null);
        dailyProgress.setTag(null);
        tripHeader.setTag(null);
        tripsSummaryOne.setTag(null);
        tripsSummaryTwo.setTag(null);
        tripsSummaryThree.setTag(null);
        drivingRecycler.setTag(null);
        dailyReportLayout.setTag(null);
        dailyReportText.setTag(null);
        dailyReportFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies inside every mask below (0x11, 0x12, 0x14, 0x18), so one pass after
            // invalidateAll rewrites every visibility and text.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set by setVariable since the last pass.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so a setVariable that races this pass leaves its bit for
            // the next pass.
            this.dirtyFlags = 0x0L;
        }
        // Fields are read once, after the lock; a value changed meanwhile sets a new bit and is
        // picked up by the next pass.
        final boolean hasTrips = this.hasTrips;
        final boolean hasDailyTrips = this.hasDailyTrips;
        final Map<String, String> wordingMap = this.wordingMap;
        final boolean hasHistory = this.hasHistory;
        // These VISIBLE defaults matter only when their group is unset, and then the matching
        // views are not written at all.
        int hasTripsViewVisibility = View.VISIBLE;
        int hasTripsViewVisibility2 = View.VISIBLE;
        if ((dirtyFlags & 0x11L) != 0x0L && (dirtyFlags & 0x11L) != 0x0L) {
            if (hasTrips) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
            long dirtyFlags2;
            if (hasTrips) {
                dirtyFlags2 = 4096L;
            } else {
                dirtyFlags2 = 2048L;
            }
            dirtyFlags |= dirtyFlags2;
        }
        // Example: hasTrips true gives loading 8 (GONE) and content 0 (VISIBLE), so the first
        // three loading bars hide and the three summaries show; false reverses it.
        if ((dirtyFlags & 0x11L) != 0x0L) {
            int tripsLoading;
            if (hasTrips) {
                tripsLoading = 8;
            } else {
                tripsLoading = 0;
            }
            hasTripsViewVisibility2 = tripsLoading;
            int tripsContent;
            if (hasTrips) {
                tripsContent = 0;
            } else {
                tripsContent = 8;
            }
            hasTripsViewVisibility = tripsContent;
        }
        int dailyTripsLoadingVisibility = View.VISIBLE;
        int dailyTripsContentVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x12L) != 0x0L && (dirtyFlags & 0x12L) != 0x0L) {
            if (hasDailyTrips) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            long dirtyFlags3;
            if (hasDailyTrips) {
                dirtyFlags3 = 16384L;
            } else {
                dirtyFlags3 = 8192L;
            }
            dirtyFlags |= dirtyFlags3;
        }
        // Same swap for daily trips: the fourth loading bar and the driving list trade visibility.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            int dailyLoading;
            if (hasDailyTrips) {
                dailyLoading = 8;
            } else {
                dailyLoading = 0;
            }
            dailyTripsLoadingVisibility = dailyLoading;
            int dailyContent;
            if (hasDailyTrips) {
                dailyContent = 0;
            } else {
                dailyContent = 8;
            }
            dailyTripsContentVisibility = dailyContent;
        }
        String drivingTitle = null;
        String traveledTitle = null;
        String consumedTitle = null;
        // Mask 0x14 is the wording bit 4 plus refresh 16. A null map leaves all three titles null,
        // and they are still written below, which clears the texts.
        if ((dirtyFlags & 0x14L) != 0x0L && wordingMap != null) {
            drivingTitle = wordingMap.get("history_of_driving");
            traveledTitle = wordingMap.get("history_traveled");
            consumedTitle = wordingMap.get("history_consumed");
        }
        int historyErrorViewVisibility = View.VISIBLE;
        int historyProgressViewVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x18L) != 0x0L && (dirtyFlags & 0x18L) != 0x0L) {
            if (hasHistory) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            long dirtyFlags4;
            if (hasHistory) {
                dirtyFlags4 = 65536L;
            } else {
                dirtyFlags4 = 32768L;
            }
            dirtyFlags |= dirtyFlags4;
        }
        // History arriving hides three progress bars (fifth loading bar, historyProgress,
        // dailyProgress) and shows the trip header, the daily report text and the footer.
        if ((dirtyFlags & 0x18L) != 0x0L) {
            int historyLoading;
            if (hasHistory) {
                historyLoading = 8;
            } else {
                historyLoading = 0;
            }
            historyProgressViewVisibility = historyLoading;
            int historyContent;
            if (hasHistory) {
                historyContent = 0;
            } else {
                historyContent = 8;
            }
            historyErrorViewVisibility = historyContent;
        }
        // Views are written only for groups whose bits are set, so a change to one flag leaves the
        // other groups' views untouched.
        if ((0x11L & dirtyFlags) != 0x0L) {
            firstLoadingBar.setVisibility(hasTripsViewVisibility2);
            secondLoadingBar.setVisibility(hasTripsViewVisibility2);
            thirdLoadingBar.setVisibility(hasTripsViewVisibility2);
            tripsSummaryOne.setVisibility(hasTripsViewVisibility);
            tripsSummaryTwo.setVisibility(hasTripsViewVisibility);
            tripsSummaryThree.setVisibility(hasTripsViewVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0x0L) {
            // Each wording entry is written to two texts, a value text and a label text.
            TextViewBindingAdapter.setText(firstValueText, drivingTitle);
            TextViewBindingAdapter.setText(secondValueText, traveledTitle);
            TextViewBindingAdapter.setText(thirdValueText, consumedTitle);
            TextViewBindingAdapter.setText(firstLabelText, drivingTitle);
            TextViewBindingAdapter.setText(secondLabelText, traveledTitle);
            TextViewBindingAdapter.setText(thirdLabelText, consumedTitle);
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            fourthLoadingBar.setVisibility(dailyTripsLoadingVisibility);
            drivingRecycler.setVisibility(dailyTripsContentVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            fifthLoadingBar.setVisibility(historyProgressViewVisibility);
            historyProgress.setVisibility(historyProgressViewVisibility);
            dailyProgress.setVisibility(historyProgressViewVisibility);
            tripHeader.setVisibility(historyErrorViewVisibility);
            dailyReportText.setVisibility(historyErrorViewVisibility);
            dailyReportFooter.setVisibility(historyErrorViewVisibility);
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object o) {
        // Id 73 sets hasTrips, 46 hasDailyTrips, 71 the wording map and 74 hasHistory; any other
        // id returns false. The boolean casts unbox the argument, so a null value for a flag id
        // throws NullPointerException before any bit is set.
        if (73 == variableId) {
            hasTrips = (boolean) o;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(73);
            // requestRebind schedules executeBindings for a later frame instead of running it now,
            // so several setVariable calls in a row are merged into one pass.
            super.requestRebind();
        } else if (46 == variableId) {
            hasDailyTrips = (boolean) o;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        } else if (71 == variableId) {
            wordingMap = (Map<String, String>) o;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(71);
            super.requestRebind();
        } else {
            if (74 != variableId) {
                return false;
            }
            hasHistory = (boolean) o;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(74);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }
}
