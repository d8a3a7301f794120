// Stand-in for protobuf's ExtensionRegistryLite as shaded in the Google Mobile Ads SDK: the empty registry.
package app.ads;

import com.google.protobuf.ExtensionRegistryLite;

public final class ExtensionRegistry {
    public static final ExtensionRegistryLite empty = ExtensionRegistryLite.getEmptyRegistry();

    private ExtensionRegistry() {
    }
}
