/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it; the wire encoding is protobuf-java's.
 */
package net.jarlehansen.protobuf.javame;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.protobuf.CodedOutputStream;

import net.jarlehansen.protobuf.javame.output.OutputWriter;

/**
 * Base of every message: a message knows its size and writes its fields; this class writes a
 * whole message to bytes or a stream.
 */
public abstract class AbstractOutputWriter {

    /** Size in bytes of the message's fields, without any length prefix. */
    public abstract int computeSize();

    public abstract void writeFields(OutputWriter writer) throws IOException;

    /** The message's fields, as read back by the classes' parseFrom(byte[]). */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeTo(out);
        return out.toByteArray();
    }

    /** Writes the message's fields, as read back by the classes' parseFrom(InputStream). */
    public void writeTo(OutputStream out) throws IOException {
        OutputWriter writer = new OutputWriter(out);
        writeFields(writer);
        writer.flush();
    }

    /**
     * Writes the size as a varint, then the fields, so that several messages can share one stream;
     * read back by the classes' parseDelimitedFrom.
     */
    public void writeDelimitedTo(OutputStream out) throws IOException {
        CodedOutputStream prefix = CodedOutputStream.newInstance(out);
        prefix.writeUInt32NoTag(computeSize());
        prefix.flush();
        writeTo(out);
    }
}
