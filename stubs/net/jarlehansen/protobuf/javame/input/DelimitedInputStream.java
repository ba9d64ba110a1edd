/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it.
 */
package net.jarlehansen.protobuf.javame.input;

import java.io.IOException;
import java.io.InputStream;

/** Lets only the given number of bytes be read, so the next message stays in the stream. */
public class DelimitedInputStream extends InputStream {

    private final InputStream in;
    private int remaining;

    public DelimitedInputStream(InputStream in, int limit) {
        this.in = in;
        this.remaining = limit;
    }

    public int read() throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int b = in.read();
        if (b != -1) {
            remaining--;
        }
        return b;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (remaining <= 0) {
            return -1;
        }
        int count = in.read(buffer, offset, Math.min(length, remaining));
        if (count > 0) {
            remaining -= count;
        }
        return count;
    }
}
