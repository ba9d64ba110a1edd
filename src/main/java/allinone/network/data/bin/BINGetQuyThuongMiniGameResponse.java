/*
 * Carries a response holding a status code, an optional text message, betCash and huCash amounts,
 * a noHu flag, optional big-win details and a game id, and converts it to and from the protobuf
 * wire format. Instances are made only through Builder, whose build call checks that code,
 * betCash, huCash, noHu and gameId were set. Sending goes through computeSize and writeFields,
 * which must list the same fields under the same conditions. Receiving goes through parseFrom or
 * parseDelimitedFrom into parseFields, which feeds each tag to populateBuilderWithField and then
 * builds. The static unknownTagHandler is shared by every parse of this class.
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

public final class BINGetQuyThuongMiniGameResponse extends AbstractOutputWriter {
    /**
     * Shared by all instances and parse calls. Each InputReader made in the parse methods receives
     * whichever handler is set here when that call starts, so setUnknownTagHandler affects later
     * parses, not readers already created.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int code;
    /**
     * The fieldNumber constants match the literal tag numbers used in computeSize, writeFields and
     * populateBuilderWithField. Changing one without the others would make sizes, writes and reads
     * disagree.
     */
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * Each optional field pairs a value with a has flag, because a default such as null or 0
     * cannot by itself tell an unset field from a set one. Required fields need no flag, since an
     * instance cannot exist without them.
     */
    private final boolean hasMessage;
    private final int betCash;
    private static final int fieldNumberBetCash = 3;
    private final long huCash;
    private static final int fieldNumberHuCash = 4;
    private final boolean noHu;
    private static final int fieldNumberNoHu = 5;
    private final long bigWinUId;
    private static final int fieldNumberBigWinUId = 6;
    private final boolean hasBigWinUId;
    private final String bigWinFullName;
    private static final int fieldNumberBigWinFullName = 7;
    private final boolean hasBigWinFullName;
    private final long bigWinCash;
    private static final int fieldNumberBigWinCash = 8;
    private final boolean hasBigWinCash;
    private final int gameId;
    private static final int fieldNumberGameId = 9;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINGetQuyThuongMiniGameResponse(Builder builder) {
        // All five required fields must have been set, in any order. Optional ones may be missing;
        // they then keep Java defaults (null for strings, 0 for longs) with their has flag false.
        if(builder.hasCode && builder.hasBetCash && builder.hasHuCash && builder.hasNoHu && builder.hasGameId) {
            this.code = builder.code;
            this.message = builder.message;
            this.hasMessage = builder.hasMessage;
            this.betCash = builder.betCash;
            this.huCash = builder.huCash;
            this.noHu = builder.noHu;
            this.bigWinUId = builder.bigWinUId;
            this.hasBigWinUId = builder.hasBigWinUId;
            this.bigWinFullName = builder.bigWinFullName;
            this.hasBigWinFullName = builder.hasBigWinFullName;
            this.bigWinCash = builder.bigWinCash;
            this.hasBigWinCash = builder.hasBigWinCash;
            this.gameId = builder.gameId;
        } else {
            // The text lists each required field's flag. For example, a builder missing only
            // gameId gives '... code:true betCash:true huCash:true noHu:true gameId:false'. A
            // parse whose input lacks a required tag also fails here, through build.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + " betCash:" + builder.hasBetCash + " huCash:" + builder.hasHuCash + " noHu:" + builder.hasNoHu + " gameId:" + builder.hasGameId + "");
        }
    }

    /**
     * Mutable collector that the setters fill in any order. Calling a setter twice keeps the last
     * value, which is also how a repeated tag in parsed input resolves. Each setter marks its
     * field present even when the value equals the default, so setCode(0) still satisfies the
     * required check.
     */
    public static class Builder {
        private int code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int betCash;
        private boolean hasBetCash = false;
        private long huCash;
        private boolean hasHuCash = false;
        private boolean noHu;
        private boolean hasNoHu = false;
        private long bigWinUId;
        private boolean hasBigWinUId = false;
        private String bigWinFullName;
        private boolean hasBigWinFullName = false;
        private long bigWinCash;
        private boolean hasBigWinCash = false;
        private int gameId;
        private boolean hasGameId = false;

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

        public Builder setBetCash(int betCash) {
            this.betCash = betCash;
            this.hasBetCash = true;
            return this;
        }

        public Builder setHuCash(long huCash) {
            this.huCash = huCash;
            this.hasHuCash = true;
            return this;
        }

        public Builder setNoHu(boolean noHu) {
            this.noHu = noHu;
            this.hasNoHu = true;
            return this;
        }

        public Builder setBigWinUId(long bigWinUId) {
            this.bigWinUId = bigWinUId;
            this.hasBigWinUId = true;
            return this;
        }

        public Builder setBigWinFullName(String bigWinFullName) {
            this.bigWinFullName = bigWinFullName;
            this.hasBigWinFullName = true;
            return this;
        }

        public Builder setBigWinCash(long bigWinCash) {
            this.bigWinCash = bigWinCash;
            this.hasBigWinCash = true;
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId = gameId;
            this.hasGameId = true;
            return this;
        }

        /**
         * Each call creates a new immutable instance from the builder's current state. The builder
         * can be changed or reused afterwards without affecting instances already built.
         */
        public BINGetQuyThuongMiniGameResponse build() {
            return new BINGetQuyThuongMiniGameResponse(this);
        }
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Returns null when no message was set; check hasMessage first.
     */
    public String getMessage() {
        return this.message;
    }

    public boolean hasMessage() {
        return this.hasMessage;
    }

    public int getBetCash() {
        return this.betCash;
    }

    public long getHuCash() {
        return this.huCash;
    }

    public boolean getNoHu() {
        return this.noHu;
    }

    /**
     * Returns 0 when absent; hasBigWinUId tells an unset id from a real 0.
     */
    public long getBigWinUId() {
        return this.bigWinUId;
    }

    public boolean hasBigWinUId() {
        return this.hasBigWinUId;
    }

    public String getBigWinFullName() {
        return this.bigWinFullName;
    }

    public boolean hasBigWinFullName() {
        return this.hasBigWinFullName;
    }

    public long getBigWinCash() {
        return this.bigWinCash;
    }

    public boolean hasBigWinCash() {
        return this.hasBigWinCash;
    }

    public int getGameId() {
        return this.gameId;
    }

    /**
     * Builds a readable dump with the class name, then each field as 'name = value' followed by
     * three spaces. Optional fields appear only when set, e.g.
     * '...BINGetQuyThuongMiniGameResponse(code = 0   betCash = 10   huCash = 500   noHu = false
     * gameId = 2   )' when no optional field was set.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        if(this.hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }

        retValue = retValue + "betCash = " + this.betCash + TAB;
        retValue = retValue + "huCash = " + this.huCash + TAB;
        retValue = retValue + "noHu = " + this.noHu + TAB;
        if(this.hasBigWinUId) {
            retValue = retValue + "bigWinUId = " + this.bigWinUId + TAB;
        }

        if(this.hasBigWinFullName) {
            retValue = retValue + "bigWinFullName = " + this.bigWinFullName + TAB;
        }

        if(this.hasBigWinCash) {
            retValue = retValue + "bigWinCash = " + this.bigWinCash + TAB;
        }

        retValue = retValue + "gameId = " + this.gameId + TAB;
        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Returns the byte count that writeFields will produce. Required fields always count; optional
     * ones count only under the same has checks used when writing. A field added to one method but
     * not the other would make the reported size wrong.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeIntSize(1, this.code);
        if(this.hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
        }

        totalSize += ComputeSizeUtil.computeIntSize(3, this.betCash);
        totalSize += ComputeSizeUtil.computeLongSize(4, this.huCash);
        totalSize += ComputeSizeUtil.computeBooleanSize(5, this.noHu);
        if(this.hasBigWinUId) {
            totalSize += ComputeSizeUtil.computeLongSize(6, this.bigWinUId);
        }

        if(this.hasBigWinFullName) {
            totalSize += ComputeSizeUtil.computeStringSize(7, this.bigWinFullName);
        }

        if(this.hasBigWinCash) {
            totalSize += ComputeSizeUtil.computeLongSize(8, this.bigWinCash);
        }

        totalSize += ComputeSizeUtil.computeIntSize(9, this.gameId);
        // No field holds a nested message, so this always adds zero.
        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes tags in ascending order from 1 to 9 and skips absent optionals. Required fields are
     * written even when they hold default values, because the constructor guarantees they were
     * set.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(1, this.code);
        if(this.hasMessage) {
            writer.writeString(2, this.message);
        }

        writer.writeInt(3, this.betCash);
        writer.writeLong(4, this.huCash);
        writer.writeBoolean(5, this.noHu);
        if(this.hasBigWinUId) {
            writer.writeLong(6, this.bigWinUId);
        }

        if(this.hasBigWinFullName) {
            writer.writeString(7, this.bigWinFullName);
        }

        if(this.hasBigWinCash) {
            writer.writeLong(8, this.bigWinCash);
        }

        writer.writeInt(9, this.gameId);
    }

    /**
     * Reads tags until getNextFieldNumber returns zero or less and routes each one to
     * populateBuilderWithField. For an unrecognised number its content is still unread, so the
     * reader is told to consume it before the next tag is fetched. Tags may arrive in any order;
     * build then enforces the required fields.
     */
    static BINGetQuyThuongMiniGameResponse parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        BINGetQuyThuongMiniGameResponse.Builder builder = newBuilder();

        for(; fieldNumber > 0; fieldNumber = getNextFieldNumber(reader)) {
            boolean fieldFound = populateBuilderWithField(reader, builder, fieldNumber);
            if(!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Maps a tag number to the matching reader call and setter, reading each value with the type
     * it is written with (int, long, boolean or string). For numbers outside 1 to 9 it returns
     * false without reading anything, leaving the skip to the caller.
     */
    static boolean populateBuilderWithField(InputReader reader, BINGetQuyThuongMiniGameResponse.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case 1:
                builder.setCode(reader.readInt(fieldNumber));
                break;
            case 2:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case 3:
                builder.setBetCash(reader.readInt(fieldNumber));
                break;
            case 4:
                builder.setHuCash(reader.readLong(fieldNumber));
                break;
            case 5:
                builder.setNoHu(reader.readBoolean(fieldNumber));
                break;
            case 6:
                builder.setBigWinUId(reader.readLong(fieldNumber));
                break;
            case 7:
                builder.setBigWinFullName(reader.readString(fieldNumber));
                break;
            case 8:
                builder.setBigWinCash(reader.readLong(fieldNumber));
                break;
            case 9:
                builder.setGameId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Replaces the handler for every later parse of this class across the program, since the field
     * is static rather than per call.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINGetQuyThuongMiniGameResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Parses the whole array as one message with no length prefix.
     */
    public static BINGetQuyThuongMiniGameResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * Without a length prefix, the reader treats the rest of the stream as this one message.
     */
    public static BINGetQuyThuongMiniGameResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix first, then confines the reader to that many bytes, so one message can
     * be taken from a stream that carries several back to back.
     */
    public static BINGetQuyThuongMiniGameResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
