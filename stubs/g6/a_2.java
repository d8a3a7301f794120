// Stand-in for a releasable resource of the Google Mobile Ads SDK (not rebuilt).
package g6;

public interface a_2 {
    /** Releases the resource. */
    void d();
}
