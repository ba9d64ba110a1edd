/*
 * Holds a private chat message with its sender and receiver IDs and an optional match ID, and
 * converts it to and from protocol buffer bytes. Callers fill a Builder, and its build() runs the
 * constructor, which rejects missing required fields; the finished object cannot change.
 * computeSize and writeFields cover the same fields under the same conditions. parseFields reads
 * tags one at a time into a fresh Builder and ends by calling build(). A single static tag handler
 * is shared by every parse in this class.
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

public final class BINChatPrivateRequest extends AbstractOutputWriter {

    /**
     * Static and replaceable through setUnknownTagHandler, so a change reaches every later parse
     * of this class in every thread, not just the caller's.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /** optional int32 matchID = 1;*/
    private final int matchID;
    /**
     * Parsing switches on these constants, while computeSize and writeFields repeat the numbers as
     * literals, so renumbering a field means editing all three places.
     */
    private static final int fieldNumberMatchID = 1;
    /**
     * False when matchID was never set; matchID then holds 0 and is left out of the size, the
     * written bytes and toString.
     */
    private final boolean hasMatchID;

    /** required string message = 2;*/
    private final String message;
    private static final int fieldNumberMessage = 2;

    /** required int32 srcUid = 3;*/
    private final int srcUid;
    private static final int fieldNumberSrcUid = 3;

    /** required int32 dstUid = 4;*/
    private final int dstUid;
    private static final int fieldNumberDstUid = 4;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChatPrivateRequest(Builder builder) {
        // Only matchID may be absent. If message, srcUid or dstUid was never set, the constructor
        // throws instead of keeping default values. A parse whose input lacks field 4, for
        // example, fails here with dstUid:false in the text.
        if (builder.hasMessage && builder.hasSrcUid && builder.hasDstUid) {
            this.matchID = builder.matchID;
            this.hasMatchID = builder.hasMatchID;
            this.message = builder.message;
            this.srcUid = builder.srcUid;
            this.dstUid = builder.dstUid;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " message:" + builder.hasMessage + " srcUid:" + builder.hasSrcUid + " dstUid:" + builder.hasDstUid + "");
        }
    }

    /**
     * Mutable collector: each setter stores the value, raises its has-flag and returns the same
     * Builder for chaining. Setting a field twice keeps the last value, and build() can be called
     * repeatedly, each time making a new message from the current values.
     */
    public static class Builder {
        private int matchID;
        private boolean hasMatchID = false;

        private String message;
        private boolean hasMessage = false;

        private int srcUid;
        private boolean hasSrcUid = false;

        private int dstUid;
        private boolean hasDstUid = false;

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

        public Builder setSrcUid(int srcUid) {
            this.srcUid = srcUid;
            this.hasSrcUid = true;
            return this;
        }

        public Builder setDstUid(int dstUid) {
            this.dstUid = dstUid;
            this.hasDstUid = true;
            return this;
        }

        public BINChatPrivateRequest build() {
            return new BINChatPrivateRequest(this);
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

    public int getSrcUid() {
        return srcUid;
    }

    public int getDstUid() {
        return dstUid;
    }



    public String toString() {
        String TAB = "   ";

        String retValue = "";
        retValue += this.getClass().getName() + "(";
        if (this.hasMatchID) {
            retValue += "matchID = " + this.matchID + TAB;
        }
        retValue += "message = " + this.message + TAB;
        retValue += "srcUid = " + this.srcUid + TAB;
        retValue += "dstUid = " + this.dstUid + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * Must count exactly what writeFields writes, with the same field numbers and the same
     * hasMatchID condition. For example, srcUid 42 under field 3 needs one tag byte and one varint
     * byte, adding 2.
     */
    public int computeSize() {
        int totalSize = 0;

        if (this.hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(1, this.matchID);
        }

        totalSize += ComputeSizeUtil.computeStringSize(2, this.message);

        totalSize += ComputeSizeUtil.computeIntSize(3, this.srcUid);

        totalSize += ComputeSizeUtil.computeIntSize(4, this.dstUid);


        // computeNestedMessageSize returns 0 here, since none of the four fields is a nested
        // message.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes in field-number order and skips matchID when it is unset.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        if (this.hasMatchID) {
            writer.writeInt(1, this.matchID);
        }

        writer.writeString(2, this.message);
        writer.writeInt(3, this.srcUid);
        writer.writeInt(4, this.dstUid);
    }

    /*package*/
    static BINChatPrivateRequest parseFields(InputReader reader) throws IOException {
        // The loop exits only when the reader gives a non-positive field number; if that happens
        // before every required field has arrived, build() throws.
        int nextFieldNumber = getNextFieldNumber(reader);
        boolean unknownField;
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            // Fields may come in any order or repeat; a repeated field just overwrites the Builder
            // value.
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
            case fieldNumberSrcUid:
                builder.setSrcUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberDstUid:
                builder.setDstUid(reader.readInt(fieldNumber));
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
        // A parse already under way keeps the handler it passed to its InputReader; only later
        // parseFrom calls see the new one.
        BINChatPrivateRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINChatPrivateRequest parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatPrivateRequest parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatPrivateRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix limits the reader to this one message, so bytes after it in the stream
        // stay unread for the next call.
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
        InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

}
