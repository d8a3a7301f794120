// Stand-in for a Google Mobile Ads internal task under its obfuscated name (not rebuilt): kind 0 sends an AdLoader's request.
package p5;

import w5.l2_2;

public final class s_2 implements Runnable {
    private final d_2 loader;
    private final l2_2 request;
    private final int kind;

    public s_2(d_2 loader, l2_2 request, int kind) {
        this.loader = loader;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            loader.c.g1(loader.a.a(loader.b, request));
        }
    }
}
