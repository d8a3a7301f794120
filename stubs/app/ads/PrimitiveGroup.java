// Stand-in for Tink's PrimitiveSet as shaded in the Google Mobile Ads SDK: MAC primitives added
// with their output prefixes; it keeps the primary one.
package app.ads;

public final class PrimitiveGroup {
    public static final class Entry {
        public final byte[] prefix;
        public final MacPrimitive primitive;

        Entry(byte[] prefix, MacPrimitive primitive) {
            this.prefix = prefix.clone();
            this.primitive = primitive;
        }
    }

    private Entry primary;

    /** Adds a primitive under its output prefix (empty for raw keys); the first one added or a primary one leads. */
    public Entry add(byte[] prefix, MacPrimitive primitive, boolean isPrimary) {
        Entry entry = new Entry(prefix, primitive);
        // Non-primary entries are not stored, unlike Tink's PrimitiveSet, which keeps every entry.
        if (isPrimary || primary == null) {
            primary = entry;
        }
        return entry;
    }

    public Entry getPrimary() {
        return primary;
    }
}
