/*
 * Collects notification settings in a fluent builder and turns them into a platform Notification,
 * with separate handling per API level for extras, custom views and group alerts. Setters write
 * either straight into a Notification the builder holds or into builder fields. build() passes the
 * builder to a PlatformNotificationBuilder, lets an attached style add its expanded layout, and
 * then finishes the Notification in one SDK-specific branch. Styles and builders link to each
 * other in both directions, and getExtras2 reads a notification's extras bundle on each API level.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.core.R;

import java.util.ArrayList;

public final class NotificationCompatHelper {

    /**
     * Every setter returns this so calls can be chained. In build() this builder instance is
     * handed to PlatformNotificationBuilder, and its style is read back through that object.
     */
    public static final class NotificationBuilder {
        /**
         * Upper bound on the characters limitCharSequence keeps: the content title, content text,
         * ticker, big text and action titles are cut to this length.
         */
        public static final int MAX_CHARSEQUENCE_LENGTH = 5120;
        public Context mContext;
        String mGroupKey;
        String mSortKey;
        boolean mGroupSummary;
        public ArrayList<NotificationAction> actions = new ArrayList<>();
        CharSequence contentInfo;
        CharSequence contentText;
        CharSequence contentTitle;
        public PendingIntent actionIntent;
        RemoteViews contentView;
        Bitmap mLargeIcon;
        int mProgress;
        int mProgressMax;
        boolean ongoing;
        @Deprecated
        public ArrayList<String> people;
        /**
         * The Notification that setWhen, setSmallIcon, setTicker, setSound, setVibrate, setLights,
         * setAutoCancel and setDefaults write into directly, so those values are already in place
         * before build().
         */
        public Notification notificationObject;
        boolean autoCancelEnabled = true;
        CharSequence subText;
        RemoteViews bigContentView;
        public String channelId;
        NotificationStyle style;
        String category;
        RemoteViews headsUpView;
        public int priority;
        String mShortcutId;
        long timeoutAfter;
        public boolean mLocalOnly = false;
        Bundle mExtras;
        public int mColor = 0;
        boolean colorized;
        boolean hasLargeIcon;
        int lightsFlags = 0;
        int number;
        int sortOrder = 0;
        int groupAlertBehavior = 0;
        ArrayList<NotificationAction> notificationActions = new ArrayList<>();
        Notification publicVersion;
        RemoteViews tickerView;
        PendingIntent fullScreenIntent;
        CharSequence[] remoteInputHistory;
        boolean useChronometer;

        @Deprecated
        public NotificationBuilder(Context context) {
            // Delegates with a null channel id.
            this(context, null);
        }

        /**
         * Starts with when set to the current time, audioStreamType set to -1 and priority 0. The
         * channel id may be null, which is what the deprecated constructor passes.
         */
        public NotificationBuilder(Context context, String str) {
            this.notificationObject = new Notification();
            this.mContext = context;
            this.channelId = str;
            this.notificationObject.when = System.currentTimeMillis();
            this.notificationObject.audioStreamType = -1;
            this.priority = 0;
            this.people = new ArrayList<>();
        }

        public final NotificationBuilder setWhen(long j) {
            this.notificationObject.when = j;
            return this;
        }

        public final NotificationBuilder setSmallIcon(int i) {
            this.notificationObject.icon = i;
            return this;
        }

        public final NotificationBuilder setContentTitle(CharSequence charSequence) {
            this.contentTitle = limitCharSequence(charSequence);
            return this;
        }

        public final NotificationBuilder setContentText(CharSequence charSequence) {
            this.contentText = limitCharSequence(charSequence);
            return this;
        }

        public final NotificationBuilder setContentIntent(PendingIntent pendingIntent) {
            this.actionIntent = pendingIntent;
            return this;
        }

        public final NotificationBuilder setTicker(CharSequence charSequence) {
            this.notificationObject.tickerText = limitCharSequence(charSequence);
            return this;
        }

        public final NotificationBuilder setLargeIcon(Bitmap bitmap) {
            // Downscaling runs only below API 27 and only for a non-null bitmap. From API 27 on,
            // the bitmap is stored as given.
            if (bitmap != null && Build.VERSION.SDK_INT < 27) {
                Resources resources = this.mContext.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The scale factor is the smaller of the width and height ratios, so both
                    // sides fit within the limits and the aspect ratio is kept. Math.max(1, ...)
                    // prevents dividing by zero when a side is 0. Example: limits of 100x80 and a
                    // 400x200 bitmap give min(0.25, 0.4) = 0.25, which scales the bitmap to
                    // 100x50.
                    double min = Math.min(((double) dimensionPixelSize) / ((double) Math.max(1, bitmap.getWidth())), ((double) dimensionPixelSize2) / ((double) Math.max(1, bitmap.getHeight())));
                    // Math.ceil rounds partial pixels up; for example, 0.25 × 250 = 62.5 becomes
                    // 63.
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(((double) bitmap.getWidth()) * min), (int) Math.ceil(min * ((double) bitmap.getHeight())), true);
                }
            }
            this.mLargeIcon = bitmap;
            return this;
        }

        public final NotificationBuilder setSound(Uri uri) {
            this.notificationObject.sound = uri;
            // Each time a sound is set, the stream type is reset to -1. On API 21 and above, audio
            // attributes are also attached to the notification.
            this.notificationObject.audioStreamType = -1;
            if (Build.VERSION.SDK_INT >= 21) {
                this.notificationObject.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
            }
            return this;
        }

        public final NotificationBuilder setVibrate(long[] pattern) {
            this.notificationObject.vibrate = pattern;
            return this;
        }

        public final NotificationBuilder setLights() {
            this.notificationObject.ledARGB = -256;
            this.notificationObject.ledOnMS = 1000;
            this.notificationObject.ledOffMS = 300;
            // Rewrites only bit 0 of flags. flags & -2 clears that bit, and it is set back to 1
            // only when both the on and off durations are non-zero, which holds for the 1000 and
            // 300 ms set just above. All other bits are kept.
            this.notificationObject.flags = ((this.notificationObject.ledOnMS != 0 && this.notificationObject.ledOffMS != 0) ? 1 : 0) | (this.notificationObject.flags & -2);
            return this;
        }

        public final NotificationBuilder setAutoCancel() {
            // ORs in bit 0x10 and leaves the other flag bits untouched.
            this.notificationObject.flags |= 0x10;
            return this;
        }

        public final NotificationBuilder setDefaults() {
            this.notificationObject.defaults = 1;
            return this;
        }

        /**
         * Creates the bundle on the first call. Later calls return the same instance, so values
         * callers put into it persist.
         */
        public final Bundle getExtras() {
            if (this.mExtras == null) {
                this.mExtras = new Bundle();
            }
            return this.mExtras;
        }

        public final NotificationBuilder addAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
            // Each call appends a new action that has its own empty extras bundle; duplicate
            // actions are not filtered out.
            this.actions.add(new NotificationAction(i, charSequence, pendingIntent));
            return this;
        }

        public final NotificationBuilder setStyle(NotificationStyle notificationStyle) {
            // The identity check stops the two-way link from recursing. setStyle calls
            // style.setBuilder(this), which calls setStyle(this) back, and that second call finds
            // the style already set and returns. Passing null clears the style without telling the
            // previous style.
            if (this.style != notificationStyle) {
                this.style = notificationStyle;
                if (this.style != null) {
                    this.style.setBuilder(this);
                }
            }
            return this;
        }

        public final NotificationBuilder setColor() {
            this.mColor = -256;
            return this;
        }

        public final Notification build() {
            Notification notification;
            // The style read through platformBuilder.builder is this builder's style. Calling
            // apply before any build branch lets the style attach its layout before the
            // Notification is created.
            PlatformNotificationBuilder platformBuilder = new PlatformNotificationBuilder(this);
            NotificationStyle notificationStyle = platformBuilder.builder.style;
            if (notificationStyle != null) {
                notificationStyle.apply(platformBuilder);
            }
            // Branches are ordered from the highest API level down, so each device takes exactly
            // one path.
            if (Build.VERSION.SDK_INT >= 26) {
                notification = platformBuilder.mBuilder.build();
            } else if (Build.VERSION.SDK_INT >= 24) {
                notification = platformBuilder.mBuilder.build();
                // Sound and vibration are removed when the notification has a group and either the
                // 512 flag bit is set with behavior 2, or the bit is clear with behavior 1. A
                // behavior of 0 skips both checks. The same rule repeats in the API 20 and 21
                // branches.
                if (platformBuilder.groupAlertBehavior != 0) {
                    if (!(notification.getGroup() == null || (notification.flags & 512) == 0 || platformBuilder.groupAlertBehavior != 2)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                    if (!(notification.getGroup() == null || (notification.flags & 512) != 0 || platformBuilder.groupAlertBehavior != 1)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 21) {
                // Below API 24, extras are pushed to the platform builder explicitly. Custom views
                // held by the platform builder are copied onto the built notification only when
                // non-null, so a null leaves the platform's own view in place.
                platformBuilder.mBuilder.setExtras(platformBuilder.mExtras);
                notification = platformBuilder.mBuilder.build();
                if (platformBuilder.contentView != null) {
                    notification.contentView = platformBuilder.contentView;
                }
                if (platformBuilder.bigContentView != null) {
                    notification.bigContentView = platformBuilder.bigContentView;
                }
                if (platformBuilder.headsUpContentView != null) {
                    notification.headsUpContentView = platformBuilder.headsUpContentView;
                }
                if (platformBuilder.groupAlertBehavior != 0) {
                    if (!(notification.getGroup() == null || (notification.flags & 512) == 0 || platformBuilder.groupAlertBehavior != 2)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                    if (!(notification.getGroup() == null || (notification.flags & 512) != 0 || platformBuilder.groupAlertBehavior != 1)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 20) {
                platformBuilder.mBuilder.setExtras(platformBuilder.mExtras);
                notification = platformBuilder.mBuilder.build();
                if (platformBuilder.contentView != null) {
                    notification.contentView = platformBuilder.contentView;
                }
                if (platformBuilder.bigContentView != null) {
                    notification.bigContentView = platformBuilder.bigContentView;
                }
                if (platformBuilder.groupAlertBehavior != 0) {
                    if (!(notification.getGroup() == null || (notification.flags & 512) == 0 || platformBuilder.groupAlertBehavior != 2)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                    if (!(notification.getGroup() == null || (notification.flags & 512) != 0 || platformBuilder.groupAlertBehavior != 1)) {
                        PlatformNotificationBuilder.removeSoundAndVibration(notification);
                    }
                }
            } else if (Build.VERSION.SDK_INT >= 19) {
                // On API 19, per-action extras are packed into a SparseArray and stored under a
                // fixed key before setExtras, so they travel inside the notification. A null map
                // adds nothing.
                SparseArray<Bundle> actionExtras = NotificationExtrasHelper.buildActionExtrasMap(platformBuilder.actionExtrasList);
                if (actionExtras != null) {
                    platformBuilder.mExtras.putSparseParcelableArray("android.support.actionExtras", actionExtras);
                }
                platformBuilder.mBuilder.setExtras(platformBuilder.mExtras);
                notification = platformBuilder.mBuilder.build();
                if (platformBuilder.contentView != null) {
                    notification.contentView = platformBuilder.contentView;
                }
                if (platformBuilder.bigContentView != null) {
                    notification.bigContentView = platformBuilder.bigContentView;
                }
            } else if (Build.VERSION.SDK_INT >= 16) {
                // For API 16 to 18, the notification is built first and the builder's extras are
                // merged in afterwards. Keys already present in the notification's extras are
                // removed from the copy before putAll, so for a shared key the platform's value
                // wins over the builder's.
                notification = platformBuilder.mBuilder.build();
                Bundle extras2 = NotificationCompatHelper.getExtras2(notification);
                Bundle bundle = new Bundle(platformBuilder.mExtras);
                for (String str : platformBuilder.mExtras.keySet()) {
                    if (extras2.containsKey(str)) {
                        bundle.remove(str);
                    }
                }
                extras2.putAll(bundle);
                SparseArray<Bundle> actionExtras = NotificationExtrasHelper.buildActionExtrasMap(platformBuilder.actionExtrasList);
                if (actionExtras != null) {
                    NotificationCompatHelper.getExtras2(notification).putSparseParcelableArray("android.support.actionExtras", actionExtras);
                }
                if (platformBuilder.contentView != null) {
                    notification.contentView = platformBuilder.contentView;
                }
                if (platformBuilder.bigContentView != null) {
                    notification.bigContentView = platformBuilder.bigContentView;
                }
            } else {
                // Below API 16, the older getNotification() call is used, and none of the extras
                // or view handling runs.
                notification = platformBuilder.mBuilder.getNotification();
            }
            // This runs after every branch, so a content view set on this builder replaces
            // whatever view the branch left on the notification.
            if (platformBuilder.builder.contentView != null) {
                notification.contentView = platformBuilder.builder.contentView;
            }
            if (Build.VERSION.SDK_INT >= 16 && notificationStyle != null) {
                NotificationCompatHelper.getExtras2(notification);
            }
            return notification;
        }

        /**
         * Returns null unchanged, and returns a sequence of at most 5120 characters as the same
         * object. A 6000-character title comes back as its first 5120 characters.
         */
        protected static CharSequence limitCharSequence(CharSequence charSequence) {
            if (charSequence == null) {
                return charSequence;
            }
            if (charSequence.length() > MAX_CHARSEQUENCE_LENGTH) {
                return charSequence.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return charSequence;
        }
    }

    /**
     * Base class for expanded layouts. Here apply does nothing; subclasses override it to attach a
     * platform style to the accessor's builder, using the shared title, summary text and
     * hasSummaryText fields.
     */
    public static abstract class NotificationStyle {
        protected NotificationBuilder builder;
        boolean hasSummaryText = false;
        CharSequence contentTitle;
        CharSequence summaryText;

        public NotificationStyle() {
        }

        /**
         * Mirror of setStyle: the identity check ends the exchange after one round trip, so
         * calling either side links both.
         */
        public final void setBuilder(NotificationBuilder notificationBuilder) {
            if (this.builder != notificationBuilder) {
                this.builder = notificationBuilder;
                if (this.builder != null) {
                    this.builder.setStyle(this);
                }
            }
        }

        public void apply(NotificationBuilderAccessor accessor) {
        }
    }


    public static final class BigTextStyleCompat extends NotificationStyle {
        private CharSequence bigText;

        public final BigTextStyleCompat setBigText(CharSequence charSequence) {
            // Big text goes through the same 5120-character cap as the content text.
            this.bigText = NotificationBuilder.limitCharSequence(charSequence);
            return this;
        }

        @Override
        public final void apply(NotificationBuilderAccessor accessor) {
            // Does nothing below API 16. The platform style is created on the accessor's builder,
            // and the summary is set only when hasSummaryText is true.
            if (Build.VERSION.SDK_INT >= 16) {
                Notification.BigTextStyle bigText2 = new Notification.BigTextStyle(accessor.getBuilder()).setBigContentTitle(this.contentTitle).bigText(this.bigText);
                if (this.hasSummaryText) {
                    bigText2.setSummaryText(this.summaryText);
                }
            }
        }
    }

    public static final class BigPictureStyleCompat extends NotificationStyle {
        private Bitmap bigPicture;
        private Bitmap bigLargeIcon;
        private boolean bigLargeIconSet;

        public final BigPictureStyleCompat setBigPicture(Bitmap bitmap) {
            this.bigPicture = bitmap;
            return this;
        }

        @Override
        public final void apply(NotificationBuilderAccessor accessor) {
            // Follows the same pattern as the big text style. On API 16 and above, the title and
            // picture are always set; the large icon and summary are set only when their flags are
            // true, which allows a null icon to be set deliberately.
            if (Build.VERSION.SDK_INT >= 16) {
                Notification.BigPictureStyle bigPicture2 = new Notification.BigPictureStyle(accessor.getBuilder()).setBigContentTitle(this.contentTitle).bigPicture(this.bigPicture);
                if (this.bigLargeIconSet) {
                    bigPicture2.bigLargeIcon(this.bigLargeIcon);
                }
                if (this.hasSummaryText) {
                    bigPicture2.setSummaryText(this.summaryText);
                }
            }
        }
    }

    /**
     * Returns the notification's extras field on API 19 and above, delegates to
     * NotificationExtrasHelper on 16 to 18, and returns null below 16, so callers on old devices
     * must handle null.
     */
    public static Bundle getExtras2(Notification notification) {
        if (Build.VERSION.SDK_INT >= 19) {
            return notification.extras;
        }
        if (Build.VERSION.SDK_INT >= 16) {
            return NotificationExtrasHelper.getExtras(notification);
        }
        return null;
    }

    /**
     * Holds an action's icon, capped title, intent and extras. Both remote input arrays are always
     * null from these constructors; showsUserInterface and allowGeneratedReplies start true, and
     * semanticAction starts at 0.
     */
    public static final class NotificationAction {
        boolean allowGeneratedReplies = true;
        public PendingIntent actionIntent;
        public int icon;
        final Bundle mExtras;
        public CharSequence title;
        final ActionRemoteInput[] remoteInputs;
        final ActionRemoteInput[] dataOnlyRemoteInputs;
        boolean showsUserInterface;
        final int semanticAction;

        private NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle) {
            this.icon = i;
            this.title = NotificationBuilder.limitCharSequence(charSequence);
            this.actionIntent = pendingIntent;
            this.mExtras = bundle;
            this.remoteInputs = null;
            this.dataOnlyRemoteInputs = null;
            this.showsUserInterface = true;
            this.semanticAction = 0;
            this.allowGeneratedReplies = true;
        }

        public NotificationAction(int i, CharSequence charSequence, PendingIntent pendingIntent) {
            // Passes a fresh Bundle so each action owns its own extras.
            this(i, charSequence, pendingIntent, new Bundle());
        }
    }
}
