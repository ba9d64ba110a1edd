/*
 * Holds an immutable reply with one required boolean code and seven optional fields, and converts
 * it to and from the protobuf binary encoding through the protobuf-javame library. Values are
 * gathered in the nested Builder, either by a caller or by parseFields as it reads each field from
 * an InputReader. build() hands the Builder to the private constructor, which rejects a builder
 * whose code was never set. Each optional field carries a has-flag that computeSize, writeFields
 * and toString all consult, so an unset field is neither sized, written nor printed.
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


public final class BINJoinedResponse extends AbstractOutputWriter {
    /**
     * Static, so every parse of this class shares it; replacing it through setUnknownTagHandler
     * changes how all later parseFrom and parseDelimitedFrom calls treat tags.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /**
     * Has no has-flag because the constructor only completes when the builder set it, so every
     * built instance carries a code.
     */
    private final boolean code;
    /**
     * Field numbers identify each value on the wire; they must stay unique and match the other
     * side's schema, since populateBuilderWithField switches on them.
     */
    private static final int fieldNumberCode = 1;
    
    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * When a has-flag is false, the matching value keeps its Java default of null or 0, so the
     * flag is the only way to tell unset from a real empty string or zero.
     */
    private final boolean hasMessage;
    
    private final int matchId;
    private static final int fieldNumberMatchId = 3;
    private final boolean hasMatchId;
    
    private final int uid;
    private static final int fieldNumberUid = 4;
    private final boolean hasUid;
    
    private final String name;
    private static final int fieldNumberName = 5;
    private final boolean hasName;
    
    private final int avatar;
    private static final int fieldNumberAvatar = 6;
    private final boolean hasAvatar;
    
    private final long cash;
    private static final int fieldNumberCash = 7;
    private final boolean hasCash;
    
    private final int level;
    private static final int fieldNumberLevel = 8;
    private final boolean hasLevel;

    public static Builder newBuilder() {
        return new Builder();
    }

    // Use BINJoinedResponse.newBuilder() to construct.
    private BINJoinedResponse(Builder builder) {
        // Only code is checked; any optional field left unset is copied as its default together
        // with a false has-flag.
        if (builder.hasCode) {
            code = builder.code;
            message = builder.message;
            hasMessage = builder.hasMessage;
            matchId = builder.matchId;
            hasMatchId = builder.hasMatchId;
            uid = builder.uid;
            hasUid = builder.hasUid;
            name = builder.name;
            hasName = builder.hasName;
            avatar = builder.avatar;
            hasAvatar = builder.hasAvatar;
            cash = builder.cash;
            hasCash = builder.hasCash;
            level = builder.level;
            hasLevel = builder.hasLevel;
        }
        else {
            // Reached, for example, when parsed input lacks field 1; the text reports hasCode,
            // which is always false on this branch.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),"
                    + "  code:" + builder.hasCode + "");
        }

    }

    /**
     * Mutable accumulator: each setter stores the value and raises its has-flag. Calling a setter
     * twice keeps the second value, which is also how a field repeated in parsed input ends up
     * with its last occurrence.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int matchId;
        private boolean hasMatchId = false;
        private int uid;
        private boolean hasUid = false;
        private String name;
        private boolean hasName = false;
        private int avatar;
        private boolean hasAvatar = false;
        private long cash;
        private boolean hasCash = false;
        private int level;
        private boolean hasLevel = false;

        private Builder() {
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

        public Builder setMatchId(int matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            this.hasName = true;
            return this;
        }

        public Builder setAvatar(int avatar) {
            this.avatar = avatar;
            this.hasAvatar = true;
            return this;
        }

        public Builder setCash(long cash) {
            this.cash = cash;
            this.hasCash = true;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            this.hasLevel = true;
            return this;
        }

        /**
         * Throws UninitializedMessageException unless setCode was called; the builder is not
         * reset, so it can be built again or changed further.
         */
        public BINJoinedResponse build() {
            return new BINJoinedResponse(this);
        }
    }

    // Getters

    public boolean getCode() { 
        return code;
    }
    
    
    /**
     * Returns null when no message was set; check hasMessage to tell that apart from a message
     * that was set.
     */
    public String getMessage() { 
        return message;
    }
    
    public boolean hasMessage() {
        return hasMessage;
    }
    
    
    public int getMatchId() {
        return matchId;
    }
    
    public boolean hasMatchId() {
        return hasMatchId;
    }
    
    
    public int getUid() {
        return uid;
    }
    
    public boolean hasUid() {
        return hasUid;
    }
    
    
    public String getName() {
        return name;
    }
    
    public boolean hasName() {
        return hasName;
    }
    
    
    public int getAvatar() {
        return avatar;
    }
    
    public boolean hasAvatar() {
        return hasAvatar;
    }
    
    
    public long getCash() {
        return cash;
    }
    
    public boolean hasCash() {
        return hasCash;
    }
    
    
    public int getLevel() {
        return level;
    }
    
    public boolean hasLevel() {
        return hasLevel;
    }
    
    

    /**
     * Prints code every time and each optional field only when its flag is set, each followed by
     * three spaces; code true and matchId 5 give allinone.network.data.bin.BINJoinedResponse(code
     * = true   matchId = 5   ).
     */
    public String toString() {
        final String TAB  = "   ";

        String retValue   = "";

        retValue = ( ((retValue + this.getClass().getName() ) + "(") +
            "code = " + this.code + TAB );

        if (hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }

        if (hasMatchId) {
            retValue = retValue + "matchId = " + this.matchId + TAB;
        }

        if (hasUid) {
            retValue = retValue + "uid = " + this.uid + TAB;
        }

        if (hasName) {
            retValue = retValue + "name = " + this.name + TAB;
        }

        if (hasAvatar) {
            retValue = retValue + "avatar = " + this.avatar + TAB;
        }

        if (hasCash) {
            retValue = retValue + "cash = " + this.cash + TAB;
        }

        if (hasLevel) {
            retValue = retValue + "level = " + this.level + TAB;
        }

        retValue = retValue + ")";
        return retValue;
    }


    /**
     * Sums the encoded size of code and of each set optional field; it must test the same flags as
     * writeFields so the size agrees with the bytes actually written.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);

        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
        }

        if (hasMatchId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchId, this.matchId);
        }

        if (hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, this.uid);
        }

        if (hasName) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, this.name);
        }

        if (hasAvatar) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatar, this.avatar);
        }

        if (hasCash) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, this.cash);
        }

        if (hasLevel) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, this.level);
        }

        // Always adds zero, since none of these fields is a nested message.
        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes in ascending field-number order, with code unconditional and each optional field only
     * when its flag is set, mirroring computeSize.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(fieldNumberCode, this.code);

        if (hasMessage) {
            writer.writeString(fieldNumberMessage, this.message);
        }

        if (hasMatchId) {
            writer.writeInt(fieldNumberMatchId, this.matchId);
        }

        if (hasUid) {
            writer.writeInt(fieldNumberUid, this.uid);
        }

        if (hasName) {
            writer.writeString(fieldNumberName, this.name);
        }

        if (hasAvatar) {
            writer.writeInt(fieldNumberAvatar, this.avatar);
        }

        if (hasCash) {
            writer.writeLong(fieldNumberCash, this.cash);
        }

        if (hasLevel) {
            writer.writeInt(fieldNumberLevel, this.level);
        }

    }
    /**
     * Pulls field numbers until the reader yields zero or less, which ends parsing, and routes
     * each one into the builder. The final build() enforces the required code, so input without
     * field 1 throws instead of returning.
     */
    static BINJoinedResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        for (; nextFieldNumber > 0; nextFieldNumber = getNextFieldNumber(reader)) {
            boolean handled = populateBuilderWithField(reader, builder, nextFieldNumber);
            if (!handled) {
                // Reads and discards the payload of an unrecognised field, for example field 9, so
                // the next call finds the following tag rather than that payload's bytes.
                reader.getPreviousTagDataTypeAndReadContent();
            }
        }
        return builder.build();
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    static int getNextFieldNumber(InputReader reader) throws IOException {
        int tag = reader.getNextFieldNumber();
        return tag;
    }

    /**
     * Returns true and fills the builder for field numbers 1 to 8, each read with the same type
     * writeFields uses for it (cash as long, strings as strings). Any other number returns false
     * and leaves the payload for the caller to skip.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
        case fieldNumberCode:
            builder.setCode(reader.readBoolean(fieldNumber));
            break;
        case fieldNumberMessage:
            builder.setMessage(reader.readString(fieldNumber));
            break;
        case fieldNumberMatchId:
            builder.setMatchId(reader.readInt(fieldNumber));
            break;
        case fieldNumberUid:
            builder.setUid(reader.readInt(fieldNumber));
            break;
        case fieldNumberName:
            builder.setName(reader.readString(fieldNumber));
            break;
        case fieldNumberAvatar:
            builder.setAvatar(reader.readInt(fieldNumber));
            break;
        case fieldNumberCash:
            builder.setCash(reader.readLong(fieldNumber));
            break;
        case fieldNumberLevel:
            builder.setLevel(reader.readInt(fieldNumber));
            break;
        default:
            fieldFound = false;
        }
        return fieldFound;
    }

    /**
     * Replaces the handler for every later parse of this class, not only for one call.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINJoinedResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Treats the whole array as one message; no length prefix is read.
     */
    public static BINJoinedResponse parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINJoinedResponse parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    /**
     * Reads a size prefix first, then limits the reader to that many bytes, so messages placed
     * back to back in one stream can be read one call at a time.
     */
    public static BINJoinedResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
        return parseFields(inputReader);
    }
}
