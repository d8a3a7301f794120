// Stand-in for Lottie's JsonUtils (an AAR): reads a JSON number as a float.
package e3;

import java.io.IOException;

public final class m_2 {
    private m_2() {
    }

    public static float d(f3.c_2 reader) throws IOException {
        return (float) reader.nextDouble();
    }
}
