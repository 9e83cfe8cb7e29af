/*
 * Shows an app-rating dialog with a star bar and routes the user by score. show() builds and
 * displays the dialog and keeps the validate button disabled until a positive rating is picked. On
 * validate, submitRating sends high scores to the store listing and low scores to a mail address
 * or a web page, falling back to the store listing when neither is set. It then records which
 * grade bucket the score fell into.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.accenture.myrenault.R;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.Map;

public final class RatingDialog extends BaseDialog {

    public static void show(final Context context, Map<String, String> labels, final Konfig config) {

        final View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_application_rating, null);
        final ScaleRatingBar ratingBar = dialogView.findViewById(R.id.ratingBar);
        ratingBar.setStarPadding((int) context.getResources().getDimension(com.pelderio.myrui.R.dimen.lay_12));
        AlertDialog alertDialog = new AlertDialog.Builder(context, com.pelderio.myrui.R.style.AlertDialogCustom)
                .setTitle(labels
                        .get("rate_application_title"))
                .setNegativeButton(labels
                                .get("generic_cancel"), null)
                .setPositiveButton(labels
                                .get("generic_validate"),
                        (dialog, which) -> RatingDialog.submitRating(ratingBar, context, labels, config, dialog, which)
                ).create();
        alertDialog.setView(dialogView);
        alertDialog.show();
        AnalyticsTrackingKt.screenView(context, "Notation page", "My Profile");
        // The positive button is read after show(), once the dialog has created its buttons. It
        // starts disabled so that a rating of zero cannot be submitted.
        final Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setEnabled(false);
        ratingBar.setOnRatingChangeListener(
                (rb, rating) -> RatingDialog.updateButtonState(positiveButton, rb, rating)
        );
    }

    private static void submitRating(ScaleRatingBar ratingBar, Context context, Map labels, Konfig config, DialogInterface dialog, int which) {
        String trackingAction = "Grades 1 to 3";
        float rating = 0;
        try {
            // If reading the rating throws, it stays at 0 and the low-score path runs.
            rating = ratingBar.getRating();
        } catch (NullPointerException e) {
            // no op
        }
        // Scores are floats, so 3.5 takes the low-score path and is tracked as "Grades 1 to 3",
        // while 4.0 and above opens the store listing.
        if (rating >= 4) {
            PlayStoreHelper.openPlayStore(context);
            trackingAction = "Grades 4 to 5";
        } else {
            // Low scores fall back in this order: a non-empty configured mail address, then a
            // non-empty configured URL, then the store listing.
            String mail = config.getPages().getRatingApplication().getMail();
            String title;
            title = (String) labels.get("rate_application_mail_object");
            if (!TextUtils.isEmpty(mail)) {
                ActivityLauncher.sendMail(context, mail, title);
            } else {
                String url = config.getPages().getRatingApplication().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    ActivityLauncher.openUrl(context, title, url);
                } else {
                    PlayStoreHelper.openPlayStore(context);
                }
            }
        }
        AnalyticsTrackingKt.trackEvent(context, "Profile", "Notation", trackingAction);
    }

    private static void updateButtonState(Button button, @SuppressWarnings("unused") BaseRatingBar ratingBar, float rating) {
        (new Object[1])[0] = rating;
        // The rating bar listener calls this to enable validation only for ratings above 0.
        button.setEnabled(rating > 0);
    }
}
