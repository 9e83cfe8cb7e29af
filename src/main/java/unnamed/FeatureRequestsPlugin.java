/*
 * Bridges the feature-request module to the SDK core. It turns core session events into an
 * Observable of values, reads the last-activity time, and builds the prompt option that opens the
 * feature-request screen. initPreferences must be called before getLastActivity or any
 * FeatureRequestPreferences method, because they all read FeatureRequestStore.instance. Every
 * event-bus subscription made through observeSessionEvents is collected in one shared
 * CompositeDisposable until clearSubscriptions disposes them.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.featuresrequest.R;
import com.instabug.featuresrequest.ui.FeaturesRequestActivity;
import com.instabug.library.Feature;
import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.SDKCoreEventSubscriber;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.util.ArrayList;

public final class FeatureRequestsPlugin {
    private static final CompositeDisposable subscriptions = new CompositeDisposable();

    public static Observable<String> observeSessionEvents() {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                // Each new subscriber registers its own bus consumer, so two subscribers mean two
                // registrations, both held in the shared composite.
                subscriptions.add(SDKCoreEventSubscriber.subscribe(new SessionEventConsumer(emitter)));
            }
        });
    }

    public static void clearSubscriptions() {
        // clear disposes every collected bus subscription but keeps the composite usable, so later
        // subscribers can still be added.
        subscriptions.clear();
    }

    public static long getLastActivity() {
        FeatureRequestPreferences.getInstance();
        // Returns 0 when no activity time has been stored.
        return FeatureRequestStore.instance.preferences.getLong("last_activity", 0L);
    }

    public static void enableFeatureRequestPrompt() {
        // The served SDK turns the feature-request prompt option (mode 5) on through the
        // feature's state.
        com.instabug.featuresrequest.FeatureRequests.setState(Feature.State.ENABLED);
    }

    public static ArrayList<PluginPromptOption> getPluginPromptOptions(final Context context) {
        // Holds at most one option, added only when the feature passes all three availability
        // checks.
        ArrayList<PluginPromptOption> pluginPromptOptions = new ArrayList<>(1);
        FeatureRequestPreferences.getInstance();

        // all three checks are always evaluated
        boolean isFeatureRequestEnabled = InstabugCore.isFeatureAvailable(Feature.FEATURE_REQUESTS)
                & InstabugCore.isExperimentalFeatureAvailable(Feature.FEATURE_REQUESTS)
                & InstabugCore.isFeatureEnabled(Feature.FEATURE_REQUESTS);

        if (isFeatureRequestEnabled) {
            PluginPromptOption requestFeature = new PluginPromptOption();
            // Invocation mode 5 identifies the feature-request option, and order 4 sets its
            // position among the prompt options.
            requestFeature.setInvocationMode(5);
            requestFeature.setOrder(4);
            requestFeature.setIcon(R.drawable.ib_core_ic_request_feature);
            // The title is the user's custom placeholder text for REQUEST_FEATURE when set,
            // otherwise the localized default string for the context's locale.
            requestFeature.setTitle(PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REQUEST_FEATURE,
                    LocaleUtils.getLocaleStringResource(Instabug.getLocale(context),
                            com.instabug.library.R.string.instabug_str_request_feature, context)));

            requestFeature.setOnInvocationListener(new PluginPromptOption.OnInvocationListener() {
                @Override
                public void onInvoke(Uri screenshotUri, String... args) {
                    // The dialog activity is started first, then the feature-request activity, so
                    // the feature-request activity is the last one launched.
                    Intent intent = InstabugDialogActivity.getIntent(context, null, null, null, true);
                    context.startActivity(intent);

                    final Intent featureRequestActivity = new Intent(context, FeaturesRequestActivity.class);
                    // NEW_TASK is required when the captured context is not an Activity.
                    featureRequestActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(featureRequestActivity);
                }
            });

            pluginPromptOptions.add(requestFeature);
        }
        return pluginPromptOptions;
    }

    /**
     * Replaces any existing store, so later reads and writes use the preferences of this context.
     */
    public static void initPreferences(Context context) {
        FeatureRequestStore.instance = new FeatureRequestStore(context);
    }
}
