/*
 * Defines an immutable protocol-buffer message carrying a single required int, uid, as field 1.
 * The Builder records the value and a presence flag, and build() throws unless uid was set.
 * Serialization writes uid unconditionally. Parsing reads tags through an InputReader that uses
 * the shared static unknown-tag handler, applies field 1 to a Builder, skips any other field, and
 * finishes with build().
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

public final class BINGetUserInfoRequest extends AbstractOutputWriter {
    // Variables
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    // field uid
    private final int uid;
    /**
     * This is the field number used on the wire and as the switch label in
     * populateBuilderWithField.
     */
    private static final int fieldNumberUid = 1;

    // getNewBuilder.
    public static Builder newBuilder() {
        return new Builder();
    }

    // Constructor using builder
    private BINGetUserInfoRequest(final Builder builder) {
        // The flag is checked rather than the value, so a uid of 0 is valid once set.
        if(builder.hasUid) {
            uid = builder.uid;
        } else {
            // This reaches callers of build() and of the parse methods when field 1 is missing.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                            + " uid:" + builder.hasUid + "");
        }
    }

    // Clasee Buider
    public static class Builder {
        // field uid
        private int uid;
        private boolean hasUid = false;

        // private constructor for getterbuilder.
        private Builder() {
        }

        /**
         * A later call replaces an earlier value, and when parsing, a repeated field 1 keeps its
         * last value.
         */
        public Builder setUid(final int value) {
            this.uid = value;
            hasUid = true;
            return this;
        }

        /**
         * The builder is left unchanged, so it can build more messages.
         */
        public BINGetUserInfoRequest build() {
            return new BINGetUserInfoRequest(this);
        }
    }

    // Getters
    // field uid
    public int getUid() {
        return uid;
    }

    /**
     * toString method that prints all the fields, tab separated.
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        // For example, uid 42 gives "allinone.network.data.bin.BINGetUserInfoRequest(uid = 42
        // )".
        retValue = retValue + this.getClass().getName() + "(" +

                        "uid = " + uid + TAB +

                        ")";
        return retValue;
    }

    /**
     * This is the tag and value size of uid and must agree with what writeFields emits. The nested
     * part always adds 0.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberUid, uid);
    }

    /**
     * The loop stops when the reader returns a non-positive field number. Field 1 fills the
     * builder, and any other field is consumed and dropped.
     */
    static BINGetUserInfoRequest parseFields(final InputReader inputReader) throws IOException {
        int fieldNumber = getNextFieldNumber(inputReader);
        final Builder builder = newBuilder();

        while(fieldNumber > 0) {
            if(!populateBuilderWithField(inputReader, builder, fieldNumber)) {
                // This reads past the content of an unrecognised field, so the next tag is read at
                // the right position.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }
            // Prepare for next iteration
            fieldNumber = getNextFieldNumber(inputReader);
        }
        // This throws UninitializedMessageException if no field 1 was seen.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader inputReader) throws IOException {
        return inputReader.getNextFieldNumber();
    }

    /**
     * Only field number 1 returns true.
     */
    static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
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
     * The handler is static, so the change applies to every subsequent parse of this class.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler aUnknownTagHandler) {
        unknownTagHandler = aUnknownTagHandler;
    }

    public static BINGetUserInfoRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * WARNING! This method is not recommended for reading multiple messages from the same InputStream. The reason for this is that the Protocol Buffer reader cannot determine where to
     * stop when reading the message which may result in the parser reading more data from the stream than this message consists of.
     *
     * This method is recommended for reading one message from one physical message.
     */
    public static BINGetUserInfoRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINGetUserInfoRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The length prefix bounds the reader to this message, so the stream can be read again for
        // the next delimited message.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
