/*
 * Carries one page of mini-game history results as a protobuf-javame message: a required success
 * flag, total page count and records-per-page count, an optional text message and zone id, and a
 * Vector of BINGameHistory entries. Instances come only from Builder, whose setters store a value
 * and mark a has-flag, and the private constructor checks the required flags before copying
 * values. writeFields and computeSize walk the same set of fields, leaving out message and zoneId
 * when their flags are false. Parsing runs parseFrom or parseDelimitedFrom, then parseFields, then
 * populateBuilderWithField for each field number, with every history entry decoded from its own
 * bytes through BINGameHistory, and finally build() enforces the required fields.
 */
package allinone.network.data.bin;

public final class BINMiniGameHistoryResponse extends net.jarlehansen.protobuf.javame.AbstractOutputWriter {
   
    /**
     * Static, so one handler serves every parse of this class, including the nested readers built
     * for history entries, until setUnknownTagHandler replaces it.
     */
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler
            = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();
   
    //Field definitions.
    private final boolean code;
    /**
     * The FIELD_NUMBER constants are the wire tags used by writeFields, computeSize and
     * populateBuilderWithField alike, so changing one changes the encoded format on both sides.
     */
    private static final int FIELD_NUMBER_CODE = 1;
               
    private final java.lang.String message;
    private static final int FIELD_NUMBER_MESSAGE = 2;
    /**
     * Decides whether message is written, counted in computeSize and shown by toString; a message
     * never set stays absent even though the field itself holds null.
     */
    private final boolean hasMessage;
        
    private final int totalPage;
    private static final int FIELD_NUMBER_TOTALPAGE = 3;
    /**
     * Holds the builder's own Vector rather than a copy, so elements added to that Builder after
     * build() also show up here.
     */
    private final java.util.Vector historyList;

    private static final int FIELD_NUMBER_HISTORYLIST = 4;
               
