// Stand-in for Guava's Splitter as shaded in the Google Mobile Ads SDK; hands on to Guava's Splitter.
package z6;

import com.google.common.base.Splitter;

public final class w1_2 {
    public final Splitter splitter;

    public w1_2(Splitter splitter) {
        this.splitter = splitter;
    }
}
