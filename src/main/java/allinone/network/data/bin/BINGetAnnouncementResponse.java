/*
 * Holds a reply with a required boolean code, an optional message string, a list of
 * BINAnnouncement entries and an optional long server time, each tied to a fixed field number.
 * Values go into the nested Builder, and build() moves them into the immutable message, refusing
 * if code was never set. Encoding runs through computeSize and writeFields, which must agree on
 * which fields are emitted. Decoding runs from parseFrom or parseDelimitedFrom into parseFields,
 * which hands each field number to populateBuilderWithField and skips any it rejects. One static
 * unknown-tag handler serves every reader this class creates, including the inner readers for list
 * entries.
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

public final class BINGetAnnouncementResponse extends AbstractOutputWriter {


/**
 * Static and replaceable through setUnknownTagHandler, so a change affects every later parse, both
 * of whole messages and of each nested announcement reader built in populateBuilderWithField.
 */
private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final boolean code;
    /**
     * Each field number is used in three places: sizing, writing and the parse switch. Changing
     * one constant changes all three together.
     */
    private static final int fieldNumberCode = 1;
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each has flag records whether a setter ran, because a default such as false, 0 or null
     * cannot be told apart from a set value. Calling a setter twice keeps the last value.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        /**
         * Starts as an empty Vector, so a builder whose list is never touched builds a message
         * with zero entries rather than null.
         */
        private Vector msgLis = new Vector();
        private boolean hasMsgLis = false;

        private long serverTime;
        private boolean hasServerTime = false;

        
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
         * Replaces the list reference outright. Entries added earlier are dropped, and later
         * addElementMsgLis calls append into the Vector passed here.
         */
        public Builder setMsgLis(Vector msgLis) {
            if(!hasMsgLis) {
                hasMsgLis = true;
            }
            this.msgLis = msgLis;
            return this;
        }
        /**
         * parseFields calls this once per decoded announcement, so several occurrences of field 3
         * accumulate in input order rather than overwrite.
         */
        public Builder addElementMsgLis(BINAnnouncement element) {
            if(!hasMsgLis) {
                hasMsgLis = true;
            }
            msgLis.addElement(element);
            return this;
        }
        public Builder setServerTime(long serverTime) {
            this.serverTime = serverTime;
            hasServerTime = true;
            return this;
        }
        public BINGetAnnouncementResponse build() {
            return new BINGetAnnouncementResponse(this);
        }
    }

    /**
     * Only code is required. For example, a builder given only setMessage("x") throws, with text
     * ending in code:false. msgLis is the builder's own Vector, not a copy, so later changes to it
     * show in this message.
     */
    private BINGetAnnouncementResponse(Builder builder) {
        if(builder.hasCode) {
            code = builder.code;
            message = builder.message;
            hasMessage = builder.hasMessage;
            msgLis = builder.msgLis;
            serverTime = builder.serverTime;
            hasServerTime = builder.hasServerTime;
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
    private final Vector msgLis;
    private static final int fieldNumberMsgLis = 3;

 
    public Vector getMsgLis() {
     return msgLis;
    }
    private final long serverTime;
    private static final int fieldNumberServerTime = 4;
    private final boolean hasServerTime;

 
    public long getServerTime() {
     return serverTime;
    }

    public boolean hasServerTime() {
        return hasServerTime;
    }

    /**
     * code and msgLis are always printed, while message and serverTime appear only when their
     * flags are set.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue += "code" + " = " + this.code + TAB;
        if(hasMessage) {
            retValue += "message" + " = " + this.message + TAB;
        }
        retValue += "msgLis" + " = " + this.msgLis + TAB;
        if(hasServerTime) {
            retValue += "serverTime" + " = " + this.serverTime + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Must count exactly the fields writeFields emits, under the same conditions, or a size taken
     * from it would not match the bytes written. The list is added last here but written third,
     * which leaves the sum unchanged.
     */
    public int computeSize() {
        int totalSize = 0;
        //BOOLEAN
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);

        if(hasMessage) {
            //STRING
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }

        if(hasServerTime) {
            //LONG
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberServerTime, serverTime);
        }

        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberMsgLis, 8, msgLis);
        return messageSize;
    }

    /**
     * code and the list are always written, while message and serverTime are written only when
     * their has flags are true.
     */
    public void writeFields(OutputWriter output) throws IOException {
        //BOOLEAN
        output.writeBoolean(fieldNumberCode, code);
        if(hasMessage) {
            //STRING
            output.writeString(fieldNumberMessage, message);
        }
        //MESSAGE
        output.writeList(fieldNumberMsgLis, 8, msgLis);
        if(hasServerTime) {
            //LONG
            output.writeLong(fieldNumberServerTime, serverTime);
        }

    }

    /**
     * Reads field numbers until the reader returns zero or less. A number populateBuilderWithField
     * rejects has its content read and discarded so the next tag can be reached. For input with
     * fields 1, 2 and 99, fields 1 and 2 fill the builder and 99 is skipped. build() runs only
     * after the loop, so input without field 1 ends in UninitializedMessageException.
     */
    static BINGetAnnouncementResponse parseFields(InputReader input) throws IOException {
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
        BINGetAnnouncementResponse msg = builder.build();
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
                        
            case fieldNumberMsgLis:
            // readMessages yields one byte array per list entry, and each array is parsed by its
            // own InputReader over just those bytes.
            Vector vcMsgLis = input.readMessages(fieldNumberMsgLis);
                    for (int i = 0; i < vcMsgLis.size(); i++) {
                        byte[] eachBinData = (byte[])vcMsgLis.elementAt(i);         
                        allinone.network.data.bin.BINAnnouncement.Builder builderMsgLis = allinone.network.data.bin.BINAnnouncement.newBuilder();
                        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

                        // Unlike parseFields, this loop skips nothing. It stops on the first
                        // number BINAnnouncement.populateBuilderWithField returns false for, which
                        // must also cover the end of the entry's bytes. Any field after a rejected
                        // one stays unread.
                        boolean boolMsgLis = true;
                        int nestedFieldMsgLis = -1;
                        // reads nested fields until one is not recognized
                        while(boolMsgLis) {
                            nestedFieldMsgLis = getNextFieldNumber(innerInputReader);
                            boolMsgLis = allinone.network.data.bin.BINAnnouncement.populateBuilderWithField(innerInputReader, builderMsgLis, nestedFieldMsgLis);
                        }

                        eachBinData = null;
                        innerInputReader = null;

                        builder.addElementMsgLis(builderMsgLis.build());
                    }
                break;
                        
            case fieldNumberServerTime:
                //long
                long serverTime = input.readLong(nextFieldNumber);
                builder.setServerTime(serverTime);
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
        BINGetAnnouncementResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetAnnouncementResponse parseFrom(byte[] input) throws IOException {
        InputReader input2 = new InputReader(input, unknownTagHandler);
        return parseFields(input2);
    }

    public static BINGetAnnouncementResponse parseFrom(InputStream stream) throws IOException {
        InputReader input = new InputReader(stream, unknownTagHandler);
        return parseFields(input);
    }

    /**
     * Reads the size prefix first, then wraps the stream so parsing stops after that many bytes,
     * leaving any following data for the next call.
     */
    public static BINGetAnnouncementResponse parseDelimitedFrom(InputStream stream) throws IOException {
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(stream);
        InputReader input = new InputReader(new DelimitedInputStream(stream, delimitedSize), unknownTagHandler);
        return parseFields(input);
    }

}
