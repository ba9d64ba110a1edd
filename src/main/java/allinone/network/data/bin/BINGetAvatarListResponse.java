/*
 * Holds a reply with a required boolean code, an optional message string, a list of BINAvatar
 * entries and an optional int total, each tied to a fixed field number. Values go into the nested
 * Builder, and build() moves them into the immutable message, refusing if code was never set.
 * computeSize and writeFields encode it and must agree on which fields appear. parseFrom or
 * parseDelimitedFrom decode it through parseFields and populateBuilderWithField, with list entries
 * parsed by inner readers. All these readers share one static unknown-tag handler.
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

public final class BINGetAvatarListResponse extends AbstractOutputWriter {


/**
 * Static and replaceable through setUnknownTagHandler. Each avatar entry's inner reader also uses
 * it, so a change reaches nested parsing too.
 */
private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final boolean code;
    private static final int fieldNumberCode = 1;
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each has flag tells whether a setter ran, since false, 0 or null defaults look the same as
     * set values. Repeating a setter keeps the last value.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        /**
         * An untouched list builds into an empty Vector, never null.
         */
        private Vector avatarList = new Vector();
        private boolean hasAvatarList = false;

        private int total;
        private boolean hasTotal = false;

        
        private Builder() {}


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
         * Swaps in the given Vector, discarding entries added before. Later addElementAvatarList
         * calls append into that same caller-supplied Vector.
         */
        public Builder setAvatarList(Vector avatarList) {
            if(!hasAvatarList) {
                hasAvatarList = true;
            }
            this.avatarList = avatarList;
            return this;
        }
        /**
         * Called once per decoded avatar, so several occurrences of field 3 in the input add up in
         * order rather than replace each other.
         */
        public Builder addElementAvatarList(BINAvatar element) {
            if(!hasAvatarList) {
                hasAvatarList = true;
            }
            avatarList.addElement(element);
            return this;
        }
        public Builder setTotal(int total) {
            this.total = total;
            hasTotal = true;
            return this;
        }
        public BINGetAvatarListResponse build() {
            return new BINGetAvatarListResponse(this);
        }
    }

    /**
     * Only code is required. A builder given just setTotal(5) throws, with text ending in
     * code:false. avatarList is the builder's Vector itself, not a copy.
     */
    private BINGetAvatarListResponse(Builder builder) {
        if(builder.hasCode) {
            code = builder.code;
            message = builder.message;
            hasMessage = builder.hasMessage;
            avatarList = builder.avatarList;
            total = builder.total;
            hasTotal = builder.hasTotal;
        } else {
            throw new UninitializedMessageException(
                "Not all required fields were included (false = not included in message),  code:" + builder.hasCode + ""
            );
        }
    }

    public boolean getCode() {
        return code;
    }
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;

 
    public String getMessage() {
     return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }
    private final Vector avatarList;
    private static final int fieldNumberAvatarList = 3;

 
    /**
     * Returns the same Vector the builder held, so edits to it change what computeSize and
     * writeFields see.
     */
    public Vector getAvatarList() {
     return avatarList;
    }
    private final int total;
    private static final int fieldNumberTotal = 4;
    private final boolean hasTotal;

 
    public int getTotal() {
     return total;
    }

    public boolean hasTotal() {
        return hasTotal;
    }

    /**
     * code and avatarList are always printed, while message and total only when their flags are
     * set.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue += "code" + " = " + this.code + TAB;
        if(hasMessage) {
            retValue += "message" + " = " + this.message + TAB;
        }
        retValue += "avatarList" + " = " + this.avatarList + TAB;
        if(hasTotal) {
            retValue += "total" + " = " + this.total + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Must count exactly what writeFields emits under the same conditions. The list is summed last
     * here but written third, which does not alter the total.
     */
    public int computeSize() {
        int totalSize = 0;
        //BOOLEAN
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);

        if(hasMessage) {
            //STRING
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }

        if(hasTotal) {
            //INT
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotal, total);
        }

        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberAvatarList, 8, avatarList);
        return messageSize;
    }

    /**
     * code and the list are written every time. message and total are written only when flagged as
     * set.
     */
    public void writeFields(OutputWriter output) throws IOException {
        //BOOLEAN
        output.writeBoolean(fieldNumberCode, code);
        if(hasMessage) {
            //STRING
            output.writeString(fieldNumberMessage, message);
        }
        //MESSAGE
        output.writeList(fieldNumberAvatarList, 8, avatarList);
        if(hasTotal) {
            //INT
            output.writeInt(fieldNumberTotal, total);
        }

    }

    /**
     * Reads until the field number is zero or less, and skips the content of any number
     * populateBuilderWithField rejects. Input with fields 1, 3, 3 and 7 yields a two-entry list,
     * with 7 skipped. Missing field 1 makes build() throw once the loop ends.
     */
    static BINGetAvatarListResponse parseFields(InputReader input) throws IOException {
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
        BINGetAvatarListResponse msg = builder.build();
        return msg;
    }

    static int getNextFieldNumber(InputReader input) throws IOException {
        return input.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(InputReader input, Builder builder, int nextFieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(nextFieldNumber) {
            case fieldNumberCode:
                //boolean
                boolean code = input.readBoolean(nextFieldNumber);
                builder.setCode(code);
                break;
                        
            case fieldNumberMessage:
                //string
                String message = input.readString(nextFieldNumber);
                builder.setMessage(message);
                break;
                        
            case fieldNumberAvatarList:
            // Each element of the returned Vector is the raw byte array of one avatar, parsed on
            // its own by a fresh InputReader.
            Vector vcAvatarList = input.readMessages(fieldNumberAvatarList);
                    for (int i = 0; i < vcAvatarList.size(); i++) {
                        byte[] eachBinData = (byte[])vcAvatarList.elementAt(i);         
                        allinone.network.data.bin.BINAvatar.Builder builderAvatarList = allinone.network.data.bin.BINAvatar.newBuilder();
                        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

                        // No skipping happens here. The loop stops at the first number
                        // BINAvatar.populateBuilderWithField returns false for, including the end
                        // of the entry's bytes, and later fields of that entry are not read.
                        boolean boolAvatarList = true;
                        int nestedFieldAvatarList = -1;
                        // reads nested fields until one is not recognized
                        while(boolAvatarList) {
                            nestedFieldAvatarList = getNextFieldNumber(innerInputReader);
                            boolAvatarList = allinone.network.data.bin.BINAvatar.populateBuilderWithField(innerInputReader, builderAvatarList, nestedFieldAvatarList);
                        }

                        eachBinData = null;
                        innerInputReader = null;

                        builder.addElementAvatarList(builderAvatarList.build());
                    }
                break;
                        
            case fieldNumberTotal:
                //int
                int total = input.readInt(nextFieldNumber);
                builder.setTotal(total);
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
        BINGetAvatarListResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetAvatarListResponse parseFrom(byte[] input) throws IOException {
        InputReader input2 = new InputReader(input, unknownTagHandler);
        return parseFields(input2);
    }

    public static BINGetAvatarListResponse parseFrom(InputStream stream) throws IOException {
        InputReader input = new InputReader(stream, unknownTagHandler);
        return parseFields(input);
    }

    /**
     * Reads the size prefix, then caps the stream at that many bytes so the following data stays
     * available for the next call.
     */
    public static BINGetAvatarListResponse parseDelimitedFrom(InputStream stream) throws IOException {
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(stream);
        InputReader input = new InputReader(new DelimitedInputStream(stream, delimitedSize), unknownTagHandler);
        return parseFields(input);
    }

}
