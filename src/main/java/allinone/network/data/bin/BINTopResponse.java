/*
 * Holds a required boolean code (field 1), an optional message string (field 2) and a repeated
 * list of BINUserInfo entries (field 3), and converts it to and from the protobuf wire format.
 * Callers fill a Builder and call build, which throws if code was never set. writeFields and
 * computeSize always include code and the list, but include message only when its flag is set.
 * Parsing goes through parseFields into populateBuilderWithField. There, list entries arrive as
 * raw byte arrays and are decoded one by one into BINUserInfo builders before being appended.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINTopResponse extends AbstractOutputWriter {
    /**
     * Class-wide handler. It is also passed to the inner readers that decode each list entry, so
     * replacing it affects nested BINUserInfo decoding as well.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
    
    
    private final boolean code;
    private static final int fieldNumberCode = 1;
    
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    
    /**
     * Raw Vector of BINUserInfo elements. It is the builder's own Vector object, assigned without
     * a copy, so elements added to the builder after build, or changes made through getPlayerList,
     * show up in this message.
     */
    private final Vector playerList;
    
    private static final int fieldNumberPlayerList = 3;
    

    
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * code is required. A builder without setCode throws UninitializedMessageException, whose text
     * ends with code:false. The message and the list are taken as they are, with no check.
     */
    private BINTopResponse(Builder builder) {
        if (builder.hasCode) {
            code = builder.code;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
            + " code:" + builder.hasCode + "");
        }
        
        
        message = builder.message;
        hasMessage = builder.hasMessage;
        
        playerList = builder.playerList;
        
    }
    
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;
        
        private Vector playerList = new Vector();
        private boolean hasPlayerList = false;
        
        private Builder() {
            
        }
        
        public Builder setCode(boolean code) {
            this.code = code;
            hasCode = true;
            return this;
        }
        
        public Builder setMessage(String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }
        
        
        /**
         * Swaps in the caller's Vector object. Any elements already added through
         * addElementPlayerList stay with the old Vector and are no longer part of this builder.
         */
        public Builder setPlayerList(Vector playerList) {
            if (!hasPlayerList) {
                hasPlayerList = true;
            }
            
            this.playerList = playerList;
            return this;
        }

        /**
         * Appends to the current Vector. Parsing calls this once per decoded entry, so entries
         * keep their wire order.
         */
        public Builder addElementPlayerList(allinone.network.data.bin.BINUserInfo element) {
            if (!hasPlayerList) {
                hasPlayerList = true;
            }
            
            playerList.addElement(element);
            return this;
        }
        
        public allinone.network.data.bin.BINTopResponse build() {
            return new allinone.network.data.bin.BINTopResponse(this);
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
    
    public Vector getPlayerList() {
        return playerList;
    }
    
    
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";

        // code is printed unconditionally because it is required. The list is rendered by Vector's
        // own toString.
        retValue += "code = " + code + TAB;
        
        if (hasMessage) {
            retValue += "message = " + message + TAB;
        }
        
        retValue += "playerList = " + playerList + TAB;
        
           
        
        retValue += ")";
        return retValue;
    }
    
    /**
     * Follows the same conditions as writeFields. code is always counted, message only when set,
     * and the list through computeNestedMessageSize.
     */
    public int computeSize() {
        int totalSize = 0;
        
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        
        totalSize += computeNestedMessageSize();
        
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        // Sizes the repeated field. It is given the same field number, type argument and Vector as
        // the writeList call in writeFields, so the count and the written bytes agree.
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberPlayerList, 8, playerList);
        
        return messageSize;
    }
    
    public void writeFields(OutputWriter writer) throws IOException {
        
        
        writer.writeBoolean(fieldNumberCode, code);
        
        if (hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        
        
        // The list is written on every call, whether or not any element was added.
        writer.writeList(fieldNumberPlayerList, 8, playerList);
        
    }

    /**
     * Loops until the reader gives a field number of 0 or less. The final build throws if no code
     * field was seen in the input.
     */
    static BINTopResponse parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // The field is not handled here. Its content is read past so that the next tag
                // read stays aligned.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }
        return builder.build();
    }
    
    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        
        switch (fieldNumber) {
            
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            
            
            // One call returns the entries for field 3 as a Vector of byte arrays. Each array gets
            // its own InputReader and BINUserInfo builder, and the built entry is appended.
            case fieldNumberPlayerList:
                Vector vcPlayerList = reader.readMessages(fieldNumberPlayerList);
                    for (int i = 0; i < vcPlayerList.size(); i++) {
                        byte[] eachBinData = (byte[]) ((byte[]) vcPlayerList.elementAt(i));
                        BINUserInfo.Builder builderPlayerList = BINUserInfo.newBuilder();
                        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                        
                        int nestedFieldPlayerList = -1;
                        boolean boolPlayerList = true;
                        // Reads fields of one entry until BINUserInfo.populateBuilderWithField
                        // returns false. Decoding of that entry stops there, and it is built from
                        // the fields read so far.
                        while (boolPlayerList) {
                            nestedFieldPlayerList = getNextFieldNumber(innerInputReader);
                            boolPlayerList = BINUserInfo.populateBuilderWithField(innerInputReader, builderPlayerList, nestedFieldPlayerList);
                        }
                        eachBinData = null;
                        innerInputReader = null;
                        builder.addElementPlayerList(builderPlayerList.build()); 
                    }
                break;
            
            
            
            default:
                fieldFound = false;
        }
        
        return fieldFound;
    }


    /**
     * Affects later parses of this class and the nested entry readers they create. Parses already
     * running are not affected.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        allinone.network.data.bin.BINTopResponse.unknownTagHandler = unknownTagHandler; 
    }
    
    public static allinone.network.data.bin.BINTopResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    public static allinone.network.data.bin.BINTopResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    
    /**
     * Reads the length prefix and then limits reading to that many bytes, so that any following
     * message on the same stream is left unread.
     */
    public static allinone.network.data.bin.BINTopResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
    
    
}
