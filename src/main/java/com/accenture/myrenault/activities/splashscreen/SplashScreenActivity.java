/*
 * Splash screen that waits for several asynchronous loads before choosing the next screen.
 * onCreate injects dependencies, observes the view model's configuration, fetch and wording
 * resources, starts the splash animation and launches background phone verification. The
 * configuration callback also starts observing the title and cars resources, once. Each of the
 * five callbacks sets its flag and calls proceedIfReady. When all flags are set, proceedIfReady
 * starts the main screen for a logged-in user with a stored token, or the login screen otherwise,
 * and finishes. An SSL error from the title or cars resource shows a one-time popup instead of
 * setting that flag.
 */
package com.accenture.myrenault.activities.splashscreen;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.accenture.myrenault.CustomApplication;
import com.accenture.myrenault.R;
import com.accenture.myrenault.activities.MainActivity;
import com.accenture.myrenault.features.unloggedhome.LoginActivity;
import com.instabug.library.Instabug;
import com.instabug.library.ui.onboarding.WelcomeMessage;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.pelderio.shared.facades.Resource;
import com.pelderio.shared.facades.Status;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import unnamed.ActivityUtils;
import unnamed.BaseActivity;
import unnamed.BuildLangVariantStore;
import unnamed.ConfigHolder;
import unnamed.ConfigRepository;
import unnamed.DatabaseHolder;
import unnamed.ErrorDialogs;
import unnamed.FirebaseAnalyticsKt;
import unnamed.GigyaApiService;
import unnamed.GigyaInitializer;
import unnamed.KonfigRepository;
import unnamed.MapLiveDataKt;
import unnamed.PhoneVerificationFacade;
import unnamed.PreferencesManager;
import unnamed.ProfileViewModel;
import unnamed.SessionManager;
import unnamed.SuccessCallback;
import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

public class SplashScreenActivity extends BaseActivity {
    @Inject
    public GigyaApiService userSession;

    @Inject
    public PhoneVerificationFacade phoneVerifier;

    @Inject
    public PreferencesManager preferenceStore;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    @Inject
    public DatabaseHolder navigator;

    @Inject
    public Konfig konfig;

    @Inject
    public ConfigRepository configRepository;

    @Inject
    public BuildLangVariantStore buildUtils;

    @Inject
    public Map<String, String> errorMessages;

    private ErrorDialogs sslErrorPopup = new ErrorDialogs();

    ProfileViewModel viewModel;

    /**
     * sessionLoaded is set by onStatusResource (cars) and userLoaded by onSessionResource (title);
     * the other three are set by the callback of the same name. navigated makes the next screen
     * start only once.
     */
    AtomicBoolean sessionLoaded = new AtomicBoolean(false);
    AtomicBoolean wordingLoaded = new AtomicBoolean(false);
    AtomicBoolean konfigLoaded = new AtomicBoolean(false);
    AtomicBoolean userLoaded = new AtomicBoolean(false);
    AtomicBoolean fetchDone = new AtomicBoolean(false);
    AtomicBoolean navigated = new AtomicBoolean(false);

