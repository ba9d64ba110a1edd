/*
 * Represents a one-field wire message carrying a required int match ID, using the protobuf Java ME
 * library. The Builder records whether setMatchID was called, and the private constructor throws
 * UninitializedMessageException if it was not. computeSize and writeFields both handle field
 * number 1. parseFields fills a Builder from tagged input and then builds it, skipping unknown
 * tags. The static unknownTagHandler is shared by all parse calls.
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

public final class BINBocPhomRequest extends AbstractOutputWriter {
	/**
	 * One handler for the whole process; setUnknownTagHandler swaps it for every later parse.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINBocPhomRequest(Builder builder) {
    	// A match ID of 0 is valid; only a missing setter call fails, which is why the flag is
    	// checked rather than the value.
    	if(!builder.hasMatchID){
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
			" matchID:"+builder.hasMatchID+
			"");
    	}
    	this.matchID = builder.matchID;
    }

    public static class Builder {
    	
    	private int matchID;
		private boolean hasMatchID = false;

		private Builder() {}
		
		/**
		 * Calling it again overwrites the value, so a repeated field 1 in parsed input keeps the
		 * last one.
		 */
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
		    this.hasMatchID = true;
		    return this;
		}

		public BINBocPhomRequest build() {
		    return new BINBocPhomRequest(this);
		}
    }

    
	private final int matchID;
    /**
     * The tag used by computeSize, writeFields and the parse switch alike; the peer must use the
     * same number.
     */
    private static final int fieldNumberMatchID = 1;
    
    public int getMatchID() {
		return matchID;
	}
    
    
    
    
    
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "("
            + "matchID = " + this.matchID + TAB
            + ")";
        return retValue;
    }

    @Override
    public int computeSize() {
        int totalSize = 0;
		// Must match what writeFields emits, so the size agrees with the bytes written. The nested
		// size below always adds 0.
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, this.matchID);
		
		totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    @Override
    public void writeFields(OutputWriter writer) throws IOException {
    	writer.writeInt(fieldNumberMatchID, this.matchID);
    	
    }

    static BINBocPhomRequest parseFields(InputReader reader) throws IOException {
    	// Field numbers of 0 or less end the loop. An empty input therefore reaches build()
    	// without matchID and throws.
    	int nextFieldNumber = getNextFieldNumber(reader);
    	Builder builder = newBuilder();
    	for(;nextFieldNumber > 0; nextFieldNumber = getNextFieldNumber(reader)){
    		// Any field other than 1 has its content read past, so the next tag lines up, and the
    		// parse continues instead of failing.
    		if(!populateBuilderWithField(reader, builder, nextFieldNumber)){
    			//Store unknown tags
    			reader.getPreviousTagDataTypeAndReadContent();
    		}
    	}
    	return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
    	return reader.getNextFieldNumber();
    }

    /**
     * Reads field 1 as an int, the same type writeFields uses. Every other number returns false.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
         switch(fieldNumber) {
			case fieldNumberMatchID:
				builder.setMatchID(reader.readInt(fieldNumber));
				break;

			default:
                fieldFound = false;
                break;
        }
        
        return fieldFound;
    }


    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBocPhomRequest.unknownTagHandler = unknownTagHandler;
	}


	/**
	 * The array must hold exactly one message.
	 */
	public static BINBocPhomRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	/**
	 * Reads until the stream has no further field, so it cannot tell one message from the next.
	 */
	public static BINBocPhomRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Use this method when you know the InputStream contains another message.
	 * Makes it possible to parse multiple messages from a single stream
	 */
	public static BINBocPhomRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		// The length prefix limits the reader to this message's bytes, which leaves the rest of
		// the stream for later calls.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);                
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
