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
 * Reply in which code (int32, field 1) is required. The fields message, cash and vcash (fields 2
 * to 4) are optional, and cash and vcash are int64 here.
 */
public final class BINBuyXuResponse extends AbstractOutputWriter {

    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINBuyXuResponse(Builder builder) {
        // Building or parsing without code throws UninitializedMessageException, so a missing
        // field 1 fails instead of reading as 0.
        if(builder.hasCode) {
            this.code = builder.code;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (" + false + " = not included in message), "
                                                     + " code:" + builder.hasCode + "");
        }

        // Optional fields are copied with their presence flags. An unset message stays null and
        // unset cash and vcash stay 0.
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.cash = builder.cash;
        this.hasCash = builder.hasCash;
        this.vcash = builder.vcash;
        this.hasVcash = builder.hasVcash;
    }

    public static class Builder {
        /**
         * code is an int32 here, not a boolean as in BINBuyLevelResponse.
         */
        private int code; 
        private boolean hasCode = false;
        private String message; 
        private boolean hasMessage = false;
        private long cash; 
        private boolean hasCash = false;
        private long vcash; 
        private boolean hasVcash = false;

        private Builder() {
            //Don't do anything. Private constructor to prevent public instantiation
        }
        
        /**
        * Field: int32 code
        *
        * @param code Field value
        *
        * @return A reference to this Builder
        */
        public Builder setCode(int code) {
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
        * Field: int64 cash
        *
        * @param cash Field value
        *
        * @return A reference to this Builder
        */
        public Builder setCash(long cash) {
            this.cash = cash; 
            this.hasCash = true;
            return this;
        }
        /**
        * Field: int64 vcash
        *
        * @param vcash Field value
        *
        * @return A reference to this Builder
        */
        public Builder setVcash(long vcash) {
            this.vcash = vcash; 
            this.hasVcash = true;
            return this;
        }
        /**
         * Throws UninitializedMessageException unless setCode was called first.
         */
        public BINBuyXuResponse build() {
            return new BINBuyXuResponse(this);
        }
    }
    
    private final int code; 
    private static final int fieldNumberCode = 1;
    /**
    * Field: int32 code
    *
    * @return Current field value (or default if not set)
    */
    public int getCode() {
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
    private final long cash; 
    private static final int fieldNumberCash = 3;
    /**
    * Field: int64 cash
    *
    * @return Current field value (or default if not set)
    */
    public long getCash() {
        return this.cash;
    }
    private final boolean hasCash;
    /**
    * Field: int64 cash
    *
    * @return true if field has a value, false if not
    */
    public boolean hasCash() {
        return hasCash;
    }
    private final long vcash; 
    private static final int fieldNumberVcash = 4;
    /**
    * Field: int64 vcash
    *
    * @return Current field value (or default if not set)
    */
    public long getVcash() {
        return this.vcash;
    }
    private final boolean hasVcash;
    /**
    * Field: int64 vcash
    *
    * @return true if field has a value, false if not
    */
    public boolean hasVcash() {
        return hasVcash;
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
        if (hasCash) {
            retValue += "cash = " + cash + TAB;

        }
        if (hasVcash) {
            retValue += "vcash = " + vcash + TAB;

        }

        retValue += ")";

        return retValue;
    }

    /**
     * This must match writeFields field for field. For example, code 0 and cash 1000 give 2 bytes
     * for field 1 plus 3 bytes for field 3 (one tag byte and a two-byte varint), 5 bytes in all.
     */
    public int computeSize() {
        int totalSize = 0;


        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, code);


        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if (hasCash) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
        }
        if (hasVcash) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberVcash, vcash);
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

        // Written unconditionally because code is required, and computeSize counts it the same
        // way.
        output.writeInt(fieldNumberCode, code);
        if (hasMessage) {
            output.writeString(fieldNumberMessage, message);
        }
        if (hasCash) {
            output.writeLong(fieldNumberCash, cash);
        }
        if (hasVcash) {
            output.writeLong(fieldNumberVcash, vcash);
        }

    }

    /* package */ static BINBuyXuResponse parseFields(InputReader input) throws IOException {
        int tag = getNextFieldNumber(input);
        Builder builder = BINBuyXuResponse.newBuilder();

        // The loop runs until the reader reports no further field. Only then is the builder
        // checked, so a missing code throws from this call.
        while (tag > 0) {
            if (!populateBuilderWithField(input, builder, tag)) {
                // Consumes the unrecognized field's content so the next tag is read from the right
                // position.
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
                builder.setCode(input.readInt(tag));
                break;
            case fieldNumberMessage:
                builder.setMessage(input.readString(tag));
                break;
            case fieldNumberCash:
                builder.setCash(input.readLong(tag));
                break;
            case fieldNumberVcash:
                builder.setVcash(input.readLong(tag));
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
        BINBuyXuResponse.unknownTagHandler = unknownTagHandler;
    }
    /**
     * Parse byte array into a BINBuyXuResponse
     * @param data Byte array containing a serialized BINBuyXuResponse
     * @return BINBuyXuResponse object
     * @throws IOException
     */
    public static BINBuyXuResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    /**
     * Parse InputStream into a BINBuyXuResponse
     * @param inputStream InputStream containing a serialized BINBuyXuResponse
     * @return BINBuyXuResponse object
     * @throws IOException
     */
    public static BINBuyXuResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    /**
     * Parse a size-delimited InputStream into a BINBuyXuResponse
     * @param inputStream InputStream containing a size-delimited serialized BINBuyXuResponse
     * @return BINBuyXuResponse object
     * @throws IOException
     */
    public static BINBuyXuResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The reader is bounded by the prefixed size, leaving any following bytes in the stream
        // for the next message.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
