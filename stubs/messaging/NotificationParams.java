// Stand-in for Firebase Messaging's NotificationParams (Firebase is not rebuilt): reads the display
// part of a message bundle. Notification keys come as "gcm.n.<name>", or "gcm.notification.<name>"
// from older senders; "gcm.n.e" = "1" marks a message that carries a notification.
package messaging;

import android.os.Bundle;

public final class NotificationParams {
    private static final String PREFIX = "gcm.n.";
    private static final String OLD_PREFIX = "gcm.notification.";

    private final Bundle data;

    public NotificationParams(Bundle data) {
        this.data = new Bundle(data);
    }

    public static boolean isNotification(Bundle data) {
        return "1".equals(data.getString(PREFIX + "e")) || "1".equals(data.getString(OLD_PREFIX + "e"));
    }

    /** The value of notification key {@code name} (such as "title" or "body"), or null. */
    public String getString(String name) {
        String value = data.getString(PREFIX + name);
        return value != null ? value : data.getString(OLD_PREFIX + name);
    }
}
