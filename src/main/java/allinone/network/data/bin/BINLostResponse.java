/*
 * Holds an immutable protobuf message whose only required field is the boolean code; message,
 * matchID, srcUid, srcName, dstUid, ownerMoney and playerMoney are optional. Each optional field
 * has a has-flag, copied from the Builder by the private constructor. computeSize, writeFields and
 * toString all use that flag to decide whether the field is included. Parsing runs through
 * parseFrom or parseDelimitedFrom, which build an InputReader using the class-wide
 * unknownTagHandler and hand it to parseFields; parseFields fills a Builder tag by tag and then
 * calls build(), which throws if code never arrived.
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

public final class BINLostResponse extends AbstractOutputWriter {
	/**
	 * Static and read when each parse starts, so setUnknownTagHandler affects all later parses of
	 * this class.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	/**
	 * The only required field; because it is a boolean, the Builder's hasCode flag is what tells
	 * an explicit false apart from a missing value.
	 */
	private final boolean code;
	private static final int fieldNumberCode = 1;
	
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Optional fields keep a flag beside their value because unset ints read as 0 and unset
	 * strings as null, which cannot be told apart from real values.
	 */
	private final boolean hasMessage;
	
	private final int matchID;
	private static final int fieldNumberMatchID = 3;
	private final boolean hasMatchID;
	
	private final int srcUid;
	private static final int fieldNumberSrcUid = 4;
	private final boolean hasSrcUid;
	
	private final String srcName;
	private static final int fieldNumberSrcName = 5;
	private final boolean hasSrcName;
	
	private final int dstUid;
	private static final int fieldNumberDstUid = 6;
	private final boolean hasDstUid;
	
	private final int ownerMoney;
	private static final int fieldNumberOwnerMoney = 7;
	private final boolean hasOwnerMoney;
	
	private final int playerMoney;
	private static final int fieldNumberPlayerMoney = 8;
	private final boolean hasPlayerMoney;
	
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * Only hasCode is checked, so a message with just code set is valid; unset optional fields
	 * keep the Builder's defaults of 0 or null with their flags false.
	 */
	private BINLostResponse(Builder builder) {
		if (builder.hasCode) {
			this.code = builder.code;
			this.message = builder.message;
			this.hasMessage = builder.hasMessage;
			this.matchID = builder.matchID;
			this.hasMatchID = builder.hasMatchID;
			this.srcUid = builder.srcUid;
			this.hasSrcUid = builder.hasSrcUid;
			this.srcName = builder.srcName;
			this.hasSrcName = builder.hasSrcName;
			this.dstUid = builder.dstUid;
			this.hasDstUid = builder.hasDstUid;
			this.ownerMoney = builder.ownerMoney;
			this.hasOwnerMoney = builder.hasOwnerMoney;
			this.playerMoney = builder.playerMoney;
			this.hasPlayerMoney = builder.hasPlayerMoney;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				 + " code:" + builder.hasCode
				+ "");
		}
	}
	
	
	/**
	 * Each setter overwrites any earlier value and sets the field's flag permanently, so one
	 * Builder can serve several build() calls.
	 */
	public static class Builder {
		
		private boolean code;
		private boolean hasCode = false;
		
		private String message;
		private boolean hasMessage = false;
		
		private int matchID;
		private boolean hasMatchID = false;
		
		private int srcUid;
		private boolean hasSrcUid = false;
		
		private String srcName;
		private boolean hasSrcName = false;
		
		private int dstUid;
		private boolean hasDstUid = false;
		
		private int ownerMoney;
		private boolean hasOwnerMoney = false;
		
		private int playerMoney;
		private boolean hasPlayerMoney = false;
		
		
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
		
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			this.hasMatchID = true;
			return this;
		}
		
		public Builder setSrcUid(int srcUid) {
			this.srcUid = srcUid;
			this.hasSrcUid = true;
			return this;
		}
		
		public Builder setSrcName(String srcName) {
			this.srcName = srcName;
			this.hasSrcName = true;
			return this;
		}
		
		public Builder setDstUid(int dstUid) {
			this.dstUid = dstUid;
			this.hasDstUid = true;
			return this;
		}
		
		public Builder setOwnerMoney(int ownerMoney) {
			this.ownerMoney = ownerMoney;
			this.hasOwnerMoney = true;
			return this;
		}
		
		public Builder setPlayerMoney(int playerMoney) {
			this.playerMoney = playerMoney;
			this.hasPlayerMoney = true;
			return this;
		}
		
		public BINLostResponse build() {
			return new BINLostResponse(this);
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
	
	/**
	 * Returns 0 when matchID was absent; hasMatchID() is the only way to tell that from a real 0.
	 * The same holds for the other int getters.
	 */
	public int getMatchID() {
		return matchID;
	}
	
	public boolean hasMatchID() {
		return hasMatchID;
	}
	
	public int getSrcUid() {
		return srcUid;
	}
	
	public boolean hasSrcUid() {
		return hasSrcUid;
	}
	
	public String getSrcName() {
		return srcName;
	}
	
	public boolean hasSrcName() {
		return hasSrcName;
	}
	
	public int getDstUid() {
		return dstUid;
	}
	
	public boolean hasDstUid() {
		return hasDstUid;
	}
	
	public int getOwnerMoney() {
		return ownerMoney;
	}
	
	public boolean hasOwnerMoney() {
		return hasOwnerMoney;
	}
	
	public int getPlayerMoney() {
		return playerMoney;
	}
	
	public boolean hasPlayerMoney() {
		return hasPlayerMoney;
	}
	
	
	/**
	 * code is always printed. Each optional field appears only when its flag is set, so a message
	 * with just code prints "code = ..." and nothing else.
	 */
	public String toString() {
		String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		if (this.hasMatchID) {
			retValue += "matchID = " + this.matchID + TAB;
		}
		if (this.hasSrcUid) {
			retValue += "srcUid = " + this.srcUid + TAB;
		}
		if (this.hasSrcName) {
			retValue += "srcName = " + this.srcName + TAB;
		}
		if (this.hasDstUid) {
			retValue += "dstUid = " + this.dstUid + TAB;
		}
		if (this.hasOwnerMoney) {
			retValue += "ownerMoney = " + this.ownerMoney + TAB;
		}
		if (this.hasPlayerMoney) {
			retValue += "playerMoney = " + this.playerMoney + TAB;
		}
		retValue += ")";
		return retValue;
	}


	/**
	 * Counts code on every call and each optional field only when flagged. Under protobuf
	 * encoding, code true with a message of "ok" is 2 bytes plus 1 tag, 1 length and 2 content
	 * bytes, for 6 in total. The conditions here must stay identical to those in writeFields, or
	 * the computed size will not match the bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (this.hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (this.hasMatchID) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		}
		if (this.hasSrcUid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSrcUid, srcUid);
		}
		if (this.hasSrcName) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSrcName, srcName);
		}
		if (this.hasDstUid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, dstUid);
		}
		if (this.hasOwnerMoney) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberOwnerMoney, ownerMoney);
		}
		if (this.hasPlayerMoney) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPlayerMoney, playerMoney);
		}
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * No field of this message is itself a message, so this adds 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	

	/**
	 * Emits fields in number order, 1 to 8, skipping optional fields whose flags are false; the
	 * set of fields written must match what computeSize counts.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		if (this.hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		if (this.hasMatchID) {
			writer.writeInt(fieldNumberMatchID, matchID);
		}
		if (this.hasSrcUid) {
			writer.writeInt(fieldNumberSrcUid, srcUid);
		}
		if (this.hasSrcName) {
			writer.writeString(fieldNumberSrcName, srcName);
		}
		if (this.hasDstUid) {
			writer.writeInt(fieldNumberDstUid, dstUid);
		}
		if (this.hasOwnerMoney) {
			writer.writeInt(fieldNumberOwnerMoney, ownerMoney);
		}
		if (this.hasPlayerMoney) {
			writer.writeInt(fieldNumberPlayerMoney, playerMoney);
		}
		}
	
	
	/**
	 * Reads tags until the reader yields a non-positive field number. A field seen twice keeps its
	 * last value, and build() throws if field 1 never appeared.
	 */
	static BINLostResponse parseFields(InputReader reader) throws IOException {		
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINLostResponse.newBuilder();
		while (nextFieldNumber > 0) {
			boolean isFieldPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!isFieldPopulated) {
				// Skips the content of a field number this class does not know, so the following
				// tag is read from the correct position.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
		
	/**
	 * Maps the literal numbers 1 to 8 to setters, and these must match the fieldNumber constants.
	 * The read type must also match the written type: field 1 is read as a boolean, fields 2 and 5
	 * as strings, and the rest as ints.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case 1:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
			case 2:
			builder.setMessage(reader.readString(fieldNumber));
			break;
			case 3:
			builder.setMatchID(reader.readInt(fieldNumber));
			break;
			case 4:
			builder.setSrcUid(reader.readInt(fieldNumber));
			break;
			case 5:
			builder.setSrcName(reader.readString(fieldNumber));
			break;
			case 6:
			builder.setDstUid(reader.readInt(fieldNumber));
			break;
			case 7:
			builder.setOwnerMoney(reader.readInt(fieldNumber));
			break;
			case 8:
			builder.setPlayerMoney(reader.readInt(fieldNumber));
			break;
			default:
			fieldFound = false;
		}
		return fieldFound;
	}
	
	
	/**
	 * Applies to every later parse of this class, since the handler is stored in a static field
	 * rather than per call.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLostResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINLostResponse parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINLostResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * The length prefix caps how far the reader goes, so a stream carrying several delimited
	 * messages can be read one message at a time.
	 */
	public static BINLostResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
	
}
