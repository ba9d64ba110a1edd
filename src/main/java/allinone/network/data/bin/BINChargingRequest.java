/*
 * Encodes and decodes a protobuf message holding one required string, cp, as field 1. A Builder
 * collects the value and the private constructor refuses to build without it. writeFields and
 * computeSize both work from the same cp and field number. On input, each parseFrom variant wraps
 * its source in an InputReader, parseFields feeds each field number to populateBuilderWithField,
 * and the builder is built at the end. The static unknownTagHandler is shared by every parse this
 * class runs.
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

public final class BINChargingRequest extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    //Setters
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public static class Builder {
        /**
         * Set only by setCp, so the constructor can tell an unset cp from one deliberately set to
         * null.
         */
        private boolean hasCp = false;
        private String cp;
        
        private Builder() {
        }
        
        public Builder setCp(String cp) {
            this.cp = cp;
            this.hasCp = true;
            return this;
        }
        
        
        public BINChargingRequest build() {
            return new BINChargingRequest(this);
        }
    }
    
    //Fields
    // required string cp = 1;
    private final String cp;
    private static final int fieldNumberCp = 1;
    
    //Constructor
    private BINChargingRequest(Builder builder) {
        // cp is required: a builder without setCp throws here, with a message ending in cp:false.
        // A parsed input lacking field 1 fails the same way when parseFields calls build().
        if (builder.hasCp) {
            this.cp = builder.cp;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " cp:" + builder.hasCp + "");
        }
    }
    
    //Getters
    public String getCp() {
        return cp;
    }
    
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "cp" + " = " + this.cp + TAB;
        retValue += ")";
        return retValue;
    }
    
    //PROTOBUF Size Computation methods
    public int computeSize() {
        int totalSize = 0;
        
        // cp is required, so its size is counted unconditionally, matching the unconditional write
        // in writeFields.
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCp, cp);
        
        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        return messageSize;
    }

    
    //PROTOBUF Message Serialization
    // Write the message
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeString(fieldNumberCp, cp);
    }
    
    
    //PROTOBUF De-Serialization
    // parse the fields
    static BINChargingRequest parseFields(InputReader reader) throws IOException {
        // The first field number is read before the loop, which then runs only while the reader
        // reports a positive field number.
        int fieldNumber = getNextFieldNumber(reader);
        BINChargingRequest.Builder builder = BINChargingRequest.newBuilder();
        while (fieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, fieldNumber);

            // An unrecognised field still has content in the stream; reading it here moves the
            // reader past that content to the next tag.
            if (!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }

            fieldNumber = getNextFieldNumber(reader);
        }
        return builder.build();
    }
    
    // read the next field number
    static int getNextFieldNumber(InputReader reader) throws IOException {
        int fieldNumber = reader.getNextFieldNumber();
        return fieldNumber;
    }
    
    // read the field from the stream and set it on the builder
    static boolean populateBuilderWithField(InputReader reader, BINChargingRequest.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberCp:
                // If field 1 appears twice, setCp runs twice and the last value read wins.
                builder.setCp(reader.readString(fieldNumber));
                break;
                
            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }
    
    
    /**
     * Replaces the handler for every later parse of this class, since the field is static.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChargingRequest.unknownTagHandler = unknownTagHandler;
    }
    
    
    //Parse byte array
    public static BINChargingRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    //Parse InputStream
    public static BINChargingRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    //Parse InputStream that contains a delimited message
    public static BINChargingRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The size prefix is read first, and the stream is bounded to that many bytes, so parsing
        // stops at this message's end.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
    
}
