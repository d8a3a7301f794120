// Stand-in for Guava's Splitter.SplittingIterator as shaded in the Google Mobile Ads SDK; the parts
// come from the real Guava Splitter the shaded splitter holds.
package app.ads;

import java.util.Iterator;

public final class fr1 implements Iterator<String> {
    private final Iterator<String> parts;

    public fr1(Object strategy, z6.w1_2 splitter, CharSequence sequence) {
        this.parts = splitter.splitter.split(sequence).iterator();
    }

    @Override
    public boolean hasNext() {
        return parts.hasNext();
    }

    @Override
    public String next() {
        return parts.next();
    }
}
