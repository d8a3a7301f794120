package app.util;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

@Deprecated
public final class StreamUtils {

    /**
     * Copies the contents of the passed input stream into the passed
     * output stream.
     *
     * @param input InputStream
     * @param output OutputStream
     * @param closeStreams Specifies whether both streams should be closed when
     * transfer is complete
     * @param bufSize Size of buffer to use for reading
     * @return the number of bytes copied
     */
    @Deprecated
    @ResultIgnorabilityUnspecified
    public static long copy(InputStream input, OutputStream output,
                            boolean closeStreams, int bufSize) throws IOException {
        // bufSize must be positive: zero makes read return 0 forever, never reaching -1.
        byte[] buf = new byte[bufSize];
        long count = 0;
        int n;

        try {
            // Only -1 ends the loop; a read of zero bytes just loops again.
            while((n = input.read(buf, 0, bufSize)) != -1) {
                // A long count keeps totals beyond 2 GB from overflowing.
                count += n;
                output.write(buf, 0, n);
            }
        } finally {
            // Closing also runs when the copy throws; close failures are dropped so the copy's
            // exception propagates.
            if(closeStreams) {
                try {
                    if(input != null) {
                        input.close();
                    }
                } catch(IOException e) {
                    // Ignore
                }
                try {
                    if(output != null) {
                        output.close();
                    }
                } catch(IOException e) {
                    // Ignore
                }
            }
        }
        // Reached only when the whole stream was copied.
        return count;
    }
}
