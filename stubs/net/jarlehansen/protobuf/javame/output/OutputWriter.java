/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it; the encoding is protobuf-java's.
 */
package net.jarlehansen.protobuf.javame.output;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Vector;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;

/** Writes fields in the protobuf wire format; the messages' writeFields call it. */
public class OutputWriter {

    private final CodedOutputStream out;

    public OutputWriter(OutputStream stream) {
        this.out = CodedOutputStream.newInstance(stream);
    }

    public void writeInt(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    public void writeLong(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    public void writeBoolean(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        out.writeFloat(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    /** Writes only the tag and the length prefix; the caller then writes the nested fields. */
    public void writeMessage(int fieldNumber, int messageSize) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(messageSize);
    }

    /** Writes each element as its own field; listType is one of ComputeSizeUtil's list types. */
    public void writeList(int fieldNumber, int listType, Vector list) throws IOException {
        for (int i = 0; i < list.size(); i++) {
            Object element = list.elementAt(i);
            switch (listType) {
            case ComputeSizeUtil.LIST_TYPE_INT:
                writeInt(fieldNumber, ((Integer) element).intValue());
                break;
            case ComputeSizeUtil.LIST_TYPE_MESSAGE:
                AbstractOutputWriter message = (AbstractOutputWriter) element;
                writeMessage(fieldNumber, message.computeSize());
                message.writeFields(this);
                break;
            default:
                throw new IllegalArgumentException("Unsupported list type: " + listType);
            }
        }
    }

    public void flush() throws IOException {
        out.flush();
    }
}
