// Stand-in for Tink's PrimitiveWrapper as shaded in the Google Mobile Ads SDK: turns a group of
// primitives into one.
package app.ads;

public interface PrimitiveAdapter {
    Class getPrimitiveClass();

    Class getKeyClass();

    Object createPrimitive(PrimitiveGroup primitives);
}
