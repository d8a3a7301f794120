// Stand-in for a Google Mobile Ads SDK base class (not rebuilt) whose subclasses carry a kind tag.
package app.ads;

public abstract class TaggedBase {
    protected TaggedBase(int tag) {
    }
}
