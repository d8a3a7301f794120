// Stand-in for Play Billing's service connection (not rebuilt), under the obfuscated name i3.t_2: tells the state listener when the store goes away.
package i3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;

public final class t_2 implements ServiceConnection {
    /** lock */
    public final Object a = new Object();
    /** disconnected by the app */
    public boolean b;
    /** the state listener */
    public BillingClientStateListener c;
    private final BillingClientImpl client;

    public t_2(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    /**
     * Empty here, whereas Play Billing's connection stores the service binder and reports setup
     * finished to the listener.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.h = null;
        client.b = 0;
        BillingClientStateListener listener;
        synchronized (a) {
            listener = b ? null : c;
        }
        if (listener != null) {
            listener.onBillingServiceDisconnected();
        }
    }
}
