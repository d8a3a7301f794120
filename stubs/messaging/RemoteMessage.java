// Stand-in for Firebase Messaging's RemoteMessage (Firebase is not rebuilt): one delivered message,
// holding its raw bundle, the data map built from it and its notification part, in the settable
// fields the app fills in lazily.
package messaging;

import android.os.Bundle;

import java.util.Map;

public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    public Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Reads only five keys, whereas FCM's RemoteMessage.Notification also offers sound, color,
     * channel ID, image URL, localization keys and more.
     */
    public static final class Notification {
        public final String title;
        public final String body;
        public final String icon;
        public final String tag;
        public final String clickAction;

        /** The second argument is unused; it mirrors the library's accessor constructor. */
        public Notification(NotificationParams params, Object unused) {
            this.title = params.getString("title");
            this.body = params.getString("body");
            this.icon = params.getString("icon");
            this.tag = params.getString("tag");
            this.clickAction = params.getString("click_action");
        }
    }
}
