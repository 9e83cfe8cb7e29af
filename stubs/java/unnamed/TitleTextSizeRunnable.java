// Stand-in for the Instabug SDK's welcome-title sizing step that WelcomeFragment posts for short
// titles (in 9.1.4 the package-private com.instabug.survey.h.i$a of "TextSizeCalculator"): runs once
// the title is laid out and its line count is known.
package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

final class TitleTextSizeRunnable implements Runnable {

    private final TextView titleView;

    TitleTextSizeRunnable(TextView titleView) {
        this.titleView = titleView;
    }

    /**
     * A title that fits on one line keeps a large size; one that wraps gets a smaller size and is
     * held to two lines.
     */
    @Override
    public void run() {
        if (titleView.getLineCount() > 1) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            titleView.setLineSpacing(1f, 1.1f);
            titleView.setMaxLines(2);
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setLineSpacing(1f, 1.1f);
            titleView.setMaxLines(2);
        }
    }
}
