/*
 * Asks for a mini-game's top ranking, carrying a single required game_id as a protobuf-javame
 * message; Builder records the value and a has-flag, build() refuses to proceed without it,
 * writeFields and computeSize cover that one field, and parseFrom or parseDelimitedFrom read field
 * numbers in a loop, keeping field one and skipping the rest.
 */
package allinone.network.data.bin;

public final class BINMiniGameTopRankRequest extends net.jarlehansen.protobuf.javame.AbstractOutputWriter {
   
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler
            = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();
   
    //Field definitions.
    private final int game_id;
    /**
     * Wire tag for game_id, shared by writing, size computation and parsing.
     */
    private static final int FIELD_NUMBER_GAMEID = 1;
               
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINMiniGameTopRankRequest(Builder builder) {
        // Building without setGame_id throws with text ending "game_id:false", so a zero game_id
        // must be set explicitly to be accepted.
        if(builder.hasGame_id) {
           this.game_id = builder.game_id;   
        }
        else {
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), " +
            " game_id:" + builder.hasGame_id + "" 
            );
        }
    }

    public static class Builder {
        private int game_id;
    
        private boolean hasGame_id = false; 
                
        /**
         * Returns this so the call can be chained straight into build().
         */
        public Builder setGame_id(int game_id) {
            this.game_id = game_id;
            this.hasGame_id = true;
        
            return this;
        }

        private Builder() {}
            
        public BINMiniGameTopRankRequest build() {
            return new BINMiniGameTopRankRequest(this);
        }
        
    }

    public int getGame_id() {
        return game_id;
    }
                                                                     
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        
        retValue = retValue 
            + this.getClass().getName() + "("
            + "game_id = " + this.game_id + TAB
            + ")"; 
        
        return retValue;
    }
     
    /**
     * Counts only game_id plus a nested size that is always zero here, matching the single write
     * in writeFields.
     */
    public int computeSize() {
        int totalSize = 0;
                
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_GAMEID, this.game_id);
                                 		                            
        //Compute nested messages
        totalSize = totalSize + computeNestedMessageSize();
        
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        return messageSize;   
    }
    
        
    /**
     * Writes game_id unconditionally, since the constructor has already guaranteed it was set.
     */
    public void writeFields(final net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {
        outputWriter.writeInt(FIELD_NUMBER_GAMEID, this.game_id);
    
     }
        
    /**
     * Loops until the reader returns a field number of zero or less, so input holding only unknown
     * fields reaches build() and throws.
     */
    static BINMiniGameTopRankRequest parseFields(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        
        int fieldNumber = getNextFieldNumber(inputReader);  
        Builder builder = BINMiniGameTopRankRequest.newBuilder();
        // Skips the content of any field other than game_id so the next tag can be read.
        for(;fieldNumber > 0;fieldNumber = getNextFieldNumber(inputReader)) {
            final boolean validField = populateBuilderWithField(inputReader, builder, fieldNumber);
            if(!validField) {
                 inputReader.getPreviousTagDataTypeAndReadContent();
            }
        } 

        return builder.build();   
    }
    
    static int getNextFieldNumber(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    
    /**
     * Only field one is recognised; every other number returns false without consuming data.
     */
    static boolean populateBuilderWithField(final net.jarlehansen.protobuf.javame.input.InputReader inputReader, final Builder builder, final int fieldNumber) throws java.io.IOException {
        boolean validField = true;        
        
        switch(fieldNumber) {
           case FIELD_NUMBER_GAMEID:
           builder.setGame_id(inputReader.readInt(fieldNumber));
           break;      
           
                   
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
        // Static, so the new handler applies to every parse of this class started after the call.
        BINMiniGameTopRankRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINMiniGameTopRankRequest parseFrom(final byte[] bytes) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(bytes, unknownTagHandler);
        return parseFields(inputReader);
    }
        
    public static BINMiniGameTopRankRequest parseFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
    /**
     * Limits parsing to the length given by the prefix, so messages can be read one after another
     * from one stream.
     */
    public static BINMiniGameTopRankRequest parseDelimitedFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        // Read size.
        final int byteSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        
        // Parse the specified number of bytes 
        final net.jarlehansen.protobuf.javame.input.DelimitedInputStream nestedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, byteSize);
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(nestedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
}
