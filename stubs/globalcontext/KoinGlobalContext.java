// Stand-in for Koin's GlobalContext as App.java reaches into it (its lock and koin are private in koin-core):
// the started container, which the koin-android stand-ins resolve from.
package globalcontext;

import application.KoinContainer;

public final class KoinGlobalContext {
    public static final Object lock = new Object();
    public static KoinContainer koin;

    private KoinGlobalContext() {
    }

    /** stopKoin(): closes the started container so that a new one may start. */
    public static void stop() {
        synchronized (lock) {
            if (koin != null) {
                koin.koin.close();
                koin = null;
            }
        }
    }
}
