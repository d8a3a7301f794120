// Stand-in for a Google Mobile Ads SDK buffer pool (not rebuilt); the code only makes one, of a given capacity.
package app.ads;

public final class BufferPool {
    public BufferPool(int capacity) {
    }
}
