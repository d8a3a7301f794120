// Stand-in for WorkManager's Preference row (an AAR): a key and a long value.
package workmodel;

public class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
