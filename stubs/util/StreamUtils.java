// Stand-in for the ads SDK's stream helper; readAll hands on to Guava's CharStreams.
package util;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.Reader;

public class StreamUtils {
    /** Reads the reader to its end and returns everything it gave. */
    public static String readAll(Reader reader) throws IOException {
        return CharStreams.toString(reader);
    }
}
