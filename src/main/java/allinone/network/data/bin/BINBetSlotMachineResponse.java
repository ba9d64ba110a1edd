/*
 * Represents one wire message of eleven numbered fields and converts it to and from the tagged
 * format of the protobuf Java ME library. A Builder collects values and records which ones were
 * set, and the private constructor refuses to build unless all nine required fields are present;
 * only message and zoneId may be left out. computeSize and writeFields walk the same fields with
 * the same conditions when the message is sent. parseFields reads tags one by one into a fresh
 * Builder and ends with build(), so input that lacks a required field fails at that point. Every
 * parse call uses the one static unknownTagHandler.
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

public final class BINBetSlotMachineResponse extends AbstractOutputWriter {
	/**
	 * Shared by every parse call in the process; replacing it through setUnknownTagHandler affects
	 * all later parses, not ones already running.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINBetSlotMachineResponse(Builder builder) {
    	// Only message (field 2) and zoneId (field 11) are exempt from this check. For example, a
    	// builder given only setCode(0) throws, and the text reads "code:true winCash:false
    	// winLine:false ..." so the missing fields can be seen.
    	if(!builder.hasCode || !builder.hasWinCash || !builder.hasWinLine || !builder.hasSlotNumber || !builder.hasNoHu || !builder.hasHuCash || !builder.hasMatchId || !builder.hasNewCash || !builder.hasAferBetCash){
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
			" code:"+builder.hasCode+
			" winCash:"+builder.hasWinCash+
			" winLine:"+builder.hasWinLine+
			" slotNumber:"+builder.hasSlotNumber+
			" noHu:"+builder.hasNoHu+
			" huCash:"+builder.hasHuCash+
			" matchId:"+builder.hasMatchId+
			" newCash:"+builder.hasNewCash+
			" aferBetCash:"+builder.hasAferBetCash+
			"");
    	}
    	// The has-flags of the two optional fields are copied as well, because computeSize,
    	// writeFields and toString use them to decide whether those fields exist.
    	this.code = builder.code;
    	this.message = builder.message;
    	this.hasMessage = builder.hasMessage;
    	
    	this.winCash = builder.winCash;
    	this.winLine = builder.winLine;
    	this.slotNumber = builder.slotNumber;
    	this.noHu = builder.noHu;
    	this.huCash = builder.huCash;
    	this.matchId = builder.matchId;
    	this.newCash = builder.newCash;
    	this.aferBetCash = builder.aferBetCash;
    	
    	this.zoneId = builder.zoneId;
    	this.hasZoneId = builder.hasZoneId;
    }

    public static class Builder {
    	
    	/**
    	 * Each value starts at Java's default (0, null or false). Its has-flag is the only way to
    	 * tell an unset field from one set to that same default, such as a code of 0.
    	 */
    	private int code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
    	
		private long winCash;
		private boolean hasWinCash = false;
		private String winLine;
		private boolean hasWinLine = false;
		private String slotNumber;
		private boolean hasSlotNumber = false;
		private boolean noHu;
		private boolean hasNoHu = false;
		private long huCash;
		private boolean hasHuCash = false;
		private long matchId;
		private boolean hasMatchId = false;
		private long newCash;
		private boolean hasNewCash = false;
		private long aferBetCash;
		private boolean hasAferBetCash = false;
		
		private int zoneId;
		private boolean hasZoneId = false;

		private Builder() {}
		
		/**
		 * Each setter sets its has-flag and returns the builder so calls can be chained. A second
		 * call to the same setter overwrites the first, so if a field number appears twice in
		 * parsed input, the last value wins.
		 */
		public Builder setCode(int code) {
		    this.code = code;
		    this.hasCode = true;
		    return this;
		}
		public Builder setMessage(String message) {
		    this.message = message;
		    this.hasMessage = true;
		    return this;
		}

		public Builder setWinCash(long winCash) {
			this.winCash = winCash;
		    this.hasWinCash = true;
		    return this;
		}
		public Builder setWinLine(String winLine) {
			this.winLine = winLine;
		    this.hasWinLine = true;
		    return this;
		}
		public Builder setSlotNumber(String slotNumber) {
			this.slotNumber = slotNumber;
		    this.hasSlotNumber = true;
		    return this;
		}
		public Builder setNoHu(boolean noHu) {
			this.noHu = noHu;
		    this.hasNoHu = true;
		    return this;
		}
		public Builder setHuCash(long huCash) {
			this.huCash = huCash;
		    this.hasHuCash = true;
		    return this;
		}
		public Builder setMatchId(long matchId) {
			this.matchId = matchId;
		    this.hasMatchId = true;
		    return this;
		}
		public Builder setNewCash(long newCash) {
			this.newCash = newCash;
		    this.hasNewCash = true;
		    return this;
		}
		public Builder setAferBetCash(long aferBetCash) {
			this.aferBetCash = aferBetCash;
		    this.hasAferBetCash = true;
		    return this;
		}
		public Builder setZoneId(int zoneId){
			this.zoneId = zoneId;
			this.hasZoneId = true;
			return this;
		}

		/**
		 * The builder is not reset afterwards, so calling build again gives another message with
		 * the same values.
		 */
		public BINBetSlotMachineResponse build() {
		    return new BINBetSlotMachineResponse(this);
		}
    }

    
	private final int code;
    /**
     * The fieldNumber constants are the tags on the wire. The same constant is used for sizing,
     * writing and the parse switch, so changing one number changes all three, and the peer must
     * use the same number.
     */
    private static final int fieldNumberCode = 1;
	private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    
	public int getCode() {
		return code;
	}
    public String getMessage() {
		return message;
	}
    public boolean hasMessage() {
		return hasMessage;
	}
    
    
    
	/**
	 * Fields 3 to 10 are all required. They are written and sized without conditions, unlike
	 * fields 2 and 11.
	 */
	private final long winCash;
    private static final int fieldNumberWinCash = 3;
	private final String winLine;
    private static final int fieldNumberWinLine = 4;
	private final String slotNumber;
    private static final int fieldNumberSlotNumber = 5;
	private final boolean noHu;
    private static final int fieldNumberNoHu = 6;
	private final long huCash;
    private static final int fieldNumberHuCash = 7;
	private final long matchId;
    private static final int fieldNumberMatchId = 8;
	private final long newCash;
    private static final int fieldNumberNewCash = 9;
	private final long aferBetCash;
    private static final int fieldNumberAferBetCash = 10;
    
    private final int zoneId;
    private static final int fieldNumberZoneId = 11;
    private final boolean hasZoneId;

    
    public long getWinCash() {
		return winCash;
	}
    public String getWinLine() {
		return winLine;
	}
    public String getSlotNumber() {
		return slotNumber;
	}
    public boolean getNoHu() {
		return noHu;
	}
    public long getHuCash() {
		return huCash;
	}
    public long getMatchId() {
		return matchId;
	}
    public long getNewCash() {
		return newCash;
	}
    public long getAferBetCash() {
		return aferBetCash;
	}
    
    public int getZoneId(){
    	return zoneId;
    }
    public boolean hasZoneId(){
    	return hasZoneId;
    }
    
    @Override
    public String toString() {
        // Optional fields appear only when their has-flag is set; required fields are always
        // listed.
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "("
            + "code = " + this.code + TAB
            + (hasMessage ? "message = " + this.message + TAB : "")
            + "winCash = " + this.winCash + TAB
            + "winLine = " + this.winLine + TAB
            + "slotNumber = " + this.slotNumber + TAB
            + "noHu = " + this.noHu + TAB
            + "huCash = " + this.huCash + TAB
            + "matchId = " + this.matchId + TAB
            + "newCash = " + this.newCash + TAB
            + "aferBetCash = " + this.aferBetCash + TAB
            + (hasZoneId ? "zoneId = " + this.zoneId + TAB : "")
            + ")";
        return retValue;
    }

    @Override
    public int computeSize() {
        // Each term must mirror a write in writeFields under the same condition, or the computed
        // size will not match the bytes written. For example, a message without message or zoneId
        // counts only fields 1 and 3 to 10.
        int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, this.code);
		if (hasMessage) totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
		
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinCash, this.winCash);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberWinLine, this.winLine);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSlotNumber, this.slotNumber);
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberNoHu, this.noHu);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberHuCash, this.huCash);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, this.matchId);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberNewCash, this.newCash);
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberAferBetCash, this.aferBetCash);
		if (hasZoneId) totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, this.zoneId);
		
		// Always adds 0, since none of the fields holds a nested message.
		totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    @Override
    public void writeFields(OutputWriter writer) throws IOException {
    	// Fields are written in ascending field-number order, and the optional ones only when
    	// flagged. The write type of each field must match the read type used in
    	// populateBuilderWithField.
    	writer.writeInt(fieldNumberCode, this.code);
    	if(hasMessage) writer.writeString(fieldNumberMessage, this.message);
    	
    	writer.writeLong(fieldNumberWinCash, this.winCash);
    	writer.writeString(fieldNumberWinLine, this.winLine);
    	writer.writeString(fieldNumberSlotNumber, this.slotNumber);
    	writer.writeBoolean(fieldNumberNoHu, this.noHu);
    	writer.writeLong(fieldNumberHuCash, this.huCash);
    	writer.writeLong(fieldNumberMatchId, this.matchId);
    	writer.writeLong(fieldNumberNewCash, this.newCash);
    	writer.writeLong(fieldNumberAferBetCash, this.aferBetCash);
    	if(hasZoneId) writer.writeInt(fieldNumberZoneId, this.zoneId);
    	
    }

    static BINBetSlotMachineResponse parseFields(InputReader reader) throws IOException {
    	// A field number of 0 or less ends the loop, which is how the end of the input is
    	// detected. A message with no fields therefore goes straight to build() and fails the
    	// required check.
    	int nextFieldNumber = getNextFieldNumber(reader);
    	Builder builder = newBuilder();
    	for(;nextFieldNumber > 0; nextFieldNumber = getNextFieldNumber(reader)){
    		// An unrecognised field number, say 12, returns false. Its content is then read past
    		// so that the next tag is read from the right place, and it is passed to the
    		// unknown-tag handling rather than stopping the parse.
    		if(!populateBuilderWithField(reader, builder, nextFieldNumber)){
    			//Store unknown tags
    			reader.getPreviousTagDataTypeAndReadContent();
    		}
    	}
    	// Throws UninitializedMessageException if any required field never appeared. For example,
    	// input that carries fields 1 to 9 but not 10 fails here.
    	return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
    	return reader.getNextFieldNumber();
    }

    /**
     * Reads each value with the reader method that matches how writeFields wrote it: int for 1 and
     * 11, long for 3 and 7 to 10, string for 2, 4 and 5, and boolean for 6. It returns false only
     * for numbers outside this switch.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
         switch(fieldNumber) {
			case fieldNumberCode:
				builder.setCode(reader.readInt(fieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(reader.readString(fieldNumber));
				break;
			case fieldNumberWinCash:
				builder.setWinCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberWinLine:
				builder.setWinLine(reader.readString(fieldNumber));
				break;
			case fieldNumberSlotNumber:
				builder.setSlotNumber(reader.readString(fieldNumber));
				break;
			case fieldNumberNoHu:
				builder.setNoHu(reader.readBoolean(fieldNumber));
				break;
			case fieldNumberHuCash:
				builder.setHuCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberMatchId:
				builder.setMatchId(reader.readLong(fieldNumber));
				break;
			case fieldNumberNewCash:
				builder.setNewCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberAferBetCash:
				builder.setAferBetCash(reader.readLong(fieldNumber));
				break;
			case fieldNumberZoneId:
				builder.setZoneId(reader.readInt(fieldNumber));
				break;

			default:
                fieldFound = false;
                break;
        }
        
        return fieldFound;
    }


    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBetSlotMachineResponse.unknownTagHandler = unknownTagHandler;
	}


	/**
	 * Treats the whole array as exactly one message.
	 */
	public static BINBetSlotMachineResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	/**
	 * Keeps reading tags until the stream reports no further field, so it cannot separate several
	 * messages in one stream.
	 */
	public static BINBetSlotMachineResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Use this method when you know the InputStream contains another message.
	 * Makes it possible to parse multiple messages from a single stream
	 */
	public static BINBetSlotMachineResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		// Reads the length prefix first, then caps the stream at that many bytes. The reader stops
		// at the end of this message and leaves the following bytes for the next call.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);                
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
