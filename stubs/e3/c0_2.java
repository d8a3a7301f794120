// Stand-in for Lottie's ValueParser interface (an AAR): reads one value from a JSON reader at a scale.
package e3;

import java.io.IOException;

public interface c0_2 {
    Object d(f3.c_2 reader, float scale) throws IOException;
}
