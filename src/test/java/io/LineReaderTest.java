/*
 * Checks LineReader on streams that hand out at most a set number of bytes per read. Lines must
 * split the same whether they arrive in one read or across many refills. An unterminated tail must
 * end in EOFException, and close() must close the stream and stop further reads.
 */
package io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class LineReaderTest {
    /** Hands out at most {@code chunk} bytes per read, so lines cross buffer refills. */
    private static LineReader reader(String text, int chunk, boolean[] closed) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)) {
            @Override
            public synchronized int read(byte[] b, int off, int len) {
                // Capping each read forces the reader to refill its buffer in the middle of a line
                // or a line ending.
                return super.read(b, off, Math.min(len, chunk));
            }

            @Override
            public void close() {
                closed[0] = true;
            }
        }, StandardCharsets.US_ASCII);
    }

    @Test
    public void splitsLinesWithinAndAcrossRefills() throws IOException {
        for (int chunk : new int[] {8192, 5, 1}) {
            // "\r\n" and "\n" end a line, while a lone "\r" stays inside it ("cd\rx"). The final
            // "end" has no line ending, so it is never returned and the next read throws
            // EOFException. With chunk 1, "\r" and "\n" arrive in separate reads.
            LineReader lines = reader("ab\r\n\ncd\rx\nlong line\r\nend", chunk, new boolean[1]);
            assertEquals("ab", lines.readLine());
            assertEquals("", lines.readLine());
            assertEquals("cd\rx", lines.readLine());
            assertEquals("long line", lines.readLine());
            assertThrows(EOFException.class, lines::readLine);
        }
    }

    @Test
    public void closeClosesStreamAndStopsReading() throws IOException {
        boolean[] closed = new boolean[1];
        LineReader lines = reader("a\n", 8192, closed);
        lines.close();
        assertTrue(closed[0]);
        // After close() a read fails with IOException instead of returning the buffered "a".
        assertThrows(IOException.class, lines::readLine);
    }
}
