// Stand-in for androidx.collection's internal container helpers (sizes and sorted-array search).
package util;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * The smallest capacity of at least {@code need} ints whose array, with about 12 bytes of
     * object header, fills a power-of-two allocation.
     */
    public static int idealCapacity(int need) {
        int bytes = need * 4;
        for (int shift = 4; shift < 32; shift++) {
            int size = (1 << shift) - 12;
            if (bytes <= size) {
                return size / 4;
            }
        }
        return need;
    }

    /**
     * Searches the first {@code size} entries of an ascending array. Returns the index of the key,
     * or the bitwise complement of the index where it would be inserted.
     */
    public static int binarySearch(int[] array, int size, int key) {
        return java.util.Arrays.binarySearch(array, 0, size, key);
    }
}
