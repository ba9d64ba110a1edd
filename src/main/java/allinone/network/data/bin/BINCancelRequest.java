/*
 * Encodes and decodes a message with two required int fields: matchID as field 1 and uid as field
 * 2. Instances are created only through Builder, and its build() rejects a builder that is missing
 * either field. writeFields and computeSize both handle the two fields unconditionally. Each
 * static parse method wraps a byte array, a stream or a length-prefixed stream in an InputReader.
 * parseFields then reads field numbers in a loop, passes each one to populateBuilderWithField, and
 * finishes by calling build().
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
 * Once built, an instance cannot change: both value fields are final and are assigned only in the
 * private constructor.
 */
public final class BINCancelRequest extends AbstractOutputWriter{

	/**
	 * Every parse call in this class shares this handler. Each parse method reads it when it
	 * creates its InputReader, so a replacement affects only parses that start afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	/**
	 * The fieldNumber constants drive the parse switch, but computeSize and writeFields repeat the
	 * same numbers as literals. A renumbering must therefore be made in all three places or the
	 * written and parsed layouts disagree.
	 */
	private final int matchID;
	private static final int fieldNumberMatchID = 1;
	private final int uid;
	private static final int fieldNumberUid = 2;
	

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Both has-flags must be true. Otherwise the exception text reports each flag; for example, a
	 * builder that only had setMatchID called produces matchID:true uid:false.
	 */
	private BINCancelRequest(Builder builder) {
		if(	builder.hasMatchID &&
			builder.hasUid) {
			this.matchID = builder.matchID;
			this.uid = builder.uid;



		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
					" matchID:" + builder.hasMatchID +
					" uid:" + builder.hasUid + "");
		}
	}

	/** Helper class for creating BINCancelRequest. */
	public static class Builder {

		private int matchID;
		private boolean hasMatchID = false;
		private int uid;
		private boolean hasUid = false;


		private Builder() {
		}

		/**
		 * A second call overwrites the earlier value. When a parsed message repeats a field, the
		 * last occurrence therefore wins.
		 */
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			this.hasMatchID = true;
			return this;
		}

		public Builder setUid(int uid) {
			this.uid = uid;
			this.hasUid = true;
			return this;
		}

		/** Create new BINCancelRequest based on input in Builder. */
		public BINCancelRequest build() {
			return new BINCancelRequest(this);
		}
	}
	
	
	
	/** Required, not hasser  */
	public int getMatchID() {
		return matchID;
	}

	/** Required, not hasser  */
	public int getUid() {
		return uid;
	}


	@Override
    public String toString() {
        String TAB = "   ";
        
        String retValue = "";
        
        retValue = retValue + this.getClass().getName() + "(";

        
		
		// With matchID 5 and uid 7, the result is the class name followed by (matchID = 5   uid =
		// 7   ).
		retValue += "matchID = " + this.matchID + TAB;
		
		retValue += "uid = " + this.uid + TAB;
        

        retValue += ")";

        return retValue;
    }




	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeIntSize(/*matchID*/1, matchID);
		totalSize += ComputeSizeUtil.computeIntSize(/*uid*/2, uid);
		

		// This always adds zero, because the message contains no nested messages.
		totalSize += computeNestedMessageSize();

		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
        
		return messageSize;
	}

	@Override
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(/*matchID*/1, matchID);
		writer.writeInt(/*uid*/2, uid);
		

	}
	
	static BINCancelRequest parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
        
		Builder builder = BINCancelRequest.newBuilder();
		
		// The loop runs until the reader returns a field number of zero or less. Field numbers
		// other than 1 and 2 are handed back to the reader's previous-tag call and never reach the
		// builder.
		while (fieldNumber > 0) {
			if( !populateBuilderWithField(reader, builder, fieldNumber) ) {
				// If the field is not found in the switch clause (correct one is not found)
				reader.getPreviousTagDataTypeAndReadContent();
			}
			
			// Get next field
			fieldNumber = getNextFieldNumber(reader);
		}
		
		// Throws UninitializedMessageException when the input did not supply both fields,
		// including input that yields no field at all.
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		
		switch (fieldNumber) {
		case fieldNumberMatchID:
			builder.setMatchID(input.readInt(fieldNumber));
			break;
		case fieldNumberUid:
			builder.setUid(input.readInt(fieldNumber));
			break;
		// Returning false tells parseFields that the field was not consumed here.
		default:
			fieldFound = false;
			break;
		}
		
		return fieldFound;
	}


	/**
	 * Replaces the handler for every later parse of this class, not only for the caller's own
	 * parses.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINCancelRequest.unknownTagHandler = unknownTagHandler;
	}

	
	
	


	public static BINCancelRequest parseFrom(byte[] input) throws IOException {
		InputReader inputReader = new InputReader(input, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINCancelRequest parseFrom(InputStream inputStream) throws IOException {
		InputReader inputReader = new InputReader(inputStream, unknownTagHandler);

		return parseFields(inputReader);
	}

	/**
	 * Reads the size prefix first, then bounds the reader to that many bytes. Parsing therefore
	 * stops at the end of this message rather than running on into the rest of the stream.
	 */
	public static BINCancelRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int delimitedIsSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, delimitedIsSize), unknownTagHandler);

		return parseFields(inputReader);
	}



	

	

}