    private boolean instabugEnabled = false;
    private boolean sslErrorShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Fields are injected before anything else, since viewModelFactory is used below and
        // phoneVerifier at the end of this method.
        ActivityUtils.inject(this);
        super.onCreate(savedInstanceState);
        // Below API 23 a layout holds the splash image; from API 23 the animation is taken from
        // the window background instead.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setContentView(R.layout.activity_splash_screen);
        }

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel.class);
        viewModel.getKonfigResource().observe(this, this::onKonfigLoaded);
        viewModel.getFetchResource().observe(this, this::onFetchDone);
        viewModel.getWordingResource().observe(this, this::onWordingLoaded);

        AnimationDrawable animationDrawable = null;
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Looks up the layer with id splash_screen; the animation starts only if that layer is
            // an AnimationDrawable.
            Drawable backgroundDrawable = ((LayerDrawable) ((ImageView) findViewById(R.id.iv_splash_anim)).getDrawable()).findDrawableByLayerId(R.id.splash_screen);
            animationDrawable = backgroundDrawable instanceof AnimationDrawable ? (AnimationDrawable) backgroundDrawable : null;
        } else if (getWindow() != null && getWindow().getDecorView().getBackground() instanceof LayerDrawable) {
            Drawable backgroundDrawable = ((LayerDrawable) getWindow().getDecorView().getBackground()).findDrawableByLayerId(R.id.splash_screen);
            animationDrawable = backgroundDrawable instanceof AnimationDrawable ? (AnimationDrawable) backgroundDrawable : null;
        }
        if (animationDrawable != null) {
            animationDrawable.start();
        }

        phoneVerifier.launchBackgroundPhoneVerification(false);
    }

    private void onKonfigLoaded(Resource resource) {
        if (resource != null && resource.getStatus().equals(Status.SUCCESS)) {
            // the status is not acted upon
        }

        // The configuration is read from the repository whatever the resource status. It is
        // published in ConfigHolder and, when present, used to set up Gigya with its API key and
        // to start Instabug if the configuration enables it.
        Konfig currentKonfig = KonfigRepository.Companion.getInstance(getApplicationContext()).getKonfig();
        ConfigHolder.konfig = currentKonfig;
        if (currentKonfig != null) {
            GigyaInitializer.instance.initGigya(this, currentKonfig.getGigyaTarget().getApikey());

            if (currentKonfig.getInstabug() != null && currentKonfig.getInstabug().getEnabled()) {
                CustomApplication.startInstabug(getApplication());
                instabugEnabled = true;
            }
        }

        // getAndSet adds the title and cars observers only on the first call, even if this
        // callback fires again; that first call also marks the configuration as loaded.
        if (!konfigLoaded.getAndSet(true)) {
            viewModel.getTitle().observe(this, this::onSessionResource);
            viewModel.getCars().observe(this, this::onStatusResource);
        }
        proceedIfReady();


    }

    private void onFetchDone(Resource resource) {
        if (resource != null && resource.getStatus().equals(Status.SUCCESS)) {
            // the status is not acted upon
        }
        fetchDone.set(true);
        proceedIfReady();
    }

    private void onWordingLoaded(Resource resource) {
        if (resource != null && resource.getStatus().equals(Status.SUCCESS)) {
            // the status is not acted upon
        }
        wordingLoaded.set(true);
        proceedIfReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends the analytics start event with "prod" and the build country on every onStart.
        FirebaseAnalyticsKt.applicationStart(this, "prod", buildUtils.getBuildCountry());
    }

    private void proceedIfReady() {
        boolean ready = sessionLoaded.get()
                && konfigLoaded.get()
                && wordingLoaded.get()
                && userLoaded.get()
                && fetchDone.get();
        // Can be reached more than once if callbacks fire again after all flags are set; the next
        // screen is started only the first time.
        if (ready && navigated.compareAndSet(false, true)) {
            // For example, logged in with token "abc" leads to MainActivity with CLEAR_TOP and the
            // auto-login extra; logged in with an empty token leads to LoginActivity.
            String token = preferenceStore.getWiredAccessToken();
            Intent mainPage = new Intent(this, LoginActivity.class);

            if (GigyaApiService.isLogged() && !TextUtils.isEmpty(token)) {
                Intent i = new Intent(this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("auto-login", true);
                startActivity(i);
            } else {
                startActivity(mainPage);
            }
            // The Instabug welcome message is set to BETA only once; the preference is set right
            // after, so later launches skip it.
            if (instabugEnabled && !PreferencesManager.getInstance().getBoolean("INSTABUG_TOOLTIP_DISPLAYED")) {
                Instabug.setWelcomeMessageState(WelcomeMessage.State.BETA);
                PreferencesManager.getInstance().setBoolean("INSTABUG_TOOLTIP_DISPLAYED", true);
            }
            // Finishing removes the splash screen, so back from the next screen does not return
            // here.
            finish();
        }
    }

    private void onSessionResource(Resource resource) {
        handleError(resource == null ? null : resource.getThrowable(), () -> {
            userLoaded.set(true);
            proceedIfReady();
        });
    }

    private void onStatusResource(Resource resource) {
        handleError(resource == null ? null : resource.getThrowable(), () -> {
            sessionLoaded.set(true);
            proceedIfReady();
        });
    }

    /**
     * A throwable whose message is an SSL error shows the security popup only once (sslErrorShown)
     * and leaves the flag unset, so navigation waits; the popup's callback runs logoutOrLogin. Any
     * other throwable, or none, counts as success and sets the flag.
     */
    private void handleError(Throwable throwable, SuccessCallback onSuccess) {
        if (throwable != null) {
            if (sslErrorPopup.isErrorSsl(throwable.getLocalizedMessage())) {
                if (!sslErrorShown) {
                    sslErrorShown = true;
                    sslErrorPopup.popupError(this, MapLiveDataKt.getOrKey(errorMessages, "security_alert_title"), MapLiveDataKt.getOrKey(errorMessages, "certificate_error"), () -> logoutOrLogin());
                }
            } else {
                onSuccess.onSuccess();
            }
        } else {
            onSuccess.onSuccess();
        }
    }

    /**
     * A logged-in user is logged out through SessionManager; otherwise the login screen opens with
     * NEW_TASK and CLEAR_TOP. Returns null as the Unit the popup callback expects.
     */
    private Unit logoutOrLogin() {
        if (GigyaApiService.isLogged()) {
            SessionManager.logoutAndFinish(konfig, navigator, this);
        } else {
            Intent mainPage = new Intent(this, LoginActivity.class);
            mainPage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mainPage);
        }


        return null;
    }
}
