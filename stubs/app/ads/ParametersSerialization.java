// Stand-in for Tink's ProtoParametersSerialization as shaded in the Google Mobile Ads SDK: a key template.
package app.ads;

import com.google.crypto.tink.proto.KeyTemplate;

public final class ParametersSerialization implements Serialization {
    public final KeyTemplate keyTemplate;

    public ParametersSerialization(KeyTemplateProto template) {
        this.keyTemplate = template.toProto();
    }
}
