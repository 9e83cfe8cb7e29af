// Stand-in for the Instabug SDK's bug uploader job that ExtraScreenshotTask runs (in 9.1.4 the
// obfuscated com.instabug.bug.network.a, "BugUploaderHelper", whose run method a() is protected):
// a subclass that makes the run callable as execute().
package unnamed;

import android.content.Context;

import org.json.JSONException;

import java.io.IOException;

final class ExtraScreenshotJob extends com.instabug.bug.network.a {

    ExtraScreenshotJob(Context context) {
        super(context);
    }

    /** Runs the SDK's upload of the stored bug reports. */
    void execute() throws IOException, JSONException {
        a();
    }
}
