/*
 * Shows or hides the "powered by" strip inside a given layout, and both methods do nothing for a
 * null view. Showing makes the container visible with the theme's background colour and loads the
 * logo bitmap. It then tints the logo and text white under the dark theme, or with the survey pbi
 * colour otherwise.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.util.AttrResolver;
import com.instabug.library.util.InstabugLogoProvider;
import com.instabug.survey.R;

public final class PoweredByViewHelper {
    /**
     * Expects the view to contain instabug_pbi_container, text_view_pb and image_instabug_logo; if
     * an id is missing, findViewById returns null and a NullPointerException follows.
     */
    public static void showPoweredBy(Context context, View view) {
        if (view != null) {
            view.findViewById(R.id.instabug_pbi_container).setVisibility(View.VISIBLE);
            view.findViewById(R.id.instabug_pbi_container).setBackgroundColor(AttrResolver.getBackgroundColor(context));
            TextView textView = (TextView) view.findViewById(R.id.text_view_pb);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_instabug_logo);
            imageView.setImageBitmap(InstabugLogoProvider.getInstabugLogo());
            if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
                imageView.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                // Returning here skips the light-theme colouring below, so the white tint is not
                // overwritten.
                return;
            }
            imageView.setColorFilter(ContextCompat.getColor(context, R.color.instabug_survey_pbi_color), PorterDuff.Mode.SRC_ATOP);
            textView.setTextColor(ContextCompat.getColor(context, R.color.instabug_survey_pbi_color));
        }
    }

    public static void hidePoweredBy(View view) {
        if (view != null) {
            // Gone, so the container also stops taking layout space.
            view.findViewById(R.id.instabug_pbi_container).setVisibility(View.GONE);
        }
    }
}
