/*
 * Holds a ready request carrying two required int fields, matchID and uid, and converts it to and
 * from the protobuf wire format with the javame protobuf library. Builder collects the values and
 * build rejects the message unless both were set. parseFields fills a Builder tag by tag and calls
 * the same build, so input missing either field 1 or field 2 fails. Both fields are sized and
 * written every time, and the three public parse methods hand the class-wide unknown-tag handler
 * to each reader they create.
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

public final class BINReadyRequest extends AbstractOutputWriter {
	/**
	 * Replaced through setUnknownTagHandler; one handler serves every later parse of this class.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final int matchID;
	private static final int fieldNumberMatchID = 1;

	private final int uid;
	private static final int fieldNumberUid = 2;

	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINReadyRequest(Builder builder) {	
		// Both fields must be present; the message itself keeps no presence flags, so a built
		// instance always has both values and zero is an ordinary value, not absence.
		if(builder.hasMatchID && builder.hasUid) {
			matchID = builder.matchID;
			uid = builder.uid;
		} else {
			// For example, input holding only field 1 reaches here and the text reads matchID:true
			// uid:false.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " matchID:" + builder.hasMatchID 
					+ " uid:" + builder.hasUid 
				+ "");
		}
	}
	
	public static class Builder {
	
		private int matchID;
		private boolean hasMatchID = false;
		
		private int uid;
		private boolean hasUid = false;
		
		private Builder() {}
		
		/**
		 * Each setter returns the builder for chaining; calling one twice keeps the last value.
		 */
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
				
		public BINReadyRequest build() {
			return new BINReadyRequest(this);
		}
	}

    public int getMatchID() {
    	return matchID;
    }
	
    public int getUid() {
    	return uid;
    }
	
	public String toString() {
		String TAB = "   ";
        String retValue = "";
        retValue = retValue + getClass().getName() + "(";
        retValue = retValue + "matchID = " + matchID
        	+ TAB;
        retValue = retValue + "uid = " + uid
        	+ TAB;
         retValue = retValue + ")";
         return retValue;
	}
	
	/**
	 * No presence checks: both ints count every time, matching writeFields, which writes both
	 * unconditionally.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}
	
    /**
     * Always zero; neither field is a nested message.
     */
    private int computeNestedMessageSize() {
		int messageSize = 0;
	
		return messageSize;
    }
    
	public void writeFields(OutputWriter writer) throws IOException {				
		writer.writeInt(fieldNumberMatchID, matchID);
		
		writer.writeInt(fieldNumberUid, uid);
	}
	
    /**
     * Loops until the reader gives a field number of zero or less. Order does not matter, so uid
     * before matchID builds the same object, and an unknown number such as 3 is skipped rather
     * than rejected.
     */
    static BINReadyRequest parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		
		Builder builder = BINReadyRequest.newBuilder();
		while (fieldNumber > 0) {
			boolean processed = populateBuilderWithField(reader, builder, fieldNumber);
			// Consumes the unknown field's content so the following read starts at the next tag
			// rather than inside this value.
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
     * Maps 1 to matchID and 2 to uid through readInt; any other number returns false without
     * reading, leaving the skip to the caller.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean processed = true;

		switch (fieldNumber) {
		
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
		// Takes effect for parses begun after this call.
		BINReadyRequest.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Creates a new message of this type and assigns values from the byte array. 
     */
    public static BINReadyRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Creates a new message of this type and assigns values from the input stream. 
     */
    public static BINReadyRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the delimited size from the input stream and then
     * reads exactly this amount of data from the input stream.
     * 
     * @throws IOException If an I/O error occurs. 
     */
    public static BINReadyRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    	// Reads the length prefix before anything else; the parse is then confined to that many
    	// bytes, leaving the rest of the stream for the next message.
    	int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
