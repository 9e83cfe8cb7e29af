/*
 * Base activity for layouts holding a custom toolbar with a navigation button and a title view.
 * setActionButton shows a close or back icon, or hides the button, and stores the action;
 * navigationUpClose finishes the activity for either of those actions. Both title setters write
 * into the toolbar's title view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageButton;

import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.AbstractTopImageActivity;

public abstract class ToolbarActivity extends BaseActivity {

    protected AbstractTopImageActivity.Action action;

    public final void setActionButton(AbstractTopImageActivity.Action action) {
        AppCompatImageButton backButton = findViewById(R.id.toolbar_navigationupclose);
        this.action = action;
        switch (action) {
            case CLOSE:
                setButtonIcon(backButton, R.drawable.ic_close_white_24dp);
                break;
            case BACK:
                setButtonIcon(backButton, R.drawable.ic_arrow_back_white);
                break;
            default:
                // INVISIBLE rather than GONE keeps the button's space, so the toolbar layout does
                // not shift.
                backButton.setVisibility(View.INVISIBLE);
        }
    }

    private static void setButtonIcon(AppCompatImageButton button, @DrawableRes int drawable) {
        button.setImageResource(drawable);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(int titleId) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        ((TextView) findViewById(R.id.toolbar_title)).setText(title);
    }

    public void navigationUpClose(View v) {
        // action is set only by setActionButton, which must run first, since switching on a null
        // enum throws; any other action leaves the activity open.
        switch (action) {
            case BACK:
            case CLOSE:
                finish();
                break;
        }
    }
}
