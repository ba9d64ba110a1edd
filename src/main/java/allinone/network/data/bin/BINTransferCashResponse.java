/*
 * Holds a required boolean code (wire field 1) plus an optional message string (field 2) and an
 * optional long money (field 3), and converts it to and from the protobuf wire format. A Builder
 * records each value together with a has-flag, and build throws unless code was set. writeFields
 * and computeSize always include code and include each optional field only when its flag is true.
 * The static parse methods wrap the input in an InputReader using the class-wide tag handler, and
 * parseFields routes each tag through populateBuilderWithField before building.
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

public final class BINTransferCashResponse extends AbstractOutputWriter {
    /**
     * Class-wide handler. setUnknownTagHandler replaces it for all later parses of this class.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
    
    
    private final boolean code;
    private static final int fieldNumberCode = 1;
    
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    
    private final long money;
    private static final int fieldNumberMoney = 3;
    /**
     * Tells an absent money apart from an explicit 0, since getMoney returns 0 in both cases.
     */
    private final boolean hasMoney;
    
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * code is mandatory. Without setCode the exception text ends with code:false. The optional
     * values are copied along with their flags, so an unset money stays at 0 with hasMoney false.
     */
    private BINTransferCashResponse(Builder builder) {
        if (builder.hasCode) {
            code = builder.code;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
            + " code:" + builder.hasCode + "");
        }
        
        
        message = builder.message;
        hasMessage = builder.hasMessage;
        
        money = builder.money;
        hasMoney = builder.hasMoney;
        
        
    }
    
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;
        
        private long money;
        private boolean hasMoney = false;
        
        private Builder() {
            
        }
        
        public Builder setCode(boolean code) {
            this.code = code;
            hasCode = true;
            return this;
        }
        
        /**
         * Marks message as present even when given null. writeFields and computeSize would then
         * handle a null string under that flag.
         */
        public Builder setMessage(String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }
        

        
        public Builder setMoney(long money) {
            this.money = money;
            hasMoney = true;
            return this;
        }
        

        
        public allinone.network.data.bin.BINTransferCashResponse build() {
            return new allinone.network.data.bin.BINTransferCashResponse(this);
        }
        
    }
    
    public boolean getCode() {
        return code;
    }

    
    public String getMessage() {
        return message;
    }
    
    public boolean hasMessage() {
        return hasMessage;
    }
    
    
    public long getMoney() {
        return money;
    }
    
    public boolean hasMoney() {
        return hasMoney;
    }
    
    
    /**
     * Required code first, then each optional field only when flagged, each followed by three
     * spaces. code true with money 50 and no message gives the class name followed by (code = true
     * money = 50   ).
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";

        retValue += "code = " + code + TAB;
        
        if (hasMessage) {
            retValue += "message = " + message + TAB;
        }
        
        if (hasMoney) {
            retValue += "money = " + money + TAB;
        }
        
           
        
        retValue += ")";
        return retValue;
    }
    
    /**
     * Uses the same three conditions as writeFields, so the size matches the bytes written.
     * Leaving both optional fields unset counts only the boolean.
     */
    public int computeSize() {
        int totalSize = 0;
        
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        
        if (hasMoney) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, money);
        }
        
        totalSize += computeNestedMessageSize();
        
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        
        return messageSize;
    }
    
    /**
     * Writes fields in the order 1, 2, 3. An optional field whose flag is false is left out of the
     * output entirely, not written as a default.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        
        
        writer.writeBoolean(fieldNumberCode, code);
        
        if (hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        
        
        
        if (hasMoney) {
            writer.writeLong(fieldNumberMoney, money);
        }
        
    }

    /**
     * Reads tags until the reader gives a field number of 0 or less. build then throws if the
     * input never carried field 1.
     */
    static BINTransferCashResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // The field is not handled by this class. Its content is read past so that the
                // next tag read stays aligned.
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
     * Field 1 is read as a boolean, field 2 as a string and field 3 as a long. Any other number
     * returns false so the caller consumes it, and a repeated field keeps its last value.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        
        switch (fieldNumber) {
            
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            
            
            
            case fieldNumberMoney:
               builder.setMoney(reader.readLong(fieldNumber));
               break;
            
            
            
            default:
                fieldFound = false;
        }
        
        return fieldFound;
    }


    /**
     * Changes the handler used by every later parseFrom and parseDelimitedFrom of this class.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        allinone.network.data.bin.BINTransferCashResponse.unknownTagHandler = unknownTagHandler; 
    }
    
    public static allinone.network.data.bin.BINTransferCashResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTransferCashResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTransferCashResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix, then caps the stream at that many bytes so parsing ends at this
        // message's boundary.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
