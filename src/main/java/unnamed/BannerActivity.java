/*
 * Base activity that turns MessageBanner events from the default EventBus into colored snackbars.
 * A wording map is loaded in onCreate, and events arrive only between onStart and onStop. Each
 * event dismisses any banner still shown, then builds a new one by banner type and anchors it to
 * the first focusable view of the content. The no-data, no-location and oops types take fixed text
 * from the wording map; the others show the event's own message.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.accenture.myrenault.utils.BannerType;
import com.pelderio.shared.R;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BannerActivity extends BaseActivity2 {

    /**
     * Wording texts loaded in onCreate and read by the fixed-text banners.
     */
    private Map<String, String> wording;
    /**
     * Last banner built, kept so the next event can dismiss it.
     */
    private CustomSnackbar currentSnackBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WordingRepository wordingRepository =
                (WordingRepository) WordingRepository.Companion.getInstance(getApplicationContext());
        wording = wordingRepository.getWording();
    }


    private View getFocusedView() {
        // first focusable view of the content root
        List<View> testedList = ((ViewGroup) (getWindow().getDecorView().getRootView())).getChildAt(0).getFocusables(View.FOCUS_UP);
        if (testedList != null && !testedList.isEmpty()) {
            return testedList.get(0);
        } else {
            // fall back on the first child if there's no focusable view
            return ((ViewGroup) (getWindow().getDecorView().getRootView())).getChildAt(0);
        }
    }

    private CustomSnackbar coloredSnackBar(View view, CharSequence message, int color) {
        // Builds the snackbar with the shared notification text color and then paints its
        // background; it comes back unshown, so callers must call show().
        CustomSnackbar customSnackbar = CustomSnackbar.make(view, 5000)
                .setMessage(message, ContextCompat.getColor(view.getContext(), R.color.textColorNotification))
                .showAction();
        customSnackbar.getView().setBackgroundColor(color);
        return customSnackbar;
    }

    private CustomSnackbar info(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), com.pelderio.myrui.R.color.colorNotification));
    }

    private CustomSnackbar warning(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), com.pelderio.myrui.R.color.colorWarning));
    }

    /**
     * Public, unlike info and warning, so subclasses can raise error and success banners directly;
     * these also return unshown snackbars.
     */
    public CustomSnackbar error(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), com.pelderio.myrui.R.color.colorError));
    }

    public CustomSnackbar success(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), R.color.colorSuccess));
    }

    private CustomSnackbar noInternetError(View view) {
        return error(view, WordingUtils.getWording(wording, "generic_nodata", "generic_nodata"));
    }

    private CustomSnackbar noLocationError(View view) {
        return info(view, WordingUtils.getWording(wording, "generic_nolocation", "generic_nolocation"));
    }

    private CustomSnackbar bannerOups(View view) {
        return error(view, WordingUtils.getWording(wording, "banner_title_oups", "banner_title_oups"));
    }



    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregistering in onStop, so a stopped activity receives no banners and the
        // bus drops its reference.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Subscribe
    public void onMessageEvent(MessageBanner messageBanner) {
        // Dismissing first keeps at most one banner on screen.
        if (currentSnackBar != null && currentSnackBar.isShown()) {
            currentSnackBar.dismiss();
        }
        // Putting the constant first in equals keeps a null banner type from throwing anywhere in
        // this chain.
        if ((BannerType.ERROR).equals(messageBanner.getBannerType())) {
            currentSnackBar = error(getFocusedView(), messageBanner.getMessage());
        } else if ((BannerType.SUCCESS).equals(messageBanner.getBannerType())) {
            currentSnackBar = success(getFocusedView(), messageBanner.getMessage());
        } else if ((BannerType.INFO).equals(messageBanner.getBannerType())) {
            currentSnackBar = info(getFocusedView(), messageBanner.getMessage());
        } else if ((BannerType.NO_DATA).equals(messageBanner.getBannerType())) {
            currentSnackBar = noInternetError(getFocusedView());
        } else if ((BannerType.NO_LOCATION).equals(messageBanner.getBannerType())) {
            currentSnackBar = noLocationError(getFocusedView());
        } else if ((BannerType.OOPS).equals(messageBanner.getBannerType())) {
            currentSnackBar = bannerOups(getFocusedView());
        } else if ((BannerType.WARNING).equals(messageBanner.getBannerType())) {
            currentSnackBar = warning(getFocusedView(), messageBanner.getMessage());
        }
        // Requests the hidden soft-keyboard state before the banner appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        currentSnackBar.show();
    }
}
