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
 * Immutable message with one required boolean, field 1. Instances come only from Builder.build(),
 * which throws if code was never set.
 */
public final class BINPushResponse extends AbstractOutputWriter {
	/**
	 * Shared by every parse of this class. Each parse call passes the current handler into its
	 * InputReader, so replacing it affects only later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final boolean code;
	/**
	 * Wire field number. Peers decode by this number, so changing it breaks exchange with them.
	 */
	private static final int fieldNumberCode = 1;

	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINPushResponse(Builder builder) {	
		if(builder.hasCode) {
			code = builder.code;
		} else {
			// Reached when neither the caller nor the input set code. An explicit false still
			// counts as set, because hasCode tracks the setter call, not the value.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " code:" + builder.hasCode 
				+ "");
		}
	}
	
	public static class Builder {
	
		private boolean code;
		private boolean hasCode = false;
		
		private Builder() {}
		
		public Builder setCode(boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}
				
		public BINPushResponse build() {
			return new BINPushResponse(this);
		}
	}

    public boolean getCode() {
    	return code;
    }
	
	public String toString() {
		String TAB = "   ";
        String retValue = "";
        retValue = retValue + getClass().getName() + "(";
        retValue = retValue + "code = " + code
        	+ TAB;
         retValue = retValue + ")";
         return retValue;
	}
	
	public int computeSize() {
		int totalSize = 0;
		
		// Must count exactly the fields writeFields emits, or a length prefix built from this size
		// is wrong. Here it is always 2 bytes: one tag byte for field 1 and one value byte.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}
	
    private int computeNestedMessageSize() {
		int messageSize = 0;
	
		return messageSize;
    }
    
	public void writeFields(OutputWriter writer) throws IOException {				
		writer.writeBoolean(fieldNumberCode, code);
	}
	
    static BINPushResponse parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		
		Builder builder = BINPushResponse.newBuilder();
		// A field number of 0 or less ends the loop at end of input. If code appears more than
		// once, the last value wins because setCode overwrites it.
		while (fieldNumber > 0) {
			boolean processed = populateBuilderWithField(reader, builder, fieldNumber);
			if (!processed) {
				// An unknown field is consumed whole, so the next tag is read from a field
				// boundary.
				reader.getPreviousTagDataTypeAndReadContent(); // reads and ignores the data for the next tag
			}
			
			fieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
    }
    
    static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
    }
    
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean processed = true;

		switch (fieldNumber) {
		
		case fieldNumberCode:
			builder.setCode(reader.readBoolean(fieldNumber));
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
		BINPushResponse.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Creates a new message of this type and assigns values from the byte array. 
     */
    public static BINPushResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Creates a new message of this type and assigns values from the input stream. 
     */
    public static BINPushResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the delimited size from the input stream and then
     * reads exactly this amount of data from the input stream.
     * 
     * @throws IOException If an I/O error occurs. 
     */
    public static BINPushResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    	int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		// Limits reading to size bytes, so the next message on the same stream stays unread.
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
