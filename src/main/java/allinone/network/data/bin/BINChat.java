/*
 * Encodes and decodes a protobuf chat message with five required fields. These are a sender id, a
 * sender name, a text, a 64-bit date and an avatar id, numbered 1 to 5. A Builder records each
 * value with a has-flag, and the private constructor accepts it only when all five flags are set.
 * writeFields and computeSize cover the five fields unconditionally, since none can be missing.
 * Parsing wraps the input in an InputReader, loops over field numbers via
 * populateBuilderWithField, skips unknown ones, and ends with build(), which throws if any
 * required field was absent.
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

public final class BINChat extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    //Setters
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public static class Builder {
        /**
         * Each has-flag is set only by its setter; the constructor checks all five, so a value
         * left at its default, such as a srcUid of 0, still counts as missing.
         */
        private boolean hasSrcUid = false;
        private int srcUid;
        private boolean hasSrcName = false;
        private String srcName;
        private boolean hasMsg = false;
        private String msg;
        private boolean hasDate = false;
        /**
         * Held as a long because field 4 is int64; it is read with readLong and written with
         * writeLong.
         */
        private long date;
        private boolean hasAvatarId = false;
        private int avatarId;
        
        private Builder() {
        }
        
        /**
         * source user id
         */
        public Builder setSrcUid(int srcUid) {
            this.srcUid = srcUid;
            this.hasSrcUid = true;
            return this;
        }
        
        /**
         * source user name
         */
        public Builder setSrcName(String srcName) {
            this.srcName = srcName;
            this.hasSrcName = true;
            return this;
        }
        
        /**
         * chat message text
         */
        public Builder setMsg(String msg) {
          this.msg = msg;
          this.hasMsg = true;
          return this;
        }
   
        public Builder setDate(long date) {
            this.date = date;
            this.hasDate = true;
            return this;
        }
        
        public Builder setAvatarId(int avatarId) {
            this.avatarId = avatarId;
            this.hasAvatarId = true;
            return this;
        }
        
        public BINChat build() {
            return new BINChat(this);
        }
    }
    
    //Fields
    // required int32 srcUid = 1;
    private final int srcUid;
    private static final int fieldNumberSrcUid = 1;
    // required string srcName = 2;
    private final String srcName;
    private static final int fieldNumberSrcName = 2;
    // required string msg = 3;
    private final String msg;
    private static final int fieldNumberMsg = 3;    
    // required int64 date = 4;
    private final long date;
    private static final int fieldNumberDate = 4;
    // required int32 avatarId = 5;
    private final int avatarId;
    private static final int fieldNumberAvatarId = 5;
    
    //Constructor
    private BINChat(Builder builder) {
        // All five fields are required, so any unset one fails the whole build. For example, a
        // builder with only srcUid and srcName set throws with a message ending in srcUid:true
        // srcName:true msg:false date:false avatarId:false.
        if (builder.hasSrcUid && 
        		builder.hasSrcName && 
        		builder.hasMsg &&
        		builder.hasDate && 
        		builder.hasAvatarId) {
            this.srcUid = builder.srcUid;
            this.srcName = builder.srcName;
            this.msg = builder.msg;
            this.date = builder.date;
            this.avatarId = builder.avatarId;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " srcUid:" + builder.hasSrcUid + " srcName:" + builder.hasSrcName + " msg:" + builder.hasMsg + " date:" + builder.hasDate
                    + " avatarId:" + builder.hasAvatarId + "");
        }
    }
    
    //Getters
    /**
     * source user id
     */
    public int getSrcUid() {
        return srcUid;
    }
    /**
     * source user name
     */
    public String getSrcName() {
        return srcName;
    }
    /**
     * chat message text
     */
    public String getMsg() {
    	return msg;
    }
    public long getDate() {
    	return date;
    }
    public int getAvatarId() {
        return avatarId;
    }
    
    /**
     * Every field is printed because all are always present. A chat from uid 7 named Bob saying hi
     * prints the class name, then (srcUid = 7, srcName = Bob, msg = hi, the date, and avatarId,
     * each followed by three spaces, then ).
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "srcUid" + " = " + this.srcUid + TAB;
        retValue += "srcName" + " = " + this.srcName + TAB;
        retValue += "msg" + " = " + this.msg + TAB;
        retValue += "date" + " = " + this.date + TAB;
        retValue += "avatarId" + " = " + this.avatarId + TAB;
        retValue += ")";
        return retValue;
    }
    
    //PROTOBUF Size Computation methods
    public int computeSize() {
        int totalSize = 0;
        
        // No has-flag checks are needed, since the constructor guarantees every field was set. The
        // two int fields use computeIntSize and the date uses computeLongSize, matching the write
        // calls in writeFields.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSrcUid, srcUid);
        
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSrcName, srcName);
        
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMsg, msg);
        
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDate, date);
        
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatarId, avatarId);
        
        // BINChat has no nested message fields, so this always adds 0.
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
        // Fields are written in field-number order, 1 through 5, each with the writer method
        // matching its declared type.
        writer.writeInt(fieldNumberSrcUid, srcUid);
        writer.writeString(fieldNumberSrcName, srcName);
        writer.writeString(fieldNumberMsg, msg);
        writer.writeLong(fieldNumberDate, date);
        writer.writeInt(fieldNumberAvatarId, avatarId);
    }
    
    
    //PROTOBUF De-Serialization
    // parse the fields
    static BINChat parseFields(InputReader reader) throws IOException {
        // The first field number is read before the builder is made, and the loop runs only while
        // the reader reports a positive number.
        int fieldNumber = getNextFieldNumber(reader);
        BINChat.Builder builder = BINChat.newBuilder();
        while (fieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, fieldNumber);

            // For an unrecognised field number, its content is read here so the next
            // getNextFieldNumber starts at the following tag.
            if (!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }

            fieldNumber = getNextFieldNumber(reader);
        }
        // Throws UninitializedMessageException when the input lacked any of the five fields.
        return builder.build();
    }
    
    // read the next field number
    static int getNextFieldNumber(InputReader reader) throws IOException {
        int fieldNumber = reader.getNextFieldNumber();
        return fieldNumber;
    }
    
    // read the field from the stream and set it on the builder
    static boolean populateBuilderWithField(InputReader reader, BINChat.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberSrcUid:
                // A field that appears twice is read twice, and the last value overwrites the
                // earlier one in the builder.
                builder.setSrcUid(reader.readInt(fieldNumber));
                break;
                
            case fieldNumberSrcName:
                builder.setSrcName(reader.readString(fieldNumber));
                break;
                
            case fieldNumberMsg:
                builder.setMsg(reader.readString(fieldNumber));
                break;
                
            case fieldNumberDate:
                builder.setDate(reader.readLong(fieldNumber));
                break;
                                
            case fieldNumberAvatarId:
                builder.setAvatarId(reader.readInt(fieldNumber));
                break;
               
            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }
    
    
    /**
     * The handler is static, so replacing it affects every later BINChat parse in the program.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChat.unknownTagHandler = unknownTagHandler;
    }
    
    
    //Parse byte array
    public static BINChat parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    //Parse InputStream
    public static BINChat parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    //Parse InputStream that contains a delimited message
    public static BINChat parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The size prefix is read first, and parsing is limited to that many bytes, so data after
        // this message stays in the stream.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
    
}
