/*
 * Gathers the screen launches shared by several screens. Every launch goes through start, which
 * adds a new-task flag outside an activity and logs, rather than throws, when no app handles the
 * intent. Web pages go to WebviewActivity with a title extra and either url or offline_url.
 * startAppointment first builds the booking url from KonfigRepository and takes the title from
 * WordingRepository. Several public methods are plain aliases of others.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.accenture.myrenault.activities.WebviewActivity;
import com.accenture.myrenault.features.offers.OfferDetailsActivity;
import com.bradeza.configurator.central.model.configuration.Konfig;
import com.bradeza.torvaza.models.Offer;

import java.util.Map;

import timber.log.Timber;

/**
 * Starts the screens and the outside apps (dialer, mail, web pages in the app's web view) that
 * several screens open, and hides the soft keyboard.
 */
public final class ActivityLauncher {

    /**
     * Only static methods; the private constructor blocks instances.
     */
    private ActivityLauncher() {
    }

    /** Opens the url in the app's web view under the given title. */
    public static void openWebView(Context context, String title, String url) {
        // Extras are looked up by name, so these keys must be the ones WebviewActivity reads.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        start(context, intent);
    }

    /** Same as openWebView. */
    public static void openUrl(Context context, String title, String url) {
        openWebView(context, title, url);
    }

    /** Same as openWebView. */
    public static void launchWeb(Context context, String title, String url) {
        openWebView(context, title, url);
    }

    /**
     * Opens a page shipped with the app (a file:///android_asset/ url) in the web view; the web
     * view loads it as its offline page.
     */
    public static void open(Context context, String title, String assetUrl) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("offline_url", assetUrl);
        start(context, intent);
    }

    /** Opens the dialer with the number filled in; the user places the call. */
    public static void launchDialer(Context context, String phoneNumber) {
        // A null number gives the bare uri "tel:" instead of "tel:null".
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber == null ? "" : phoneNumber))));
    }

    /** Same as launchDialer. */
    public static void callPhone(Context context, String phoneNumber) {
        launchDialer(context, phoneNumber);
    }

    /** Opens a mail app with a new mail to the address, with the subject filled in. */
    public static void sendMail(Context context, String mail, String subject) {
        // ACTION_SENDTO with a mailto: uri limits the choice to mail apps; the address itself goes
        // in EXTRA_EMAIL as a one-entry array.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{mail});
        if (subject != null) {
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        start(context, intent);
    }

    /** Same as sendMail; nothing happens without a context. */
    public static void launchMail(Context context, String mail, String subject) {
        // sendMail itself has no such check, so start would call startActivity on the null
        // context.
        if (context != null) {
            sendMail(context, mail, subject);
        }
    }

    /**
     * Opens the booking page of the configuration for the dealer (its id is passed as the dealerId
     * parameter), under the maintenance web view title.
     */
    public static void startAppointment(Context context, String dealerId) {
        Konfig konfig = KonfigRepository.Companion.getInstance(context.getApplicationContext()).getKonfig();
        // A missing configuration, booking block or url all end in the log below, and nothing
        // opens.
        String url = konfig == null || konfig.getBooking() == null ? null : konfig.getBooking().getUrl();
        if (TextUtils.isEmpty(url)) {
            Timber.w("No booking url in the configuration");
            return;
        }
        // buildUpon keeps the query already in the url, so a url ending in ?lang=fr becomes
        // ?lang=fr&dealerId=D1; an empty dealer id adds nothing.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (!TextUtils.isEmpty(dealerId)) {
            builder.appendQueryParameter("dealerId", dealerId);
        }
        Map<String, String> wording = WordingRepository.Companion.getInstance(context.getApplicationContext()).getWording();
        openWebView(context, WordingUtils.getOrKey(wording, "car_maintenance_webView_title"), builder.build().toString());
    }

    /** Opens the details of an offer. */
    public static void launchOfferDetails(Context context, Offer offer) {
        Intent intent = new Intent(context, OfferDetailsActivity.class);
        intent.putExtra("OFFER_ITEM", offer);
        start(context, intent);
    }

    /**
     * Tells whether a result returned by a screen carries data; a missing result is logged.
     */
    public static boolean checkResult(Intent data) {
        // An intent without extras counts as no data, even when it carries a data uri.
        if (data == null || data.getExtras() == null) {
            Timber.w("The result holds no data");
            return false;
        }
        return true;
    }

    /** Hides the soft keyboard of the activity. */
    public static void hideKeyboard(Activity activity) {
        KeyboardUtils2.hideKeyboard(activity);
    }

    /** Hides the soft keyboard opened for the view. */
    public static void hideKeyboardFrom(View view) {
        // The service can be null, in which case nothing is hidden; flag 0 hides the keyboard
        // however it was opened.
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private static void start(Context context, Intent intent) {
        // Outside an activity a new task is needed to start one.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Only ActivityNotFoundException is caught; any other failure of startActivity still
        // reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No app for %s", intent);
        }
    }
}
