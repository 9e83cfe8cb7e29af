/*
 * Binds one maintenance entry into a timeline row of a list. The constructor looks up the row's
 * views and reads the button labels from the wording repository. performBind then fills in the
 * title, the contract reference and an optional collapsible description, applies the timeline
 * styling through MaintenanceAdapter, and shows the call and appointment buttons only for urgent
 * items. Expansion state lives in the MaintenanceListener: a tap on the description reports this
 * row's position, and each bind asks the listener which position is expanded.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.accenture.myrenault.fragments.maintenance.MaintenanceItem;
import com.accenture.myrenault.widget.TimeLineMarker;
import com.dinuscxj.ellipsize.EllipsizeTextView;
import com.pelderio.myrui.R;

final class MaintenanceItemViewHolder extends DataViewHolder {

    private final AppCompatTextView titleView;
    private final EllipsizeTextView descriptionView;
    private final AppCompatTextView endDateView;
    private final TimeLineMarker timeLineMarker;
    private final View topLineView;
    private final View actionButtonView;
    private final AppCompatButton phoneButton;
    private final AppCompatButton appointmentButton;
    private final String dealerId;
    private String moreLabel;
    private final MaintenanceListener listener;

    MaintenanceItemViewHolder(View view, final MaintenanceListener listener, String dealerId) {
        super(view);
        this.listener = listener;
        this.dealerId = dealerId;
        final Context context = view.getContext();
        // Builds the suffix shown after truncated text. An empty wording gives just the ellipsis;
        // otherwise a space and the label follow it, so a label of "More" becomes "… More".
        moreLabel = WordingUtils.getWordingText(
                ((WordingRepository) WordingRepository.Companion.getInstance(context)).getWording(),
                "car_maintenance_more", "car_maintenance_more");
        if (TextUtils.isEmpty(moreLabel)) {
            moreLabel = "…";
        } else {
            moreLabel = "… " + moreLabel;
        }
        titleView = view.findViewById(com.accenture.myrenault.R.id.contract_title);
        endDateView = view.findViewById(com.accenture.myrenault.R.id.contract_end_date);
        descriptionView = view.findViewById(com.accenture.myrenault.R.id.contract_description_ellipsize);
        timeLineMarker = view.findViewById(com.accenture.myrenault.R.id.maintenance_time_line_mark);
        topLineView = view.findViewById(com.accenture.myrenault.R.id.top_line_maintenance_background);
        actionButtonView = view.findViewById(com.accenture.myrenault.R.id.maintenance_action_button_view);
        // The action row starts hidden and is shown only when an urgent item is
        // bound.
        actionButtonView.setVisibility(View.GONE);
        phoneButton = view.findViewById(com.accenture.myrenault.R.id.maintenance_phone_btn);
        appointmentButton = view.findViewById(com.accenture.myrenault.R.id.maintenance_appointment_btn);
        // The button labels are set once here, not in performBind, because they do not depend on
        // the bound item.
        phoneButton.setText(WordingUtils.getWordingText(
                ((WordingRepository) WordingRepository.Companion.getInstance(context)).getWording(),
                "car_maintenance_phone", "car_maintenance_phone"));
        appointmentButton.setText(WordingUtils.getWordingText(
                ((WordingRepository) WordingRepository.Companion.getInstance(context)).getWording(),
                "car_maintenance_appointement", "car_maintenance_appointement"));
    }

    private void setActionsVisible(boolean visible) {
        // The phone button's own visibility is left
        // unchanged, so the container alone controls whether it shows.
        int visibility = visible ? View.VISIBLE : View.GONE;
        actionButtonView.setVisibility(visibility);
        appointmentButton.setVisibility(visibility);
    }

    /**
     * Passes the current layout position to the listener, which owns the expanded-row state that
     * performBind reads back.
     */
    private void onExpandClick(View view) {
        listener.onItemClick(getLayoutPosition());
    }

    private static void onPhoneClick(View view) {
        AnalyticsTrackingKt.trackEvent(view.getContext(), "Car data", "Maintenance", "Call a dealer");
    }

    /**
     * Records the tracking event first, then opens the appointment flow for the dealer id given to
     * the constructor.
     */
    private void onAppointmentClick(View view) {
        AnalyticsTrackingKt.trackEvent(view.getContext(), "Car data", "Maintenance", "Book appointment");
        ActivityLauncher.startAppointment(itemView.getContext(), dealerId);
    }

    @Override
    public final void performBind(Object obj) {
        MaintenanceItem item = (MaintenanceItem) obj;
        titleView.setText(item.title);
        titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColorPrimary));
        endDateView.setText(item.contractRef);
        if (item.description != null) {
            descriptionView.setText(item.description);
            descriptionView.ae = moreLabel;
            descriptionView.pM = 0;
            // Only the row whose position matches the listener's expanded position shows the full
            // text. Every other row is cut to three lines; for example, an expanded position of 2
            // leaves row 4 at three lines.
            descriptionView.setMaxLines(listener.getExpandedPosition() == getLayoutPosition() ? Integer.MAX_VALUE : 3);
            descriptionView.setOnClickListener(view -> onExpandClick(view));
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        int viewType = getItemViewType();
        // The view type chosen by the adapter sets the timeline marker and top-line styling, and
        // the item's deadline then adjusts the same views.
        MaintenanceAdapter.applyTimelineState(timeLineMarker, topLineView, viewType);
        MaintenanceAdapter.bindDeadline(itemView, timeLineMarker, topLineView, item.deadline);
        // Click listeners are reassigned on each urgent bind, and the early return keeps the
        // action row visible.
        if (item.urgent) {
            setActionsVisible(true);
            phoneButton.setOnClickListener(view -> onPhoneClick(view));
            appointmentButton.setOnClickListener(view -> onAppointmentClick(view));
            return;
        }
        // Hiding is needed on every non-urgent bind, because a recycled holder may still show the
        // action row from an earlier urgent item.
        setActionsVisible(false);
    }
}
