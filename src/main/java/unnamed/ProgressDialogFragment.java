/*
 * Shows a progress dialog with a spinner and a message text. The window title is removed before
 * the layout is inflated. Once the views exist, the spinner is tinted with the SDK's primary
 * color, and the dark theme's colors are applied only when the loaded configuration enables
 * Instabug.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bradeza.configurator.central.model.configuration.Konfig;
import com.instabug.featuresrequest.R;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;

public final class ProgressDialogFragment extends BaseDialogFragment {
    private TextView messageText;

    private ProgressBar progressBar;

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content is set, which is why it happens here
        // and not in onViewCreated.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.ib_fr_progress_dialog_layout, container);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageText = view.findViewById(R.id.textView);
        progressBar = view.findViewById(R.id.progressBar);
        Drawable drawable = progressBar.getIndeterminateDrawable();
        // Instabug is built only when the configuration enables it; otherwise the layout's colors stay.
        Konfig konfig = KonfigRepository.Companion.getInstance(view.getContext()).getKonfig();
        // A missing configuration or a missing Instabug section counts as disabled.
        boolean instabugEnabled = konfig != null && konfig.getInstabug() != null && konfig.getInstabug().getEnabled();

        if (drawable != null && instabugEnabled) {
            // SRC_IN replaces the spinner's own color with the primary color and keeps its shape.
            drawable.setColorFilter(Instabug.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        }
        // The light theme keeps the layout's own colors; only the dark theme overrides the
        // background and text.
        if (instabugEnabled && Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeDark) {
            view.findViewById(R.id.progressDialogLayout).setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));
            messageText.setTextColor(ContextCompat.getColor(view.getContext(), android.R.color.white));
            messageText.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.instabug_dialog_dark_bg_color));
        }
    }
}
