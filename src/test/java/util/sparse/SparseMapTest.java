/*
 * Checks that SparseMap keeps its keys in sorted order whatever the insertion order. It also
 * checks that clone() copies the arrays, and that insert() reuses a slot whose value was set to
 * DELETED.
 */
package util.sparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SparseMapTest {
    @Test
    public void keepsKeysSortedAndSkipsDeletedSlots() {
        SparseMap<String> map = new SparseMap<>();
        assertEquals("{}", map.toString());
        // Inserts 20 even keys from 40 down to 2; adding 41 and 3 makes 22, and 10 only replaces a
        // value.
        for (int key = 40; key > 0; key -= 2) {
            map.put(key, "v" + key);
        }
        map.put(41, "v41");
        map.put(3, "v3");
        map.put(10, "ten");
        assertEquals(22, map.size());
        for (int i = 1; i < map.size(); i++) {
            assertEquals(true, map.keyAt(i - 1) < map.keyAt(i));
        }
        // The sorted keys start 2, 3, 4, so index 1 holds key 3.
        assertEquals("v3", map.valueAt(1));
        assertEquals("ten", map.get(10));
        assertNull(map.get(5));
        assertEquals("none", map.getOrDefault(5, "none"));

        SparseMap<String> copy = map.clone();
        // Index 2 holds key 4; marking it DELETED hides it from map, while the clone keeps its own
        // copy.
        map.values[2] = SparseMap.DELETED;
        assertEquals("none", map.getOrDefault(4, "none"));
        assertEquals("v4", copy.get(4));
        map.insert(3, "three");
        map.insert(4, "four");
        assertEquals("four", map.get(4));
        map.values[3] = SparseMap.DELETED;
        // Index 3 now holds key 6 and is marked DELETED; inserting 5 there reuses that slot. The
        // size stays 22, keyAt(3) becomes 5, and 6 is gone.
        map.insert(5, "five");
        assertEquals(22, map.size());
        assertEquals(5, map.keyAt(3));
        assertNull(map.get(6));
        assertEquals("five", map.get(5));

        SparseMap<String> small = new SparseMap<>();
        small.put(2, "b");
        small.insert(1, "a");
        assertEquals("{1=a, 2=b}", small.toString());
    }
}
