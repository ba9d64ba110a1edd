package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

/**
 * Wire message with one optional int32 field, level, as field 1. Instances are immutable and are
 * made only through Builder or the parse methods.
 */
public final class BINBuyLevelRequest extends AbstractOutputWriter {

    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINBuyLevelRequest(Builder builder) {
        this.level = builder.level;
        this.hasLevel = builder.hasLevel;
    }

    public static class Builder {
        private int level; 
        /**
         * Presence is tracked apart from the value, so an explicit level of 0 is still sent while
         * an unset level is left out of the output.
         */
        private boolean hasLevel = false;

        private Builder() {
            //Don't do anything. Private constructor to prevent public instantiation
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
         * Copies the current values into a new message, so setters called afterwards do not change
         * messages already built. This never throws, since level is optional.
         */
        public BINBuyLevelRequest build() {
            return new BINBuyLevelRequest(this);
        }
    }
    
    private final int level; 
    private static final int fieldNumberLevel = 1;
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

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        if (hasLevel) {
            retValue += "level = " + level + TAB;

        }

        retValue += ")";

        return retValue;
    }

    /**
     * This must count exactly the fields writeFields emits, or size-prefixed output will be framed
     * wrongly. For example, level 5 takes one tag byte plus one varint byte, 2 bytes in all.
     */
    public int computeSize() {
        int totalSize = 0;

        if (hasLevel) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);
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
        if (hasLevel) {
            output.writeInt(fieldNumberLevel, level);
        }

    }

    /* package */ static BINBuyLevelRequest parseFields(InputReader input) throws IOException {
        int tag = getNextFieldNumber(input);
        Builder builder = BINBuyLevelRequest.newBuilder();

        // The loop runs until the reader reports no further field (a number of 0 or less). Input
        // with no fields yields a message with hasLevel false.
        while (tag > 0) {
            if (!populateBuilderWithField(input, builder, tag)) {
                // Consumes the content of an unrecognized field so the next tag is read from the
                // right position.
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

        switch (tag) {
            case fieldNumberLevel:
                // If level appears twice, the setter overwrites the first value, so the last one
                // wins.
                builder.setLevel(input.readInt(tag));
                break;
        default: {
            tagFound = false;
            break;
        }
        }

        return tagFound;
    }

    /**
     * Every parse of this class shares this handler, so setUnknownTagHandler changes it for all
     * later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Set custom UnknownTagHandler. The UnknownTagHandler handles unknown tags in the input stream
     * @param unknownTagHandler Custom UnknownTagHandler
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINBuyLevelRequest.unknownTagHandler = unknownTagHandler;
    }
    /**
     * Parse byte array into a BINBuyLevelRequest
     * @param data Byte array containing a serialized BINBuyLevelRequest
     * @return BINBuyLevelRequest object
     * @throws IOException
     */
    public static BINBuyLevelRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    /**
     * Parse InputStream into a BINBuyLevelRequest
     * @param inputStream InputStream containing a serialized BINBuyLevelRequest
     * @return BINBuyLevelRequest object
     * @throws IOException
     */
    public static BINBuyLevelRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    /**
     * Parse a size-delimited InputStream into a BINBuyLevelRequest
     * @param inputStream InputStream containing a size-delimited serialized BINBuyLevelRequest
     * @return BINBuyLevelRequest object
     * @throws IOException
     */
    public static BINBuyLevelRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The size prefix bounds the reader, so bytes after this message stay in the stream for
        // the next one.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
