// Stand-in for Play services Cloud Messaging's Rpc client (not rebuilt): knows the context and the
// installed Play services version (0 when Play services is not installed).
package cloudmessaging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ServiceClient {
    public static final String GMS_PACKAGE = "com.google.android.gms";

    public final Context context;
    public final Metadata metadata;

    public ServiceClient(Context context) {
        this.context = context;
        this.metadata = new Metadata(context);
    }

    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        @SuppressWarnings("deprecation")
        public int getVersionCode() {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
                return info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return 0;
            }
        }
    }
}
