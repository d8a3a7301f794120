// Stand-in for WorkManager's PreferenceDao type (an AAR); PreferenceStore is its implementation.
package workmodel;

public interface PreferenceAccess {
}
