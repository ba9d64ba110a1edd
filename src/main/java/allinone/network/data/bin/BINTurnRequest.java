/*
 * Holds one turn request of a match as an immutable message and converts it to and from the
 * protocol buffer wire format with the Java ME protobuf library. Callers fill a Builder, whose
 * build() hands it to the private constructor; matchId must be set or construction throws, while
 * every other field carries a has-flag recording whether its setter was called. computeSize and
 * writeFields cover matchId plus only the flagged fields, with the nested chessPiece framed by its
 * own size. The static parse methods wrap bytes or a stream in an InputReader, route each field
 * number through populateBuilderWithField into a fresh Builder and finish with build(), all
 * sharing one static unknown-tag handler.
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

public final class BINTurnRequest extends AbstractOutputWriter {
    /**
     * Shared by every parse in this class, including the inner readers built for nested chessPiece
     * data; setUnknownTagHandler replaces it for all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();        
    
    // int32 matchId field
    private final int matchId;
    /**
     * The field-number constants key both writeFields and the switch in populateBuilderWithField,
     * but computeSize repeats the same numbers as literals, so a renumbering must change both
     * places or the computed size and the written tags disagree.
     */
    private static final int fieldNumberMatchId = 1;
    
	// optional string card
    private final String card;
    private static final int fieldNumberCard = 2;
    /**
     * Each has-flag is true only when the matching Builder setter was called, even with a
     * default-looking value such as false or 0; a false flag keeps the field out of the size, the
     * output and toString.
     */
    private final boolean hasCard;
    
    // optional bool isGiveUp
    private final boolean isGiveUp;
    private static final int fieldNumberIsGiveUp = 3;
    private final boolean hasIsGiveUp;
    
    // optional bool isShow
    private final boolean isShow;
    private static final int fieldNumberIsShow = 4;
    private final boolean hasIsShow;
    
    // optional bool isApprove
    private final boolean isApprove;
    private static final int fieldNumberIsApprove = 5;
    private final boolean hasIsApprove;
    
    // optional int32 action
    private final int action;
    private static final int fieldNumberAction = 6;
    private final boolean hasAction;
    
    // optional int64 betMoney
    private final long betMoney;
    private static final int fieldNumberBetMoney = 7;
    private final boolean hasBetMoney;
    
    // optional BINChessPiece chessPiece
    private final BINChessPiece chessPiece;
    private static final int fieldNumberChessPiece = 8;
    private final boolean hasChessPiece;
    
    // optional bool isSamCall
    private final boolean isSamCall;
    private static final int fieldNumberIsSamCall = 9;
    private final boolean hasIsSamCall;
    
    // optional string chi1
    private final String chi1;
    private static final int fieldNumberChi1 = 10;
    private final boolean hasChi1;
    
    // optional string chi2
    private final String chi2;
    private static final int fieldNumberChi2 = 11;
    private final boolean hasChi2;
    
    // optional string chi3
    private final String chi3;
    private static final int fieldNumberChi3 = 12;
    private final boolean hasChi3;
    
    // optional int32 uid
    private final int uid;
    private static final int fieldNumberUid = 13;
    private final boolean hasUid;
    
    /**
     * Every message starts from a fresh Builder whose flags are all false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }
    
    /**
     * Copies values and flags into final fields, so later setter calls on the same Builder do not
     * change an instance already built.
     */
    private BINTurnRequest(Builder builder) {
        // matchId is the only required field: building without setMatchId throws
        // UninitializedMessageException with text ending in matchId:false, and parsing input that
        // lacks field 1 fails the same way at build().
        if (builder.hasMatchId) {
            matchId = builder.matchId;
        } else {
           throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  matchId:" + builder.hasMatchId + "");
        }
        card = builder.card;
        hasCard = builder.hasCard;
        
        isGiveUp = builder.isGiveUp;
        hasIsGiveUp = builder.hasIsGiveUp;
        
        isShow = builder.isShow;
        hasIsShow = builder.hasIsShow;
        
        isApprove = builder.isApprove;
        hasIsApprove = builder.hasIsApprove;
        
        action = builder.action;
        hasAction = builder.hasAction;
        
        betMoney = builder.betMoney;
        hasBetMoney = builder.hasBetMoney;
        
        chessPiece = builder.chessPiece;
        hasChessPiece = builder.hasChessPiece;
        
        isSamCall = builder.isSamCall;
        hasIsSamCall = builder.hasIsSamCall;
        
        chi1 = builder.chi1;
        hasChi1 = builder.hasChi1;
        
        chi2 = builder.chi2;
        hasChi2 = builder.hasChi2;
        
        chi3 = builder.chi3;
        hasChi3 = builder.hasChi3;
        
        uid = builder.uid;
        hasUid = builder.hasUid;
        
    }
    
    /**
     * Mutable collector for one message; each setter stores a value, raises its flag and returns
     * the Builder for chaining, and a second call for the same field overwrites the first. build()
     * can be called again, each time producing a new message from the current values.
     */
    public static class Builder {
    	// int32 matchId field
        private int matchId;
        private boolean hasMatchId = false;
        
        // string card field
        private String card;
        private boolean hasCard = false;
        
        private boolean isGiveUp;
        private boolean hasIsGiveUp = false;
        
        private boolean isShow;
        private boolean hasIsShow = false;
        
        private boolean isApprove;
        private boolean hasIsApprove = false;
        
        private int action;
        private boolean hasAction = false;
        
        private long betMoney;
        private boolean hasBetMoney = false;
        
        private BINChessPiece chessPiece;
        private boolean hasChessPiece = false;
        
        private boolean isSamCall;
        private boolean hasIsSamCall = false;
        
        private String chi1;
        private boolean hasChi1 = false;
        
        private String chi2;
        private boolean hasChi2 = false;
        
        private String chi3;
        private boolean hasChi3 = false;
        
        private int uid;
        private boolean hasUid = false;
        
        private Builder() {
        }
        
        public Builder setMatchId(int matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }
        
        public Builder setCard(String card) {
        	this.card = card;
        	this.hasCard = true;
        	return this;
        }
        
        public Builder setIsGiveUp(boolean isGiveUp) {
        	this.isGiveUp = isGiveUp;
        	this.hasIsGiveUp = true;
        	return this;
        }
        		
        public Builder setIsShow(boolean isShow) {
        	this.isShow = isShow;
        	this.hasIsShow = true;
        	return this;
        }
        
        public Builder setIsApprove(boolean isApprove) {
        	this.isApprove = isApprove;
        	this.hasIsApprove = true;
        	return this;
        }
        
        public Builder setAction(int action) {
        	this.action = action;
        	this.hasAction = true;
        	return this;
        }
        
        public Builder setBetMoney(long betMoney) {
        	this.betMoney = betMoney;
        	this.hasBetMoney = true;
        	return this;
        }
        
        public Builder setChessPiece(BINChessPiece chessPiece) {
        	this.chessPiece = chessPiece;
        	this.hasChessPiece = true;
        	return this;
        }
        
        public Builder setIsSamCall(boolean isSamCall) {
        	this.isSamCall = isSamCall;
        	this.hasIsSamCall = true;
        	return this;
        }

        public Builder setChi1(String chi1) {
        	this.chi1 = chi1;
        	this.hasChi1 = true;
        	return this;
        }
        
        public Builder setChi2(String chi2) {
        	this.chi2 = chi2;
        	this.hasChi2 = true;
        	return this;
        }
        
        public Builder setChi3(String chi3) {
        	this.chi3 = chi3;
        	this.hasChi3 = true;
        	return this;
        }
        
        public Builder setUid(int uid) {
        	this.uid = uid;
        	this.hasUid = true;
        	return this;
        }
        
        /**
         * Throws UninitializedMessageException when setMatchId was never called.
         */
        public BINTurnRequest build() {
            return new BINTurnRequest(this);
        }
    }        

    // int32 matchId field
    public int getMatchId() {
        return matchId;
    }
    
    /**
     * Returns null when card was never set; check hasCard to tell an unset field from a set one.
     */
    public String getCard() {
    	return card;
    }
    
    public boolean hasCard() {
    	return hasCard;
    }
    
    /**
     * Getters of unset primitive fields return false or 0, so the matching has-method is the only
     * way to tell them apart from an explicit false or 0.
     */
    public boolean getIsGiveUp() {
    	return isGiveUp;
    }
    
    public boolean hasIsGiveUp() {
    	return hasIsGiveUp;
    }
    
    public boolean getIsShow() {
    	return isShow;
    }
    
    public boolean hasIsShow() {
    	return hasIsShow;
    }
    
    public boolean getIsApprove() {
    	return isApprove;
    }
    
    public boolean hasIsApprove() {
    	return hasIsApprove;
    }
    
    public int getAction() {
    	return action;
    }
    
    public boolean hasAction() {
    	return hasAction;
    }
    
    public long getBetMoney() {
    	return betMoney;
    }
    
    public boolean hasBetMoney() {
    	return hasBetMoney;
    }
    
    public BINChessPiece getChessPiece() {
    	return chessPiece;
    }
    
    public boolean hasChessPiece() {
    	return hasChessPiece;
    }
    
    public boolean getIsSamCall() {
    	return isSamCall;
    }
    
    public boolean hasIsSamCall() {
    	return hasIsSamCall;
    }
    
    public String getChi1() {
        return chi1;
    }
    
    public boolean hasChi1() {
    	return hasChi1;
    }
    
    public String getChi2() {
    	return chi2;
    }
    
    public boolean hasChi2() {
    	return hasChi2;
    }
    
    public String getChi3() {
    	return chi3;
    }
    
    public boolean hasChi3() {
    	return hasChi3;
    }
    
    public int getUid() {
    	return uid;
    }
    
    public boolean hasUid() {
    	return hasUid;
    }
    
    @Override
    public String toString() {
		// Only set optional fields appear, each followed by three spaces; with matchId 5 and
		// action 2 the result is the class name followed by (matchId = 5   action = 2   ).
		String TAB = "   ";
        String retValue = "";
        
        retValue += this.getClass().getName() + "(";
        retValue += "matchId = " + this.matchId + TAB;
        if (this.hasCard) {
        	retValue += "card = " + this.card + TAB;
        }
        
        if (this.hasIsGiveUp) {
        	retValue += "isGiveUp = " + this.isGiveUp + TAB;
        }
        
        if (this.hasIsShow) {
        	retValue += "isShow = " + this.isShow + TAB;
        }
        
        if (this.hasIsApprove) {
        	retValue += "isApprove = " + this.isApprove + TAB;
        }
        
        if (this.hasAction) {
        	retValue += "action = " + this.action + TAB;
        }
        
        if (this.hasBetMoney) {
        	retValue += "betMoney = " + this.betMoney + TAB;
        }
        
        if (this.hasChessPiece) {
        	retValue += "chessPiece = " + this.chessPiece + TAB;
        }
        
        if (this.hasIsSamCall) {
        	retValue += "isSamCall = " + this.isSamCall + TAB;
        }
        
        if (this.hasChi1) {
        	retValue += "chi1 = " + this.chi1 + TAB;
        }
        
        if (this.hasChi2) {
        	retValue += "chi2 = " + this.chi2 + TAB;
        }
        
        if (this.hasChi3) {
        	retValue += "chi3 = " + this.chi3 + TAB;
        }
        
        if (this.hasUid) {
        	retValue += "uid = " + this.uid + TAB;
        }
        
        retValue += ")";
        return retValue;
	}
    
   /**
    * Sums the encoded size of matchId, which is always counted, and of each flagged optional field
    * with its tag, then adds the nested chessPiece through computeNestedMessageSize; the total has
    * to agree byte for byte with what writeFields emits.
    */
   public int computeSize() {
        int totalSize = 0;
        
        // int32 matchId
        totalSize += ComputeSizeUtil.computeIntSize(1 ,this.matchId);

  		// String card 

  		if (this.hasCard) {
  		    totalSize += ComputeSizeUtil.computeStringSize(2, this.card);
  		}

  		// boolean isGiveUp
  		
  		if (this.hasIsGiveUp) {
  			totalSize += ComputeSizeUtil.computeBooleanSize(3, this.isGiveUp);
  		}
  		
  		// boolean isShow
  		
  		if (this.hasIsShow) {
  			totalSize += ComputeSizeUtil.computeBooleanSize(4, this.isShow);
  		}
  		
  		// boolean isApprove
  		
  		if (this.hasIsApprove) {
  			totalSize += ComputeSizeUtil.computeBooleanSize(5, this.isApprove);
  		}
  		
  		// int32 action
  		
  		if (this.hasAction) {
  			totalSize += ComputeSizeUtil.computeIntSize(6, this.action);
  		}
  		
  		// int64 betMoney
  		
  		if (this.hasBetMoney) {
  			totalSize += ComputeSizeUtil.computeLongSize(7, this.betMoney);
  		}
  	
  		// boolean isSamCall
  		
  		if (this.hasIsSamCall) {
  			totalSize += ComputeSizeUtil.computeBooleanSize(9, this.isSamCall);
  		}
  		
  		// string chi1
  		if (this.hasChi1) {
  		    totalSize += ComputeSizeUtil.computeStringSize(10, this.chi1);
  		}
  		
  		// string chi2
  		if (this.hasChi2) {
  		    totalSize += ComputeSizeUtil.computeStringSize(11, this.chi2);
  		}
  		
  		// string chi3
  		if (this.hasChi3) {
  		    totalSize += ComputeSizeUtil.computeStringSize(12, this.chi3);
  		}
  		
  		// int32 uid
  		if (this.hasUid) {
  		    totalSize += ComputeSizeUtil.computeIntSize(13, uid);
  		}
  		
  		// Addition order does not matter, so the nested size can come last even though writeFields
  		// emits chessPiece between betMoney and isSamCall.
  		totalSize += computeNestedMessageSize();
  		
        return totalSize;
    }
    
    private int computeNestedMessageSize() { 

    	int messageSize = 0;
  		// nested message chessPiece
  		if (this.hasChessPiece) {
  		    // computeMessageSize takes the nested body size and adds the tag and length prefix for
  		    // field 8; chessPiece must be non-null whenever its flag is set, or this throws
  		    // NullPointerException.
  		    messageSize += ComputeSizeUtil.computeMessageSize(8, this.chessPiece.computeSize());
  		}
  		
    	return messageSize;
    }
    
    /**
     * Writes fields in ascending field-number order, matchId first and unconditionally, each
     * optional one only when its flag is set.
     */
    public void writeFields(OutputWriter outputWriter) throws IOException {
        // Write field matchId
        outputWriter.writeInt(fieldNumberMatchId, this.matchId);

        if (this.hasCard) {
			outputWriter.writeString(fieldNumberCard, this.card);
        }
        
        if (this.hasIsGiveUp) {
			outputWriter.writeBoolean(fieldNumberIsGiveUp, this.isGiveUp);
        }
    	
        if (this.hasIsShow) {
			outputWriter.writeBoolean(fieldNumberIsShow, this.isShow);
        }
        
        if (this.hasIsApprove) {
			outputWriter.writeBoolean(fieldNumberIsApprove, this.isApprove);
        }
        
        if (this.hasAction) {
			outputWriter.writeInt(fieldNumberAction, this.action);
        }
        
        if (this.hasBetMoney) {
			outputWriter.writeLong(fieldNumberBetMoney, this.betMoney);
        }
        
        // write nested message
        if (this.hasChessPiece) {
            // Writes the tag and length of field 8 from chessPiece.computeSize(), after which the
            // nested fields follow inline on the same writer; that length must equal the bytes
            // chessPiece.writeFields produces, or a reader misplaces every later field.
            outputWriter.writeMessage(fieldNumberChessPiece, this.chessPiece.computeSize());
            chessPiece.writeFields(outputWriter);
        }
        
        if (this.hasIsSamCall) {
			outputWriter.writeBoolean(fieldNumberIsSamCall, this.isSamCall);
        }

        if (this.hasChi1) {
        	outputWriter.writeString(fieldNumberChi1, chi1);
        }
        
        if (this.hasChi2) {
        	outputWriter.writeString(fieldNumberChi2, chi2);
        }
        
        if (this.hasChi3) {
        	outputWriter.writeString(fieldNumberChi3, chi3);        
        }
        
        if (this.hasUid) {
        	outputWriter.writeInt(fieldNumberUid, uid);
        }
        
    }
    
    /**
     * Reads field numbers until getNextFieldNumber returns zero or less, feeding each into the
     * Builder; a scalar field repeated in the input overwrites the earlier value, so its last
     * occurrence wins.
     */
    static BINTurnRequest parseFields(InputReader inputReader) throws IOException {  
    	int nextFieldNumber = getNextFieldNumber(inputReader);
        Builder builder = BINTurnRequest.newBuilder();

        while(nextFieldNumber > 0) {
    		// Numbers this class does not know are passed back to the reader, which handles the
    		// content of the tag just read so the next getNextFieldNumber starts at the following
    		// field.
    		if (!populateBuilderWithField(inputReader, builder, nextFieldNumber)) {
    			inputReader.getPreviousTagDataTypeAndReadContent();
    		}
    		nextFieldNumber = getNextFieldNumber(inputReader);
        }

        // Throws UninitializedMessageException if the input never contained field 1.
        return builder.build();
    }
    
    /**
     * Also used for the inner readers of nested chessPiece data, so both levels read field numbers
     * the same way.
     */
    static int getNextFieldNumber(InputReader inputReader) throws IOException {
        return inputReader.getNextFieldNumber();
    }
    
    /**
     * Returns true when fieldNumber belongs to this message and its value was read into the
     * Builder, and false for any other number, in which case nothing is read and the caller must
     * consume the content itself.
     */
    static boolean populateBuilderWithField(InputReader inputReader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        
        switch (fieldNumber) {
            case fieldNumberMatchId:
            	builder.setMatchId(inputReader.readInt(fieldNumber));
            	break;

            case fieldNumberCard:
            	builder.setCard(inputReader.readString(fieldNumber));	
            	break;
            	
            case fieldNumberIsGiveUp:
            	builder.setIsGiveUp(inputReader.readBoolean(fieldNumber));	
            	break;
            	
            case fieldNumberIsShow:
            	builder.setIsShow(inputReader.readBoolean(fieldNumber));	
            	break;
            	
            case fieldNumberIsApprove:
            	builder.setIsApprove(inputReader.readBoolean(fieldNumber));	
            	break;
            	
            case fieldNumberAction:
            	builder.setAction(inputReader.readInt(fieldNumber));	
            	break;
            	
            case fieldNumberBetMoney:
            	builder.setBetMoney(inputReader.readLong(fieldNumber));
            	break;
            	
            case fieldNumberChessPiece:
				// readMessages hands back field 8 as a Vector whose elements are raw byte arrays,
				// each decoded below with its own InputReader.
				Vector vcChessPiece = inputReader.readMessages(fieldNumberChessPiece);
		        // Each element builds a fresh BINChessPiece and calls setChessPiece, so when the
		        // Vector holds several entries only the last is kept; an empty Vector leaves
		        // hasChessPiece false.
		        for (int i = 0; i < vcChessPiece.size(); i++) {
	            	byte[] eachBinData = (byte[]) (byte[]) vcChessPiece.elementAt(i);
	  		        BINChessPiece.Builder builderChessPiece = BINChessPiece.newBuilder();
	  		        // The inner reader sees only the nested bytes, so the field numbers it returns
	  		        // belong to BINChessPiece, not to this message.
	  		        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
	
			        int nestedFieldChessPiece = -1;
			    	boolean boolChessPiece = true;
			        // Unlike the outer loop, this one never tests the field number itself: it runs
			        // until BINChessPiece.populateBuilderWithField returns false, so it ends only
			        // when that method rejects the value getNextFieldNumber gives at the end of
			        // the nested bytes.
			        while(boolChessPiece) {
			            nestedFieldChessPiece = BINTurnRequest.getNextFieldNumber(innerInputReader);
			            boolChessPiece = BINChessPiece.populateBuilderWithField(innerInputReader, builderChessPiece, nestedFieldChessPiece);
			        }
			        eachBinData = null;
			        innerInputReader = null;
			    	builder.setChessPiece(builderChessPiece.build());
		        }    		        	
	            break;
	            
            case fieldNumberIsSamCall:
            	builder.setIsSamCall(inputReader.readBoolean(fieldNumber));	
            	break;
            	
            case fieldNumberChi1:
            	builder.setChi1(inputReader.readString(fieldNumber));	
            	break;
            	
            case fieldNumberChi2:
                builder.setChi2(inputReader.readString(fieldNumber));   
                break;
                
            case fieldNumberChi3:
                builder.setChi3(inputReader.readString(fieldNumber));   
                break;
                
            case fieldNumberUid:
                builder.setUid(inputReader.readInt(fieldNumber));   
                break;
                
            // Leaves the Builder untouched and reports the number as unknown to the caller.
            default:
                fieldFound = false;
                break;
        } 
    	
    	return fieldFound;
    }
    
    /**
     * The handler is static, so the change reaches every later parse of this class, nested
     * chessPiece readers included, not just one caller.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINTurnRequest.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Parses a complete message from the whole array; input without a matchId makes build() throw.
     */
    public static BINTurnRequest parseFrom(byte[] binData) throws IOException {
        return parseFields(new InputReader(binData, unknownTagHandler));
    }
    
    /**
     * Reads with no length prefix, so parsing goes on until the reader reports no further field
     * number; parseDelimitedFrom is the variant for several messages sharing one stream.
     */
    public static BINTurnRequest parseFrom(InputStream in) throws IOException {
        return parseFields(new InputReader(in, unknownTagHandler));
    }
    
    public static BINTurnRequest parseDelimitedFrom(InputStream in) throws IOException {
        // Reads the length prefix first and wraps the stream in a DelimitedInputStream of that
        // many bytes, so parsing stops at the end of this message and leaves the rest of the
        // stream for the next call.
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(in);
        return parseFields(new InputReader(new DelimitedInputStream(in, delimitedSize), unknownTagHandler));
    }
}
