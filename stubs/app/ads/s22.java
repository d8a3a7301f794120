// Stand-in for Tink's ProtoParametersSerialization as shaded in the Google Mobile Ads SDK: a key template.
package app.ads;

import com.google.crypto.tink.proto.KeyTemplate;

public final class s22 implements u22 {
    public final KeyTemplate keyTemplate;

    public s22(x52 template) {
        this.keyTemplate = template.toProto();
    }
}
