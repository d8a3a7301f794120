// Stand-in for Tink's PrimitiveSet as shaded in the Google Mobile Ads SDK: MAC primitives, each
// with its output prefix, one of them primary.
package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class PrimitiveGroup {
    public static final class Entry {
        public final byte[] prefix;
        public final MacPrimitive primitive;

        Entry(byte[] prefix, MacPrimitive primitive) {
            this.prefix = prefix.clone();
            this.primitive = primitive;
        }
    }

    private final List<Entry> entries = new ArrayList<>();
    private Entry primary;

    /** Adds a primitive under its output prefix (empty for raw keys); the first one added or a primary one leads. */
    public Entry add(byte[] prefix, MacPrimitive primitive, boolean isPrimary) {
        Entry entry = new Entry(prefix, primitive);
        entries.add(entry);
        if (isPrimary || primary == null) {
            primary = entry;
        }
        return entry;
    }

    public Entry getPrimary() {
        return primary;
    }

    public List<Entry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    /** The entries whose prefix matches. */
    public List<Entry> getPrimitive(byte[] prefix) {
        List<Entry> found = new ArrayList<>();
        for (Entry entry : entries) {
            if (Arrays.equals(entry.prefix, prefix)) {
                found.add(entry);
            }
        }
        return found;
    }
}
