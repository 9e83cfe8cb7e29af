package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import com.instabug.featuresrequest.R;

/**
 * UI binder for a feature request status.
 */
public final class FeatureStatusBinder {

    /**
     * Shows the given status of a feature request on the given text view and colors it.
     *
     * @param status     status of the feature request.
     * @param statusTag  color string to apply, or null to use the default color of the status.
     * @param statusText text view showing the status.
     * @param context    Context of the view.
     */
    public static void bindStatus(com.instabug.featuresrequest.d.b.a status, String statusTag, TextView statusText, Context context) {
        // Open deliberately shares the Planned color; any other status value leaves the text and
        // color untouched.
        switch (status) {
            case Open:
                statusText.setText(R.string.ib_feature_rq_status_open);
                applyStatusColor(statusTag, statusText, context, R.color.ib_fr_color_planned);
                break;
            case Planned:
                statusText.setText(R.string.ib_feature_rq_status_planned);
                applyStatusColor(statusTag, statusText, context, R.color.ib_fr_color_planned);
                break;
            case InProgress:
                statusText.setText(R.string.ib_feature_rq_status_inprogress);
                applyStatusColor(statusTag, statusText, context, R.color.ib_fr_color_in_progress);
                break;
            case Completed:
                statusText.setText(R.string.ib_feature_rq_status_completed);
                applyStatusColor(statusTag, statusText, context, R.color.ib_fr_color_completed);
                break;
            case MaybeLater:
                statusText.setText(R.string.ib_feature_rq_status_maybe_later);
                applyStatusColor(statusTag, statusText, context, R.color.ib_fr_color_maybe_later);
                break;
        }
    }

    /**
     * A non-null tag always wins over the status's default color.
     */
    private static void applyStatusColor(String statusTag, TextView statusText, Context context, @ColorRes int defaultColorId) {
        if (statusTag != null)
            com.instabug.featuresrequest.g.b.a(statusText, Color.parseColor(statusTag));
        else
            com.instabug.featuresrequest.g.b.a(statusText, ContextCompat.getColor(context, defaultColorId));
    }
}
