/*
 * Holds a reply with a required boolean code and a required string message, and turns it into
 * protobuf wire bytes and back through the javame protobuf library. A Builder collects both values
 * and build() hands them to the private constructor, which throws unless both were set.
 * computeSize and writeFields always cover both fields. The parseFrom and parseDelimitedFrom entry
 * points create an InputReader and pass it to parseFields, which fills a Builder tag by tag.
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

public final class BINUpdateInfoResponse extends AbstractOutputWriter {

    /**
     * Static and shared by every parse of this class; setUnknownTagHandler swaps it for readers
     * created afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final boolean code;
    /**
     * Wire tag numbers; peers must use the same numbers to read these fields.
     */
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Both fields are required, so no has-methods are kept; a reply parsed without field 1 or
     * field 2 throws here.
     */
    private BINUpdateInfoResponse(Builder builder) {
        if (!(true 
              && builder.hasCode && builder.hasMessage)) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " 
                 + " code:" + builder.hasCode + " message:" + builder.hasMessage + "");
        }

        code = builder.code;
        message = builder.message;
    }

    /**
     * Setters record the value and mark it present; a second call overwrites the first, so the
     * last field read wins when input repeats a tag.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;

        private Builder() {
        }

        public Builder setCode(boolean code) {
            this.code = code;
            hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }


        public BINUpdateInfoResponse build() {
            return new BINUpdateInfoResponse(this);
        }
    }

    public boolean getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    /**
     * Prints both fields without checks, since the constructor guarantees both were set.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        retValue = retValue + "message = " + this.message + TAB;

        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must stay in step with writeFields. For example, under standard protobuf encoding code true
     * takes 2 bytes (tag and value) and message "ok" takes 4, giving 6.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always 0, as this reply has no nested message fields.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(fieldNumberCode, this.code);
        writer.writeString(fieldNumberMessage, this.message);
    }

    static BINUpdateInfoResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            // Unknown field numbers are not read by populateBuilderWithField, so the reader
            // consumes their content here to stay aligned with the next tag.
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Returns false without reading anything for numbers other than 1 and 2, so parseFields can
     * skip them.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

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

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINUpdateInfoResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINUpdateInfoResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINUpdateInfoResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first and limits the reader to that many bytes, leaving anything
     * after this message in inputStream.
     */
    public static BINUpdateInfoResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
