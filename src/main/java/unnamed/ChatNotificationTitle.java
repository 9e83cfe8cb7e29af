package unnamed;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.R;
import com.instabug.library.util.InstabugAppData;
import com.instabug.library.util.PlaceHolderUtils;

/**
 * Notification title for chats.
 */
public final class ChatNotificationTitle {

    /**
     * Get the Chats team name. The default is the notification title formatted with the app name,
     * which may be replaced by the placeholder for
     * {@link InstabugCustomTextPlaceHolder.Key#CHATS_TEAM_STRING_NAME}.
     * @return {@link String} the chats team name.
     */
    public static String getChatTeamName() {
        Context appContext = Instabug.getApplicationContext();
        // Without an application context the default falls back to an empty string instead of
        // formatting the resource.
        String defaultName = (appContext == null) ? "" :
                String.format(
                        appContext.getString(R.string.instabug_str_notification_title),
                        new InstabugAppData(appContext).getAppName()
                );

        // A custom placeholder set for CHATS_TEAM_STRING_NAME replaces the default, including the
        // empty fallback.
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.CHATS_TEAM_STRING_NAME, defaultName);
    }
}
