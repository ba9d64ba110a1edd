/*
 * Carries a single required String message and converts it to and from the protobuf wire format
 * with the javame protobuf library. A private Builder collects the value, and build throws until
 * setMessage has been called, even when it was called with null. parseFields reads tags into that
 * Builder and skips unknown ones. computeSize and writeFields both cover only this one field.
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

public final class BINHelloworldResponse extends AbstractOutputWriter {

    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Required, so there is no has-method; presence is enforced when the message is built.
     */
    private final String message;
    private static final int fieldNumberMessage = 1;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Throws UninitializedMessageException when setMessage was never called, including when a
     * parsed payload has no field 1.
     */
    private BINHelloworldResponse(Builder builder) {
        if (!builder.hasMessage) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " message:" + builder.hasMessage + "");
        }
        message = builder.message;
    }

    public static class Builder {

        private String message;
        private boolean hasMessage = false;

        private Builder() {
        }

        public Builder setMessage(String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }

        public BINHelloworldResponse build() {
            return new BINHelloworldResponse(this);
        }
    }

    public String getMessage() {
        return message;
    }

    /**
     * For message "hi" this gives allinone.network.data.bin.BINHelloworldResponse(message = hi
     * ).
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "message = " + message + TAB;
        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must cover the same fields as writeFields; keep the two in step when adding a field.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    /**
     * Returns zero because this message has no repeated or nested fields.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeString(fieldNumberMessage, message);

    }

    /*
     * Start static parse functions
     */
    static BINHelloworldResponse parseFields(InputReader reader) throws IOException {
        // Loops until the reader gives a field number that is not positive. Unknown fields are
        // read past and discarded, so only field 1 reaches the builder.
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINHelloworldResponse.newBuilder();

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
     * A repeated field 1 replaces the earlier string; any other number returns false without
     * reading, and the caller skips it.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder,
            int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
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
        BINHelloworldResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINHelloworldResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINHelloworldResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix and limits parsing to that many bytes of the stream.
     */
    public static BINHelloworldResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
