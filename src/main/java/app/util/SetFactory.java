package app.util;

import java.util.HashSet;
import java.util.Set;

import androidx.collection.ArraySet;

public final class SetFactory {

    /**
     * Create a set. Uses a small-set implementation for up to 256 elements (128 when the flag
     * is set), otherwise a HashSet.
     * @param size the number of elements it will contain
     * @param concurrent when true, lowers the small-set limit and uses a 0.75 load factor
     * @return the set
     */
    public static <K> Set<K> create(int size, boolean concurrent) {
        // A size equal to the limit still gets the small set: 256, or 128 when concurrent.
        if (size <= (concurrent != true ? 256 : 128)) {
            return new ArraySet<>(size);
        } else {
            // With load factor 1.0 the table holds size entries before resizing.
            float loadFactor = (float) (concurrent != true ? 1.0 : 0.75);
            return new HashSet<>(size, loadFactor);
        }
    }
}
