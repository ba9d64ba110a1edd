/*
 * Carries the result of a move in a match: one required boolean code plus eleven optional fields,
 * among them a text message, player IDs, a card, a string of cards, a money amount and two swap
 * values, converted to and from protobuf encoding. Each optional field pairs a value with a
 * presence flag that its Builder setter turns on. The constructor copies both, and toString,
 * computeSize and writeFields check each flag so that absent fields are skipped. Parsing wraps the
 * input in an InputReader with the shared unknown tag handler. parseFields then routes each field
 * number through populateBuilderWithField to the matching setter and builds at the end, so input
 * lacking field 1 fails with UninitializedMessageException.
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
public final class BINAnPhomResponse extends AbstractOutputWriter {

    /**
     * Shared by all parses of this class. Each InputReader picks up the handler current at its
     * creation, so changing it affects only later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /**
     * Required and always encoded, even when false, so it has no presence flag.
     */
    private final boolean code;
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * Every optional field keeps a flag like this one. When the flag is false the value holds its
     * Java default (null, 0 or false) and nothing for that field number is encoded or printed.
     */
    private final boolean hasMessage;

    private final int matchID;
    private static final int fieldNumberMatchID = 3;
    private final boolean hasMatchID;

    private final int uid;
    private static final int fieldNumberUid = 4;
    private final boolean hasUid;

    private final int preUid;
    private static final int fieldNumberPreUid = 5;
    private final boolean hasPreUid;

    private final int card;
    private static final int fieldNumberCard = 6;
    private final boolean hasCard;

    private final String phom;
    private static final int fieldNumberPhom = 7;
    private final boolean hasPhom;

    private final boolean haBai;
    private static final int fieldNumberHaBai = 8;
    private final boolean hasHaBai;

    private final long money;
    private static final int fieldNumberMoney = 9;
    private final boolean hasMoney;

    private final boolean canU;
    private static final int fieldNumberCanU = 10;
    private final boolean hasCanU;

    private final int swapOne;
    private static final int fieldNumberSwapOne = 11;
    private final boolean hasSwapOne;

    private final int swapTwo;
    private static final int fieldNumberSwapTwo = 12;
    private final boolean hasSwapTwo;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only hasCode is checked. The optional values are copied whether set or not, so unset ones
     * arrive as null, 0 or false with their flags false.
     */
    private BINAnPhomResponse(final Builder builder) {
        if (builder.hasCode) {
            code = builder.code;
            message = builder.message;
            hasMessage = builder.hasMessage;
            matchID = builder.matchID;
            hasMatchID = builder.hasMatchID;
            uid = builder.uid;
            hasUid = builder.hasUid;
            preUid = builder.preUid;
            hasPreUid = builder.hasPreUid;
            card = builder.card;
            hasCard = builder.hasCard;
            phom = builder.phom;
            hasPhom = builder.hasPhom;
            haBai = builder.haBai;
            hasHaBai = builder.hasHaBai;
            money = builder.money;
            hasMoney = builder.hasMoney;
            canU = builder.canU;
            hasCanU = builder.hasCanU;
            swapOne = builder.swapOne;
            hasSwapOne = builder.hasSwapOne;
            swapTwo = builder.swapTwo;
            hasSwapTwo = builder.hasSwapTwo;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
        }
    }

    /**
     * Mutable and reusable: build may be called again after more setters run, and each call makes
     * a new message from the values current at that moment.
     */
    public static class Builder {

        private boolean code;
        /**
         * Starts false, so a builder that never had setCode called cannot build; this is the only
         * check build makes.
         */
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int matchID;
        private boolean hasMatchID = false;
        private int uid;
        private boolean hasUid = false;
        private int preUid;
        private boolean hasPreUid = false;
        private int card;
        private boolean hasCard = false;
        private String phom;
        private boolean hasPhom = false;
        private boolean haBai;
        private boolean hasHaBai = false;
        private long money;
        private boolean hasMoney = false;
        private boolean canU;
        private boolean hasCanU = false;
        private int swapOne;
        private boolean hasSwapOne = false;
        private int swapTwo;
        private boolean hasSwapTwo = false;

        private Builder() {
        }

        public Builder setCode(final boolean code) {
            this.code = code;
            hasCode = true;
            return this;
        }

        /**
         * Marks the field present even when the argument is null; only the call matters, not the
         * value.
         */
        public Builder setMessage(final String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }

        public Builder setMatchID(final int matchID) {
            this.matchID = matchID;
            hasMatchID = true;
            return this;
        }

        public Builder setUid(final int uid) {
            this.uid = uid;
            hasUid = true;
            return this;
        }

        public Builder setPreUid(final int preUid) {
            this.preUid = preUid;
            hasPreUid = true;
            return this;
        }

        public Builder setCard(final int card) {
            this.card = card;
            hasCard = true;
            return this;
        }

        public Builder setPhom(final String phom) {
            this.phom = phom;
            hasPhom = true;
            return this;
        }

        public Builder setHaBai(final boolean haBai) {
            this.haBai = haBai;
            hasHaBai = true;
            return this;
        }

        /**
         * money is a 64-bit long, unlike the int fields, and is sized with computeLongSize and
         * written with writeLong.
         */
        public Builder setMoney(final long money) {
            this.money = money;
            hasMoney = true;
            return this;
        }

        public Builder setCanU(final boolean canU) {
            this.canU = canU;
            hasCanU = true;
            return this;
        }

        public Builder setSwapOne(final int swapOne) {
            this.swapOne = swapOne;
            hasSwapOne = true;
            return this;
        }

        public Builder setSwapTwo(final int swapTwo) {
            this.swapTwo = swapTwo;
            hasSwapTwo = true;
            return this;
        }

        public BINAnPhomResponse build() {
            return new BINAnPhomResponse(this);
        }
    }

    /**
     * There is no hasCode method because build guarantees the code was set.
     */
    public boolean getCode() {
        return code;
    }

    /**
     * Returns null when field 2 was never set, so hasMessage tells an absent message apart from
     * one set to null.
     */
    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    /**
     * Returns 0 when unset. An explicit 0 and an absent field look the same here, so hasMatchID is
     * the only way to tell them apart. The other int, long and boolean getters below behave the
     * same way with their own has-methods.
     */
    public int getMatchID() {
        return matchID;
    }

    public boolean hasMatchID() {
        return hasMatchID;
    }

    public int getUid() {
        return uid;
    }

    public boolean hasUid() {
        return hasUid;
    }

    public int getPreUid() {
        return preUid;
    }

    public boolean hasPreUid() {
        return hasPreUid;
    }

    public int getCard() {
        return card;
    }

    public boolean hasCard() {
        return hasCard;
    }

    public String getPhom() {
        return phom;
    }

    public boolean hasPhom() {
        return hasPhom;
    }

    public boolean getHaBai() {
        return haBai;
    }

    public boolean hasHaBai() {
        return hasHaBai;
    }

    public long getMoney() {
        return money;
    }

    public boolean hasMoney() {
        return hasMoney;
    }

    public boolean getCanU() {
        return canU;
    }

    public boolean hasCanU() {
        return hasCanU;
    }

    public int getSwapOne() {
        return swapOne;
    }

    public boolean hasSwapOne() {
        return hasSwapOne;
    }

    public int getSwapTwo() {
        return swapTwo;
    }

    public boolean hasSwapTwo() {
        return hasSwapTwo;
    }

    /**
     * Always lists code and adds each optional field only when its flag is set, each entry
     * followed by three spaces. For example, code true and matchID 7 give the class name followed
     * by "(code = true   matchID = 7   )".
     */
    @Override
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        if (hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }
        if (hasMatchID) {
            retValue = retValue + "matchID = " + this.matchID + TAB;
        }
        if (hasUid) {
            retValue = retValue + "uid = " + this.uid + TAB;
        }
        if (hasPreUid) {
            retValue = retValue + "preUid = " + this.preUid + TAB;
        }
        if (hasCard) {
            retValue = retValue + "card = " + this.card + TAB;
        }
        if (hasPhom) {
            retValue = retValue + "phom = " + this.phom + TAB;
        }
        if (hasHaBai) {
            retValue = retValue + "haBai = " + this.haBai + TAB;
        }
        if (hasMoney) {
            retValue = retValue + "money = " + this.money + TAB;
        }
        if (hasCanU) {
            retValue = retValue + "canU = " + this.canU + TAB;
        }
        if (hasSwapOne) {
            retValue = retValue + "swapOne = " + this.swapOne + TAB;
        }
        if (hasSwapTwo) {
            retValue = retValue + "swapTwo = " + this.swapTwo + TAB;
        }
        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Must test the same flags the same way as writeFields, since the size it returns has to equal
     * the bytes written. A field counted but not written, or written but not counted, would give a
     * wrong length to anything that relies on this size.
     */
    public int computeSize() {
        int totalSize = 0;

        // Counted unconditionally because code is always present.
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);

        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if (hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
        }
        if (hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        if (hasPreUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPreUid, preUid);
        }
        if (hasCard) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, card);
        }
        if (hasPhom) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhom, phom);
        }
        if (hasHaBai) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberHaBai, haBai);
        }
        // The long routine sizes money by its varint length. For example, money 100 on field 9
        // takes one tag byte and one value byte, 2 in total, while larger amounts take more value
        // bytes.
        if (hasMoney) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, money);
        }
        if (hasCanU) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCanU, canU);
        }
        if (hasSwapOne) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSwapOne, swapOne);
        }
        if (hasSwapTwo) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSwapTwo, swapTwo);
        }

        // Adds zero, since none of the twelve fields is a nested message.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        final int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes fields in ascending field-number order, code first and without a flag check, then
     * each optional field only when present.
     */
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeBoolean(fieldNumberCode, code);

        if (hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if (hasMatchID) {
            writer.writeInt(fieldNumberMatchID, matchID);
        }
        if (hasUid) {
            writer.writeInt(fieldNumberUid, uid);
        }
        if (hasPreUid) {
            writer.writeInt(fieldNumberPreUid, preUid);
        }
        if (hasCard) {
            writer.writeInt(fieldNumberCard, card);
        }
        if (hasPhom) {
            writer.writeString(fieldNumberPhom, phom);
        }
        if (hasHaBai) {
            writer.writeBoolean(fieldNumberHaBai, haBai);
        }
        if (hasMoney) {
            writer.writeLong(fieldNumberMoney, money);
        }
        if (hasCanU) {
            writer.writeBoolean(fieldNumberCanU, canU);
        }
        if (hasSwapOne) {
            writer.writeInt(fieldNumberSwapOne, swapOne);
        }
        if (hasSwapTwo) {
            writer.writeInt(fieldNumberSwapTwo, swapTwo);
        }
    }

    /**
     * Field order in the input does not matter, and a field number seen twice keeps its last
     * value. A stream missing field 1 makes build throw UninitializedMessageException even when
     * other fields were read.
     */
    static BINAnPhomResponse parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);

        final Builder builder = newBuilder();

        // Stops once the reader returns a field number not above zero, which marks the end of the
        // input.
        while (nextFieldNumber > 0) {
            // Unknown field numbers are not stored, but their content is still read so the next
            // tag lines up with the data.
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

    /**
     * Returns false for any number outside 1 to 12 so that parseFields skips that field. Each
     * known case reads with the type writeFields uses for it: booleans for 1, 8 and 10, strings
     * for 2 and 7, a long for 9, and ints for the rest.
     */
    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberMatchID:
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberPreUid:
                builder.setPreUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberCard:
                builder.setCard(reader.readInt(fieldNumber));
                break;
            case fieldNumberPhom:
                builder.setPhom(reader.readString(fieldNumber));
                break;
            case fieldNumberHaBai:
                builder.setHaBai(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMoney:
                builder.setMoney(reader.readLong(fieldNumber));
                break;
            case fieldNumberCanU:
                builder.setCanU(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberSwapOne:
                builder.setSwapOne(reader.readInt(fieldNumber));
                break;
            case fieldNumberSwapTwo:
                builder.setSwapTwo(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /**
     * Replaces the handler for every later parse of this class, in all callers at once, because
     * the field is static.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINAnPhomResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINAnPhomResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINAnPhomResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the size prefix first and caps the reader at that many bytes, so several
     * length-prefixed messages can be read one after another from one stream.
     */
    public static BINAnPhomResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
