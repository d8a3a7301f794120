// Stand-in for a Google Mobile Ads SDK buffer pool (not rebuilt): hands out byte buffers, keeping
// at most the given number of returned ones for reuse.
package app.ads;

import java.util.ArrayDeque;

public final class BufferPool {
    public final int capacity;
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public BufferPool(int capacity) {
        this.capacity = capacity;
    }

    public synchronized byte[] take(int size) {
        byte[] buffer = free.poll();
        return buffer != null && buffer.length >= size ? buffer : new byte[size];
    }

    public synchronized void give(byte[] buffer) {
        if (free.size() < capacity) {
            free.push(buffer);
        }
    }
}
