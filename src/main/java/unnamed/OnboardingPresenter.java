/*
 * Keeps the onboarding view for callers and offers static helpers for what onboarding shows: the
 * currently configured invocation events, the one event to feature, and the themed illustration
 * for an event. The helpers read global invocation and theme state on each call and hold none of
 * their own.
 */
package unnamed;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugColorTheme;
import com.instabug.library.R;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.instabug.library.invocation.InvocationManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Arrays;
import java.util.List;

@SuppressFBWarnings(value = {"SF_SWITCH_NO_DEFAULT", "SF_SWITCH_NO_DEFAULT"})
public final class OnboardingPresenter
        extends BasePresenter<OnboardingContract.OnboardingView> {

    public final OnboardingContract.OnboardingView onboardingView;

    public OnboardingPresenter(OnboardingContract.OnboardingView onboardingView) {
        super(onboardingView);
        // The field is filled from the base presenter's stored view rather than from the argument;
        // HideOnboardingRunnable reaches the view through it.
        this.onboardingView = view.get();
    }

    public static List<InstabugInvocationEvent> getInvocationEvents() {
        // Arrays.asList gives a fixed-size list backed by the events array.
        return Arrays.asList(InvocationManager.getInstance().getCurrentInstabugInvocationEvents());
    }

    // A lone event always wins; otherwise shake beats screenshot, which beats two-finger swipe,
    // with floating button as the fallback. For [FLOATING_BUTTON, SCREENSHOT] the result is
    // SCREENSHOT, and an empty list gives FLOATING_BUTTON.
    public static InstabugInvocationEvent pickPrimaryEvent(List<InstabugInvocationEvent> events) {
        if (events.size() == 1)
            return events.get(0);
        if (events.contains(InstabugInvocationEvent.SHAKE))
            return InstabugInvocationEvent.SHAKE;
        if (events.contains(InstabugInvocationEvent.SCREENSHOT))
            return InstabugInvocationEvent.SCREENSHOT;
        if (events.contains(InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT))
            return InstabugInvocationEvent.TWO_FINGER_SWIPE_LEFT;
        return InstabugInvocationEvent.FLOATING_BUTTON;
    }

    // Any theme other than the light one gets the dark drawable, and shake plus every event
    // without its own case use the shake art. A null event throws NullPointerException at the
    // switch.
    public static int getPlaceholderIcon(InstabugInvocationEvent invocationMethod) {
        switch (invocationMethod) {
            case SCREENSHOT:
                if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
                    return R.drawable.ib_ic_core_onboarding_screenshot;
                else
                    return R.drawable.ib_ic_core_onboarding_screenshot_dark;
            case TWO_FINGER_SWIPE_LEFT:
                if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
                    return R.drawable.ib_ic_core_onboarding_swipe;
                else return R.drawable.ib_ic_core_onboarding_swipe_dark;
            case FLOATING_BUTTON:
                if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
                    return R.drawable.ib_ic_core_onboarding_floating_btn;
                else return R.drawable.ib_ic_core_onboarding_floating_btn_dark;
            default:
                if (Instabug.getTheme() == InstabugColorTheme.InstabugColorThemeLight)
                    return R.drawable.ib_ic_core_onboarding_shake;
                else return R.drawable.ib_ic_core_onboarding_shake_dark;
        }
    }
}
