/*
 * Holds one optional int, uid, under wire field 1, and converts it to and from the protobuf wire
 * format with the javame library. Callers fill a Builder and call build, which never throws.
 * writeFields and computeSize include uid only when its flag is set. The static parse methods wrap
 * the input in an InputReader tied to the class-wide tag handler, and parseFields routes each tag
 * through populateBuilderWithField.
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

public final class BINTopRequest extends AbstractOutputWriter {
    /**
     * Shared by every parse of this class. setUnknownTagHandler replaces it for all parses that
     * start afterwards, not for a single call.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
    
    
    private final int uid;
    /**
     * Wire tag for uid. The writer, the size count and the parse switch all rely on it, so
     * changing it breaks exchange with any peer that expects 1.
     */
    private static final int fieldNumberUid = 1;

   
    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINTopRequest(Builder builder) {
        uid = builder.uid;
        // uid is optional, so nothing is checked here. An unset uid leaves getUid returning 0 with
        // hasUid false.
        hasUid = builder.hasUid;
        
        
    }
    
    public static class Builder {
        private int uid;
        private boolean hasUid = false;

        
        private Builder() {
            
        }
        
        public Builder setUid(int uid) {
            this.uid = uid;
            hasUid = true;
            return this;
        }

        
        public allinone.network.data.bin.BINTopRequest build() {
            return new allinone.network.data.bin.BINTopRequest(this);
        }
        
    }
    
    public int getUid() {
        return uid;
    }

    private final boolean hasUid;

    
    public boolean hasUid() {
        return hasUid;
    }
    
    
    /**
     * Appends each set field followed by three spaces. A uid of 7 gives the class name followed by
     * (uid = 7   ), while an unset uid gives the name followed by ().
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";

        if (hasUid) {
            retValue += "uid = " + uid + TAB;
        }
        
           
        
        retValue += ")";
        return retValue;
    }
    
    /**
     * Uses the same condition as writeFields, so the size counts exactly the bytes that get
     * written. With uid unset the result is 0.
     */
    public int computeSize() {
        int totalSize = 0;
        if (hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        
        totalSize += computeNestedMessageSize();
        
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        
        return messageSize;
    }
    
    public void writeFields(OutputWriter writer) throws IOException {
        
        if (hasUid) {
            writer.writeInt(fieldNumberUid, uid);
        }
        
    }

    
    
    /**
     * Reads tags until the reader gives a field number of 0 or less. The builder is built only
     * after the whole input has been consumed.
     */
    static BINTopRequest parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // The field is not handled by this class. Its content is read past so that the
                // next tag read starts at the following field.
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
     * Returns false for any number other than 1, leaving the caller to consume that field. A
     * repeated uid overwrites the earlier value, so the last one wins.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        
        switch (fieldNumber) {
            
            
            
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            
            
            
            default:
                fieldFound = false;
        }
        
        return fieldFound;
    }


    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        allinone.network.data.bin.BINTopRequest.unknownTagHandler = unknownTagHandler; 
    }
    
    public static allinone.network.data.bin.BINTopRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTopRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTopRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix is read first, and the wrapped stream stops after that many bytes.
        // Parsing therefore ends at this message and leaves any later data on inputStream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
