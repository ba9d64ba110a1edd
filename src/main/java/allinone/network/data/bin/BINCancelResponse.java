/*
 * Encodes and decodes a reply message whose only required field is the boolean code (field 1),
 * plus eleven optional fields numbered 2 to 12 of string, int, boolean and long types. Each
 * optional field has a has-flag. The Builder setter sets the flag, the private constructor copies
 * it, and the flag then controls toString, computeSize and writeFields, so only fields that were
 * set are sized and written. Parsing goes through one path: a static parse method builds an
 * InputReader with the shared unknown-tag handler, parseFields feeds each field number to
 * populateBuilderWithField, and build() rejects input that lacked code.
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

/**
 * An instance is immutable once built. Every value and has-flag is final and is copied from the
 * Builder exactly once.
 */
public final class BINCancelResponse extends AbstractOutputWriter{

	/**
	 * All parse calls of this class share this handler. setUnknownTagHandler swaps it for every
	 * parse that starts afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	/**
	 * code has no has-flag because it is required. It is always sized and written.
	 */
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Every has-flag follows the same pattern: true only if the matching setter was called. When a
	 * flag is false, the paired getter returns the Java default (null, 0 or false), so callers
	 * must check the flag first.
	 */
	private final boolean hasMessage;
	private final int matchID;
	private static final int fieldNumberMatchID = 3;
	private final boolean hasMatchID;
	private final int cancelID;
	private static final int fieldNumberCancelID = 4;
	private final boolean hasCancelID;
	private final int newOwner;
	private static final int fieldNumberNewOwner = 5;
	private final boolean hasNewOwner;
	private final int nextId;
	private static final int fieldNumberNextId = 6;
	private final boolean hasNextId;
	private final boolean isNewRound;
	private static final int fieldNumberIsNewRound = 7;
	private final boolean hasIsNewRound;
	private final long money;
	private static final int fieldNumberMoney = 8;
	private final boolean hasMoney;
	private final int sttToi;
	private static final int fieldNumberSttToi = 9;
	private final boolean hasSttToi;
	private final boolean isPlaying;
	private static final int fieldNumberIsPlaying = 10;
	private final boolean hasIsPlaying;
	private final long ownerMoney;
	private static final int fieldNumberOwnerMoney = 11;
	private final boolean hasOwnerMoney;
	private final long playerMoney;
	private static final int fieldNumberPlayerMoney = 12;
	private final boolean hasPlayerMoney;
	

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Only hasCode is checked. Every optional value is copied together with its flag whether or
	 * not it was set.
	 */
	private BINCancelResponse(Builder builder) {
		if(	builder.hasCode) {
			this.code = builder.code;
			this.message = builder.message;
			this.hasMessage = builder.hasMessage;
			this.matchID = builder.matchID;
			this.hasMatchID = builder.hasMatchID;
			this.cancelID = builder.cancelID;
			this.hasCancelID = builder.hasCancelID;
			this.newOwner = builder.newOwner;
			this.hasNewOwner = builder.hasNewOwner;
			this.nextId = builder.nextId;
			this.hasNextId = builder.hasNextId;
			this.isNewRound = builder.isNewRound;
			this.hasIsNewRound = builder.hasIsNewRound;
			this.money = builder.money;
			this.hasMoney = builder.hasMoney;
			this.sttToi = builder.sttToi;
			this.hasSttToi = builder.hasSttToi;
			this.isPlaying = builder.isPlaying;
			this.hasIsPlaying = builder.hasIsPlaying;
			this.ownerMoney = builder.ownerMoney;
			this.hasOwnerMoney = builder.hasOwnerMoney;
			this.playerMoney = builder.playerMoney;
			this.hasPlayerMoney = builder.hasPlayerMoney;


		} else {
			// Unlike the request, this message names only the code flag, since it is the single
			// required field.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
					" code:" + builder.hasCode + "");
		}
	}

	/** Helper class for creating BINCancelResponse. */
	public static class Builder {

		private boolean code;
		/**
		 * The flags, not the values, record whether a field was supplied, because a default value
		 * such as 0 or false is also a legal value.
		 */
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchID;
		private boolean hasMatchID = false;
		private int cancelID;
		private boolean hasCancelID = false;
		private int newOwner;
		private boolean hasNewOwner = false;
		private int nextId;
		private boolean hasNextId = false;
		private boolean isNewRound;
		private boolean hasIsNewRound = false;
		private long money;
		private boolean hasMoney = false;
		private int sttToi;
		private boolean hasSttToi = false;
		private boolean isPlaying;
		private boolean hasIsPlaying = false;
		private long ownerMoney;
		private boolean hasOwnerMoney = false;
		private long playerMoney;
		private boolean hasPlayerMoney = false;


		private Builder() {
		}

		public Builder setCode(boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}

		/**
		 * This sets hasMessage even when message is null. A message that was set, even to an empty
		 * string, is therefore still sized and written.
		 */
		public Builder setMessage(String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		/**
		 * Setting a field to its default still counts. For example, setCode(true).setMatchID(0)
		 * produces a message that writes fields 1 and 3.
		 */
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			this.hasMatchID = true;
			return this;
		}

		public Builder setCancelID(int cancelID) {
			this.cancelID = cancelID;
			this.hasCancelID = true;
			return this;
		}

		public Builder setNewOwner(int newOwner) {
			this.newOwner = newOwner;
			this.hasNewOwner = true;
			return this;
		}

		public Builder setNextId(int nextId) {
			this.nextId = nextId;
			this.hasNextId = true;
			return this;
		}

		public Builder setIsNewRound(boolean isNewRound) {
			this.isNewRound = isNewRound;
			this.hasIsNewRound = true;
			return this;
		}

		public Builder setMoney(long money) {
			this.money = money;
			this.hasMoney = true;
			return this;
		}

		public Builder setSttToi(int sttToi) {
			this.sttToi = sttToi;
			this.hasSttToi = true;
			return this;
		}
		
		public Builder setIsPlaying(boolean isPlaying) {
			this.isPlaying = isPlaying;
			this.hasIsPlaying = true;
			return this;
		}

		public Builder setOwnerMoney( long ownerMoney) {
			this.ownerMoney = ownerMoney;
			this.hasOwnerMoney = true;
			return this;
		}
		
		public Builder setPlayerMoney(long playerMoney) {
			this.playerMoney = playerMoney;
			this.hasPlayerMoney = true;
			return this;
		}

		/** Create new BINCancelResponse based on input in Builder. */
		public BINCancelResponse build() {
			// Throws UninitializedMessageException unless setCode was called, whatever optional
			// fields are present.
			return new BINCancelResponse(this);
		}
	}
	
	
	
	/** Required, not hasser  */
	public boolean getCode() {
		return code;
	}

	/** Not required, has hasser */
	public String getMessage() {
		// Returns null when hasMessage() is false.
		return message;
	}

	/** Not required, has hasser */
	public boolean hasMessage() {
		return hasMessage;
	}

	/** Not required, has hasser */
	public int getMatchID() {
		return matchID;
	}

	/** Not required, has hasser */
	public boolean hasMatchID() {
		return hasMatchID;
	}

	/** Not required, has hasser */
	public int getCancelID() {
		return cancelID;
	}

	/** Not required, has hasser */
	public boolean hasCancelID() {
		return hasCancelID;
	}

	/** Not required, has hasser */
	public int getNewOwner() {
		return newOwner;
	}

	/** Not required, has hasser */
	public boolean hasNewOwner() {
		return hasNewOwner;
	}

	/** Not required, has hasser */
	public int getNextId() {
		return nextId;
	}

	/** Not required, has hasser */
	public boolean hasNextId() {
		return hasNextId;
	}

	/** Not required, has hasser */
	public boolean getIsNewRound() {
		return isNewRound;
	}

	/** Not required, has hasser */
	public boolean hasIsNewRound() {
		return hasIsNewRound;
	}

	/** Not required, has hasser */
	public long getMoney() {
		return money;
	}

	/** Not required, has hasser */
	public boolean hasMoney() {
		return hasMoney;
	}
	
	/** Not required, has hasser */
	public int getSttToi() {
		return sttToi;
	}

	/** Not required, has hasser */
	public boolean hasSttToi() {
		return hasSttToi;
	}
	
	/** Not required, has hasser */
	public boolean getIsPlaying() {
		return isPlaying;
	}

	/** Not required, has hasser */
	public boolean hasIsPlaying() {
		return hasIsPlaying;
	}

	/** Not required, has hasser */
	public long getOwnerMoney(){
		return ownerMoney;
	}

	/** Not required, has hasser */
	public boolean hasOwnerMoney(){
		return hasOwnerMoney;
	}
	
	/** Not required, has hasser */
	public long getPlayerMoney(){
		return playerMoney;
	}

	/** Not required, has hasser */
	public boolean hasPlayerMoney(){
		return hasPlayerMoney;
	}
	
	@Override
    public String toString() {
        // Only fields whose has-flag is set are listed. For code true and matchID 9, the result is
        // the class name followed by (code = true   matchID = 9   ).
        String TAB = "   ";
        
        String retValue = "";
        
        retValue = retValue + this.getClass().getName() + "(";

        
		
		retValue += "code = " + this.code + TAB;
		
		if(hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		
		if(hasMatchID) {
			retValue += "matchID = " + this.matchID + TAB;
		}
		
		if(hasCancelID) {
			retValue += "cancelID = " + this.cancelID + TAB;
		}
		
		if(hasNewOwner) {
			retValue += "newOwner = " + this.newOwner + TAB;
		}
		
		if(hasNextId) {
			retValue += "nextId = " + this.nextId + TAB;
		}
		
		if(hasIsNewRound) {
			retValue += "isNewRound = " + this.isNewRound + TAB;
		}
		
		if(hasMoney) {
			retValue += "money = " + this.money + TAB;
		}
		
		if(hasSttToi) {
			retValue += "sttToi = " + this.sttToi + TAB;
		}
		
		if(hasIsPlaying) {
			retValue += "isPlaying = " + this.isPlaying + TAB;
		}

		if(hasOwnerMoney) {
			retValue += "ownerMoney = " + this.ownerMoney + TAB;
		}
		
		if(hasPlayerMoney) {
			retValue += "playerMoney = " + this.playerMoney + TAB;
		}
		
        

        retValue += ")";

        return retValue;
    }




	/**
	 * The sum must include exactly the fields that writeFields emits. Each branch here is guarded
	 * by the same flag as the matching write, so the two stay in step.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		// Always counted, because code is required.
		totalSize += ComputeSizeUtil.computeBooleanSize(/*code*/1, code);
		if(hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(/*message*/2, message);
		}
		if(hasMatchID) {
			totalSize += ComputeSizeUtil.computeIntSize(/*matchID*/3, matchID);
		}
		if(hasCancelID) {
			totalSize += ComputeSizeUtil.computeIntSize(/*cancelID*/4, cancelID);
		}
		if(hasNewOwner) {
			totalSize += ComputeSizeUtil.computeIntSize(/*newOwner*/5, newOwner);
		}
		if(hasNextId) {
			totalSize += ComputeSizeUtil.computeIntSize(/*nextId*/6, nextId);
		}
		if(hasIsNewRound) {
			totalSize += ComputeSizeUtil.computeBooleanSize(/*isNewRound*/7, isNewRound);
		}
		if(hasMoney) {
			// The money fields use the long size computation and the long writer, matching the
			// long reads in populateBuilderWithField.
			totalSize += ComputeSizeUtil.computeLongSize(/*money*/8, money);
		}
		if(hasSttToi) {
			totalSize += ComputeSizeUtil.computeIntSize(/*sttToi*/9, sttToi);
		}
		if(hasIsPlaying) {
			totalSize += ComputeSizeUtil.computeBooleanSize(/*isPlaying*/10, isPlaying);
		}
		if(hasOwnerMoney) {
			totalSize += ComputeSizeUtil.computeLongSize(/*ownerMoney*/11, ownerMoney);
		}
		if(hasPlayerMoney){
			totalSize += ComputeSizeUtil.computeLongSize(/*playerMoney*/12, playerMoney);
		}

		// This adds nothing, because the message contains no nested messages.
		totalSize += computeNestedMessageSize();

		return totalSize;
	}
	
	/**
	 * Always returns 0 since no nested message fields exist.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
        
		return messageSize;
	}

	@Override
	public void writeFields(OutputWriter writer) throws IOException {
		// Fields are written in ascending field-number order, 1 through 12. The field numbers are
		// literals here and must match the fieldNumber constants used when parsing.
		writer.writeBoolean(/*code*/1, code);
		if(hasMessage) {
			writer.writeString(/*message*/2, message);
		}
		if(hasMatchID) {
			writer.writeInt(/*matchID*/3, matchID);
		}
		if(hasCancelID) {
			writer.writeInt(/*cancelID*/4, cancelID);
		}
		if(hasNewOwner) {
			writer.writeInt(/*newOwner*/5, newOwner);
		}
		if(hasNextId) {
			writer.writeInt(/*nextId*/6, nextId);
		}
		if(hasIsNewRound) {
			writer.writeBoolean(/*isNewRound*/7, isNewRound);
		}
		if(hasMoney) {
			writer.writeLong(/*money*/8, money);
		}
		if(hasSttToi) {
			writer.writeInt(/*sttToi*/9, sttToi);
		}
		if(hasIsPlaying) {
			writer.writeBoolean(/*isPlaying*/10, isPlaying);
		}
		if(hasOwnerMoney) {
			writer.writeLong(/*ownerMoney*/11, ownerMoney);
		}
		if(hasPlayerMoney){
			writer.writeLong(/*playerMoney*/12, playerMoney);
		}
	}
	
	/**
	 * Each recognized field is applied to a fresh builder as it arrives. A field that repeats in
	 * the input overwrites the earlier value.
	 */
	static BINCancelResponse parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
        
		Builder builder = BINCancelResponse.newBuilder();
		
		// The loop ends when the reader returns a field number of zero or less.
		while (fieldNumber > 0) {
			// Field numbers outside 1 to 12 go to the reader's previous-tag call instead of the
			// builder, so they set no value here.
			if( !populateBuilderWithField(reader, builder, fieldNumber) ) {
				// If the field is not found in the switch clause (correct one is not found)
				reader.getPreviousTagDataTypeAndReadContent();
			}
			
			// Get next field
			fieldNumber = getNextFieldNumber(reader);
		}
		
		// Throws if field 1 never appeared. All optional fields may be absent, and their has-flags
		// then stay false.
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	/**
	 * Each case reads the value with the reader method that matches the field's type and passes it
	 * to the setter, which also sets the has-flag.
	 */
	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		
		switch (fieldNumber) {
		case fieldNumberCode:
			builder.setCode(input.readBoolean(fieldNumber));
			break;
		case fieldNumberMessage:
			builder.setMessage(input.readString(fieldNumber));
			break;
		case fieldNumberMatchID:
			builder.setMatchID(input.readInt(fieldNumber));
			break;
		case fieldNumberCancelID:
			builder.setCancelID(input.readInt(fieldNumber));
			break;
		case fieldNumberNewOwner:
			builder.setNewOwner(input.readInt(fieldNumber));
			break;
		case fieldNumberNextId:
			builder.setNextId(input.readInt(fieldNumber));
			break;
		case fieldNumberIsNewRound:
			builder.setIsNewRound(input.readBoolean(fieldNumber));
			break;
		case fieldNumberMoney:
			builder.setMoney(input.readLong(fieldNumber));
			break;
		case fieldNumberSttToi:
			builder.setSttToi(input.readInt(fieldNumber));
			break;
		case fieldNumberIsPlaying:
			builder.setIsPlaying(input.readBoolean(fieldNumber));
			break;
		case fieldNumberOwnerMoney:
			builder.setOwnerMoney(input.readLong(fieldNumber));
			break;
		case fieldNumberPlayerMoney:
			builder.setPlayerMoney(input.readLong(fieldNumber));
			break;
		// Unrecognized numbers are reported back through the false return value so parseFields can
		// skip them.
		default:
			fieldFound = false;
			break;
		}
		
		return fieldFound;
	}


	/**
	 * This is static state shared by all callers. Changing it affects parses running on other code
	 * paths too.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINCancelResponse.unknownTagHandler = unknownTagHandler;
	}

	
	
	


	/**
	 * Parses a whole byte array as one message, with no length prefix.
	 */
	public static BINCancelResponse parseFrom(byte[] input) throws IOException {
		InputReader inputReader = new InputReader(input, unknownTagHandler);
		return parseFields(inputReader);
	}

	/**
	 * Parses from the stream as one message without a size prefix, unlike parseDelimitedFrom.
	 */
	public static BINCancelResponse parseFrom(InputStream inputStream) throws IOException {
		InputReader inputReader = new InputReader(inputStream, unknownTagHandler);

		return parseFields(inputReader);
	}

	/**
	 * For streams carrying several messages: the size prefix bounds each read, so consecutive
	 * calls can parse consecutive messages.
	 */
	public static BINCancelResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int delimitedIsSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
		// The DelimitedInputStream limits reading to delimitedIsSize bytes, so parsing stops at
		// this message's end.
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, delimitedIsSize), unknownTagHandler);

		return parseFields(inputReader);
	}



	

	

}
