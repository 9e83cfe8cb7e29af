/*
 * Holds SDK-wide settings, callbacks and small caches as public mutable fields on one shared
 * object that callers read and write directly. The static accessor creates that object lazily, and
 * rememberUri keeps a bounded, insertion-ordered map of recent URIs paired with file names.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.OnSdkDismissedCallback;
import com.instabug.library.OnSdkInvokedCallback;
import com.instabug.library.invocation.OnInvokeCallback;
import com.instabug.library.model.Report;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

@SuppressWarnings("UnusedDeclaration")
public final class InstabugState {

    public static InstabugState instance;
    public Locale locale = null;
    public InstabugCustomTextPlaceHolder customTextPlaceHolder;
    public int minimumVersion = -2;
    public boolean isShakeEnabled = false;
    public boolean isScreenshotEnabled = false;
    public boolean isChatEnabled = false;
    public boolean isCrashReportingEnabled = false;
    public boolean isReportingEnabled;
    /**
     * 30 * 1000 gives 30000 milliseconds, i.e. 30 seconds.
     */
    public int timeoutMs = 30 * 1000;
    public boolean isNetworkLoggingEnabled = true;
    public boolean isTrackingEnabled = false;
    public boolean isAutoDismissEnabled = false;
    public boolean isPromptEnabled = false;
    public Feature.State featureState = Feature.State.DISABLED;
    public OnInvokeCallback onInvokeCallback;
    public Report.OnReportCreatedListener onReportCreatedListener;
    public OnSdkInvokedCallback onSdkInvokedCallback;
    public OnSdkDismissedCallback onSdkDismissedCallback;
    /**
     * Views are held through WeakReference, so membership in this set alone does not keep a view
     * from being garbage collected.
     */
    public Collection<WeakReference<View>> viewReferences = new HashSet<>();
    public boolean isEnabled = true;
    public int sdkStatus;
    public int configValue;
    public long lastUpdateTime;
    public ArrayList<String> names = new ArrayList<>();

    // Last 10 remembered uris, the oldest is dropped first
    public LinkedHashMap<Uri, String> recentUriData = new LinkedHashMap<>(10);

    public InstabugState() {
    }

    public static InstabugState getInstance() {
        // The first call creates the object and stores it in the static field; every later call
        // returns that same object until the field is reassigned.
        return instance == null ? instance = new InstabugState() : instance;
    }

    /**
     * The map uses insertion order, so re-putting an existing URI only updates its file name and
     * keeps its original position; its eviction slot does not move.
     */
    @SuppressWarnings("unused")
    public final void rememberUri(Uri path, String fileName) {
        // Evicts only when the map is full and the URI is new. Example: with 10 entries, adding an
        // eleventh URI removes the first-inserted key and appends the new one, so the size stays
        // 10.
        if (recentUriData.size() == 10 && !recentUriData.containsKey(path)) {
            Iterator<Uri> iterator = recentUriData.keySet().iterator();

            Uri lruKey = null;
            if (iterator.hasNext()) lruKey = iterator.next();

            recentUriData.remove(lruKey);
        }
        recentUriData.put(path, fileName);
    }

}
