/*
 * Holds a request with two required ints, start and len, as field numbers 1 and 2. The Builder
 * records which ones were set, and build() rejects a builder missing either. computeSize and
 * writeFields then size and emit both values. Parsing reads field numbers in parseFields, fills a
 * fresh Builder through populateBuilderWithField, skips unknown fields and builds at the end.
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

public final class BINGetAvatarListRequest extends AbstractOutputWriter {


/**
 * Shared by every parse of this class and swappable through setUnknownTagHandler, so a replacement
 * affects all later parses.
 */
private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int start;
    private static final int fieldNumberStart = 1;
    private final int len;
    private static final int fieldNumberLen = 2;
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The has flags exist because 0 is a legal value, and they tell an unset field from one
     * explicitly set to 0.
     */
    public static class Builder {
        private int start;
        private boolean hasStart = false;
        private int len;
        private boolean hasLen = false;

        
        private Builder() {}


        public Builder setStart(int start) {
            this.start = start;
            hasStart = true;
            return this;
        }
        public Builder setLen(int len) {
            this.len = len;
            hasLen = true;
            return this;
        }
        public BINGetAvatarListRequest build() {
            return new BINGetAvatarListRequest(this);
        }
    }

    /**
     * Both fields are required. With only setStart called, the exception text ends in start:true
     * len:false, which shows the missing field.
     */
    private BINGetAvatarListRequest(Builder builder) {
        if(builder.hasStart && builder.hasLen) {
            start = builder.start;
            len = builder.len;
        } else {
            throw new UninitializedMessageException(
                "Not all required fields were included (false = not included in message),  start:" + builder.hasStart
                 + " len:" + builder.hasLen + ""
            );
        }
    }

    public int getStart() {
        return start;
    }

    public int getLen() {
        return len;
    }

    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue += "start" + " = " + this.start + TAB;
        retValue += "len" + " = " + this.len + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * Both ints are always counted, matching writeFields, which always writes both.
     */
    public int computeSize() {
        int totalSize = 0;
        //INT
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberStart, start);
        //INT
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLen, len);

        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    /**
     * This message has no nested message fields, so the result here is always 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter output) throws IOException {
        //INT
        output.writeInt(fieldNumberStart, start);
        //INT
        output.writeInt(fieldNumberLen, len);

    }

    /**
     * Loops until getNextFieldNumber returns zero or less. Unknown numbers have their content
     * skipped, and a repeated start or len keeps the last value read. If the input lacked either
     * field, build() throws once the loop ends.
     */
    static BINGetAvatarListRequest parseFields(InputReader input) throws IOException {
        int nextFieldNumber = getNextFieldNumber(input);
        Builder builder = newBuilder();
        while(nextFieldNumber > 0) {    
            boolean fieldFound = populateBuilderWithField(input, builder, nextFieldNumber);
            if(!fieldFound) {
                //unknown field - skip
                input.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(input);
        }
        BINGetAvatarListRequest msg = builder.build();
        return msg;
    }

    static int getNextFieldNumber(InputReader input) throws IOException {
        return input.getNextFieldNumber();
    }

    /**
     * Returns false for any number other than 1 or 2, which makes parseFields skip that field's
     * content.
     */
    static boolean populateBuilderWithField(InputReader input, Builder builder, int nextFieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(nextFieldNumber) {
            case fieldNumberStart:
                //int
                int start = input.readInt(nextFieldNumber);
                builder.setStart(start);
                break;
                        
            case fieldNumberLen:
                //int
                int len = input.readInt(nextFieldNumber);
                builder.setLen(len);
                break;
        default:
            fieldFound = false;
            break;
        }
        return fieldFound;
    }

    /**
    * Set a custom unknown tag handler.
    * In order to set the instance back to the default unknown tag handler, use <code>newInstance()</code> in DefaultUnknownTagHandlerImpl.
    *
    */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINGetAvatarListRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetAvatarListRequest parseFrom(byte[] input) throws IOException {
        InputReader input2 = new InputReader(input, unknownTagHandler);
        return parseFields(input2);
    }

    public static BINGetAvatarListRequest parseFrom(InputStream stream) throws IOException {
        InputReader input = new InputReader(stream, unknownTagHandler);
        return parseFields(input);
    }

    /**
     * Reads the size prefix, then limits the reader to that many bytes so data after this message
     * stays on the stream.
     */
    public static BINGetAvatarListRequest parseDelimitedFrom(InputStream stream) throws IOException {
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(stream);
        InputReader input = new InputReader(new DelimitedInputStream(stream, delimitedSize), unknownTagHandler);
        return parseFields(input);
    }

}
