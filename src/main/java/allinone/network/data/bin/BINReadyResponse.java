/*
 * Holds a ready reply with a required boolean code and three optional fields, message, matchID and
 * uid, and converts it to and from the protobuf wire format with the javame protobuf library. Each
 * optional field travels with a presence flag set by its Builder setter. computeSize, writeFields
 * and toString all consult those flags, so absent fields are neither counted, written nor printed.
 * Parsing fills a Builder tag by tag and finishes with build, which throws when field 1 never
 * appeared, whatever else was read.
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

public final class BINReadyResponse extends AbstractOutputWriter {
	/**
	 * Used by all parses of this class and swapped through setUnknownTagHandler.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final boolean code;
	private static final int fieldNumberCode = 1;

	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Presence flags like this one are the only way to tell an unset field from one set to its
	 * default; hasMatchID false with getMatchID 0 means absent, while true with 0 means a matchID
	 * of 0 was set.
	 */
	private final boolean hasMessage;
	
	private final int matchID;
	private static final int fieldNumberMatchID = 3;
	private final boolean hasMatchID;
	
	private final int uid;
	private static final int fieldNumberUid = 4;
	private final boolean hasUid;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINReadyResponse(Builder builder) {	
		// Only code is checked; the optional values and flags are copied as they stand, so an
		// unset matchID or uid arrives as 0 with its flag false, and an unset message as null.
		if(builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			matchID = builder.matchID;
			hasMatchID = builder.hasMatchID;
			uid = builder.uid;
			hasUid = builder.hasUid;
		} else {
			// Lists only code, the single required field, with whether it was set.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " code:" + builder.hasCode 
				+ "");
		}
	}
	
	public static class Builder {
	
		private boolean code;
		private boolean hasCode = false;
		
		private String message;
		private boolean hasMessage = false;
		
		private int matchID;
		private boolean hasMatchID = false;
		
		private int uid;
		private boolean hasUid = false;
		
		private Builder() {}
		
		public Builder setCode(boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}
		
		/**
		 * Each optional setter raises its flag even when given a default such as 0 or null, so the
		 * field then counts as present.
		 */
		public Builder setMessage(String message) {
			this.message = message;
			hasMessage = true;
			return this;
		}
		
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
		}
		
		public Builder setUid(int uid) {
			this.uid = uid;
			hasUid = true;
			return this;
		}
				
		public BINReadyResponse build() {
			return new BINReadyResponse(this);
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
	
    public int getMatchID() {
    	return matchID;
    }
	
    public boolean hasMatchID() {
    	return hasMatchID;
    }
	
    public int getUid() {
    	return uid;
    }
	
    public boolean hasUid() {
    	return hasUid;
    }
	
	/**
	 * Prints code always and each optional field only when its flag is set; for example code true
	 * with just uid 7 gives allinone.network.data.bin.BINReadyResponse(code = true   uid = 7   ).
	 */
	public String toString() {
		String TAB = "   ";
        String retValue = "";
        retValue = retValue + getClass().getName() + "(";
        retValue = retValue + "code = " + code
        	+ TAB;
         if(hasMessage) {
             retValue = retValue + "message = " + message
            	+ TAB;
        }
         if(hasMatchID) {
             retValue = retValue + "matchID = " + matchID
            	+ TAB;
        }
         if(hasUid) {
             retValue = retValue + "uid = " + uid
            	+ TAB;
        }
         retValue = retValue + ")";
         return retValue;
	}
	
	/**
	 * Adds each optional field under the same flag test that writeFields uses; the two must stay
	 * in step or the computed length stops matching the bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		
		if (hasMatchID) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		}
		
		if (hasUid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
		}
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}
	
    /**
     * Always zero; none of the four fields is a nested message.
     */
    private int computeNestedMessageSize() {
		int messageSize = 0;
	
		return messageSize;
    }
    
	public void writeFields(OutputWriter writer) throws IOException {				
		writer.writeBoolean(fieldNumberCode, code);
		
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		
		if (hasMatchID) {
			writer.writeInt(fieldNumberMatchID, matchID);
		}
		
		if (hasUid) {
			writer.writeInt(fieldNumberUid, uid);
		}
	}
	
    /**
     * Runs until the reader yields a field number of zero or less. Fields may come in any order
     * and a repeat overwrites the earlier value; fields 4, 3, 1 build a reply with uid, matchID
     * and code set and no message, while fields 2 and 3 alone make build throw.
     */
    static BINReadyResponse parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		
		Builder builder = BINReadyResponse.newBuilder();
		while (fieldNumber > 0) {
			boolean processed = populateBuilderWithField(reader, builder, fieldNumber);
			// Unknown numbers, such as 5, still have their content read so parsing resumes at the
			// next tag.
			if (!processed) {
				reader.getPreviousTagDataTypeAndReadContent(); // reads and ignores the data for the next tag
			}
			
			fieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
    }
    
    static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
    }
    
    /**
     * Dispatches on the field number to the reader method for that field's type; unrecognised
     * numbers return false without touching the reader.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean processed = true;

		switch (fieldNumber) {
		
		case fieldNumberCode:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		
		case fieldNumberMessage:
			builder.setMessage(reader.readString(fieldNumber));
			break;
		
		case fieldNumberMatchID:
			builder.setMatchID(reader.readInt(fieldNumber));
			break;
		
		case fieldNumberUid:
			builder.setUid(reader.readInt(fieldNumber));
			break;
		
		default:
			processed = false;
		}
		
		return processed;
    }
    
	/**
	 * Defines the object to use when an unknown tag is found in the input stream.
	 * See {@link UnknownTagHandler} and {@link DefaultUnknownTagHandlerImpl} for more information.
	 */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		// Affects parses started after this call.
		BINReadyResponse.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Creates a new message of this type and assigns values from the byte array. 
     */
    public static BINReadyResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Creates a new message of this type and assigns values from the input stream. 
     */
    public static BINReadyResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the delimited size from the input stream and then
     * reads exactly this amount of data from the input stream.
     * 
     * @throws IOException If an I/O error occurs. 
     */
    public static BINReadyResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    	// Reads the length prefix first and confines parsing to that many bytes, so a later
    	// message on the same stream is left in place.
    	int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
