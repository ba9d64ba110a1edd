/*
 * Holds one required integer match ID and converts it to and from protobuf encoding through the
 * javame protobuf library. A caller sets the ID on a Builder and calls build, which refuses to
 * create the message without it. A built message reports its encoded size with computeSize and
 * writes itself with writeFields. Reading runs the other way: a parseFrom or parseDelimitedFrom
 * method wraps the input in an InputReader that carries the class-wide unknown tag handler, and
 * parseFields feeds each field into a fresh Builder before building the result.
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

/**
 * This message is for game Phom.
 */
public final class BINAnPhomRequest extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class. Each InputReader takes whichever handler is set when it
     * is created, so a later setUnknownTagHandler call affects only parses that start after it.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int matchID;
    private static final int fieldNumberMatchID = 1;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only the builder's presence flag decides success. A matchID of 0 that was set on purpose is
     * accepted, while one never set throws.
     */
    private BINAnPhomRequest(final Builder builder) {
        if (builder.hasMatchID) {
            matchID = builder.matchID;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  matchID:" + builder.hasMatchID + "");
        }
    }

    public static class Builder {

        private int matchID;
        private boolean hasMatchID = false;

        private Builder() {
        }

        /**
         * Calling this again replaces the earlier value and leaves the flag set.
         */
        public Builder setMatchID(final int matchID) {
            this.matchID = matchID;
            hasMatchID = true;
            return this;
        }

        public BINAnPhomRequest build() {
            return new BINAnPhomRequest(this);
        }
    }

    public int getMatchID() {
        return matchID;
    }

    @Override
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "matchID = " + this.matchID + TAB;
        retValue = retValue + ")";

        return retValue;
    }

    public int computeSize() {
        int totalSize = 0;

        // Counts a tag plus a varint value. For matchID 5 on field 1 that is one tag byte and one
        // value byte, 2 bytes in total.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);

        // Adds zero, since this message has no nested message fields.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        final int messageSize = 0;

        return messageSize;
    }

    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberMatchID, matchID);
    }

    /**
     * Field numbers may arrive in any order, and a repeated number replaces the earlier value in
     * the builder. If the input never carries field 1, build throws UninitializedMessageException,
     * so a parse cannot return a message without a match ID.
     */
    static BINAnPhomRequest parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);

        final Builder builder = newBuilder();

        // Stops once the reader returns a field number not above zero, which marks the end of the
        // input.
        while (nextFieldNumber > 0) {
            // An unrecognized field's content must still be consumed, or the next tag read would
            // start inside that field's data.
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberMatchID:
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINAnPhomRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINAnPhomRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINAnPhomRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * The size prefix bounds the reader, so parsing stops at this message's end and leaves any
     * bytes after it in the stream.
     */
    public static BINAnPhomRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
