/*
 * Carries a chat reply as a protobuf-style message with a required boolean code and a required
 * string message. It also has optional uid, srcName, matchId and type fields, and each optional
 * field is paired with a has-flag. Instances are made only through Builder, whose build step
 * rejects a missing required field, and they cannot change afterward. Encoding goes through
 * computeSize and writeFields, which cover the same fields under the same numbers. Decoding goes
 * from the parseFrom variants through parseFields, which fills a Builder field by field and then
 * builds.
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

public final class BINChatResponse extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class; it is passed to each new InputReader, so
     * setUnknownTagHandler affects only readers created after the call.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final boolean code;
    /**
     * Wire field numbers; computeSize, writeFields and populateBuilderWithField must all use the
     * same constant for a field, or encoded data will not decode back into the right field.
     */
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final int uid;
    private static final int fieldNumberUid = 3;
    /**
     * Optional fields keep a separate flag because an unset int reads as 0, which cannot be told
     * apart from a real 0; the flag decides whether the field is sized, written and printed.
     */
    private final boolean hasUid;
    private final String srcName;
    private static final int fieldNumberSrcName = 4;
    private final boolean hasSrcName;
    private final int matchId;
    private static final int fieldNumberMatchId = 5;
    private final boolean hasMatchId;
    private final int type;
    private static final int fieldNumberType = 6;
    private final boolean hasType;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChatResponse(Builder builder) {
        // Only code and message are checked, so a parse whose input lacks either throws here
        // rather than returning a partial message; optional fields left unset keep Java defaults,
        // 0 or null.
        if (!builder.hasCode || !builder.hasMessage) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message),  code:"
                            + builder.hasCode + " message:" + builder.hasMessage + "");
        }

        code = builder.code;
        message = builder.message;
        uid = builder.uid;
        hasUid = builder.hasUid;
        srcName = builder.srcName;
        hasSrcName = builder.hasSrcName;
        matchId = builder.matchId;
        hasMatchId = builder.hasMatchId;
        type = builder.type;
        hasType = builder.hasType;
    }

    /**
     * Every value is copied out by the constructor; calling a setter twice keeps the last value,
     * so a duplicate field in parsed input overwrites the earlier one.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode;
        private String message;
        private boolean hasMessage;
        private int uid;
        private boolean hasUid;
        private String srcName;
        private boolean hasSrcName;
        private int matchId;
        private boolean hasMatchId;
        private int type;
        private boolean hasType;

        private Builder() {
            hasCode = false;
            hasMessage = false;
            hasUid = false;
            hasSrcName = false;
            hasMatchId = false;
            hasType = false;
        }

        public Builder setCode(boolean code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setSrcName(String srcName) {
            this.srcName = srcName;
            this.hasSrcName = true;
            return this;
        }

        public Builder setMatchId(int matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            this.hasType = true;
            return this;
        }

        public BINChatResponse build() {
            return new BINChatResponse(this);
        }
    }

    public boolean getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getUid() {
        return uid;
    }

    /**
     * getUid returns 0 both when uid was never set and when it was set to 0, so check this flag
     * first.
     */
    public boolean hasUid() {
        return hasUid;
    }

    public String getSrcName() {
        return srcName;
    }

    public boolean hasSrcName() {
        return hasSrcName;
    }

    public int getMatchId() {
        return matchId;
    }

    public boolean hasMatchId() {
        return hasMatchId;
    }

    public int getType() {
        return type;
    }

    public boolean hasType() {
        return hasType;
    }

    /**
     * Always prints code and message, then only the optional fields whose flag is set, each
     * followed by three spaces; code true, message hi and uid 7 give the class name then (code =
     * true   message = hi   uid = 7   ).
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";


        retValue = retValue + this.getClass().getName() + "(";


        retValue = retValue + "code = " + this.code + TAB;


        retValue = retValue + "message = " + this.message + TAB;

        if (this.hasUid)
            retValue = retValue + "uid = " + this.uid + TAB;

        if (this.hasSrcName)
            retValue = retValue + "srcName = " + this.srcName + TAB;

        if (this.hasMatchId)
            retValue = retValue + "matchId = " + this.matchId + TAB;

        if (this.hasType)
            retValue = retValue + "type = " + this.type + TAB;


        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Adds the tagged size of each field that writeFields emits, the two required fields
     * unconditionally and the optional ones only when flagged, so the total matches the bytes
     * written.
     */
    public int computeSize() {
        int totalSize = 0;

        if (true)
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);

        if (true)
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);

        if (this.hasUid)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);

        if (this.hasSrcName)
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSrcName, srcName);

        if (this.hasMatchId)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchId, matchId);

        if (this.hasType)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberType, type);


        // Always adds 0, as this message has no nested message fields.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Order and conditions mirror computeSize; a new field must be added to both so the computed
     * length stays equal to the written bytes.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(fieldNumberCode, code);
        writer.writeString(fieldNumberMessage, message);
        if (this.hasUid)
            writer.writeInt(fieldNumberUid, uid);
        if (this.hasSrcName)
            writer.writeString(fieldNumberSrcName, srcName);
        if (this.hasMatchId)
            writer.writeInt(fieldNumberMatchId, matchId);
        if (this.hasType)
            writer.writeInt(fieldNumberType, type);

    }

    /**
     * Reads field numbers until getNextFieldNumber returns zero or less, dispatching each to
     * populateBuilderWithField; a number the switch does not know goes back to the reader through
     * getPreviousTagDataTypeAndReadContent, and build then enforces the required fields.
     */
    static BINChatResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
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
     * Returns false only for field numbers outside 1 to 6, leaving the reader's handling of that
     * field to the caller.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber)
            throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberSrcName:
                builder.setSrcName(reader.readString(fieldNumber));
                break;
            case fieldNumberMatchId:
                builder.setMatchId(reader.readInt(fieldNumber));
                break;
            case fieldNumberType:
                builder.setType(reader.readInt(fieldNumber));
                break;

            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Replaces the handler for all later parses of this class, not just one call.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChatResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINChatResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINChatResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix first, then bounds the reader to that length of the stream for this
     * one message.
     */
    public static BINChatResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
