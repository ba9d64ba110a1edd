/*
 * Describes one top-ranked entry of a mini-game as a protobuf-javame message with five required
 * fields: user id, full name, a long winSu amount, top points and game_id. Builder gathers values
 * and per-field has-flags, and the private constructor refuses to build unless all five flags are
 * set. writeFields and computeSize cover the same five fields unconditionally, and the class has
 * no nested messages. Parsing reads field numbers in a loop, dispatches each to
 * populateBuilderWithField and skips unrecognised ones before build() checks completeness.
 */
package allinone.network.data.bin;

public final class BINMiniGameTopRank extends net.jarlehansen.protobuf.javame.AbstractOutputWriter {
   
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler
            = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();
   
    //Field definitions.
    private final int userId;
    /**
     * Each FIELD_NUMBER constant is the wire tag shared by writing, size computation and parsing.
     */
    private static final int FIELD_NUMBER_USERID = 1;
               
    private final java.lang.String fullname;
    private static final int FIELD_NUMBER_FULLNAME = 2;
               
    /**
     * The only long field, so it goes through writeLong, readLong and computeLongSize rather than
     * the int variants.
     */
    private final long winSu;
    private static final int FIELD_NUMBER_WINSU = 3;
               
    private final int topPoint;
    private static final int FIELD_NUMBER_TOPPOINT = 4;
               
    private final int game_id;
    /**
     * Constant name drops the underscore of game_id, but the tag value 5 is what the wire uses.
     */
    private static final int FIELD_NUMBER_GAMEID = 5;
               
    public static Builder newBuilder() {
        return new Builder();
    }
    
