/*
 * Carries a single required int uid and converts it to and from the protobuf wire format with the
 * javame protobuf library. A private Builder collects the value, and build refuses to run until
 * setUid has been called. parseFields reads tags into that Builder and skips any it does not
 * recognise. computeSize and writeFields both cover only the uid field.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINHelloworldRequest extends AbstractOutputWriter {

    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Required, so there is no presence flag or has-method for it.
     */
    private final int uid;
    private static final int fieldNumberUid = 1;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Throws UninitializedMessageException when setUid was never called, including when a parsed
     * payload has no field 1.
     */
    private BINHelloworldRequest(Builder builder) {
        if (!builder.hasUid) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " uid:" + builder.hasUid + "");
        }
        uid = builder.uid;
    }

    public static class Builder {

        private int uid;
        private boolean hasUid = false;

        private Builder() {
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            hasUid = true;
            return this;
        }

        public BINHelloworldRequest build() {
            return new BINHelloworldRequest(this);
        }
    }

    public int getUid() {
        return uid;
    }

    /**
     * For uid 5 this gives allinone.network.data.bin.BINHelloworldRequest(uid = 5   ).
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "uid = " + uid + TAB;
        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must cover the same fields as writeFields; keep the two in step when adding a field.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    /**
     * Nothing to add, since this message has no repeated or nested fields.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberUid, uid);

    }

    /*
     * Start static parse functions
     */
    static BINHelloworldRequest parseFields(InputReader reader) throws IOException {
        // Loops until the reader gives a field number that is not positive. Unknown fields have
        // their content read past and discarded, so only field 1 reaches the builder.
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINHelloworldRequest.newBuilder();

        while (fieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, fieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            fieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * A repeated field 1 overwrites the earlier value; any other number returns false without
     * reading, and the caller skips it.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder,
            int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;

            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /*
     * Start static parseFrom functions
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        // Affects every later parse of this class, because the handler is held in a static field.
        BINHelloworldRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINHelloworldRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINHelloworldRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix and limits parsing to that many bytes of the stream.
     */
    public static BINHelloworldRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
