/*
 * Defines an immutable protobuf message with five required fields (int id, string name, int
 * codeLen, int serialLen, string desMsg) and two optional ints (cardValue, cardExchange), each
 * paired with a has-flag. Instances are made only through Builder, whose build() passes it to the
 * private constructor, which checks the required flags. computeSize and writeFields walk the same
 * fields under the same has-flag conditions, so a change to one must be copied to the other.
 * Parsing goes from parseFrom or parseDelimitedFrom into parseFields, which reads field numbers,
 * fills a Builder through populateBuilderWithField and builds the message. One static
 * unknownTagHandler is shared by every parse of this class.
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

public final class BINCard extends AbstractOutputWriter {
    // Handler for tags not known to this message
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    // Field id - Type int32
    private final int id;
    // Field number for id
    private static final int fieldNumberId = 1;
    // Field name - Type string
    private final String name;
    // Field number for name
    private static final int fieldNumberName = 2;
    // Field codeLen - Type int32
    private final int codeLen;
    // Field number for codeLen
    private static final int fieldNumberCodeLen = 3;
    // Field serialLen - Type int32
    private final int serialLen;
    // Field number for serialLen
    private static final int fieldNumberSerialLen = 4;
    // Field desMsg - Type string
    private final String desMsg;
    // Field number for desMsg
    private static final int fieldNumberDesMsg = 5;
    // Field cardValue - Type int32
    private final int cardValue;
    // Has field cardValue
    private final boolean hasCardValue;
    // Field number for cardValue
    private static final int fieldNumberCardValue = 6;
    // Field cardExchange - Type int32
    private final int cardExchange;
    // Has field cardExchange
    private final boolean hasCardExchange;
    // Field number for cardExchange
    private static final int fieldNumberCardExchange = 7;
    
    /**
     * Returns a new, empty Builder on each call; because the constructor is private, this is the
     * only way to get a BINCard.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Checks the builder's has-flags, not its values. With only setId and setName called, the
     * exception text ends " id:true name:true codeLen:false serialLen:false desMsg:false", which
     * shows which setters were not called.
     */
    private BINCard(Builder builder) {
        if (!builder.hasId || !builder.hasName || !builder.hasCodeLen
                || !builder.hasSerialLen || !builder.hasDesMsg) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                     + " id:" + builder.hasId
                     + " name:" + builder.hasName
                     + " codeLen:" + builder.hasCodeLen
                     + " serialLen:" + builder.hasSerialLen
                     + " desMsg:" + builder.hasDesMsg
                     + "");
        }
        // Optional fields are copied together with their has-flags, so an unset cardValue (0) can
        // be told apart from one set to 0.
        this.id = builder.id;
        this.name = builder.name;
        this.codeLen = builder.codeLen;
        this.serialLen = builder.serialLen;
        this.desMsg = builder.desMsg;
        this.cardValue = builder.cardValue;
        this.hasCardValue = builder.hasCardValue;
        this.cardExchange = builder.cardExchange;
        this.hasCardExchange = builder.hasCardExchange;
    }
    
    /**
     * Holds a value and a has-flag per field. The flags start false and each setter turns its flag
     * on; no method turns one off. build() can be called again later and gives a new message from
     * whatever the builder holds at that time.
     */
    public static class Builder {
        private int id;
        private boolean hasId = false;
        
        private String name;
        private boolean hasName = false;
        
        private int codeLen;
        private boolean hasCodeLen = false;
        
        private int serialLen;
        private boolean hasSerialLen = false;
        
        private String desMsg;
        private boolean hasDesMsg = false;
        
        private int cardValue;
        private boolean hasCardValue = false;
        
        private int cardExchange;
        private boolean hasCardExchange = false;
        
        private Builder() {
            // Empty
        }
        
        /**
         * Set id
         */
        public Builder setId(int id) {
            // Calling a setter twice keeps the last value; this is also what happens when parsing
            // meets the same field number more than once.
            this.id = id;
            this.hasId = true;
            return this;
        }
        
        /**
         * Set name
         */
        public Builder setName(String name) {
            // The has-flag is set whatever String is passed, so the constructor's required check
            // looks only at whether setName was called.
            this.name = name;
            this.hasName = true;
            return this;
        }
        
        /**
         * Set codeLen
         */
        public Builder setCodeLen(int codeLen) {
            this.codeLen = codeLen;
            this.hasCodeLen = true;
            return this;
        }
        
        /**
         * Set serialLen
         */
        public Builder setSerialLen(int serialLen) {
            this.serialLen = serialLen;
            this.hasSerialLen = true;
            return this;
        }
        
        /**
         * Set desMsg
         */
        public Builder setDesMsg(String desMsg) {
            this.desMsg = desMsg;
            this.hasDesMsg = true;
            return this;
        }
        
        /**
         * Set cardValue
         */
        public Builder setCardValue(int cardValue) {
            this.cardValue = cardValue;
            this.hasCardValue = true;
            return this;
        }
        
        /**
         * Set cardExchange
         */
        public Builder setCardExchange(int cardExchange) {
            this.cardExchange = cardExchange;
            this.hasCardExchange = true;
            return this;
        }
        
        /**
         * Build BINCard
         */
        public BINCard build() {
            // Throws UninitializedMessageException from the constructor if any of the five
            // required setters has not been called.
            return new BINCard(this);
        }
    }
    
    /**
     * Get id
     */
    public int getId() {
        return id;
    }
    
    /**
     * Get name
     */
    public String getName() {
        return name;
    }
    
    /**
     * Get codeLen
     */
    public int getCodeLen() {
        return codeLen;
    }
    
    /**
     * Get serialLen
     */
    public int getSerialLen() {
        return serialLen;
    }
    
    /**
     * Get desMsg
     */
    public String getDesMsg() {
        return desMsg;
    }
    
    /**
     * Get cardValue
     */
    public int getCardValue() {
        // Returns 0 when the field was never set, because 0 is the int default, so check
        // hasCardValue() to know whether the value is real.
        return cardValue;
    }
    
    /**
     * Has cardValue
     */
    public boolean hasCardValue() {
        return hasCardValue;
    }
    
    /**
     * Get cardExchange
     */
    public int getCardExchange() {
        return cardExchange;
    }
    
    /**
     * Has cardExchange
     */
    public boolean hasCardExchange() {
        return hasCardExchange;
    }
    
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        // getClass().getName() gives the fully qualified name. Required fields are always printed
        // and optional ones only when flagged; with cardValue unset, output runs from id to desMsg
        // and then ")".
        retValue += this.getClass().getName() + "(";
        retValue += "id = " + this.id + TAB;
        retValue += "name = " + this.name + TAB;
        retValue += "codeLen = " + this.codeLen + TAB;
        retValue += "serialLen = " + this.serialLen + TAB;
        retValue += "desMsg = " + this.desMsg + TAB;
        if (this.hasCardValue) {
            retValue += "cardValue = " + this.cardValue + TAB;
        }
        if (this.hasCardExchange) {
            retValue += "cardExchange = " + this.cardExchange + TAB;
        }
        
        retValue += ")";
        return retValue;
     }
    
    /**
     * Get size of message
     */
    public int computeSize() {
        // Adds the tagged size of each field that writeFields would emit. The five required fields
        // are always counted and the optional ones only when their has-flag is true.
        int totalSize = 0;
        
        totalSize += ComputeSizeUtil.computeIntSize(BINCard.fieldNumberId, this.id);
        totalSize += ComputeSizeUtil.computeStringSize(BINCard.fieldNumberName, this.name);
        totalSize += ComputeSizeUtil.computeIntSize(BINCard.fieldNumberCodeLen, this.codeLen);
        totalSize += ComputeSizeUtil.computeIntSize(BINCard.fieldNumberSerialLen, this.serialLen);
        totalSize += ComputeSizeUtil.computeStringSize(BINCard.fieldNumberDesMsg, this.desMsg);
        if (hasCardValue) {
            totalSize += ComputeSizeUtil.computeIntSize(BINCard.fieldNumberCardValue, this.cardValue);
        }
        if (hasCardExchange) {
            totalSize += ComputeSizeUtil.computeIntSize(BINCard.fieldNumberCardExchange, this.cardExchange);
        }
        
        // Adds 0, because this message has no nested message fields.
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
        // Writes fields in order of field number, 1 to 7. Each optional field is written only
        // under the same condition that computeSize uses for it.
        writer.writeInt(BINCard.fieldNumberId, this.id);
        writer.writeString(BINCard.fieldNumberName, this.name);
        writer.writeInt(BINCard.fieldNumberCodeLen, this.codeLen);
        writer.writeInt(BINCard.fieldNumberSerialLen, this.serialLen);
        writer.writeString(BINCard.fieldNumberDesMsg, this.desMsg);
        if (this.hasCardValue) {
            writer.writeInt(BINCard.fieldNumberCardValue, this.cardValue);
        }
        if (this.hasCardExchange) {
            writer.writeInt(BINCard.fieldNumberCardExchange, this.cardExchange);
        }
    }
    
    /**
     * Internal method to parse fields
     */
    static BINCard parseFields(InputReader reader) throws IOException {
        // Reads field numbers until the reader gives 0 or less. Each number is either handled by
        // populateBuilderWithField or, when unknown, passed to the reader before the next number
        // is fetched.
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINCard.newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // Runs only for field numbers 8 and up (or any number not in the switch), so that
                // control returns to the reader for content this message does not map.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            
            nextFieldNumber = getNextFieldNumber(reader);
        }
        
        // Can throw UninitializedMessageException when the input lacked one of fields 1 to 5;
        // empty input ends the loop at once and throws here.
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
    static boolean populateBuilderWithField(InputReader reader, BINCard.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        // Each case reads the value with the reader method for that field's wire type (readInt or
        // readString) and stores it through the matching setter, which turns its has-flag on.
        switch(fieldNumber) {
            case BINCard.fieldNumberId:
                builder.setId(reader.readInt(fieldNumber));
                break;
            case BINCard.fieldNumberName:
                builder.setName(reader.readString(fieldNumber));
                break;
            case BINCard.fieldNumberCodeLen:
                builder.setCodeLen(reader.readInt(fieldNumber));
                break;
            case BINCard.fieldNumberSerialLen:
                builder.setSerialLen(reader.readInt(fieldNumber));
                break;
            case BINCard.fieldNumberDesMsg:
                builder.setDesMsg(reader.readString(fieldNumber));
                break;
            case BINCard.fieldNumberCardValue:
                builder.setCardValue(reader.readInt(fieldNumber));
                break;
            case BINCard.fieldNumberCardExchange:
                builder.setCardExchange(reader.readInt(fieldNumber));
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
        // Replaces the static handler for all later parseFrom and parseDelimitedFrom calls on this
        // class; parses that have already built their InputReader keep the old one.
        BINCard.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Parse byte[] to message
     */
    public static BINCard parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Parse InputStream to message
     */
    public static BINCard parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    /**
     * Parse InputStream containing message in delimited format
     */
    public static BINCard parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix first, then wraps the stream so the parse is limited to that
        // many bytes, so that bytes after this message stay in the stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
