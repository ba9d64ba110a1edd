/*
 * Defines an immutable protocol-buffer reply with a required boolean code (field 1) and optional
 * message (string, 2), cash (long, 3), imageData (string, 4) and uid (int, 5). A Builder collects
 * values and presence flags, and the private constructor refuses to build unless code was set.
 * computeSize and writeFields always emit code, emit each optional field only when flagged, and go
 * in field-number order. parseFrom and parseDelimitedFrom wrap the input in an InputReader bound
 * to the shared static unknown-tag handler. parseFields then dispatches each tag through
 * populateBuilderWithField and ends with build().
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

public final class BINGetUserDataResponse extends AbstractOutputWriter {
    // Variables
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    // field code
    private final boolean code;
    /**
     * Field number 1 for code; it also appears as a case label in populateBuilderWithField.
     */
    private static final int fieldNumberCode = 1;

    // field message
    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * getMessage returns null when absent, and the other optional getters return 0 when absent.
     * The has-flags are the only way to tell an unset field from a default value.
     */
    private final boolean hasMessage;

    // field cash
    private final long cash;
    private static final int fieldNumberCash = 3;
    private final boolean hasCash;

    // field imageData
    private final String imageData;
    private static final int fieldNumberImageData = 4;
    private final boolean hasImageData;

    // field uid
    private final int uid;
    private static final int fieldNumberUid = 5;
    private final boolean hasUid;

    // getNewBuilder.
    public static Builder newBuilder() {
        return new Builder();
    }

    // Constructor using builder
    private BINGetUserDataResponse(final Builder builder) {
        // Required presence is judged by hasCode and not by the value, so a code of false is
        // accepted. Optional values and flags are copied as they are.
        if(builder.hasCode) {
            code = builder.code;
            message = builder.message;
            hasMessage = builder.hasMessage;
            cash = builder.cash;
            hasCash = builder.hasCash;
            imageData = builder.imageData;
            hasImageData = builder.hasImageData;
            uid = builder.uid;
            hasUid = builder.hasUid;
        } else {
            // This is raised from build() and from parsing alike whenever field 1 is missing.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                            + " code:" + builder.hasCode + "");
        }
    }

    // Clasee Buider
    public static class Builder {
        // field code
        private boolean code;
        private boolean hasCode = false;

        // field message
        private String message;
        private boolean hasMessage = false;

        // field cash
        private long cash;
        private boolean hasCash = false;

        // field imageData
        private String imageData;
        private boolean hasImageData = false;

        // field uid
        private int uid;
        private boolean hasUid = false;

        // private constructor for getterbuilder.
        private Builder() {
        }

        /**
         * Setters overwrite earlier values and return the builder. A field repeated in parsed
         * input therefore keeps its last value.
         */
        public Builder setCode(final boolean value) {
            this.code = value;
            hasCode = true;
            return this;
        }

        public Builder setMessage(final String value) {
            this.message = value;
            hasMessage = true;
            return this;
        }

        /**
         * cash is a long and is encoded with the long routines, unlike the int fields uid here and
         * action/imageId/cardId in the request.
         */
        public Builder setCash(final long value) {
            this.cash = value;
            hasCash = true;
            return this;
        }

        public Builder setImageData(final String value) {
            this.imageData = value;
            hasImageData = true;
            return this;
        }

        public Builder setUid(final int value) {
            this.uid = value;
            hasUid = true;
            return this;
        }

        /**
         * build() does not clear the builder, so repeated calls create independent messages from
         * the same current values.
         */
        public BINGetUserDataResponse build() {
            return new BINGetUserDataResponse(this);
        }
    }

    // Getters
    // field code
    public boolean getCode() {
        return code;
    }

    // field message
    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    // field cash
    public long getCash() {
        return cash;
    }

    public boolean hasCash() {
        return hasCash;
    }

    // field imageData
    public String getImageData() {
        return imageData;
    }

    public boolean hasImageData() {
        return hasImageData;
    }

    // field uid
    public int getUid() {
        return uid;
    }

    public boolean hasUid() {
        return hasUid;
    }

    /**
     * toString method that prints all the fields, tab separated.
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        // Only fields whose flag is set are printed. For example, code true with cash 500 gives
        // "allinone.network.data.bin.BINGetUserDataResponse(code = true   cash = 500   )".
        retValue = retValue + this.getClass().getName() + "(" +

                        "code = " + code + TAB +

                        (hasMessage ? "message = " + message + TAB : "") +
                        (hasCash ? "cash = " + cash + TAB : "") +
                        (hasImageData ? "imageData = " + imageData + TAB : "") +
                        (hasUid ? "uid = " + uid + TAB : "") +
                        ")";
        return retValue;
    }

    /**
     * The size is built from the same presence checks as writeFields, so the two stay consistent.
     * Changing the field list in only one of them makes the reported size differ from the bytes
     * written.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        if(hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if(hasCash) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
        }
        if(hasImageData) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberImageData, imageData);
        }
        if(hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        // The nested-message size is always 0, because no field holds another message.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        // code is written even when it is false, because the constructor guarantees it was set.
        writer.writeBoolean(fieldNumberCode, code);
        if(hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if(hasCash) {
            writer.writeLong(fieldNumberCash, cash);
        }
        if(hasImageData) {
            writer.writeString(fieldNumberImageData, imageData);
        }
        if(hasUid) {
            writer.writeInt(fieldNumberUid, uid);
        }
    }

    /**
     * Tags are read until the reader returns a non-positive field number. Each recognised field is
     * applied to the builder, and unknown fields are skipped.
     */
    static BINGetUserDataResponse parseFields(final InputReader inputReader) throws IOException {
        int fieldNumber = getNextFieldNumber(inputReader);
        final Builder builder = newBuilder();

        while(fieldNumber > 0) {
            if(!populateBuilderWithField(inputReader, builder, fieldNumber)) {
                // The unknown field's content is read and thrown away, so the next tag read lines
                // up with the input.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }
            // Prepare for next iteration
            fieldNumber = getNextFieldNumber(inputReader);
        }
        // build() rejects input that did not carry field 1.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader inputReader) throws IOException {
        return inputReader.getNextFieldNumber();
    }

    /**
     * Returns false only for field numbers outside 1 to 5, so the caller can skip them.
     */
    static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case fieldNumberCode:
                builder.setCode(inputReader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(inputReader.readString(fieldNumber));
                break;
            case fieldNumberCash:
                builder.setCash(inputReader.readLong(fieldNumber));
                break;
            case fieldNumberImageData:
                builder.setImageData(inputReader.readString(fieldNumber));
                break;
            case fieldNumberUid:
                builder.setUid(inputReader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /**
     * The handler is static and shared by every later parse of this class. Readers already created
     * keep their handler.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler aUnknownTagHandler) {
        unknownTagHandler = aUnknownTagHandler;
    }

    /**
     * The entire array is parsed as a single message.
     */
    public static BINGetUserDataResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * WARNING! This method is not recommended for reading multiple messages from the same InputStream. The reason for this is that the Protocol Buffer reader cannot determine where to
     * stop when reading the message which may result in the parser reading more data from the stream than this message consists of.
     *
     * This method is recommended for reading one message from one physical message.
     */
    public static BINGetUserDataResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINGetUserDataResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The length prefix limits the reader to exactly this message's bytes, so several messages
        // can follow each other on one stream.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
