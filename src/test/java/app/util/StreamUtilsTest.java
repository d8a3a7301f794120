/*
 * Checks that StreamUtils.copy moves every byte using the given buffer size and returns the count.
 * It closes both streams only when asked, and still closes the input when reading fails.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;

public class StreamUtilsTest {
    @Test
    public void copyCountsBytesAndClosesOnRequest() throws IOException {
        // Copying 10,001 bytes with a 64-byte buffer takes 156 full chunks and a last one of 17
        // bytes, so the partial final chunk is exercised.
        byte[] data = new byte[10_001];
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        boolean[] closed = new boolean[2];
        // The close overrides only record the call, so the streams stay usable and the flags show
        // whether copy closed them.
        InputStream in = new ByteArrayInputStream(data) {
            @Override public void close() { closed[0] = true; }
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override public void close() { closed[1] = true; }
        };
        assertEquals(10_001L, StreamUtils.copy(in, out, false, 64));
        assertArrayEquals(data, out.toByteArray());
        assertEquals(false, closed[0] || closed[1]);
        // The input is already exhausted, so this copy returns 0; because close is true, both
        // streams are closed anyway.
        assertEquals(0L, StreamUtils.copy(in, out, true, 64));
        assertTrue(closed[0] && closed[1]);

        closed[0] = false;
        InputStream failing = new InputStream() {
            @Override public int read() throws IOException { throw new IOException("broken"); }
            @Override public void close() { closed[0] = true; }
        };
        // read() throws, copy passes on the IOException, and the input is still closed.
        assertThrows(IOException.class, () -> StreamUtils.copy(failing, OutputStream.nullOutputStream(), true, 8));
        assertTrue(closed[0]);
    }
}
