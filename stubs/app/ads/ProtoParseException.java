// Stand-in for protobuf's InvalidProtocolBufferException as shaded in the Google Mobile Ads SDK.
package app.ads;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
