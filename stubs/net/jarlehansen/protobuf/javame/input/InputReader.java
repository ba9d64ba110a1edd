/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it; the decoding is protobuf-java's.
 */
package net.jarlehansen.protobuf.javame.input;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.WireFormat;

import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;

/**
 * Reads fields in the protobuf wire format: getNextFieldNumber reads a tag, then the message reads
 * that field's value, or hands it to the unknown tag handler.
 */
public class InputReader {

    private final CodedInputStream in;
    private final UnknownTagHandler unknownTagHandler;
    private int previousTag;

    public InputReader(byte[] data, UnknownTagHandler unknownTagHandler) {
        this.in = CodedInputStream.newInstance(data);
        this.unknownTagHandler = unknownTagHandler;
    }

    public InputReader(InputStream stream, UnknownTagHandler unknownTagHandler) {
        this.in = CodedInputStream.newInstance(stream);
        this.unknownTagHandler = unknownTagHandler;
    }

    /** Reads the next tag; returns its field number, or 0 at the end of input. */
    public int getNextFieldNumber() throws IOException {
        previousTag = in.readTag();
        return WireFormat.getTagFieldNumber(previousTag);
    }

    public int readInt(int fieldNumber) throws IOException {
        return in.readInt32();
    }

    public long readLong(int fieldNumber) throws IOException {
        return in.readInt64();
    }

    public boolean readBoolean(int fieldNumber) throws IOException {
        return in.readBool();
    }

    public float readFloat(int fieldNumber) throws IOException {
        return in.readFloat();
    }

    public String readString(int fieldNumber) throws IOException {
        return in.readString();
    }

    /** The current length-delimited field's payload, as the one byte[] element of the Vector. */
    public Vector readMessages(int fieldNumber) throws IOException {
        Vector messages = new Vector();
        messages.addElement(in.readByteArray());
        return messages;
    }

    /**
     * Reads past the content of the field whose tag was read last, by its wire type, and hands the
     * field to the unknown tag handler: a Long for varint and fixed64, an Integer for fixed32, a
     * byte[] for length-delimited content.
     */
    public void getPreviousTagDataTypeAndReadContent() throws IOException {
        Object content;
        switch (WireFormat.getTagWireType(previousTag)) {
        case WireFormat.WIRETYPE_VARINT:
            content = Long.valueOf(in.readInt64());
            break;
        case WireFormat.WIRETYPE_FIXED64:
            content = Long.valueOf(in.readFixed64());
            break;
        case WireFormat.WIRETYPE_LENGTH_DELIMITED:
            content = in.readByteArray();
            break;
        case WireFormat.WIRETYPE_FIXED32:
            content = Integer.valueOf(in.readFixed32());
            break;
        default:
            throw new InvalidProtocolBufferException("Unsupported wire type in tag " + previousTag);
        }
        unknownTagHandler.unknownTag(WireFormat.getTagFieldNumber(previousTag), content);
    }
}
