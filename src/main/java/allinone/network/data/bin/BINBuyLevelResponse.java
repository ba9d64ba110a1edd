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
 * Reply message in which code (bool, field 1) is required. The fields message, level, cash and
 * upgradeLevelMoney (fields 2 to 5) are optional. Here code is a boolean and cash an int32, while
 * in BINBuyXuResponse code is an int32 and cash an int64.
 */
public final class BINBuyLevelResponse extends AbstractOutputWriter {

    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINBuyLevelResponse(Builder builder) {
        // This is the required-field check. Building or parsing without code throws
        // UninitializedMessageException, so a reply lacking field 1 fails instead of reading as
        // false.
        if(builder.hasCode) {
            this.code = builder.code;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (" + false + " = not included in message), "
                                                     + " code:" + builder.hasCode + "");
        }

        // Optional fields are copied together with their presence flags. An unset message stays
        // null and unset numbers stay 0.
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.level = builder.level;
        this.hasLevel = builder.hasLevel;
        this.cash = builder.cash;
        this.hasCash = builder.hasCash;
        this.upgradeLevelMoney = builder.upgradeLevelMoney;
        this.hasUpgradeLevelMoney = builder.hasUpgradeLevelMoney;
    }

    public static class Builder {
        /**
         * No presence getter is exposed for code, because a built message always has it.
         */
        private boolean code; 
        private boolean hasCode = false;
        private String message; 
        private boolean hasMessage = false;
        private int level; 
        private boolean hasLevel = false;
        private int cash; 
        private boolean hasCash = false;
        private long upgradeLevelMoney; 
        private boolean hasUpgradeLevelMoney = false;

        private Builder() {
            //Don't do anything. Private constructor to prevent public instantiation
        }
        
        /**
        * Field: bool code
        *
        * @param code Field value
        *
        * @return A reference to this Builder
        */
        public Builder setCode(boolean code) {
            this.code = code; 
            this.hasCode = true;
            return this;
        }
        /**
        * Field: string message
        *
        * @param message Field value
        *
        * @return A reference to this Builder
        */
        public Builder setMessage(String message) {
            this.message = message; 
            this.hasMessage = true;
            return this;
        }
        /**
        * Field: int32 level
        *
        * @param level Field value
        *
        * @return A reference to this Builder
        */
        public Builder setLevel(int level) {
            this.level = level; 
            this.hasLevel = true;
            return this;
        }
        /**
        * Field: int32 cash
        *
        * @param cash Field value
        *
        * @return A reference to this Builder
        */
        public Builder setCash(int cash) {
            this.cash = cash; 
            this.hasCash = true;
            return this;
        }
        /**
        * Field: int64 upgradeLevelMoney
        *
        * @param upgradeLevelMoney Field value
        *
        * @return A reference to this Builder
        */
        public Builder setUpgradeLevelMoney(long upgradeLevelMoney) {
            this.upgradeLevelMoney = upgradeLevelMoney; 
            this.hasUpgradeLevelMoney = true;
            return this;
        }
        /**
         * Throws UninitializedMessageException unless setCode was called first.
         */
        public BINBuyLevelResponse build() {
            return new BINBuyLevelResponse(this);
        }
    }
    
    private final boolean code; 
    private static final int fieldNumberCode = 1;
    /**
    * Field: bool code
    *
    * @return Current field value (or default if not set)
    */
    public boolean getCode() {
        return this.code;
    }

    private final String message; 
    private static final int fieldNumberMessage = 2;
    /**
    * Field: string message
    *
    * @return Current field value (or default if not set)
    */
    public String getMessage() {
        return this.message;
    }
    private final boolean hasMessage;
    /**
    * Field: string message
    *
    * @return true if field has a value, false if not
    */
    public boolean hasMessage() {
        return hasMessage;
    }
    private final int level; 
    private static final int fieldNumberLevel = 3;
    /**
    * Field: int32 level
    *
    * @return Current field value (or default if not set)
    */
    public int getLevel() {
        return this.level;
    }
    private final boolean hasLevel;
    /**
    * Field: int32 level
    *
    * @return true if field has a value, false if not
    */
    public boolean hasLevel() {
        return hasLevel;
    }
    private final int cash; 
    private static final int fieldNumberCash = 4;
    /**
    * Field: int32 cash
    *
    * @return Current field value (or default if not set)
    */
    public int getCash() {
        return this.cash;
    }
    private final boolean hasCash;
    /**
    * Field: int32 cash
    *
    * @return true if field has a value, false if not
    */
    public boolean hasCash() {
        return hasCash;
    }
    private final long upgradeLevelMoney; 
    private static final int fieldNumberUpgradeLevelMoney = 5;
    /**
    * Field: int64 upgradeLevelMoney
    *
    * @return Current field value (or default if not set)
    */
    public long getUpgradeLevelMoney() {
        return this.upgradeLevelMoney;
    }
    private final boolean hasUpgradeLevelMoney;
    /**
    * Field: int64 upgradeLevelMoney
    *
    * @return true if field has a value, false if not
    */
    public boolean hasUpgradeLevelMoney() {
        return hasUpgradeLevelMoney;
    }

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        // code is printed every time because it is always present, while the optional fields
        // appear only when set.
        retValue += "code = " + code + TAB;
        if (hasMessage) {
            retValue += "message = " + message + TAB;

        }
        if (hasLevel) {
            retValue += "level = " + level + TAB;

        }
        if (hasCash) {
            retValue += "cash = " + cash + TAB;

        }
        if (hasUpgradeLevelMoney) {
            retValue += "upgradeLevelMoney = " + upgradeLevelMoney + TAB;

        }

        retValue += ")";

        return retValue;
    }

    /**
     * This must stay in step with writeFields, field for field. For example, code true with level
     * 3 and nothing else gives 2 bytes for field 1 plus 2 bytes for field 3, 4 bytes in all.
     */
    public int computeSize() {
        int totalSize = 0;


        // There is no presence check here, because code is required and always written.
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);


        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }

        if (hasLevel) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);
        }

        if (hasCash) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCash, cash);
        }

        if (hasUpgradeLevelMoney) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUpgradeLevelMoney, upgradeLevelMoney);
        }


        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always 0, because this message has no nested message fields.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(OutputWriter output) throws IOException {

        // Written first and unconditionally, matching computeSize.
        output.writeBoolean(fieldNumberCode, code);
        if (hasMessage) {
            output.writeString(fieldNumberMessage, message);
        }
        if (hasLevel) {
            output.writeInt(fieldNumberLevel, level);
        }
        if (hasCash) {
            output.writeInt(fieldNumberCash, cash);
        }
        if (hasUpgradeLevelMoney) {
            output.writeLong(fieldNumberUpgradeLevelMoney, upgradeLevelMoney);
        }

    }

    /* package */ static BINBuyLevelResponse parseFields(InputReader input) throws IOException {
        int tag = getNextFieldNumber(input);
        Builder builder = BINBuyLevelResponse.newBuilder();

        // The builder is checked only after the loop ends, so a missing code surfaces as
        // UninitializedMessageException from this call.
        while (tag > 0) {
            if (!populateBuilderWithField(input, builder, tag)) {
                // Consumes the unknown field's content so parsing stays aligned on the next tag.
                input.getPreviousTagDataTypeAndReadContent();
            }

            tag = getNextFieldNumber(input);
        }

        return builder.build();
    }

    /* package */ static int getNextFieldNumber(InputReader input) throws IOException {
        return input.getNextFieldNumber();
    }
    /* package */static boolean populateBuilderWithField(
            final InputReader input, final Builder builder, final int tag) throws IOException {
        boolean tagFound = true;

        // Case labels must match the fieldNumber constants. A field sent twice keeps its last
        // value.
        switch (tag) {
            case fieldNumberCode:
                builder.setCode(input.readBoolean(tag));
                break;
            case fieldNumberMessage:
                builder.setMessage(input.readString(tag));
                break;
            case fieldNumberLevel:
                builder.setLevel(input.readInt(tag));
                break;
            case fieldNumberCash:
                builder.setCash(input.readInt(tag));
                break;
            case fieldNumberUpgradeLevelMoney:
                builder.setUpgradeLevelMoney(input.readLong(tag));
                break;
        default: {
            tagFound = false;
            break;
        }
        }

        return tagFound;
    }

    /**
     * All parses of this class share one handler, and setUnknownTagHandler replaces it for every
     * later parse.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Set custom UnknownTagHandler. The UnknownTagHandler handles unknown tags in the input stream
     * @param unknownTagHandler Custom UnknownTagHandler
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINBuyLevelResponse.unknownTagHandler = unknownTagHandler;
    }
    /**
     * Parse byte array into a BINBuyLevelResponse
     * @param data Byte array containing a serialized BINBuyLevelResponse
     * @return BINBuyLevelResponse object
     * @throws IOException
     */
    public static BINBuyLevelResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    /**
     * Parse InputStream into a BINBuyLevelResponse
     * @param inputStream InputStream containing a serialized BINBuyLevelResponse
     * @return BINBuyLevelResponse object
     * @throws IOException
     */
    public static BINBuyLevelResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    /**
     * Parse a size-delimited InputStream into a BINBuyLevelResponse
     * @param inputStream InputStream containing a size-delimited serialized BINBuyLevelResponse
     * @return BINBuyLevelResponse object
     * @throws IOException
     */
    public static BINBuyLevelResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The reader is limited to the prefixed size, which leaves any following bytes in the
        // stream.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
