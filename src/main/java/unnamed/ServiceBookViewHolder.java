/*
 * Binds the service-book entry of the maintenance timeline: a vehicle image loaded with Glide, the
 * formatted end date as the heading, and a booking button. Timeline styling is delegated to
 * MaintenanceAdapter in the same way as for the other maintenance rows. The button is shown only
 * when the item's flag is true and opens StaticMaintenanceActivity.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.graphics.drawable.Drawable;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.accenture.myrenault.features.staticmaintenance.StaticMaintenanceActivity;
import com.accenture.myrenault.fragments.maintenance.MaintenanceItem;
import com.accenture.myrenault.utils.LocaleUtils;
import com.accenture.myrenault.widget.TimeLineMarker;
import com.pelderio.myrui.R;

final class ServiceBookViewHolder extends DataViewHolder {

    private final TimeLineMarker timeLineMarker;
    private final ImageView vehicleImageView;
    private final ProgressBar loadingBar;
    private final View topLineView;
    private final AppCompatTextView titleView;
    private final AppCompatButton bookButton;

    ServiceBookViewHolder(View view) {
        super(view);
        titleView = view.findViewById(com.accenture.myrenault.R.id.contract_title);
        timeLineMarker = view.findViewById(com.accenture.myrenault.R.id.maintenance_time_line_mark);
        topLineView = view.findViewById(com.accenture.myrenault.R.id.top_line_maintenance_background);
        vehicleImageView = view.findViewById(com.accenture.myrenault.R.id.vehicle_reference_block_iv);
        loadingBar = view.findViewById(com.accenture.myrenault.R.id.vehicle_reference_block_loading_bar);
        bookButton = view.findViewById(com.accenture.myrenault.R.id.btn_maintenance_book);
        final AppCompatButton appCompatButton = bookButton;
        // The button label is read once from the wording repository, since it does not depend on
        // the bound item.
        bookButton.setText(WordingUtils.getWordingText(
                ((WordingRepository) WordingRepository.Companion.getInstance(appCompatButton.getContext())).getWording(),
                "car_maintenance_service_book", "car_maintenance_service_book"));
    }

    private void onBookClick(View view) {
        Intent intent = new Intent(itemView.getContext(), StaticMaintenanceActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the item view's context is
        // not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        itemView.getContext().startActivity(intent);
    }

    @Override
    public final void performBind(Object obj) {
        MaintenanceItem item = (MaintenanceItem) obj;
        // The progress bar is shown before each load and hidden by whichever Glide callback fires.
        // Both callbacks return false, so Glide still delivers the image or the failure to the
        // ImageView. Loading into the same view also replaces any request left over from the row's
        // previous item.
        loadingBar.setVisibility(View.VISIBLE);
        Glide.with(itemView.getContext()).load(item.reference).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loadingBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loadingBar.setVisibility(View.GONE);
                return false;
            }
        }).into(vehicleImageView);
        int viewType = getItemViewType();
        MaintenanceAdapter.applyTimelineState(timeLineMarker, topLineView, viewType);
        View view = itemView;
        MaintenanceAdapter.bindDeadline(view, timeLineMarker, topLineView, item.deadline);
        // The heading shows the item's end date, formatted by LocaleUtils with the item's
        // buildUtils, rather than a title string.
        String formattedDate = LocaleUtils.formatDate(item.endDate, item.buildUtils);
        titleView.setText(formattedDate);
        titleView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColorPrimary));
        // Boolean.TRUE.equals treats a null flag as false, so the button is hidden. Hiding it on
        // each bind also clears any state left by a recycled row.
        if (Boolean.TRUE.equals(item.flag)) {
            bookButton.setVisibility(View.VISIBLE);
            bookButton.setOnClickListener(clicked -> onBookClick(clicked));
        } else {
            bookButton.setVisibility(View.GONE);
        }
    }
}