    private BINMiniGameTopRank(Builder builder) {
        // All five fields are required; for example setting everything except topPoint throws with
        // text including "topPoint:false" while the other four read true.
        if(builder.hasUserId && builder.hasFullname && builder.hasWinSu && builder.hasTopPoint && builder.hasGame_id) {
           this.userId = builder.userId;   
           this.fullname = builder.fullname;   
           this.winSu = builder.winSu;   
           this.topPoint = builder.topPoint;   
           this.game_id = builder.game_id;   
        }
        else {
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), " +
            " userId:" + builder.hasUserId +
            " fullname:" + builder.hasFullname +
            " winSu:" + builder.hasWinSu +
            " topPoint:" + builder.hasTopPoint +
            " game_id:" + builder.hasGame_id + "" 
            );
        }
    }

    /**
     * Each setter records the value and flips the matching has-flag, which is all the constructor
     * checks.
     */
    public static class Builder {
        private int userId;
    
        private boolean hasUserId = false; 
                
        public Builder setUserId(int userId) {
            this.userId = userId;
            this.hasUserId = true;
        
            return this;
        }
            
        private java.lang.String fullname;
    
        private boolean hasFullname = false; 
                
        /**
         * Marks fullname as present whatever value is passed, so the required check cannot tell a
         * null from a real name.
         */
        public Builder setFullname(java.lang.String fullname) {
            this.fullname = fullname;
            this.hasFullname = true;
        
            return this;
        }
            
        private long winSu;
    
        private boolean hasWinSu = false; 
                
        public Builder setWinSu(long winSu) {
            this.winSu = winSu;
            this.hasWinSu = true;
        
            return this;
        }
            
        private int topPoint;
    
        private boolean hasTopPoint = false; 
                
        public Builder setTopPoint(int topPoint) {
            this.topPoint = topPoint;
            this.hasTopPoint = true;
        
            return this;
        }
            
        private int game_id;
    
        private boolean hasGame_id = false; 
                
        public Builder setGame_id(int game_id) {
            this.game_id = game_id;
            this.hasGame_id = true;
        
            return this;
        }

        private Builder() {}
            
        /**
         * Throws UninitializedMessageException through the constructor when any of the five fields
         * was never set.
         */
        public BINMiniGameTopRank build() {
            return new BINMiniGameTopRank(this);
        }
        
    }

    public int getUserId() {
        return userId;
    }
                                                                                                
    public java.lang.String getFullname() {
        return fullname;
    }
                                                                                                
    public long getWinSu() {
        return winSu;
    }
                                                                                                
    public int getTopPoint() {
        return topPoint;
    }
                                                                                                
    public int getGame_id() {
        return game_id;
    }
                                                                     
    /**
     * Lists all five fields, since none is optional.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        
        retValue = retValue 
            + this.getClass().getName() + "("
            + "userId = " + this.userId + TAB
            + "fullname = " + this.fullname + TAB
            + "winSu = " + this.winSu + TAB
            + "topPoint = " + this.topPoint + TAB
            + "game_id = " + this.game_id + TAB
            + ")"; 
        
        return retValue;
    }
     
    /**
     * Sums the encoded size of every field that writeFields writes; both must keep the same field
     * set and types.
     */
    public int computeSize() {
        int totalSize = 0;
                
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_USERID, this.userId);
                                 		                         
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(FIELD_NUMBER_FULLNAME, this.fullname);
                                 		                         
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeLongSize(FIELD_NUMBER_WINSU, this.winSu);
                                 		                         
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_TOPPOINT, this.topPoint);
                                 		                         
        totalSize = totalSize + net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(FIELD_NUMBER_GAMEID, this.game_id);
                                 		                            
        //Compute nested messages
        totalSize = totalSize + computeNestedMessageSize();
        
        return totalSize;
    }
    
    /**
     * Contributes zero because none of the fields is a nested message; kept so computeSize has the
     * same shape as in classes that do have them.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        
        return messageSize;   
    }
    
        
    /**
     * The write order here sets the output byte order; every field is written with no presence
     * check.
     */
    public void writeFields(final net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {
        outputWriter.writeInt(FIELD_NUMBER_USERID, this.userId);
    
        outputWriter.writeString(FIELD_NUMBER_FULLNAME, this.fullname);
    
        outputWriter.writeLong(FIELD_NUMBER_WINSU, this.winSu);
    
        outputWriter.writeInt(FIELD_NUMBER_TOPPOINT, this.topPoint);
    
        outputWriter.writeInt(FIELD_NUMBER_GAMEID, this.game_id);
    
     }
        
    /**
     * Collects fields into one builder until the reader returns a field number of zero or less,
     * then lets build() enforce the required set.
     */
    static BINMiniGameTopRank parseFields(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        
        int fieldNumber = getNextFieldNumber(inputReader);  
        Builder builder = BINMiniGameTopRank.newBuilder();
        for(;fieldNumber > 0;fieldNumber = getNextFieldNumber(inputReader)) {
            final boolean validField = populateBuilderWithField(inputReader, builder, fieldNumber);
            if(!validField) {
                 // Consumes the content of an unknown field so reading resumes at the next tag.
                 inputReader.getPreviousTagDataTypeAndReadContent();
            }
        } 

        return builder.build();   
    }
    
    static int getNextFieldNumber(final net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    
    /**
     * Returns false for any field number outside one to five, leaving its content unread for the
     * caller to skip.
     */
    static boolean populateBuilderWithField(final net.jarlehansen.protobuf.javame.input.InputReader inputReader, final Builder builder, final int fieldNumber) throws java.io.IOException {
        boolean validField = true;        
        
        switch(fieldNumber) {
           case FIELD_NUMBER_USERID:
           builder.setUserId(inputReader.readInt(fieldNumber));
           break;      
           case FIELD_NUMBER_FULLNAME:
           builder.setFullname(inputReader.readString(fieldNumber));
           break;      
           case FIELD_NUMBER_WINSU:
           builder.setWinSu(inputReader.readLong(fieldNumber));
           break;      
           case FIELD_NUMBER_TOPPOINT:
           builder.setTopPoint(inputReader.readInt(fieldNumber));
           break;      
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
        // Static replacement that applies to every parse of this class started afterwards.
        BINMiniGameTopRank.unknownTagHandler = unknownTagHandler;
    }

    public static BINMiniGameTopRank parseFrom(final byte[] bytes) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(bytes, unknownTagHandler);
        return parseFields(inputReader);
    }
        
    public static BINMiniGameTopRank parseFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
    /**
     * Reads a length prefix and parses only that many bytes, leaving the rest of the stream for
     * the next message.
     */
    public static BINMiniGameTopRank parseDelimitedFrom(final java.io.InputStream inputStream) throws java.io.IOException {
        // Read size.
        final int byteSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        
        // Parse the specified number of bytes 
        final net.jarlehansen.protobuf.javame.input.DelimitedInputStream nestedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, byteSize);
        final net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(nestedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }
    
}
