/*
 * Holds two required fields, an int dstUid (wire field 1) and a long money (wire field 2), and
 * converts it to and from the protobuf wire format. A Builder collects the values, and build
 * refuses to create a message unless both setters were called. Because of that guarantee,
 * writeFields and computeSize include both fields unconditionally. The static parse methods feed
 * tags through parseFields and populateBuilderWithField back into a Builder, so a payload lacking
 * either field fails at build time.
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

public final class BINTransferCashRequest extends AbstractOutputWriter {
    /**
     * Shared by all parses of this class. Replacing it through setUnknownTagHandler affects every
     * parse started afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
    
    
    private final int dstUid;
    /**
     * Tag used both when writing dstUid and in the parse switch. Changing it breaks exchange with
     * peers that use 1.
     */
    private static final int fieldNumberDstUid = 1;
    
    private final long money;
    /**
     * Tag for money. It is written as a long, and its parse case reads it back with readLong.
     */
    private static final int fieldNumberMoney = 2;
    

    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINTransferCashRequest(Builder builder) {
        // Both flags must be true. For a builder given only setDstUid(5), the exception text ends
        // with dstUid:true money:false, and no message is created.
        if (builder.hasDstUid && builder.hasMoney) {
            dstUid = builder.dstUid;
        
            money = builder.money;
        
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
            + " dstUid:" + builder.hasDstUid + " money:" + builder.hasMoney + "");
        }
        
        
        
    }
    
    public static class Builder {
        private int dstUid;
        private boolean hasDstUid = false;

        private long money;
        private boolean hasMoney = false;
        
        private Builder() {
            
        }
        
        public Builder setDstUid(int dstUid) {
            this.dstUid = dstUid;
            hasDstUid = true;
            return this;
        }
        
        /**
         * Accepts any long value, including zero and negative amounts. No range check is made at
         * this point.
         */
        public Builder setMoney(long money) {
            this.money = money;
            hasMoney = true;
            return this;
        }
        

        
        public allinone.network.data.bin.BINTransferCashRequest build() {
            return new allinone.network.data.bin.BINTransferCashRequest(this);
        }
        
    }
    
    public int getDstUid() {
        return dstUid;
    }
    
    public long getMoney() {
        return money;
    }
    

    
    /**
     * Prints both fields, each followed by three spaces. dstUid 5 and money 100 give the class
     * name followed by (dstUid = 5   money = 100   ).
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";

        retValue += "dstUid = " + dstUid + TAB;
        
        retValue += "money = " + money + TAB;
        
           
        
        retValue += ")";
        return retValue;
    }
    
    /**
     * Both sizes are added without a condition, matching writeFields. The constructor guarantees
     * that both values were supplied.
     */
    public int computeSize() {
        int totalSize = 0;
        
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, dstUid);
        
        
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, money);
        
        
        totalSize += computeNestedMessageSize();
        
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        
        return messageSize;
    }
    
    /**
     * Writes field 1 before field 2. The parse side does not depend on this order, because it
     * dispatches on each tag's field number.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        
        
        
        writer.writeInt(fieldNumberDstUid, dstUid);
        
        
        
        writer.writeLong(fieldNumberMoney, money);
        
        
    }

    /**
     * Reads tags until the reader gives a field number of 0 or less. build then throws
     * UninitializedMessageException if dstUid or money never appeared.
     */
    static BINTransferCashRequest parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // The field is not handled by this class. Its content is consumed so that the next
                // getNextFieldNumber starts at a tag.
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
     * Returns true for field numbers 1 and 2 and false otherwise. A field that repeats overwrites
     * the earlier value, so the last occurrence wins.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        
        switch (fieldNumber) {
            
            
            
            case fieldNumberDstUid:
               builder.setDstUid(reader.readInt(fieldNumber));
               break;
            
            
            
            case fieldNumberMoney:
               builder.setMoney(reader.readLong(fieldNumber));
               break;
            
            
            
            default:
                fieldFound = false;
        }
        
        return fieldFound;
    }


    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        allinone.network.data.bin.BINTransferCashRequest.unknownTagHandler = unknownTagHandler; 
    }
    
    public static allinone.network.data.bin.BINTransferCashRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTransferCashRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTransferCashRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix bounds the wrapped stream, so parsing stops at the end of this message
        // instead of reading further data from inputStream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
