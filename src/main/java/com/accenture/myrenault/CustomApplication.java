/*
 * At start, the application plants the crash-report logging tree, sets up Firebase, builds the
 * Dagger graph and injects its own fields. It then uses the injected Konfig and helpers to set up
 * the sign-in and feedback SDKs, run the Neolane initializer, start a remote-flag fetch and create
 * the push channel. The order matters, because every field is null until inject(this) runs. The
 * three DispatchingAndroidInjector fields are returned unchanged by the Has*Injector methods,
 * which Dagger's Android support calls when an activity, fragment or service injects itself. The
 * other injected objects, such as the asset stores and the layout manager, are resolved during
 * that same injection, so they exist from process start.
 */
package com.accenture.myrenault;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.instabug.library.Instabug;
import com.instabug.library.invocation.InstabugInvocationEvent;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.google.firebase.FirebaseApp;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;
import timber.log.Timber;
import unnamed.ActivityLayoutManager;
import unnamed.BuildLangVariantStore;
import unnamed.CarListViewModel;
import unnamed.CrashlyticsLogTree;
import unnamed.ConfigurationAssetStore;
import unnamed.DaggerAppComponent;
import unnamed.GigyaInitializer;
import unnamed.NeolaneInitializer;
import unnamed.NotifInfo;
import unnamed.RemoteFlags;
import unnamed.WordingAssetStore;

/**
 * The application: builds the dependency graph and injects itself first, so every activity,
 * fragment and service finds its injector here.
 */
public class CustomApplication extends Application implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * Looks up the injector for each activity by its class; activityInjector() hands it out.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    public DispatchingAndroidInjector<Service> serviceInjector;

    @Inject
    public ConfigurationAssetStore carListCache;

    @Inject
    public WordingAssetStore wordingAssetStore;

    @Inject
    public BuildLangVariantStore buildUtils;

    @Inject
    public Konfig konfig;

    @Inject
    public NeolaneInitializer neolaneInitializer;

    @Inject
    public CarListViewModel carListViewModel;

    @Inject
    public RemoteFlags remoteFlags;

    /** Fills each started screen's views from the wording keys of their ids or tags. */
    @Inject
    public ActivityLayoutManager activityLayoutManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Warnings and errors logged through Timber go to the crash reports.
        Timber.plant(new CrashlyticsLogTree());
        // Firebase (messaging, remote flags) is set up from the project settings in the resources.
        FirebaseApp.initializeApp(this);
        // Everything below reads injected fields (konfig, neolaneInitializer, remoteFlags), so
        // this line must stay ahead of them.
        DaggerAppComponent.builder().setApplication(this).build().inject(this);
        // The sign-in SDK is set up for the configuration at hand (the bundled or the last
        // downloaded one); the splash screen sets it up again once the configuration is loaded.
        GigyaInitializer.initGigya(this, konfig.getGigyaTarget().getApikey());
        // The feedback SDK too, so that a start without the splash screen (a push opened in a
        // fresh process) has it before a screen calls it.
        if (konfig.getInstabug() != null && konfig.getInstabug().getEnabled()) {
            // getEnabled() is read only when the Instabug section exists, so a Konfig without that
            // section leaves the SDK off.
            startInstabug(this);
        }
        neolaneInitializer.init();
        // The flags keep their in-app defaults until a fetch succeeds; the splash screen waits
        // for its own fetch.
        remoteFlags.fetch().subscribe((activated, error) -> { });
        createNotificationChannel();
    }

    /**
     * Push messages use the default channel of NotifInfo; it is created once at start so that it
     * exists before the first message arrives.
     */
    private void createNotificationChannel() {
        // Channels exist only from API 26 (O). On older devices nothing is created, and
        // notifications are posted without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotifInfo notifInfo = new NotifInfo();
            // Creating a channel whose id already exists makes no duplicate, so repeating this on
            // every start is harmless.
            NotificationChannel channel = new NotificationChannel(notifInfo.getChannelId(), notifInfo.getChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(notifInfo.getChannelDescription());
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    /**
     * Called at start and by the splash screen once the Konfig says Instabug is enabled. Reports are opened by
     * shaking the device.
     */
    public static void startInstabug(Application application) {
        // The token comes from the string resources. Only the enabled flag comes from the Konfig,
        // and the callers check it.
        new Instabug.Builder(application, application.getString(R.string.instabug_token))
                .setInvocationEvents(InstabugInvocationEvent.SHAKE)
                .build();
    }

    /**
     * These three getters return the injected dispatchers as they are, so they must not be called
     * before onCreate has injected the application.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }
}
