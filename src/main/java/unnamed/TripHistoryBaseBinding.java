/*
 * Declares the views of a trip history screen and the state bound to them. The state is three
 * booleans telling whether history, trips and daily trips have arrived, plus a wording map.
 * Twenty-three views are kept as final fields, covering the history texts and progress bars, the
 * date selector, the daily report rows, the driving list and the no-data message. There are no
 * setters; a subclass writes the four protected fields from setVariable.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.roughike.swipeselector.SwipeSelector;

import java.util.Map;

public abstract class TripHistoryBaseBinding extends ViewDataBinding {
    public final LinearLayout bannerMileagePage;
    public final TableRow dailyReportHeader;
    public final AppCompatTextView historyConsumedText;
    public final AppCompatTextView historyDistance;
    public final AppCompatTextView historyHour;
    public final AppCompatTextView historyLast30Days;
    public final AppCompatTextView historyTime;
    public final ProgressBar historyProgress;
    public final ProgressBar dailyProgress;
    /**
     * Date picker from the SwipeSelector library; this class only holds the reference.
     */
    public final SwipeSelector dateSelector;
    public final AppCompatTextView tripHeader;
    public final AppCompatTextView tripsSummaryOne;
    public final AppCompatTextView tripsSummaryTwo;
    public final LinearLayout dailyDrivingLayout;
    public final AppCompatTextView tripsSummaryThree;
    public final RecyclerView drivingRecycler;
    public final LinearLayout dailyReportLayout;
    public final View dateSwipeArea;
    public final AppCompatTextView dailyReportText;
    public final LinearLayout drivingLayout;
    public final AppCompatTextView dailyReportFooter;
    public final LinearLayout noDataLayout;
    public final TextView noDataMessage;
    /**
     * Each flag starts false, which the subclass renders as its loading state: progress bars
     * VISIBLE and content GONE.
     */
    protected boolean hasHistory;
    protected boolean hasTrips;
    protected boolean hasDailyTrips;
    /**
     * The subclass skips its title lookups while this is null.
     */
    protected Map<String, String> wordingMap;

    /**
     * Views arrive in the order the subclass casts them from its bindings array. Parameter order
     * here and slot indices there must stay in step, since a swapped pair of the same type shows
     * no error and simply binds the wrong view.
     */
    protected TripHistoryBaseBinding(final Object bindingComponent, final View root, final LinearLayout bannerMileagePage, final TableRow dailyReportHeader, final AppCompatTextView historyConsumedText, final AppCompatTextView historyDistance, final AppCompatTextView historyHour, final AppCompatTextView historyLast30Days, final AppCompatTextView historyTime, final ProgressBar historyProgress, final ProgressBar dailyProgress, final SwipeSelector dateSelector, final AppCompatTextView tripHeader, final AppCompatTextView tripsSummaryOne, final AppCompatTextView tripsSummaryTwo, final LinearLayout dailyDrivingLayout, final AppCompatTextView tripsSummaryThree, final RecyclerView drivingRecycler, final LinearLayout dailyReportLayout, final View dateSwipeArea, final AppCompatTextView dailyReportText, final LinearLayout drivingLayout, final AppCompatTextView dailyReportFooter, final LinearLayout noDataLayout, final TextView noDataMessage) {
        // Zero observable local fields: the subclass reacts only to setVariable calls, never to
        // observed objects.
        super(bindingComponent, root, 0);
        this.bannerMileagePage = bannerMileagePage;
        this.dailyReportHeader = dailyReportHeader;
        this.historyConsumedText = historyConsumedText;
        this.historyDistance = historyDistance;
        this.historyHour = historyHour;
        this.historyLast30Days = historyLast30Days;
        this.historyTime = historyTime;
        this.historyProgress = historyProgress;
        this.dailyProgress = dailyProgress;
        this.dateSelector = dateSelector;
        this.tripHeader = tripHeader;
        this.tripsSummaryOne = tripsSummaryOne;
        this.tripsSummaryTwo = tripsSummaryTwo;
        this.dailyDrivingLayout = dailyDrivingLayout;
        this.tripsSummaryThree = tripsSummaryThree;
        this.drivingRecycler = drivingRecycler;
        this.dailyReportLayout = dailyReportLayout;
        this.dateSwipeArea = dateSwipeArea;
        this.dailyReportText = dailyReportText;
        this.drivingLayout = drivingLayout;
        this.dailyReportFooter = dailyReportFooter;
        this.noDataLayout = noDataLayout;
        this.noDataMessage = noDataMessage;
    }
}
