// Stand-in for Google Mobile Ads' internal ad loader interface (not rebuilt): g1 sends a request.
package w5;

public interface IAdLoader {
    void g1(l2_2 request);
}
