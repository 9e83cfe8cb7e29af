/*
 * Shows a coloured snackbar for each MessageBanner event posted on the default EventBus while the
 * observed lifecycle is between start and stop. onStart registers with the bus and onStop
 * unregisters, so events outside that window are not received. For each event it finds an anchor
 * view in the activity's window and dismisses any snackbar still showing. It then builds a new one
 * whose colour and text depend on the banner type, sets the window's soft input mode to hidden and
 * shows it. The activity is held weakly, and events are ignored once it has been collected.
 */
package com.accenture.myrenault.activities.common.lifecycleobservers;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Lifecycle;

import com.accenture.myrenault.R;
import com.accenture.myrenault.utils.BannerType;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CustomSnackbar;
import androidx.lifecycle.LifecycleObserver;
import unnamed.MessageBanner;
import androidx.lifecycle.OnLifecycleEvent;
import org.greenrobot.eventbus.Subscribe;
import unnamed.WordingRepository;
import unnamed.WordingUtils;

/**
 * Listen for the event MessageBanner to provide a common SnackBar popup
 */

public class SnackbarListener implements LifecycleObserver {

    /**
     * A weak reference, so this listener does not keep the activity from being collected.
     */
    private final WeakReference<Activity> activity;

    private CustomSnackbar snackbar;

    public SnackbarListener(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }


    /**
     * Returns the first focusable view, searched with FOCUS_UP, inside the window's first content
     * child, or that child itself when nothing is focusable; the result is absent only when the
     * activity is gone.
     */
    private Optional<View> findAnchorView() {
        if (activity.get() == null) {
            return Optional.absent();
        }

        List<View> focusViews = ((ViewGroup) activity.get().getWindow().getDecorView().getRootView()).getChildAt(0).getFocusables(View.FOCUS_UP);
        if (focusViews == null || focusViews.isEmpty()) {
            return Optional.of(((ViewGroup) activity.get().getWindow().getDecorView().getRootView()).getChildAt(0));
        } else {
            return Optional.of(focusViews.get(0));
        }

    }

    /**
     * Each snackbar gets the duration value 5000, the notification text colour and its action
     * shown; callers only choose the background colour.
     */
    private static CustomSnackbar coloredSnackBar(View view, CharSequence message, int colour) {
        CustomSnackbar snackbar = CustomSnackbar.make(view, 5000)
                .setMessage(message, ContextCompat.getColor(view.getContext(), R.color.textColorNotification))
                .showAction();
        snackbar.getView().setBackgroundColor(colour);
        return snackbar;
    }

    private static CustomSnackbar info(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), R.color.colorNotification));
    }

    private static CustomSnackbar error(View view, CharSequence message) {
        return coloredSnackBar(view, message, ContextCompat.getColor(view.getContext(), R.color.colorError));
    }

    /**
     * Registering on start and unregistering on stop keeps the bus subscription inside the visible
     * part of the lifecycle.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
        EventBus.getDefault().register(this);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessageEvent(MessageBanner messageBanner) {
        if (!findAnchorView().isPresent()) {
            return;
        }

        // Only one snackbar is kept: one still on screen is dismissed before it is replaced.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }

        // ERROR, NO_DATA and OOPS use colorError; INFO and NO_LOCATION use colorNotification;
        // SUCCESS and WARNING use their own colours. NO_DATA, NO_LOCATION and OOPS ignore the
        // event's message and look up wording by key, with the same key passed as the fallback.
        if (BannerType.ERROR.equals(messageBanner.getBannerType())) {
            snackbar = error(findAnchorView().get(), messageBanner.getMessage());
        } else if (BannerType.SUCCESS.equals(messageBanner.getBannerType())) {
            View view = findAnchorView().get();
            snackbar = coloredSnackBar(view, messageBanner.getMessage(), ContextCompat.getColor(view.getContext(), R.color.colorSuccess));
        } else if (BannerType.INFO.equals(messageBanner.getBannerType())) {
            snackbar = info(findAnchorView().get(), messageBanner.getMessage());
        } else if (BannerType.NO_DATA.equals(messageBanner.getBannerType())) {
            View view = findAnchorView().get();
            snackbar = error(view, WordingUtils.getOrKey(WordingRepository.Companion.getInstance(view.getContext()).getWording(), "generic_nodata", "generic_nodata"));
        } else if (BannerType.NO_LOCATION.equals(messageBanner.getBannerType())) {
            View view = findAnchorView().get();
            snackbar = info(view, WordingUtils.getOrKey(WordingRepository.Companion.getInstance(view.getContext()).getWording(), "generic_nolocation", "generic_nolocation"));
        } else if (BannerType.OOPS.equals(messageBanner.getBannerType())) {
            View view = findAnchorView().get();
            snackbar = error(view, WordingUtils.getOrKey(WordingRepository.Companion.getInstance(view.getContext()).getWording(), "banner_title_oups", "banner_title_oups"));
        } else if (BannerType.WARNING.equals(messageBanner.getBannerType())) {
            View view = findAnchorView().get();
            snackbar = coloredSnackBar(view, messageBanner.getMessage(), ContextCompat.getColor(view.getContext(), R.color.colorWarning));
        }

        // The soft input mode is changed only while the activity still exists.
        if (activity.get() != null) {
            activity.get().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        if (snackbar != null) {
            snackbar.show();
        }
    }

}
