// Stand-in for AndroidX Lifecycle Observer (an AAR).
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
