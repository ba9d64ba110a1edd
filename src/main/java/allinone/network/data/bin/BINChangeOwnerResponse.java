/*
 * Defines an immutable protobuf message with one required bool, code (field 1), and three optional
 * int32 fields, matchID, oldOwner and newOwner (fields 2 to 4), each optional field paired with a
 * has-flag. Builder collects values, and build() hands them to the private constructor, which
 * throws unless setCode was called. computeSize and writeFields always include code and include an
 * optional field only when its flag is true. Parsing reads field numbers in a loop, dispatches
 * each to a setter through populateBuilderWithField and builds the message at the end, using one
 * static unknownTagHandler shared by the class.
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

public final class BINChangeOwnerResponse extends AbstractOutputWriter {
    // Handler for tags not known to this message
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    // Field code - Type bool
    private final boolean code;
    // Field number for code
    private static final int fieldNumberCode = 1;
    // Field matchID - Type int32
    private final int matchID;
    // Has field matchID
    private final boolean hasMatchID;
    // Field number for matchID
    private static final int fieldNumberMatchID = 2;
    // Field oldOwner - Type int32
    private final int oldOwner;
    // Has field oldOwner
    private final boolean hasOldOwner;
    // Field number for oldOwner
    private static final int fieldNumberOldOwner = 3;
    // Field newOwner - Type int32
    private final int newOwner;
    // Has field newOwner
    private final boolean hasNewOwner;
    // Field number for newOwner
    private static final int fieldNumberNewOwner = 4;
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINChangeOwnerResponse(Builder builder) {
        // Tests hasCode, not the value, so a builder given setCode(false) passes; only a builder
        // where setCode was never called throws, with text ending " code:false".
        if (!builder.hasCode) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                     + " code:" + builder.hasCode
                     + "");
        }
        // code needs no has-flag in the message, because the check above ensures it was set.
        this.code = builder.code;
        this.matchID = builder.matchID;
        this.hasMatchID = builder.hasMatchID;
        this.oldOwner = builder.oldOwner;
        this.hasOldOwner = builder.hasOldOwner;
        this.newOwner = builder.newOwner;
        this.hasNewOwner = builder.hasNewOwner;
    }
    
    public static class Builder {
        /**
         * Starts as false, but that default is never used to build a message, because the
         * constructor first requires hasCode to be true.
         */
        private boolean code;
        private boolean hasCode = false;
        
        private int matchID;
        private boolean hasMatchID = false;
        
        private int oldOwner;
        private boolean hasOldOwner = false;
        
        private int newOwner;
        private boolean hasNewOwner = false;
        
        private Builder() {
            // Empty
        }
        
        /**
         * Set code
         */
        public Builder setCode(boolean code) {
            // Sets hasCode for either value; calling it again replaces the earlier value.
            this.code = code;
            this.hasCode = true;
            return this;
        }
        
        /**
         * Set matchID
         */
        public Builder setMatchID(int matchID) {
            this.matchID = matchID;
            this.hasMatchID = true;
            return this;
        }
        
        /**
         * Set oldOwner
         */
        public Builder setOldOwner(int oldOwner) {
            this.oldOwner = oldOwner;
            this.hasOldOwner = true;
            return this;
        }
        
        /**
         * Set newOwner
         */
        public Builder setNewOwner(int newOwner) {
            this.newOwner = newOwner;
            this.hasNewOwner = true;
            return this;
        }
        
        /**
         * Build BINChangeOwnerResponse
         */
        public BINChangeOwnerResponse build() {
            return new BINChangeOwnerResponse(this);
        }
    }
    
    /**
     * Get code
     */
    public boolean getCode() {
        // Always returns the value from setCode or from field 1 of the parsed input, because a
        // message without it cannot be built.
        return code;
    }
    
    /**
     * Get matchID
     */
    public int getMatchID() {
        // Returns 0 when matchID was never set, so use hasMatchID() to tell that apart from a real
        // 0.
        return matchID;
    }
    
    /**
     * Has matchID
     */
    public boolean hasMatchID() {
        return hasMatchID;
    }
    
    /**
     * Get oldOwner
     */
    public int getOldOwner() {
        return oldOwner;
    }
    
    /**
     * Has oldOwner
     */
    public boolean hasOldOwner() {
        return hasOldOwner;
    }
    
    /**
     * Get newOwner
     */
    public int getNewOwner() {
        return newOwner;
    }
    
    /**
     * Has newOwner
     */
    public boolean hasNewOwner() {
        return hasNewOwner;
    }
    
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        // code is printed unconditionally; the three optional fields appear only when set, so a
        // message with just setCode(true) prints the class name, "(code = true", three spaces and
        // ")".
        retValue += "code = " + this.code + TAB;
        if (this.hasMatchID) {
            retValue += "matchID = " + this.matchID + TAB;
        }
        if (this.hasOldOwner) {
            retValue += "oldOwner = " + this.oldOwner + TAB;
        }
        if (this.hasNewOwner) {
            retValue += "newOwner = " + this.newOwner + TAB;
        }
        
        retValue += ")";
        return retValue;
     }
    
    /**
     * Get size of message
     */
    public int computeSize() {
        int totalSize = 0;
        
        // Always counts the bool field; the optional ints below are added only when flagged, in
        // the same way as writeFields.
        totalSize += ComputeSizeUtil.computeBooleanSize(BINChangeOwnerResponse.fieldNumberCode, this.code);
        if (hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(BINChangeOwnerResponse.fieldNumberMatchID, this.matchID);
        }
        if (hasOldOwner) {
            totalSize += ComputeSizeUtil.computeIntSize(BINChangeOwnerResponse.fieldNumberOldOwner, this.oldOwner);
        }
        if (hasNewOwner) {
            totalSize += ComputeSizeUtil.computeIntSize(BINChangeOwnerResponse.fieldNumberNewOwner, this.newOwner);
        }
        
        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        
        return messageSize;
    }
    
    /**
     * Write fields in protobuf format to outputStream
     */
    public void writeFields(OutputWriter writer) throws IOException {
        // Writes code first and unconditionally, then the optional fields in field-number order
        // under the same flags that computeSize checks.
        writer.writeBoolean(BINChangeOwnerResponse.fieldNumberCode, this.code);
        if (this.hasMatchID) {
            writer.writeInt(BINChangeOwnerResponse.fieldNumberMatchID, this.matchID);
        }
        if (this.hasOldOwner) {
            writer.writeInt(BINChangeOwnerResponse.fieldNumberOldOwner, this.oldOwner);
        }
        if (this.hasNewOwner) {
            writer.writeInt(BINChangeOwnerResponse.fieldNumberNewOwner, this.newOwner);
        }
    }
    
    /**
     * Internal method to parse fields
     */
    static BINChangeOwnerResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINChangeOwnerResponse.newBuilder();
        // The loop ends when the reader gives a field number of 0 or less. Unknown numbers go to
        // getPreviousTagDataTypeAndReadContent so reading can move on to the next tag.
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            
            nextFieldNumber = getNextFieldNumber(reader);
        }
        
        // Throws UninitializedMessageException if the input never contained field 1, including
        // when the input is empty.
        return builder.build();
    }
    
    /**
     * Get next field number
     */
    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }
    
    /**
     * Internal method to populate on field in the builder. True is returned if field was found, otherwise false
     */
    static boolean populateBuilderWithField(InputReader reader, BINChangeOwnerResponse.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            // Field 1 is read with readBoolean, matching its bool type; the other cases read int32
            // with readInt.
            case BINChangeOwnerResponse.fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case BINChangeOwnerResponse.fieldNumberMatchID:
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            case BINChangeOwnerResponse.fieldNumberOldOwner:
                builder.setOldOwner(reader.readInt(fieldNumber));
                break;
            case BINChangeOwnerResponse.fieldNumberNewOwner:
                builder.setNewOwner(reader.readInt(fieldNumber));
                break;
            
            default:
                fieldFound = false;
                break;
        }
        
        return fieldFound;
    }
    
    /**
     * Set custom unknownTagHandler
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        // Static, so the new handler applies to every later parse of this class, not only to one
        // call.
        BINChangeOwnerResponse.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Parse byte[] to message
     */
    public static BINChangeOwnerResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Parse InputStream to message
     */
    public static BINChangeOwnerResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    /**
     * Parse InputStream containing message in delimited format
     */
    public static BINChangeOwnerResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix and then caps the wrapped stream at that size, so that the parse
        // does not read into the next message.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
