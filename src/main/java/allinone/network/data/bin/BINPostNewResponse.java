/*
 * Holds a response with a required boolean code and an optional message string, encoded in the
 * protobuf wire format through the javame library. A Builder records each value together with a
 * presence flag, and build() fails unless code was set. computeSize and writeFields both include
 * the message only when its flag is true, so the size and the bytes agree. parseFields reads
 * fields until the field number drops to 0 or below, hands each one to populateBuilderWithField
 * and skips any it does not know.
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

public final class BINPostNewResponse extends AbstractOutputWriter {
    /**
     * This static handler is used by every InputReader that the parse methods create for this
     * class.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    // fields
    private final boolean code;
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;

    /**
     * Lets callers tell a missing message from one that was sent, and lets toString and the
     * writers leave an absent one out.
     */
    private final boolean hasMessage;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only code is checked; for example, a builder given only setMessage throws with " code:false"
     * in its text.
     */
    private BINPostNewResponse(final Builder builder) {
        if (builder.hasCode) {
            this.code = builder.code;
            this.message = builder.message;
            this.hasMessage = builder.hasMessage;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
        }
    }

    public static class Builder {
        private boolean code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;

        private Builder() {
        }

        /**
         * Setting false still counts as present, because the flag and not the value decides.
         */
        public Builder setCode(final boolean code) {
            this.code = code;
            this.hasCode = true;
            return this;

        }

        public Builder setMessage(final String message) {
            this.message = message;
            this.hasMessage = true;
            return this;

        }

        public BINPostNewResponse build() {
            return new BINPostNewResponse(this);
        }
    }

    public boolean getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    /**
     * The message is printed only when its flag is set; code is always printed.
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(" + "code = " + code + TAB;

        if (hasMessage) {
            retValue = retValue + "message = " + message + TAB;
        }

        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Must stay in step with writeFields: field 1 always, field 2 only when hasMessage is true.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
        }
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * This message has no nested fields, so the result is always 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * The literals 1 and 2 here must match fieldNumberCode and fieldNumberMessage used when
     * parsing.
     */
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeBoolean(1, this.code);
        if (hasMessage) {
            writer.writeString(2, this.message);
        }
    }

    /**
     * Repeated fields overwrite earlier values, so the last code or message read is the one kept.
     */
    static BINPostNewResponse parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);

            // The content of an unknown field is read and dropped so that parsing can go on to the
            // next tag.
            if (!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        // Throws when the input never carried field 1.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(final InputReader reader, final BINPostNewResponse.Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        // Each case reads the value with the reader method for its wire type; any other number
        // falls to default and is skipped.
        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINPostNewResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINPostNewResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINPostNewResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a size prefix and limits parsing to that many bytes of the stream.
     */
    public static BINPostNewResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
