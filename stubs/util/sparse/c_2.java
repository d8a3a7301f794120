// Stand-in for androidx.collection's ArraySet (an AAR-era collection): a set kept in two arrays
// sorted by hash code, for small sizes.
package util.sparse;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class c_2<E> extends AbstractSet<E> {
    private int[] hashes;
    private Object[] items;
    private int size;

    public c_2(int capacity) {
        hashes = new int[Math.max(capacity, 0)];
        items = new Object[Math.max(capacity, 0)];
    }

    private int indexOf(Object item, int hash) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (hashes[mid] < hash) {
                low = mid + 1;
            } else if (hashes[mid] > hash) {
                high = mid - 1;
            } else {
                // Equal hashes sit together: look both ways from here.
                for (int i = mid; i >= 0 && hashes[i] == hash; i--) {
                    if (java.util.Objects.equals(items[i], item)) return i;
                }
                for (int i = mid + 1; i < size && hashes[i] == hash; i++) {
                    if (java.util.Objects.equals(items[i], item)) return i;
                }
                return ~mid;
            }
        }
        return ~low;
    }

    @Override
    public boolean add(E item) {
        int hash = item == null ? 0 : item.hashCode();
        int index = indexOf(item, hash);
        if (index >= 0) {
            return false;
        }
        index = ~index;
        if (size == items.length) {
            int grown = Math.max(4, size + (size >> 1) + 1);
            hashes = Arrays.copyOf(hashes, grown);
            items = Arrays.copyOf(items, grown);
        }
        System.arraycopy(hashes, index, hashes, index + 1, size - index);
        System.arraycopy(items, index, items, index + 1, size - index);
        hashes[index] = hash;
        items[index] = item;
        size++;
        return true;
    }

    @Override
    public boolean contains(Object item) {
        return indexOf(item, item == null ? 0 : item.hashCode()) >= 0;
    }

    @Override
    public boolean remove(Object item) {
        int index = indexOf(item, item == null ? 0 : item.hashCode());
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    private void removeAt(int index) {
        System.arraycopy(hashes, index + 1, hashes, index, size - index - 1);
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            int next;
            boolean removable;

            @Override
            public boolean hasNext() {
                return next < size;
            }

            @SuppressWarnings("unchecked")
            @Override
            public E next() {
                if (next >= size) throw new NoSuchElementException();
                removable = true;
                return (E) items[next++];
            }

            @Override
            public void remove() {
                if (!removable) throw new IllegalStateException();
                removeAt(--next);
                removable = false;
            }
        };
    }
}
