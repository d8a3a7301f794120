// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (an AAR): the app's lifecycle as a whole, STARTED while any of its activities is started and RESUMED while one is resumed. It follows the current Application's activities from its first use on; a new Application (a new start of the app) gets a new one.
package androidx.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** Pause and stop wait this long, so an activity switch does not count as leaving the app. */
    static final long TIMEOUT_MS = 700;

    private static ProcessLifecycleOwner instance;
    private static Application application;

    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private final Set<Activity> started = new HashSet<>();
    private final Set<Activity> resumed = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable leave = this::dispatchLeave;

    public static synchronized ProcessLifecycleOwner get() {
        // Unlike AndroidX, whose get always returns one owner for the whole process, this builds a
        // new owner whenever the current Application differs, and the old owner keeps its
        // callbacks and its state.
        if (instance == null || application != currentApplication()) {
            application = currentApplication();
            instance = new ProcessLifecycleOwner();
            instance.attach(application);
        }
        return instance;
    }

    @SuppressLint("PrivateApi")
    private static Application currentApplication() {
        return ActivityThread.currentApplication();
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    private void attach(Application application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (application == null) return;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started.add(activity) && started.size() == 1 && !registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    handler.removeCallbacks(leave);
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (resumed.add(activity) && resumed.size() == 1 && !registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    handler.removeCallbacks(leave);
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed.remove(activity) && resumed.isEmpty()) handler.postDelayed(leave, TIMEOUT_MS);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started.remove(activity) && started.isEmpty()) handler.postDelayed(leave, TIMEOUT_MS);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                started.remove(activity);
                resumed.remove(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    private void dispatchLeave() {
        if (resumed.isEmpty() && registry.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        if (started.isEmpty() && registry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
