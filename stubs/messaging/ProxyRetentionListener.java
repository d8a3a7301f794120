// Stand-in for Firebase Messaging's proxy-retention success callback (Firebase is not rebuilt): once
// Play services has taken the setting, it is stored so it is not sent again.
package messaging;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ProxyRetentionListener implements OnSuccessListener<Object> {
    private final Context context;
    private final boolean retain;

    public ProxyRetentionListener(Context context, boolean retain) {
        this.context = context;
        this.retain = retain;
    }

    @Override
    public void onSuccess(Object result) {
        PrefsProvider.getPreferences(context).edit().putBoolean("proxy_retention", retain).apply();
    }
}
