// Stand-in for protobuf-lite's GeneratedMessageLite.Builder as shaded in the Google Mobile Ads SDK,
// under its obfuscated member names: f() copyOnWrite, s the instance being built, d() build.
package app.ads;

import java.util.function.UnaryOperator;

public final class LiteBuilder<M> {
    public Object s;
    private final UnaryOperator<M> copier;
    private boolean built;

    public LiteBuilder(M instance, UnaryOperator<M> copier) {
        this.s = instance;
        this.copier = copier;
    }

    /** Makes the instance safe to change: after a build, changes go to a copy. */
    @SuppressWarnings("unchecked")
    public void f() {
        if (built) {
            s = copier.apply((M) s);
            built = false;
        }
    }

    public Object d() {
        built = true;
        return s;
    }
}
