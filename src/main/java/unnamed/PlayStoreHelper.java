/*
 * Two Play Store helpers keyed by the app's own package name. openPlayStore tries the market: URI
 * first and, if no activity handles it, falls back to the web details page, logging any second
 * failure. checkIfAppIsLive sends a GET to that web page on the io scheduler and stores, through
 * SurveyAccessors.setDismissed, whether the response code was 200; an error stores false.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.library.network.NetworkManager;
import com.instabug.library.network.Request;
import com.instabug.library.network.RequestResponse;
import com.instabug.library.util.InstabugSDKLogger;

public class PlayStoreHelper {
    public static void openPlayStore(Context context) {
        Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        intent.addFlags(1208483840);
        intent.addFlags(268435456);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                intent2.addFlags(268435456);
                context.startActivity(intent2);
            } catch (Exception e2) {
                InstabugSDKLogger.e(PlayStoreHelper.class, e2.getMessage());
            }
        }
    }

    public static void checkIfAppIsLive(Context context) {
        String url = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        NetworkManager networkManager = new NetworkManager();
        Request request = new Request(url, NetworkManager.RequestType.NORMAL);
        request.setRequestMethod(Request.RequestMethod.Get);
        // No observeOn is applied, so the callbacks run on the thread that emits rather than on
        // the main thread.
        networkManager.doRequest(request).subscribeOn(Schedulers.io()).subscribe(new DisposableObserver() {
            @Override
            public final void onNext(Object o) {
                RequestResponse requestResponse = (RequestResponse) o;
                InstabugSDKLogger.v(PlayStoreHelper.class.getSimpleName(), "checkingIsLiveApp onNext, Response code: " + requestResponse.getResponseCode());
                // For example, 200 stores true, while a 404 for an unlisted app stores false.
                SurveyAccessors.setDismissed(requestResponse.getResponseCode() == 200);
            }

            @Override
            public final void onStart() {
                InstabugSDKLogger.v(PlayStoreHelper.class.getSimpleName(), "checkingIsLiveApp started");
            }

            @Override
            public final void onComplete() {
                InstabugSDKLogger.v(PlayStoreHelper.class.getSimpleName(), "checkingIsLiveApp completed");
            }

            @Override
            public final void onError(Throwable th) {
                InstabugSDKLogger.e(PlayStoreHelper.class.getSimpleName(), "checkingIsLiveApp got error: " + th.getMessage(), th);
                // A failed request has the same effect as a non-200 response.
                SurveyAccessors.setDismissed(false);
            }
        });
    }
}
