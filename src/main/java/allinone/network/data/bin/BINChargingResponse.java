/*
 * Encodes and decodes a protobuf message with a required boolean code, an optional message string,
 * three optional boolean flags, and three repeated nested-message lists of BINSms, BINCard and
 * BINSmsPlus. Building goes through Builder, whose has-flags record which optional scalars were
 * set. The constructor copies those flags so that computeSize, writeFields and toString skip unset
 * scalars. Parsing reads top-level fields through populateBuilderWithField, and each list entry is
 * decoded by the nested type's own populateBuilderWithField, using this class's static
 * unknownTagHandler. The three lists are always present, empty when nothing was added.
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

public final class BINChargingResponse extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    //Setters
    public static Builder newBuilder() {
        return new Builder();
    }
    
    public static class Builder {
        /**
         * Every scalar field has a has-flag because a plain boolean cannot show whether it was
         * set; setAllowSms(false) sets hasAllowSms, so false is still written.
         */
        private boolean hasCode = false;
        private boolean code;
        private boolean hasMessage = false;
        private String message;
        private boolean hasAllowSms = false;
        private boolean allowSms;
        private boolean hasAllowCard = false;
        private boolean allowCard;
        private boolean hasAllowIphone = false;
        private boolean allowIphone;
        private boolean hasSmsList = false;
        /**
         * The lists start as empty Vectors, so a response built without list calls encodes no list
         * entries and its getters return empty Vectors, not null.
         */
        private Vector smsList = new Vector();
        private boolean hasCardList = false;
        private Vector cardList = new Vector();
        private boolean hasSmsPlusList = false;
        private Vector smsPlusList = new Vector();
        
        private Builder() {
        }
        
        public Builder setCode(boolean code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }
        
        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }
        
        public Builder setAllowSms(boolean allowSms) {
            this.allowSms = allowSms;
            this.hasAllowSms = true;
            return this;
        }
        
        public Builder setAllowCard(boolean allowCard) {
            this.allowCard = allowCard;
            this.hasAllowCard = true;
            return this;
        }
        
        public Builder setAllowIphone(boolean allowIphone) {
            this.allowIphone = allowIphone;
            this.hasAllowIphone = true;
            return this;
        }
        
        public Builder setSmsList(Vector smsList) {
            if (!this.hasSmsList) {
                this.hasSmsList = true;
            }
            // The given Vector is stored as is, so later addElementSmsList calls append to the
            // caller's Vector.
            this.smsList = smsList;
            return this;
        }
        
        /**
         * Appends to whichever Vector is current, either the initial empty one or the one passed
         * to setSmsList.
         */
        public Builder addElementSmsList(BINSms element) {
            if (!this.hasSmsList) {
                this.hasSmsList = true;
            }
            this.smsList.addElement(element);
            return this;
        }
        
        public Builder setCardList(Vector cardList) {
            if (!this.hasCardList) {
                this.hasCardList = true;
            }
            this.cardList = cardList;
            return this;
        }
        
        public Builder addElementCardList(BINCard element) {
            if (!this.hasCardList) {
                this.hasCardList = true;
            }
            this.cardList.addElement(element);
            return this;
        }
        
        public Builder setSmsPlusList(Vector smsPlusList) {
            if (!this.hasSmsPlusList) {
                this.hasSmsPlusList = true;
            }
            this.smsPlusList = smsPlusList;
            return this;
        }
        
        public Builder addElementSmsPlusList(BINSmsPlus element) {
            if (!this.hasSmsPlusList) {
                this.hasSmsPlusList = true;
            }
            this.smsPlusList.addElement(element);
            return this;
        }
        
        
        public BINChargingResponse build() {
            return new BINChargingResponse(this);
        }
    }
    
    //Fields
    // required bool code = 1;
    private final boolean code;
    private static final int fieldNumberCode = 1;
    // optional string message = 2;
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    // optional bool allowSms = 3;
    private final boolean allowSms;
    private static final int fieldNumberAllowSms = 3;
    private final boolean hasAllowSms;
    // optional bool allowCard = 4;
    private final boolean allowCard;
    private static final int fieldNumberAllowCard = 4;
    private final boolean hasAllowCard;
    // optional bool allowIphone = 5;
    private final boolean allowIphone;
    private static final int fieldNumberAllowIphone = 5;
    private final boolean hasAllowIphone;
    // repeated BINSms smsList = 6;
    private final Vector smsList;
    private static final int fieldNumberSmsList = 6;
    // repeated BINCard cardList = 7;
    private final Vector cardList;
    private static final int fieldNumberCardList = 7;
    // repeated BINSmsPlus smsPlusList = 8;
    private final Vector smsPlusList;
    private static final int fieldNumberSmsPlusList = 8;
    
    //Constructor
    private BINChargingResponse(Builder builder) {
        // Only code is required; building without setCode throws, and the exception text ends with
        // code:false. Every other field is copied as it stands.
        if (builder.hasCode) {
            this.code = builder.code;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " code:" + builder.hasCode + "");
        }
        // Unset optional scalars keep their Builder defaults: null for message and false for the
        // booleans. Only the has-flags distinguish unset from explicitly false.
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.allowSms = builder.allowSms;
        this.hasAllowSms = builder.hasAllowSms;
        this.allowCard = builder.allowCard;
        this.hasAllowCard = builder.hasAllowCard;
        this.allowIphone = builder.allowIphone;
        this.hasAllowIphone = builder.hasAllowIphone;
        // The message holds the Builder's Vector objects themselves, so elements added to the
        // builder after build() also appear in the built response.
        this.smsList = builder.smsList;
        this.cardList = builder.cardList;
        this.smsPlusList = builder.smsPlusList;
    }
    
    //Getters
    public boolean getCode() {
        return code;
    }
    public String getMessage() {
        return message;
    }
    public boolean hasMessage() {
        return hasMessage;
    }
    public boolean getAllowSms() {
        return allowSms;
    }
    public boolean hasAllowSms() {
        return hasAllowSms;
    }
    public boolean getAllowCard() {
        return allowCard;
    }
    public boolean hasAllowCard() {
        return hasAllowCard;
    }
    public boolean getAllowIphone() {
        return allowIphone;
    }
    public boolean hasAllowIphone() {
        return hasAllowIphone;
    }
    /**
     * Returns the internal Vector, so changes a caller makes to it also change what writeFields
     * and computeSize see.
     */
    public Vector getSmsList() {
        return smsList;
    }
    public Vector getCardList() {
        return cardList;
    }
    public Vector getSmsPlusList() {
        return smsPlusList;
    }
    
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "code" + " = " + this.code + TAB;
        // Optional scalars appear only when set; the lists always appear. With only code set to
        // true, this yields the class name, then (code = true, then smsList = [], cardList = []
        // and smsPlusList = [], each followed by three spaces, then ).
        if (this.hasMessage) {
            retValue += "message" + " = " + this.message + TAB;
        }
        if (this.hasAllowSms) {
            retValue += "allowSms" + " = " + this.allowSms + TAB;
        }
        if (this.hasAllowCard) {
            retValue += "allowCard" + " = " + this.allowCard + TAB;
        }
        if (this.hasAllowIphone) {
            retValue += "allowIphone" + " = " + this.allowIphone + TAB;
        }
        retValue += "smsList" + " = " + this.smsList + TAB;
        retValue += "cardList" + " = " + this.cardList + TAB;
        retValue += "smsPlusList" + " = " + this.smsPlusList + TAB;
        retValue += ")";
        return retValue;
    }
    
    //PROTOBUF Size Computation methods
    public int computeSize() {
        int totalSize = 0;
        
        // Each field is counted under the same condition writeFields uses to write it, so the
        // computed size matches the bytes written.
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        
        if (hasAllowSms) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowSms, allowSms);
        }
        
        if (hasAllowCard) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowCard, allowCard);
        }
        
        if (hasAllowIphone) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowIphone, allowIphone);
        }
        
        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        // 8 is the data type of nested messages
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberSmsList, 8, smsList);
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberCardList, 8, cardList);
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberSmsPlusList, 8, smsPlusList);
        return messageSize;
    }

    
    //PROTOBUF Message Serialization
    // Write the message
    public void writeFields(OutputWriter writer) throws IOException {
        // Fields are written in field-number order: code, the optional scalars that have their
        // flag set, then the three lists.
        writer.writeBoolean(fieldNumberCode, code);
        if (hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if (hasAllowSms) {
            writer.writeBoolean(fieldNumberAllowSms, allowSms);
        }
        if (hasAllowCard) {
            writer.writeBoolean(fieldNumberAllowCard, allowCard);
        }
        if (hasAllowIphone) {
            writer.writeBoolean(fieldNumberAllowIphone, allowIphone);
        }
        
        // list+group fields
        writer.writeList(fieldNumberSmsList, 8, smsList);
        
        writer.writeList(fieldNumberCardList, 8, cardList);
        
        writer.writeList(fieldNumberSmsPlusList, 8, smsPlusList);
        
    }
    
    
    //PROTOBUF De-Serialization
    // parse the fields
    static BINChargingResponse parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        BINChargingResponse.Builder builder = BINChargingResponse.newBuilder();
        // The loop runs only while the reader reports a positive field number; build() at the end
        // throws if no code field arrived.
        while (fieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, fieldNumber);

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
    static boolean populateBuilderWithField(InputReader reader, BINChargingResponse.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberCode:
                // A repeated scalar field calls its setter again, so the last value read wins. A
                // repeated list field instead appends further elements.
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
                
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
                
            case fieldNumberAllowSms:
                builder.setAllowSms(reader.readBoolean(fieldNumber));
                break;
                
            case fieldNumberAllowCard:
                builder.setAllowCard(reader.readBoolean(fieldNumber));
                break;
                
            case fieldNumberAllowIphone:
                builder.setAllowIphone(reader.readBoolean(fieldNumber));
                break;
                
            case fieldNumberSmsList:
                // readMessages yields the raw bytes of each entry for this field number; every
                // element is cast to byte[] and decoded separately.
                Vector vcSmsList = reader.readMessages(fieldNumber);
                for (int i=0; i<vcSmsList.size(); i++) {
                    byte[] eachBinData = (byte[])vcSmsList.elementAt(i);
                    BINSms.Builder builderSmsList = BINSms.newBuilder();
                    // Each entry gets its own InputReader over its bytes, which shares this
                    // class's unknownTagHandler rather than the nested type's.
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    boolean boolSmsList = true;
                    int nestedFieldSmsList = -1;
                    // The loop keeps reading while BINSms.populateBuilderWithField accepts the
                    // field number. It stops at the first number that method does not handle, and
                    // the entry is built from what was read until then.
                    while(boolSmsList) {
                        nestedFieldSmsList = getNextFieldNumber(innerInputReader);
                        boolSmsList = BINSms.populateBuilderWithField(innerInputReader, builderSmsList, nestedFieldSmsList);
                    }
                    // Clears the references to the raw bytes and inner reader before the entry is
                    // built and stored.
                    eachBinData = null;
                    innerInputReader = null;
                    builder.addElementSmsList(builderSmsList.build());
                }
                break;
                
            case fieldNumberCardList:
                // Same per-entry decoding as for smsList, using BINCard's builder and its
                // populateBuilderWithField.
                Vector vcCardList = reader.readMessages(fieldNumber);
                for (int i=0; i<vcCardList.size(); i++) {
                    byte[] eachBinData = (byte[])vcCardList.elementAt(i);
                    BINCard.Builder builderCardList = BINCard.newBuilder();
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    boolean boolCardList = true;
                    int nestedFieldCardList = -1;
                    while(boolCardList) {
                        nestedFieldCardList = getNextFieldNumber(innerInputReader);
                        boolCardList = BINCard.populateBuilderWithField(innerInputReader, builderCardList, nestedFieldCardList);
                    }
                    eachBinData = null;
                    innerInputReader = null;
                    builder.addElementCardList(builderCardList.build());
                }
                break;
                
            case fieldNumberSmsPlusList:
                // Same per-entry decoding as for smsList, using BINSmsPlus's builder and its
                // populateBuilderWithField.
                Vector vcSmsPlusList = reader.readMessages(fieldNumber);
                for (int i=0; i<vcSmsPlusList.size(); i++) {
                    byte[] eachBinData = (byte[])vcSmsPlusList.elementAt(i);
                    BINSmsPlus.Builder builderSmsPlusList = BINSmsPlus.newBuilder();
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    boolean boolSmsPlusList = true;
                    int nestedFieldSmsPlusList = -1;
                    while(boolSmsPlusList) {
                        nestedFieldSmsPlusList = getNextFieldNumber(innerInputReader);
                        boolSmsPlusList = BINSmsPlus.populateBuilderWithField(innerInputReader, builderSmsPlusList, nestedFieldSmsPlusList);
                    }
                    eachBinData = null;
                    innerInputReader = null;
                    builder.addElementSmsPlusList(builderSmsPlusList.build());
                }
                break;
                
            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }
    
    
    /**
     * Replaces the static handler used by all later parses, including the inner readers for list
     * entries.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChargingResponse.unknownTagHandler = unknownTagHandler;
    }
    
    
    //Parse byte array
    public static BINChargingResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }
    //Parse InputStream
    public static BINChargingResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }
    //Parse InputStream that contains a delimited message
    public static BINChargingResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix bounds the stream to this one message, so fields of a following
        // message are not consumed.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
    
}
