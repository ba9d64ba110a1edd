/*
 * Stand-in for the Java ME protobuf runtime (net.jarlehansen.protobuf.javame), which no registry
 * serves. Written from the message classes that call it; the sizes are protobuf-java's.
 */
package net.jarlehansen.protobuf.javame;

import java.util.Vector;

import com.google.protobuf.CodedOutputStream;

/** Sizes of fields in the protobuf wire format, tag included. */
public final class ComputeSizeUtil {

    /** List type code: Integer elements, each written as its own int field. */
    public static final int LIST_TYPE_INT = 2;
    /** List type code: nested messages, each written as its own length-delimited field. */
    public static final int LIST_TYPE_MESSAGE = 8;

    private ComputeSizeUtil() {
    }

    public static int computeIntSize(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeLongSize(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int computeBooleanSize(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    public static int computeFloatSize(int fieldNumber, float value) {
        return CodedOutputStream.computeFloatSize(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** Tag, length prefix and the nested message's own size. */
    public static int computeMessageSize(int fieldNumber, int messageSize) {
        return CodedOutputStream.computeTagSize(fieldNumber)
                + CodedOutputStream.computeUInt32SizeNoTag(messageSize) + messageSize;
    }

    /** Size of a list as OutputWriter.writeList writes it: one field per element. */
    public static int computeListSize(int fieldNumber, int listType, Vector list) {
        int size = 0;
        for (int i = 0; i < list.size(); i++) {
            Object element = list.elementAt(i);
            switch (listType) {
            case LIST_TYPE_INT:
                size += computeIntSize(fieldNumber, ((Integer) element).intValue());
                break;
            case LIST_TYPE_MESSAGE:
                size += computeMessageSize(fieldNumber, ((AbstractOutputWriter) element).computeSize());
                break;
            default:
                throw new IllegalArgumentException("Unsupported list type: " + listType);
            }
        }
        return size;
    }
}
