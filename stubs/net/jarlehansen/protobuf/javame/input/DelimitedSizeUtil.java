/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it; the decoding is protobuf-java's.
 */
package net.jarlehansen.protobuf.javame.input;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import com.google.protobuf.CodedInputStream;

/** Reads the length prefix that AbstractOutputWriter.writeDelimitedTo writes. */
public final class DelimitedSizeUtil {

    private DelimitedSizeUtil() {
    }

    /** Reads the varint size byte by byte, so nothing after it is taken from the stream. */
    public static int readDelimitedSize(InputStream in) throws IOException {
        int firstByte = in.read();
        if (firstByte == -1) {
            throw new EOFException("No delimited message left in the stream");
        }
        return CodedInputStream.readRawVarint32(firstByte, in);
    }
}
