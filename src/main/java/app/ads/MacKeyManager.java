/*
 * Adapts MacPrimitive to the PrimitiveAdapter contract. It reports MacPrimitive as both the
 * primitive and the key class, and builds a WrappedMac over a PrimitiveGroup on each call. One
 * shared INSTANCE serves all callers.
 */
package app.ads;

import java.util.logging.Logger;

/**
 * Adapter that combines a group of {@link MacPrimitive} instances into one primitive.
 */
public final class MacKeyManager implements PrimitiveAdapter {
    public static final Logger logger = Logger.getLogger(MacKeyManager.class.getName());


    public static final MacKeyManager INSTANCE = new MacKeyManager();


    @Override
    public final Class getPrimitiveClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Class getKeyClass() {
        return MacPrimitive.class;
    }

    @Override
    public final Object createPrimitive(PrimitiveGroup primitives) {
        return new WrappedMac(primitives);
    }

}
