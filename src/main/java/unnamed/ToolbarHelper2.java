/*
 * Installs a Toolbar as the activity's support action bar with an up arrow and a title, then sends
 * its navigation clicks to the activity's back handling.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.pelderio.myrui.R;

public final class ToolbarHelper2 {

    public static void setupToolbar(BaseActivity activity, Toolbar toolbar, String toolbarTitle) {
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(toolbarTitle);
        }

        if (toolbar != null) {
            // Navigation clicks call onBackPressed, so up behaves exactly like the back button.
            toolbar.setNavigationOnClickListener(v -> onNavigateUp(activity, v));
            toolbar.setTitleTextAppearance(activity, R.style.ToolbarTitle);
        }
    }

    private static void onNavigateUp(BaseActivity activity, View view) {
        activity.onBackPressed();
    }
}
