// Stand-in for the Google Mobile Ads SDK's initialisation manager (not rebuilt): the fields and calls App.java
// reaches into. Its service has no remote side; finishing initialisation tells the registered listeners.
package ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.OnInitListener;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsInitializer {
    private static MobileAdsInitializer instance;

    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Service service;
    public final Configuration configuration = new Configuration();

    public static synchronized MobileAdsInitializer getInstance() {
        if (instance == null) {
            instance = new MobileAdsInitializer();
        }
        return instance;
    }

    /**
     * The context argument is ignored here and a local Service with no remote side is made,
     * whereas the SDK's initialisation manager uses the context to reach its settings service.
     */
    public void ensureService(Context context) throws RemoteException {
        synchronized (settingsLock) {
            if (service == null) {
                service = new Service();
            }
        }
    }

    public void finishInitialization(Context context) {
        Service current;
        synchronized (settingsLock) {
            current = service;
        }
        if (current != null) {
            current.complete();
        }
    }

    /** The request configuration applied at start; this stand-in has no settings in it. */
    public static final class Configuration {
    }

    /** The SDK-side settings service. */
    public static final class Service {
        private final List<InitializationListenerWrapper> listeners = new ArrayList<>();
        private final List<OnInitListener> onInitListeners = new ArrayList<>();

        public synchronized void registerListener(InitializationListenerWrapper listener) throws RemoteException {
            listeners.add(listener);
        }

        public synchronized void registerOnInitListener(OnInitListener listener) throws RemoteException {
            onInitListeners.add(listener);
        }

        void complete() {
            List<InitializationListenerWrapper> done;
            List<OnInitListener> inits;
            synchronized (this) {
                done = new ArrayList<>(listeners);
                inits = new ArrayList<>(onInitListeners);
            }
            for (OnInitListener listener : inits) {
                listener.onInit();
            }
            for (InitializationListenerWrapper listener : done) {
                listener.onInitializationComplete();
            }
        }
    }
}
