/*
 * Holds the outcome of a mini poker bet as an immutable protobuf message: a status code, an
 * optional message, win amount and description, a card string, the noHu flag, huCash, match id,
 * cash values and an optional zone id. Values are collected in the nested Builder, and build()
 * hands the Builder to the private constructor, which checks nine required presence flags.
 * Encoding runs through computeSize and writeFields. Decoding runs from parseFrom or
 * parseDelimitedFrom into parseFields, which feeds each decoded field into a fresh Builder and
 * builds it once the input ends.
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

public final class BINBetMiniPokerResponse extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class. Each InputReader is created with whatever handler is
     * set at that moment, so setUnknownTagHandler changes behaviour for all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int code;
    /**
     * Each fieldNumber constant is the protobuf tag used in computeSize, writeFields and
     * populateBuilderWithField alike. A tag must stay identical in all three, or encoded data will
     * be read into the wrong field.
     */
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * Only message and zoneId carry presence flags here. The other fields are required, so the
     * constructor guarantees they were set.
     */
    private final boolean hasMessage;
    private final long winCash;
    private static final int fieldNumberWinCash = 3;

    private final String winDesc;
    private static final int fieldNumberWinDesc = 4;

    private final String miniPokerCard;
    private static final int fieldNumberMiniPokerCard = 5;

    private final boolean noHu;
    private static final int fieldNumberNoHu = 6;

    private final long huCash;
    private static final int fieldNumberHuCash = 7;

    private final long matchId;
    private static final int fieldNumberMatchId = 8;

    private final long newCash;
    private static final int fieldNumberNewCash = 9;

    private final long aferBetCash;
    private static final int fieldNumberAferBetCash = 10;

    private final int zoneId;
    private static final int fieldNumberZoneId = 11;
    private final boolean hasZoneId;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINBetMiniPokerResponse(Builder builder) {
        // Only the has-flags are checked, not the values, so a code of 0, an empty winDesc or noHu
        // false all count as set. If message or zoneId was never given, the object keeps null or 0
        // with its flag false.
        if (builder.hasCode && builder.hasWinCash && builder.hasWinDesc && builder.hasMiniPokerCard && builder.hasNoHu && builder.hasHuCash && builder.hasMatchId && builder.hasNewCash && builder.hasAferBetCash) {
            this.code = builder.code;
            this.message = builder.message;
            this.hasMessage = builder.hasMessage;
            this.winCash = builder.winCash;
            this.winDesc = builder.winDesc;
            this.miniPokerCard = builder.miniPokerCard;
            this.noHu = builder.noHu;
            this.huCash = builder.huCash;
            this.matchId = builder.matchId;
            this.newCash = builder.newCash;
            this.aferBetCash = builder.aferBetCash;
            this.zoneId = builder.zoneId;
            this.hasZoneId = builder.hasZoneId;
        } else {
            // Reports each required flag so the caller can see which field was absent. For
            // example, a builder given everything except matchId produces text containing
            // matchId:false.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
                    " code:" + builder.hasCode +
                    " winCash:" + builder.hasWinCash +
                    " winDesc:" + builder.hasWinDesc +
                    " miniPokerCard:" + builder.hasMiniPokerCard +
                    " noHu:" + builder.hasNoHu +
                    " huCash:" + builder.hasHuCash +
                    " matchId:" + builder.hasMatchId +
                    " newCash:" + builder.hasNewCash +
                    " aferBetCash:" + builder.hasAferBetCash +
                    "");
        }
    }

    /**
     * Keeps a value and a has-flag per field, and a second call to the same setter overwrites the
     * first. The constructor is private, so instances come only from newBuilder().
     */
    public static class Builder {
        private int code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private long winCash;
        private boolean hasWinCash = false;
        private String winDesc;
        private boolean hasWinDesc = false;
        private String miniPokerCard;
        private boolean hasMiniPokerCard = false;
        private boolean noHu;
        private boolean hasNoHu = false;
        private long huCash;
        private boolean hasHuCash = false;
        private long matchId;
        private boolean hasMatchId = false;
        private long newCash;
        private boolean hasNewCash = false;
        private long aferBetCash;
        private boolean hasAferBetCash = false;
        private int zoneId;
        private boolean hasZoneId = false;

        private Builder() {
        }

        public Builder setCode(int code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        /**
         * Passing null still marks message as present, so writeFields and computeSize will both
         * process it.
         */
        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setWinCash(long winCash) {
            this.winCash = winCash;
            this.hasWinCash = true;
            return this;
        }

        public Builder setWinDesc(String winDesc) {
            this.winDesc = winDesc;
            this.hasWinDesc = true;
            return this;
        }

        public Builder setMiniPokerCard(String miniPokerCard) {
            this.miniPokerCard = miniPokerCard;
            this.hasMiniPokerCard = true;
            return this;
        }

        public Builder setNoHu(boolean noHu) {
            this.noHu = noHu;
            this.hasNoHu = true;
            return this;
        }

        public Builder setHuCash(long huCash) {
            this.huCash = huCash;
            this.hasHuCash = true;
            return this;
        }

        public Builder setMatchId(long matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setNewCash(long newCash) {
            this.newCash = newCash;
            this.hasNewCash = true;
            return this;
        }

        public Builder setAferBetCash(long aferBetCash) {
            this.aferBetCash = aferBetCash;
            this.hasAferBetCash = true;
            return this;
        }

        public Builder setZoneId(int zoneId) {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }


        /**
         * Throws UninitializedMessageException when a required field is missing. The builder's
         * state is left unchanged, so the caller can set the missing field and call build again.
         */
        public BINBetMiniPokerResponse build() {
            return new BINBetMiniPokerResponse(this);
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public long getWinCash() {
        return winCash;
    }

    public String getWinDesc() {
        return winDesc;
    }

    public String getMiniPokerCard() {
        return miniPokerCard;
    }

    public boolean getNoHu() {
        return noHu;
    }

    public long getHuCash() {
        return huCash;
    }

    public long getMatchId() {
        return matchId;
    }

    public long getNewCash() {
        return newCash;
    }

    public long getAferBetCash() {
        return aferBetCash;
    }

    public int getZoneId() {
        return zoneId;
    }

    public boolean hasZoneId() {
        return hasZoneId;
    }

    /**
     * Optional fields appear only when their flags are set, and every entry ends with three
     * spaces. For example, a response without a message or zone id prints the class name, then
     * "(code = ...   winCash = ..." and so on up to aferBetCash.
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";

        retValue +=
                this.getClass().getName() + "(" +
                        "code = " + this.code + TAB +
                        (this.hasMessage ? ("message = " + this.message + TAB) : "") +
                        "winCash = " + this.winCash + TAB +
                        "winDesc = " + this.winDesc + TAB +
                        "miniPokerCard = " + this.miniPokerCard + TAB +
                        "noHu = " + this.noHu + TAB +
                        "huCash = " + this.huCash + TAB +
                        "matchId = " + this.matchId + TAB +
                        "newCash = " + this.newCash + TAB +
                        "aferBetCash = " + this.aferBetCash + TAB +
                        (this.hasZoneId ? ("zoneId = " + this.zoneId + TAB) : "") +
                        ")";

        return retValue;
    }

    /**
     * Must cover exactly the same fields, under the same conditions, as writeFields, so that a
     * size prefix matches the bytes written. Absent optional fields add nothing: without a zone
     * id, the field 11 term is skipped entirely.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, this.code);

        if (this.hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
        }

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinCash, this.winCash);

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberWinDesc, this.winDesc);

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMiniPokerCard, this.miniPokerCard);

        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberNoHu, this.noHu);

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberHuCash, this.huCash);

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, this.matchId);

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberNewCash, this.newCash);

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberAferBetCash, this.aferBetCash);

        if (this.hasZoneId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, this.zoneId);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Returns 0 because no field of this message is itself a message, so there is nothing nested
     * to add.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes fields in ascending tag order and skips message and zoneId unless their flags are
     * set. Any field added or made conditional here must be changed the same way in computeSize.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberCode, this.code);
        if (this.hasMessage) {
            writer.writeString(fieldNumberMessage, this.message);
        }
        writer.writeLong(fieldNumberWinCash, this.winCash);
        writer.writeString(fieldNumberWinDesc, this.winDesc);
        writer.writeString(fieldNumberMiniPokerCard, this.miniPokerCard);
        writer.writeBoolean(fieldNumberNoHu, this.noHu);
        writer.writeLong(fieldNumberHuCash, this.huCash);
        writer.writeLong(fieldNumberMatchId, this.matchId);
        writer.writeLong(fieldNumberNewCash, this.newCash);
        writer.writeLong(fieldNumberAferBetCash, this.aferBetCash);
        if (this.hasZoneId) {
            writer.writeInt(fieldNumberZoneId, this.zoneId);
        }
    }

    /**
     * Reads tags until getNextFieldNumber returns zero or less, which ends the message. A repeated
     * tag overwrites the earlier value through its setter. For example, if the input holds tags 1
     * to 10 and then 12, tag 12 is not recognised and its content is skipped, and build still
     * succeeds. If tag 8 never appears, build throws.
     */
    static BINBetMiniPokerResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // Unknown field: read its content to skip it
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
     * Returns false for any tag it does not handle and leaves that content unread so the caller
     * can skip it. Each case's read call must match the type written in writeFields; for example,
     * tag 6 is read as a boolean and tags 3 and 7 to 10 as longs.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readInt(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberWinCash:
                builder.setWinCash(reader.readLong(fieldNumber));
                break;
            case fieldNumberWinDesc:
                builder.setWinDesc(reader.readString(fieldNumber));
                break;
            case fieldNumberMiniPokerCard:
                builder.setMiniPokerCard(reader.readString(fieldNumber));
                break;
            case fieldNumberNoHu:
                builder.setNoHu(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberHuCash:
                builder.setHuCash(reader.readLong(fieldNumber));
                break;
            case fieldNumberMatchId:
                builder.setMatchId(reader.readLong(fieldNumber));
                break;
            case fieldNumberNewCash:
                builder.setNewCash(reader.readLong(fieldNumber));
                break;
            case fieldNumberAferBetCash:
                builder.setAferBetCash(reader.readLong(fieldNumber));
                break;
            case fieldNumberZoneId:
                builder.setZoneId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }

    /**
     * Affects every later parseFrom and parseDelimitedFrom call of this class, not only those made
     * by the caller.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINBetMiniPokerResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Treats the whole array as one message. The stream overload differs only in where the
     * InputReader gets its bytes.
     */
    public static BINBetMiniPokerResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINBetMiniPokerResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINBetMiniPokerResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix is read first, and the reader is then limited to that many bytes, so
        // parsing stops at the end of this message rather than at the end of the stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
