// Stand-in for Play services Cloud Messaging's messenger IPC client (not rebuilt): there is no Play
// services process to send to, so every send fails with SERVICE_NOT_AVAILABLE.
package cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class ServiceClientFactory {
    private static ServiceClientFactory instance;

    private final Context context;

    private ServiceClientFactory(Context context) {
        this.context = context;
    }

    public static synchronized ServiceClientFactory getInstance(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new ServiceClientFactory(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Both arguments are ignored; the task comes back already failed and nothing is sent.
     */
    public Task<Bundle> send(int what, Bundle data) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
