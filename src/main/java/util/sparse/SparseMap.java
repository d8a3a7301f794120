/*
 * Maps int keys to values using two parallel arrays kept sorted by key, searched by binary search
 * over the first size slots. A slot holding the DELETED sentinel counts as absent for
 * getOrDefault, and insert can reuse it. put appends in constant time while keys arrive in
 * increasing order and otherwise falls back to insert; both grow the arrays to
 * ArrayUtils.idealCapacity. keyAt, valueAt, size and toString expose raw slots, so DELETED slots
 * still show up through them.
 */
package util.sparse;

import util.ArrayUtils;

public class SparseMap<E> implements Cloneable {

    // capacity = keys.length = values.length;
    public int[] keys;
    /**
     * values[i] belongs to keys[i]; both arrays are always replaced together, so they keep the
     * same length.
     */
    public Object[] values;

    /**
     * Number of occupied slots, DELETED ones included; slots from size up to capacity hold no
     * entries.
     */
    public int size;

    /**
     * Sentinel compared by identity, so no value a caller stores can be mistaken for it.
     */
    public static final Object DELETED = new Object();

    @SuppressWarnings("unchecked")
    public SparseMap() {
        int initialCapacity = ArrayUtils.idealCapacity(10);
        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    public void insert(int key, E value) {

        // binarySearch searches only the first size keys. It returns the index on a hit, or the
        // complement of the insertion point on a miss.
        int i = ArrayUtils.binarySearch(keys, size, key);

        if (i >= 0) {
            values[i] = value;
        } else {
            // Example: keys [2, 5, 9] and key 7 give a search result of ~2 = -3, and ~(-3) = 2 is
            // where 7 belongs.
            i = ~i;

            // A DELETED slot at the insertion point is reused without shifting. Order still holds,
            // because the new key lies between the neighbouring keys.
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (size >= keys.length) {
                // This local size shadows the field and holds the new capacity; this.size is still
                // the entry count.
                int size = ArrayUtils.idealCapacity(this.size + 1);

                int[] nkeys = new int[size];
                Object[] nvalues = new Object[size];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // Shifts the tail right by one to open slot i. Example: size 3 and i 1 move slots 1..2
            // to 2..3.
            if (this.size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, this.size - i);
                System.arraycopy(values, i, values, i + 1, this.size - i);
            }

            keys[i] = key;
            values[i] = value;
            this.size++;
        }
    }

    public void put(int key, E value) {

        int size = this.size;

        // Fast path: an empty map, or a key larger than the last stored key, is appended with no
        // search. A key equal to the last one goes to insert, which overwrites it.
        if (size == 0 || key > keys[size - 1]) {

            if (size >= keys.length) {
                int newCapacity = ArrayUtils.idealCapacity(size + 1);

                int[] nkeys = new int[newCapacity];
                Object[] nvalues = new Object[newCapacity];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[size] = key;
            values[size] = value;
            this.size = size + 1;
        } else {
            // insert handles overwriting an existing key, reusing a DELETED slot, or shifting
            // entries to make room.
            insert(key, value);
        }

    }

    @Override
    public SparseMap<E> clone() {
        SparseMap<E> clone = null;
        try {
            // super.clone copies size. The arrays are cloned so that later changes to either map
            // do not reach the other, while the stored values themselves are shared.
            clone = (SparseMap<E>) super.clone();
            clone.keys = keys.clone();
            clone.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    /**
     * Gets the Object mapped from the specified key, or <code>null</code>
     * if no such mapping has been made.
     */
    public E get(int key) {
        return getOrDefault(key, null);
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public E getOrDefault(int key, E valueIfKeyNotFound) {

        int i = ArrayUtils.binarySearch(keys, size, key);

        // A DELETED slot is reported the same way as a key that was never stored.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    /**
     * Returns the key from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The keys corresponding to indices in ascending order are guaranteed to
     * be in ascending order, e.g., <code>keyAt(0)</code> will return the
     * smallest key and <code>keyAt(size()-1)</code> will return the largest
     * key.</p>
     */
    public int keyAt(int index) {
        // Only indices 0 to size()-1 are meaningful; the array may be longer, and slots beyond
        // size are unused capacity.
        return keys[index];
    }

    /**
     * Returns the number of key-value mappings that this map currently stores.
     */
    public int size() {
        return size;
    }

    /**
     * Returns the value from the <code>index</code>th key-value mapping that this
     * map stores.
     *
     * <p>The values corresponding to indices in ascending order are guaranteed
     * to be associated with keys in ascending order, e.g.,
     * <code>valueAt(0)</code> will return the value associated with the
     * smallest key and <code>valueAt(size()-1)</code> will return the value
     * associated with the largest key.</p>
     */
    public E valueAt(int index) {
        // For a DELETED slot this returns the sentinel object itself, unlike get.
        return (E) values[index];
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }

        // Starts with room for about 28 characters per entry to limit regrowth.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            E value = valueAt(i);
            // A map stored as its own value is printed as "(this Map)", which stops toString from
            // recursing into itself without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
