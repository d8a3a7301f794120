// Stand-in for AndroidX Lifecycle LiveData (an AAR): holds a value and notifies observers on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;
    private int version;

    public LiveData() {
    }

    public LiveData(T value) {
        this.value = value;
        this.version = 1;
    }

    public T getValue() {
        return value;
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        observers.put(observer, owner);
        // Delivers from CREATED on, while AndroidX waits for STARTED.
        if (version > 0 && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            observer.onChanged(value);
        }
    }

    protected void setValue(T value) {
        this.value = value;
        version++;
        for (Map.Entry<Observer<? super T>, LifecycleOwner> e : new LinkedHashMap<>(observers).entrySet()) {
            LifecycleOwner owner = e.getValue();
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(e.getKey());
                continue;
            }
            // Stopped owners still get the value, while AndroidX holds it until they start again.
            e.getKey().onChanged(value);
        }
    }

    protected void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
