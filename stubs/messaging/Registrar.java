// Stand-in for Firebase Messaging's GmsRpc (Firebase is not rebuilt): holds the client that talks to
// Play services.
package messaging;

import android.content.Context;

import cloudmessaging.ServiceClient;

public final class Registrar {
    public final ServiceClient rpc;

    public Registrar(Context context) {
        this.rpc = new ServiceClient(context);
    }
}
