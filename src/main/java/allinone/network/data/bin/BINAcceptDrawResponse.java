/*
 * Encodes and decodes the reply to a draw acceptance: a required boolean code plus an optional
 * message, match id and two money amounts. The Builder tracks which setters ran, and build()
 * rejects a Builder that has no code. The optional presence flags are copied into the instance, so
 * computeSize, writeFields and toString each include only the fields that were set. Parsing
 * follows the same path as the request class: an entry point builds a reader with the class-wide
 * unknown tag handler, and parseFields replays the tags into a Builder through
 * populateBuilderWithField before build() checks for code.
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

public final class BINAcceptDrawResponse extends AbstractOutputWriter {
    /**
     * One handler is shared by all parses of this class and is captured by each reader when the
     * reader is created.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final boolean code;
    private final static int fieldNumberCode = 1;

    private final String message;
    private final static int fieldNumberMessage = 2;
    /**
     * Presence flag for an optional field. When a flag is false, the matching getter returns the
     * Builder's untouched default: null for message and 0 for the ints. Callers must check the has
     * method to tell an absent field from a real 0.
     */
    private final boolean hasMessage;

    private final int matchID;
    private final static int fieldNumberMatchID = 3;
    private final boolean hasMatchID;

    private final int ownerMoney;
    private final static int fieldNumberOwnerMoney = 4;
    private final boolean hasOwnerMoney;

    private final int playerMoney;
    private final static int fieldNumberPlayerMoney = 5;
    private final boolean hasPlayerMoney;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINAcceptDrawResponse(Builder builder) {
        // Only code is required. A reply decoded from input without field 1 throws here even if
        // every optional field arrived.
        if (!(builder.hasCode)) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message), "
                            + " code:" + builder.hasCode + "");
        }
        this.code = builder.code;
        // Absent optional values are copied as their defaults, null or 0, together with a false
        // flag.
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.matchID = builder.matchID;
        this.hasMatchID = builder.hasMatchID;
        this.ownerMoney = builder.ownerMoney;
        this.hasOwnerMoney = builder.hasOwnerMoney;
        this.playerMoney = builder.playerMoney;
        this.hasPlayerMoney = builder.hasPlayerMoney;
    }

    public static class Builder {
        private boolean code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int matchID;
        private boolean hasMatchID = false;
        private int ownerMoney;
        private boolean hasOwnerMoney = false;
        private int playerMoney;
        private boolean hasPlayerMoney = false;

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

        public Builder setMatchID(int matchID) {
            this.matchID = matchID;
            this.hasMatchID = true;
            return this;
        }

        public Builder setOwnerMoney(int ownerMoney) {
            this.ownerMoney = ownerMoney;
            this.hasOwnerMoney = true;
            return this;
        }

        public Builder setPlayerMoney(int playerMoney) {
            this.playerMoney = playerMoney;
            this.hasPlayerMoney = true;
            return this;
        }

        public BINAcceptDrawResponse build() {
            return new BINAcceptDrawResponse(this);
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

    public int getMatchID() {
        return matchID;
    }

    public boolean hasMatchID() {
        return hasMatchID;
    }

    public int getOwnerMoney() {
        return ownerMoney;
    }

    public boolean hasOwnerMoney() {
        return hasOwnerMoney;
    }

    public int getPlayerMoney() {
        return playerMoney;
    }

    public boolean hasPlayerMoney() {
        return hasPlayerMoney;
    }

    public String toString() {
        String TAB = "   ";
        String retValue = "";

        // code is always printed, and each optional field is appended only when present. A reply
        // with only code true and matchID 12 prints
        // "allinone.network.data.bin.BINAcceptDrawResponse(code = true   matchID = 12   )".
        retValue = retValue + this.getClass().getName() + "(" + "code = " + this.code + TAB;
        if (this.hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }
        if (this.hasMatchID) {
            retValue = retValue + "matchID = " + this.matchID + TAB;
        }
        if (this.hasOwnerMoney) {
            retValue = retValue + "ownerMoney = " + this.ownerMoney + TAB;
        }
        if (this.hasPlayerMoney) {
            retValue = retValue + "playerMoney = " + this.playerMoney + TAB;
        }

        retValue = retValue + ")";

        return retValue;
    }

    public int computeSize() {
        int totalSize = 0;

        // Optional fields add bytes only when present. For example, code true with matchID 12
        // costs 2 + 2 = 4 bytes. The literal numbers must match the constants used by writeFields.
        totalSize += ComputeSizeUtil.computeBooleanSize(1, code);
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(2, message);
        }
        if (hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(3, matchID);
        }
        if (hasOwnerMoney) {
            totalSize += ComputeSizeUtil.computeIntSize(4, ownerMoney);
        }
        if (hasPlayerMoney) {
            totalSize += ComputeSizeUtil.computeIntSize(5, playerMoney);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always 0, since no field is a nested message.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        // Writes fields in field-number order and skips absent optional fields. The conditions
        // match those in computeSize, so the computed size equals the bytes written.
        writer.writeBoolean(fieldNumberCode, code);
        if (this.hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if (this.hasMatchID) {
            writer.writeInt(fieldNumberMatchID, matchID);
        }
        if (this.hasOwnerMoney) {
            writer.writeInt(fieldNumberOwnerMoney, ownerMoney);
        }
        if (this.hasPlayerMoney) {
            writer.writeInt(fieldNumberPlayerMoney, playerMoney);
        }
    }

    /**
     * Loops until the field number is not positive. A repeated field keeps its last value, and
     * optional fields that never arrive stay unset with their flags false.
     */
    static BINAcceptDrawResponse parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINAcceptDrawResponse.newBuilder();

        while (fieldNumber > 0) {
            boolean foundField = populateBuilderWithField(reader, builder, fieldNumber);

            if (!(foundField)) {
                // Consumes the content of a field number this message does not define, so the next
                // tag is read from the correct position.
                reader.getPreviousTagDataTypeAndReadContent();
            }

            fieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Maps each defined field number to the reader call for its wire type: boolean for 1, string
     * for 2 and int for 3 to 5. Any other number returns false.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean foundField = true;
        switch (fieldNumber) {
            case fieldNumberCode: {
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            }
            case fieldNumberMessage: {
                builder.setMessage(reader.readString(fieldNumber));
                break;
            }
            case fieldNumberMatchID: {
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberOwnerMoney: {
                builder.setOwnerMoney(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberPlayerMoney: {
                builder.setPlayerMoney(reader.readInt(fieldNumber));
                break;
            }
            default: {
                foundField = false;
                break;
            }
        }
        return foundField;
    }

    /**
     * Affects only readers created after this call, because each entry point passes the current
     * reference when it builds its reader.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINAcceptDrawResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINAcceptDrawResponse parseFrom(byte[] bytes) throws IOException {
        final InputReader reader = new InputReader(bytes, BINAcceptDrawResponse.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINAcceptDrawResponse parseFrom(InputStream inputStream) throws IOException {
        final InputReader reader = new InputReader(inputStream, BINAcceptDrawResponse.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINAcceptDrawResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The size prefix limits this parse to one message, so later messages on the same stream
        // stay unread.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);

        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

        final InputReader reader = new InputReader(delimitedInputStream, BINAcceptDrawResponse.unknownTagHandler);
        return parseFields(reader);
    }

}