    private final int numberRecordOfPage;
    private static final int FIELD_NUMBER_NUMBERRECORDOFPAGE = 5;
    private final int zoneId;
    private static final int FIELD_NUMBER_ZONEID = 6;
    /**
     * Plays the same role for zoneId as hasMessage does for message, because an unset int would
     * otherwise be indistinguishable from zero.
     */
    private final boolean hasZoneId;
        
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINMiniGameHistoryResponse(Builder builder) {
        // Only code, totalPage and numberRecordOfPage are required; for example a builder with
        // code and totalPage set but no numberRecordOfPage throws with text ending "code:true
        // totalPage:true numberRecordOfPage:false".
        if(builder.hasCode && builder.hasTotalPage && builder.hasNumberRecordOfPage) {
           this.code = builder.code;   
           this.message = builder.message;
           this.hasMessage = builder.hasMessage;
           this.totalPage = builder.totalPage;
           this.historyList = builder.historyList;
           this.numberRecordOfPage = builder.numberRecordOfPage;
           this.zoneId = builder.zoneId;
           this.hasZoneId = builder.hasZoneId;
        }
        else {
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), " +
            " code:" + builder.hasCode +
            " totalPage:" + builder.hasTotalPage +
            " numberRecordOfPage:" + builder.hasNumberRecordOfPage + "" 
            );
        }
    }

    /**
     * Collects field values in any order; every setter returns this so calls can be chained before
     * build().
     */
    public static class Builder {
        private boolean code;
    
        private boolean hasCode = false; 
                
        public Builder setCode(boolean code) {
            this.code = code;
            this.hasCode = true;
        
            return this;
        }
            
        private java.lang.String message;
    
        private boolean hasMessage = false; 
                
        public Builder setMessage(java.lang.String message) {
            this.message = message;
            this.hasMessage = true;
        
            return this;
        }
            
        private int totalPage;
    
        private boolean hasTotalPage = false; 
                
        public Builder setTotalPage(int totalPage) {
            this.totalPage = totalPage;
            this.hasTotalPage = true;
        
            return this;
        }
            
        /**
         * Starts as an empty Vector so addElementHistoryList works without a prior setHistoryList,
         * and an untouched list encodes as empty.
         */
        private java.util.Vector historyList = new java.util.Vector();
    
        private boolean hasHistoryList = false; 
            
        /**
         * Replaces the current Vector outright, dropping anything added before, and later
         * addElementHistoryList calls go into the caller's Vector.
         */
        public Builder setHistoryList(java.util.Vector historyList) {
            if(!hasHistoryList) {
                hasHistoryList = true;    
            }
            this.historyList = historyList;
            return this;
        }
          
        public Builder addElementHistoryList(BINGameHistory element) {
            if(!hasHistoryList) {
                hasHistoryList = true;    
            }
            this.historyList.addElement(element);   
            return this;                                                             
        }
                                                                                                                        
        private int numberRecordOfPage;
    
        private boolean hasNumberRecordOfPage = false; 
                
        public Builder setNumberRecordOfPage(int numberRecordOfPage) {
            this.numberRecordOfPage = numberRecordOfPage;
            this.hasNumberRecordOfPage = true;
        
            return this;
        }
            
        private int zoneId;
    
        private boolean hasZoneId = false; 
                
        public Builder setZoneId(int zoneId) {
            this.zoneId = zoneId;
            this.hasZoneId = true;
        
            return this;
        }

        private Builder() {}
            
        /**
         * Throws UninitializedMessageException through the constructor when any required field was
         * never set; the Builder can still be used afterwards.
         */
        public BINMiniGameHistoryResponse build() {
            return new BINMiniGameHistoryResponse(this);
        }
        
    }

    public boolean getCode() {
        return code;
    }
                                                                                                                
    public java.lang.String getMessage() {
        return message;
    }
    
    public boolean hasMessage() {
        return hasMessage;
    }
                                                                                                                
    public int getTotalPage() {
        return totalPage;
    }
                                                                                                            
    /**
     * Returns the live Vector, so changes made by callers alter what writeFields later encodes.
     */
    public java.util.Vector getHistoryList() {
        return historyList;
    }
                                                                                                                
    public int getNumberRecordOfPage() {
        return numberRecordOfPage;
    }
                                                                                                                
    public int getZoneId() {
        return zoneId;
    }
    
    public boolean hasZoneId() {
        return hasZoneId;
    }
                                                                                                                                                                                                                                    
    /**
     * Optional fields appear only when their has-flags are set, matching what writeFields would
     * emit.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        
        retValue = retValue 
            + this.getClass().getName() + "("
            + "code = " + this.code + TAB
            + ((hasMessage) ? "message = " + this.message + TAB : "")
            + "totalPage = " + this.totalPage + TAB
            + "historyList = " + this.historyList + TAB
            + "numberRecordOfPage = " + this.numberRecordOfPage + TAB
            + ((hasZoneId) ? "zoneId = " + this.zoneId + TAB : "")
            + ")"; 
        
        return retValue;
    }
     
    /**
     * Must count exactly the fields writeFields writes, under the same conditions, or callers of
     * computeSize will get a size that differs from the bytes produced; the order of the sum does
     * not matter.
     */
    public int computeSize() {
        int totalSize = 0;
                
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeBooleanSize(FIELD_NUMBER_CODE, this.code);
                                 		                         
        if(this.hasMessage) {
            totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(FIELD_NUMBER_MESSAGE, this.message);
        }
                                 		                         
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_TOTALPAGE, this.totalPage);
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_NUMBERRECORDOFPAGE, this.numberRecordOfPage);
        //zoneId                         
        if(this.hasZoneId) {
            totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_ZONEID, this.zoneId);
        }
                          		                                            
        //Compute nested messages
        totalSize = totalSize + computeNestedMessageSize();
        
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        // The field number and the 8 passed here must match the writeList call in writeFields, so
        // they have to be changed together.
        messageSize = messageSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeListSize(FIELD_NUMBER_HISTORYLIST, 8, this.historyList);		                 
                        
        return messageSize;   
    }
    
        
    /**
     * The order of calls here fixes the byte order of the output; code, totalPage, historyList and
     * numberRecordOfPage are written unconditionally, the other two only under their flags.
     */
    public void writeFields(final net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {
        outputWriter.writeBoolean(FIELD_NUMBER_CODE, this.code);
        if(this.hasMessage) {
            outputWriter.writeString(FIELD_NUMBER_MESSAGE, this.message);
        } 
          
        outputWriter.writeInt(FIELD_NUMBER_TOTALPAGE, this.totalPage);
        //message for historyList
        outputWriter.writeList(FIELD_NUMBER_HISTORYLIST, 8, this.historyList);
        
        outputWriter.writeInt(FIELD_NUMBER_NUMBERRECORDOFPAGE, this.numberRecordOfPage);
        
        if(this.hasZoneId) {
            outputWriter.writeInt(FIELD_NUMBER_ZONEID, this.zoneId);
        } 
          
     }
        
    /**
     * Reads field numbers until one is zero or negative, feeding each to populateBuilderWithField;
     * the same builder collects repeated fields, so a later scalar value overwrites an earlier
     * one.
     */
    static BINMiniGameHistoryResponse parseFields(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        int fieldNumber = getNextFieldNumber(inputReader);  
        Builder builder = BINMiniGameHistoryResponse.newBuilder();
        while(fieldNumber > 0) {
            final boolean validField = populateBuilderWithField(inputReader, builder, fieldNumber);
            if(!validField) {
                // For a field number this class does not know, the reader consumes that field's
                // content so the next getNextFieldNumber starts at the following tag.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }
            fieldNumber = getNextFieldNumber(inputReader);
        } 

        // Fails with UninitializedMessageException if the input lacked any required field, even
        // when every field that was present parsed cleanly.
        return builder.build();   
    }
    
    static int getNextFieldNumber(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    
    /**
     * Returns true when fieldNumber matched a known field and its value was read, false otherwise
     * so the caller can skip the content.
     */
    static boolean populateBuilderWithField(final net.jarlehansen.protobuf.javame.input.InputReader inputReader, final Builder builder, final int fieldNumber) throws java.io.IOException {
        boolean validField = true;        
        
        switch(fieldNumber) {
           case FIELD_NUMBER_CODE:
           builder.setCode(inputReader.readBoolean(fieldNumber));
           break;      
           case FIELD_NUMBER_MESSAGE:
           builder.setMessage(inputReader.readString(fieldNumber));
           break;      
           case FIELD_NUMBER_TOTALPAGE:
           builder.setTotalPage(inputReader.readInt(fieldNumber));
           break;      
           case FIELD_NUMBER_HISTORYLIST:
           // readMessages returns each history entry as a raw byte array, which is decoded
           // separately below.
           java.util.Vector vcHistoryList = inputReader.readMessages(FIELD_NUMBER_HISTORYLIST);
           for(int i = 0; i < vcHistoryList.size(); i++) {
                byte[] eachBinData = (byte[])vcHistoryList.elementAt(i);
                net.jarlehansen.protobuf.javame.input.InputReader innerInputReader = null;
                BINGameHistory.Builder builderHistoryList = BINGameHistory.newBuilder();
                // Every entry gets its own reader over its bytes, sharing this class's
                // unknownTagHandler.
                innerInputReader = new net.jarlehansen.protobuf.javame.input.InputReader(eachBinData, unknownTagHandler);
                // fill the nested builder until a field is not recognised
                boolean boolHistoryList = true;
                int nestedFieldHistoryList = -1;
                // Keeps reading nested fields until BINGameHistory.populateBuilderWithField
                // returns false; unlike parseFields there is no skip step, so the first field it
                // rejects ends that entry.
                while (boolHistoryList) {
                    nestedFieldHistoryList = getNextFieldNumber(innerInputReader);
                    boolHistoryList = BINGameHistory.populateBuilderWithField(innerInputReader, builderHistoryList, nestedFieldHistoryList);
                }
                eachBinData = null;
                innerInputReader = null;
                
                // Appends rather than replaces, so history arriving in several field-4 occurrences
                // accumulates in stream order.
                builder.addElementHistoryList(builderHistoryList.build());
           }   
           break;      
           case FIELD_NUMBER_NUMBERRECORDOFPAGE:
           builder.setNumberRecordOfPage(inputReader.readInt(fieldNumber));
           break;      
           case FIELD_NUMBER_ZONEID:
           builder.setZoneId(inputReader.readInt(fieldNumber));
           break;      
           
                   
           // Any number not listed, including one past the known range, reports false without
           // reading content.
           default:
               validField = false;
           break;       
         }
        
        return validField;
    }        

    /**
     * Default implementation for handling unknown tags. Can be replaced with a custom implementation.
     * {@link net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler} for the methods that are available.
     */
    public static void setUnknownTagHandler(final net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler) {
        // Affects only parses started after the call, for every thread using this class, since the
        // field is static.
        BINMiniGameHistoryResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINMiniGameHistoryResponse parseFrom(final byte[] bytes) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(bytes, unknownTagHandler);
        return parseFields(inputReader);
    }
        
    public static BINMiniGameHistoryResponse parseFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
    /**
     * Reads a length prefix first and limits parsing to that many bytes, so several messages can
     * follow one another on the same stream.
     */
    public static BINMiniGameHistoryResponse parseDelimitedFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        // Read size.
        final int byteSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        
        // Parse the specified number of bytes 
        final net.jarlehansen.protobuf.javame.input.DelimitedInputStream nestedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, byteSize);
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(nestedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
}
