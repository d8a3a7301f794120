/*
 * Reads lines ending in '\n' from a byte stream through an 8 KiB buffer, for the single charset in
 * Charsets.SUPPORTED. The unread bytes are bb[pos..end). readLine first scans them for a newline;
 * if the line runs past the buffer, it copies pieces into a growing ByteArrayOutputStream across
 * refills. readLine and close both lock on the input stream, and close sets bb to null, which
 * readLine then reports as closed.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable {

    public final InputStream inputStream;
    public final Charset charset;

    public byte[] bb;
    public int pos, end;

    public LineReader(InputStream inputStream, Charset charset) {
        // A null charset fails here, at construction, rather than at the first decode.
        if (charset == null) throw new NullPointerException();
        if (!charset.equals(Charsets.SUPPORTED)) throw new IllegalArgumentException("Unsupported encoding");

        this.inputStream = inputStream;
        this.charset = charset;
        bb = new byte[8192];
    }

    public final void fillBuffer() throws IOException {
        // A read can return fewer bytes than bb.length; end records how many of them are valid.
        int numBytesRead = inputStream.read(bb, 0, bb.length);
        if (numBytesRead == -1) {
            // End of stream is reported as EOFException. An unterminated final line is therefore
            // never returned and its buffered bytes are lost.
            throw new EOFException();
        }
        pos = 0;
        end = numBytesRead;
    }

    /**
     * Returns the next line of text available from this reader. A line ends with {@code '\n'};
     * a {@code '\r'} right before it is dropped. The string does not include the newline sequence.
     *
     * @throws EOFException if the stream ends before a line is complete
     * @throws IOException if the reader is closed or the underlying stream throws
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            // Read more data if we are at the end of the buffered data.
            if (bb == null) throw new IOException("LineReader is closed");
            // A drained buffer is refilled before scanning. At end of stream this throws before
            // any bytes are taken.
            if (pos >= end) fillBuffer();
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != end; ++i) {
                if (bb[i] == '\n') {
                    // A '\r' is dropped only when it lies within the current line. Example: bytes
                    // "ab\r\n" give "ab", and a '\n' sitting at pos gives the empty string.
                    int lineEnd = (i != pos && bb[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(bb, pos, lineEnd - pos, charset.name());
                    // pos moves past the '\n', so the next call starts on the following line.
                    pos = i + 1;
                    return res;
                }
            }
            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // When a line spans two fills, its '\r' may already have been copied into out
                    // before the '\n' arrived, so a trailing '\r' is trimmed here. Example: "ab\r"
                    // followed by a fill that starts with "\n" gives "ab".
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                // All bytes from pos to end belong to the unfinished line and must be saved before
                // fillBuffer overwrites bb.
                out.write(bb, pos, end - pos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                end = -1;
                fillBuffer();
                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != end; ++i) {
                    if (bb[i] == '\n') {
                        // When i == pos the '\n' is the first byte of the new fill, so there is
                        // nothing more to copy.
                        if (i != pos) out.write(bb, pos, i - pos);
                        pos = i + 1;
                        // This calls the overridden toString, which decodes the bytes and trims
                        // any trailing '\r'.
                        return out.toString();
                    }
                }
            }
        }
    }

    /**
     * A second close sees bb as null and returns without closing the stream again.
     */
    public void close() throws IOException {
        synchronized (inputStream) {
            if (bb != null) {
                bb = null;
                inputStream.close();
            }
        }
    }
}
