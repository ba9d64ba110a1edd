/*
 * Holds a response made of an int code, an optional message, three required longs (money, cash and
 * matchId) and an optional zoneId, and converts it to and from protobuf wire format through the
 * javame protobuf runtime. The nested Builder collects the values, and build passes it to the
 * private constructor, which refuses to build unless code, money, cash and matchId were all set.
 * computeSize and writeFields walk the same fields in the same order. Every parseFrom variant goes
 * through parseFields, which fills a fresh Builder one field at a time and builds it at the end.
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

public final class BINTaiXiuResultResponse extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class: each parseFrom and parseDelimitedFrom hands it to its
     * new InputReader, so setUnknownTagHandler affects all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int code;
    /**
     * Field numbers 1 to 6 are what appears on the wire. Renumbering one breaks exchange with
     * peers that use the old numbers, while the Java field names can change freely.
     */
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * Only message and zoneId keep has-flags, because the constructor already guarantees that the
     * other four were set.
     */
    private final boolean hasMessage;
    private final long money;
    private static final int fieldNumberMoney = 3;
    private final long cash;
    private static final int fieldNumberCash = 4;
    private final long matchId;
    private static final int fieldNumberMatchId = 5;
    private final int zoneId;
    private static final int fieldNumberZoneId = 6;
    private final boolean hasZoneId;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINTaiXiuResultResponse(Builder builder) {
        // For example, a builder with only setCode and setMoney called fails here, reporting
        // code:true money:true cash:false matchId:false. parseFields ends in build, so input that
        // lacks a required field throws only after all of it has been read.
        if (!(builder.hasCode && builder.hasMoney && builder.hasCash && builder.hasMatchId)) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode
                + " money:" + builder.hasMoney
                + " cash:" + builder.hasCash
                + " matchId:" + builder.hasMatchId
                + "");
        }
        this.code = builder.code;
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.money = builder.money;
        this.cash = builder.cash;
        this.matchId = builder.matchId;
        this.zoneId = builder.zoneId;
        this.hasZoneId = builder.hasZoneId;
    }

    /**
     * Each setter stores the value, marks its has-flag and returns the same builder so calls can
     * chain. Setting a field twice keeps the last value.
     */
    public static class Builder {
        private int code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private long money;
        private boolean hasMoney = false;
        private long cash;
        private boolean hasCash = false;
        private long matchId;
        private boolean hasMatchId = false;
        private int zoneId;
        private boolean hasZoneId = false;

        private Builder() {
        }

        public Builder setCode(int code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setMoney(long money) {
            this.money = money;
            this.hasMoney = true;
            return this;
        }

        public Builder setCash(long cash) {
            this.cash = cash;
            this.hasCash = true;
            return this;
        }

        public Builder setMatchId(long matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setZoneId(int zoneId) {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }

        public BINTaiXiuResultResponse build() {
            return new BINTaiXiuResultResponse(this);
        }
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns null when no message was set, so use hasMessage to tell an absent field from a
     * present one.
     */
    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public long getMoney() {
        return money;
    }

    public long getCash() {
        return cash;
    }

    public long getMatchId() {
        return matchId;
    }

    public int getZoneId() {
        return zoneId;
    }

    public boolean hasZoneId() {
        return hasZoneId;
    }

    /**
     * Fields appear in wire order, each followed by three spaces, and unset optional fields are
     * omitted. For example, code 0, money 10, cash 5 and matchId 3 give the class name followed by
     * (code = 0   money = 10   cash = 5   matchId = 3   ).
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        if (this.hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }
        retValue = retValue + "money = " + this.money + TAB;
        retValue = retValue + "cash = " + this.cash + TAB;
        retValue = retValue + "matchId = " + this.matchId + TAB;
        if (this.hasZoneId) {
            retValue = retValue + "zoneId = " + this.zoneId + TAB;
        }
        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Applies the same has-flag tests as writeFields to the same fields, so that the computed size
     * matches the bytes written. Change both methods together.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, this.code);
        if (this.hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
        }
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, this.money);
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, this.cash);
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, this.matchId);
        if (this.hasZoneId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, this.zoneId);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * No field of this message is itself a message, so this always returns 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberCode, this.code);
        if (this.hasMessage) {
            writer.writeString(fieldNumberMessage, this.message);
        }
        writer.writeLong(fieldNumberMoney, this.money);
        writer.writeLong(fieldNumberCash, this.cash);
        writer.writeLong(fieldNumberMatchId, this.matchId);
        if (this.hasZoneId) {
            writer.writeInt(fieldNumberZoneId, this.zoneId);
        }
    }

    /**
     * Reads tags until the reader reports a field number of zero or less. Known numbers go to
     * populateBuilderWithField. Any other number goes back to the reader through
     * getPreviousTagDataTypeAndReadContent, so its content is consumed and the next tag can be
     * read.
     */
    static BINTaiXiuResultResponse parseFields(InputReader reader) throws IOException {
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
     * Returns false for numbers this message does not define. Each case must use the same value
     * type that writeFields uses for that number.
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
            case fieldNumberMoney:
                builder.setMoney(reader.readLong(fieldNumber));
                break;
            case fieldNumberCash:
                builder.setCash(reader.readLong(fieldNumber));
                break;
            case fieldNumberMatchId:
                builder.setMatchId(reader.readLong(fieldNumber));
                break;
            case fieldNumberZoneId:
                builder.setZoneId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINTaiXiuResultResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINTaiXiuResultResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINTaiXiuResultResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first, then limits the stream to that many bytes, so parsing stops
     * at the end of this message.
     */
    public static BINTaiXiuResultResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
