// Stand-in for Lottie's JsonEncodingException (an AAR): malformed JSON.
package f3;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
