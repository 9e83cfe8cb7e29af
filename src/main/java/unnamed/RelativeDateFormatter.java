/*
 * Formats a timestamp for display. For English default locales it gives relative text for recent
 * times, and a medium date otherwise.
 */
package unnamed;

import android.content.Context;

import com.instabug.featuresrequest.R;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class RelativeDateFormatter {

    public static String formatRelativeDate(Context context, long timestamp) {

        Date quarterDate = new Date(timestamp);
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

        // Comparing three-letter language codes matches any English variant, such as en-US or
        // en-GB, whatever the country.
        if (Locale.getDefault().getISO3Language().equals(Locale.ENGLISH.getISO3Language())) {
            Date date = new Date();
            // All four units come from the same difference, truncated down, so 90 seconds gives
            // seconds 90 and minutes 1.
            long seconds = TimeUnit.MILLISECONDS.toSeconds(date.getTime() - quarterDate.getTime());
            long minutes = TimeUnit.MILLISECONDS.toMinutes(date.getTime() - quarterDate.getTime());
            long hours = TimeUnit.MILLISECONDS.toHours(date.getTime() - quarterDate.getTime());
            long days = TimeUnit.MILLISECONDS.toDays(date.getTime() - quarterDate.getTime());


            // A timestamp in the future gives a negative difference, so it also lands here as just
            // now.
            if (seconds < 60) {
                return context.getString(R.string.feature_request_str_just_now);

            } else if (minutes < 60) {
                // For example, 90 seconds ago gives minutes 1 and the singular plural form. 59
                // minutes 59 seconds still stays in this branch.
                return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_minutes_ago, (int) minutes, minutes);

            } else if (hours < 24) {
                return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_hours_ago, (int) hours, hours);

            } else if (days < 7) {
                // For example, 3 days ago passes the hours test with hours 72 and returns the days
                // form with 3.
                return context.getResources().getQuantityString(R.plurals.instabug_feature_rq_str_days_ago, (int) days, days);

            } else {
                // Seven or more days ago falls back to the absolute medium-format date in the
                // default locale.
                return dateFormat.format(quarterDate);
            }
        } else {
            return dateFormat.format(quarterDate);
        }
    }

}
