// Stand-in for Guava's Splitter.Strategy as shaded in the Google Mobile Ads SDK (private in Guava).
package app.ads;

import java.util.Iterator;

public interface ir1 {
    Iterator<?> c(z6.w1_2 splitter, CharSequence sequence);
}
