/*
 * Represents a chat message made of required text and a type code, optionally tied to a match ID,
 * and its protocol buffer encoding. A Builder gathers values, and build() calls the constructor,
 * which throws if text or type is missing. For output, computeSize and writeFields apply the same
 * matchID condition. For input, parseFields reads tags into a new Builder until the reader reports
 * no more fields, skipping unknown ones, then builds. The unknown-tag handler is one static value
 * shared by all parses.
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

public final class BINChatRequest extends AbstractOutputWriter {

    /**
     * One handler for every parse of this class; setUnknownTagHandler replaces it globally.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /** optional int32 matchID = 1;*/
    private final int matchID;
    /**
     * Parsing switches on these constants; computeSize and writeFields repeat the numbers as
     * literals, so a renumbering needs edits in all three places.
     */
    private static final int fieldNumberMatchID = 1;
    /**
     * When false, matchID is 0 and it is skipped in size, output and toString.
     */
    private final boolean hasMatchID;

    /** required string message = 2;*/
    private final String message;
    private static final int fieldNumberMessage = 2;

    /** required int32 type = 3;*/
    private final int type;
    private static final int fieldNumberType = 3;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChatRequest(Builder builder) {
        // Requires message and type; matchID is optional and copied along with its flag. A type of
        // 0 is accepted when set explicitly, because only hasType is checked.
        if (builder.hasMessage && builder.hasType) {
            this.matchID = builder.matchID;
            this.hasMatchID = builder.hasMatchID;
            this.message = builder.message;
            this.type = builder.type;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " message:" + builder.hasMessage + " type:" + builder.hasType + "");
        }
    }

    /**
     * Setters store a value, mark it present and return the Builder. The last call for a field
     * wins, and build() can run more than once.
     */
    public static class Builder {
        private int matchID;
        private boolean hasMatchID = false;

        private String message;
        private boolean hasMessage = false;

        private int type;
        private boolean hasType = false;

        private Builder() {
        }

        public Builder setMatchID(int matchID) {
            this.matchID = matchID;
            this.hasMatchID = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            this.hasType = true;
            return this;
        }

        public BINChatRequest build() {
            return new BINChatRequest(this);
        }
    }


    public int getMatchID() {
        return matchID;
    }

    public boolean hasMatchID() {
        return hasMatchID;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }



    /**
     * matchID is shown only when set; message and type always appear.
     */
    public String toString() {
        String TAB = "   ";

        String retValue = "";
        retValue += this.getClass().getName() + "(";
        if (this.hasMatchID) {
            retValue += "matchID = " + this.matchID + TAB;
        }
        retValue += "message = " + this.message + TAB;
        retValue += "type = " + this.type + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * Must follow writeFields exactly. For example, message "hi" under field 2 takes one tag byte,
     * one length byte and two content bytes, adding 4.
     */
    public int computeSize() {
        int totalSize = 0;

        if (this.hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(1, this.matchID);
        }

        totalSize += ComputeSizeUtil.computeStringSize(2, this.message);

        totalSize += ComputeSizeUtil.computeIntSize(3, this.type);


        // Adds 0 because none of the three fields is a nested message.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes fields 1 to 3 in order, leaving out matchID when unset.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        if (this.hasMatchID) {
            writer.writeInt(1, this.matchID);
        }

        writer.writeString(2, this.message);
        writer.writeInt(3, this.type);
    }

    /*package*/
    static BINChatRequest parseFields(InputReader reader) throws IOException {
        // The loop ends on the first non-positive field number; if message or type has not arrived
        // by then, build() throws.
        int nextFieldNumber = getNextFieldNumber(reader);
        boolean unknownField;
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            // Fields may come in any order; a duplicate overwrites the earlier Builder value.
            unknownField = !populateBuilderWithField(reader, builder, nextFieldNumber);

            if (unknownField) {
                // Unknown field: read past its content
                reader.getPreviousTagDataTypeAndReadContent();
            }

            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }


    /*package*/
    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /*package*/
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberMatchID:
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberType:
                builder.setType(reader.readInt(fieldNumber));
                break;


            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }

    /**
     * Sets the static unknown tag handler. This unknown tag handler will be used instead of the default unknown tag handler.
     *
     * @param unknownTagHandler the unknown tag handler
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        // The new handler applies to parses started after this call; one already running keeps its
        // own reader's handler.
        BINChatRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINChatRequest parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatRequest parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix first so the reader stops at this message's end and leaves any
        // following bytes in the stream.
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
        InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

}
