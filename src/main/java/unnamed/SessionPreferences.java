/*
 * Wraps the app-private "instabug" SharedPreferences file, holding one editor for writes and
 * reading the session count, which is 0 when the key is absent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionPreferences {

    public static SessionPreferences instance;
    public SharedPreferences.Editor editor;
    public SharedPreferences preferences;

    public SessionPreferences(Context context) {
        this.preferences = context.getSharedPreferences("instabug", Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
    }

    public final int getSessionsCount() {
        return this.preferences.getInt("ib_sessions_count", 0);
    }
}
