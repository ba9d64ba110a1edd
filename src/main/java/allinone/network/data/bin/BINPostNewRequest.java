/*
 * Holds a request that carries one required message string, encoded in the protobuf wire format
 * through the javame library. A Builder sets the string and build() hands it to the private
 * constructor, which throws unless setMessage was called. writeFields and computeSize both cover
 * only field 1, and parseFields rebuilds the request by feeding each decoded field to
 * populateBuilderWithField.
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

public final class BINPostNewRequest extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    // fields
    private final String message;
    /**
     * The parse switch uses this constant, while writeFields and computeSize use the literal 1;
     * keep them equal.
     */
    private static final int fieldNumberMessage = 1;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Presence is judged by the flag, so setMessage(null) still passes this check.
     */
    private BINPostNewRequest(final Builder builder) {
        if (builder.hasMessage) {
            this.message = builder.message;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " message:" + builder.hasMessage + "");
        }
    }

    public static class Builder {
        private String message;
        private boolean hasMessage = false;

        private Builder() {
        }

        /**
         * Calling this again replaces the earlier value.
         */
        public Builder setMessage(final String message) {
            this.message = message;
            this.hasMessage = true;
            return this;

        }

        public BINPostNewRequest build() {
            return new BINPostNewRequest(this);
        }
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(" + "message = " + message + TAB + ")";

        return retValue;
    }

    /**
     * Has to match writeFields, which writes the message without any presence test.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeStringSize(1, this.message);
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * There are no nested messages, so this always adds 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeString(1, this.message);
    }

    static BINPostNewRequest parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);

            // Fields other than 1 are read and discarded rather than failing the parse.
            if (!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        // Throws UninitializedMessageException when the input had no field 1.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Returns false for any field number it does not know, which tells parseFields to skip that
     * field.
     */
    static boolean populateBuilderWithField(final InputReader reader, final BINPostNewRequest.Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Applies to every later parse of this class, from any caller.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINPostNewRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINPostNewRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINPostNewRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * The size prefix limits the reader, so bytes that follow this message on the stream stay
     * unread.
     */
    public static BINPostNewRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
