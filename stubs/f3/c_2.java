// Stand-in for Lottie's JsonReader (an AAR); hands on to Gson's streaming JsonReader.
package f3;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class c_2 extends JsonReader {
    public c_2(Reader in) {
        super(in);
    }
}
