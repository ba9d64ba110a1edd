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
 * Request with one required int64 field, cashSu, as field 1.
 */
public final class BINBuyXuRequest extends AbstractOutputWriter {

    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINBuyXuRequest(Builder builder) {
        // Building or parsing without cashSu throws UninitializedMessageException. Input with no
        // field 1, including empty input, fails rather than yielding 0.
        if(builder.hasCashSu) {
            this.cashSu = builder.cashSu;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (" + false + " = not included in message), "
                                                     + " cashSu:" + builder.hasCashSu + "");
        }

    }

    public static class Builder {
        private long cashSu; 
        private boolean hasCashSu = false;

        private Builder() {
            //Don't do anything. Private constructor to prevent public instantiation
        }
        
        /**
        * Field: int64 cashSu
        *
        * @param cashSu Field value
        *
        * @return A reference to this Builder
        */
        public Builder setCashSu(long cashSu) {
            this.cashSu = cashSu; 
            this.hasCashSu = true;
            return this;
        }
        public BINBuyXuRequest build() {
            return new BINBuyXuRequest(this);
        }
    }
    
    /**
     * There is no has-method, because a built message always carries cashSu.
     */
    private final long cashSu; 
    private static final int fieldNumberCashSu = 1;
    /**
    * Field: int64 cashSu
    *
    * @return Current field value (or default if not set)
    */
    public long getCashSu() {
        return this.cashSu;
    }

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue += "cashSu = " + cashSu + TAB;

        retValue += ")";

        return retValue;
    }

    /**
     * Field 1 is always counted, even when cashSu is 0. For example, cashSu 300 needs one tag byte
     * and a two-byte varint, 3 bytes in all.
     */
    public int computeSize() {
        int totalSize = 0;


        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCashSu, cashSu);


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

        // Written unconditionally, matching computeSize.
        output.writeLong(fieldNumberCashSu, cashSu);

    }

    /* package */ static BINBuyXuRequest parseFields(InputReader input) throws IOException {
        int tag = getNextFieldNumber(input);
        Builder builder = BINBuyXuRequest.newBuilder();

        while (tag > 0) {
            if (!populateBuilderWithField(input, builder, tag)) {
                // Skips the content of unknown fields so the next tag is read in place.
                input.getPreviousTagDataTypeAndReadContent();
            }

            tag = getNextFieldNumber(input);
        }

        // Throws UninitializedMessageException here if no cashSu field was read.
        return builder.build();
    }

    /* package */ static int getNextFieldNumber(InputReader input) throws IOException {
        return input.getNextFieldNumber();
    }
    /* package */static boolean populateBuilderWithField(
            final InputReader input, final Builder builder, final int tag) throws IOException {
        boolean tagFound = true;

        switch (tag) {
            case fieldNumberCashSu:
                // If field 1 appears twice, the later value wins.
                builder.setCashSu(input.readLong(tag));
                break;
        default: {
            tagFound = false;
            break;
        }
        }

        return tagFound;
    }

    /**
     * This handler is static and shared by every parse of this class.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Set custom UnknownTagHandler. The UnknownTagHandler handles unknown tags in the input stream
     * @param unknownTagHandler Custom UnknownTagHandler
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINBuyXuRequest.unknownTagHandler = unknownTagHandler;
    }
    /**
     * Parse byte array into a BINBuyXuRequest
     * @param data Byte array containing a serialized BINBuyXuRequest
     * @return BINBuyXuRequest object
     * @throws IOException
     */
    public static BINBuyXuRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    /**
     * Parse InputStream into a BINBuyXuRequest
     * @param inputStream InputStream containing a serialized BINBuyXuRequest
     * @return BINBuyXuRequest object
     * @throws IOException
     */
    public static BINBuyXuRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    /**
     * Parse a size-delimited InputStream into a BINBuyXuRequest
     * @param inputStream InputStream containing a size-delimited serialized BINBuyXuRequest
     * @return BINBuyXuRequest object
     * @throws IOException
     */
    public static BINBuyXuRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        // The size prefix bounds the read, so later bytes stay in the stream.
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
