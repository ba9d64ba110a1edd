/*
 * Defines an immutable protobuf message with two optional fields: an int32 id (field 1) and an
 * int64 cash (field 2), each paired with a has-flag. Instances are made only through Builder, and
 * build() never throws because nothing is required. computeSize and writeFields include a field
 * only when its has-flag is true. Parsing fills a Builder field by field through parseFields and
 * populateBuilderWithField, using one static unknownTagHandler shared by the class.
 */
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

public final class BINCashList extends AbstractOutputWriter {
    // Handler for tags not known to this message
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    // Field id - Type int32
    private final int id;
    // Has field id
    private final boolean hasId;
    // Field number for id
    private static final int fieldNumberId = 1;
    // Field cash - Type int64
    private final long cash;
    // Has field cash
    private final boolean hasCash;
    // Field number for cash
    private static final int fieldNumberCash = 2;
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Has no required-field check, so any builder, even an empty one, gives a valid message.
     */
    private BINCashList(Builder builder) {
        this.id = builder.id;
        this.hasId = builder.hasId;
        this.cash = builder.cash;
        this.hasCash = builder.hasCash;
    }
    
    public static class Builder {
        private int id;
        private boolean hasId = false;
        
        /**
         * Holds the int64 value, which is why it is sized with computeLongSize and written with
         * writeLong, not the int methods.
         */
        private long cash;
        private boolean hasCash = false;
        
        private Builder() {
            // Empty
        }
        
        /**
         * Set id
         */
        public Builder setId(int id) {
            this.id = id;
            this.hasId = true;
            return this;
        }
        
        /**
         * Set cash
         */
        public Builder setCash(long cash) {
            // Sets the flag even for 0, so a message built with setCash(0) writes field 2, while
            // one without the call omits it.
            this.cash = cash;
            this.hasCash = true;
            return this;
        }
        
        /**
         * Build BINCashList
         */
        public BINCashList build() {
            return new BINCashList(this);
        }
    }
    
    /**
     * Get id
     */
    public int getId() {
        return id;
    }
    
    /**
     * Has id
     */
    public boolean hasId() {
        return hasId;
    }
    
    /**
     * Get cash
     */
    public long getCash() {
        return cash;
    }
    
    /**
     * Has cash
     */
    public boolean hasCash() {
        return hasCash;
    }
    
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        // Unset fields are left out, so an empty message prints as the class name followed by
        // "()".
        if (this.hasId) {
            retValue += "id = " + this.id + TAB;
        }
        if (this.hasCash) {
            retValue += "cash = " + this.cash + TAB;
        }
        
        retValue += ")";
        return retValue;
     }
    
    /**
     * Get size of message
     */
    public int computeSize() {
        int totalSize = 0;
        
        // Gives 0 for a message with neither field set, which agrees with writeFields writing
        // nothing in that case.
        if (hasId) {
            totalSize += ComputeSizeUtil.computeIntSize(BINCashList.fieldNumberId, this.id);
        }
        if (hasCash) {
            totalSize += ComputeSizeUtil.computeLongSize(BINCashList.fieldNumberCash, this.cash);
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
        if (this.hasId) {
            writer.writeInt(BINCashList.fieldNumberId, this.id);
        }
        // Must stay under the same hasCash condition as computeSize, or the computed size will not
        // match the bytes written.
        if (this.hasCash) {
            writer.writeLong(BINCashList.fieldNumberCash, this.cash);
        }
    }
    
    /**
     * Internal method to parse fields
     */
    static BINCashList parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINCashList.newBuilder();
        // If the input holds no fields, the loop never runs and the result has hasId() and
        // hasCash() both false.
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            
            nextFieldNumber = getNextFieldNumber(reader);
        }
        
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
    static boolean populateBuilderWithField(InputReader reader, BINCashList.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case BINCashList.fieldNumberId:
                builder.setId(reader.readInt(fieldNumber));
                break;
            // If field 2 appears more than once, each readLong result overwrites the previous one,
            // so the last one wins.
            case BINCashList.fieldNumberCash:
                builder.setCash(reader.readLong(fieldNumber));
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
        BINCashList.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Parse byte[] to message
     */
    public static BINCashList parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Parse InputStream to message
     */
    public static BINCashList parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    /**
     * Parse InputStream containing message in delimited format
     */
    public static BINCashList parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Limits reading to the prefixed length, so parsing stops at the end of this message and
        // does not consume what follows.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
