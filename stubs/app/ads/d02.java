// Stand-in for Tink's AesGcmSivProtoSerialization as shaded in the Google Mobile Ads SDK: its type URL bytes.
package app.ads;

import com.google.crypto.tink.util.Bytes;

import java.nio.charset.StandardCharsets;

public final class d02 {
    public static final Bytes a = Bytes.copyFrom(
            "type.googleapis.com/google.crypto.tink.AesGcmSivKey".getBytes(StandardCharsets.US_ASCII));

    private d02() {
    }
}
