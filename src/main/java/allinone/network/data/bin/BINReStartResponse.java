/*
 * Holds a restart reply made of a required boolean code and an optional text message, and converts
 * it to and from the protobuf wire format through the javame protobuf library. Instances come only
 * from Builder, whose build call rejects a missing code. Parsing reads tagged fields into a
 * Builder and ends with that same build call, so bytes lacking field 1 fail to parse. computeSize
 * and writeFields both include the message only when it was set, and the three public parse
 * methods hand the class-wide unknown-tag handler to each reader they create.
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

public final class BINReStartResponse extends AbstractOutputWriter {
	/**
	 * Static, so replacing it through setUnknownTagHandler changes how every later parse of this
	 * class is set up.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final boolean code;
	private static final int fieldNumberCode = 1;

	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Kept apart from message so that presence, not the string's value, decides whether field 2 is
	 * sized, written and printed.
	 */
	private final boolean hasMessage;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINReStartResponse(Builder builder) {	
		// Only code is required; message and hasMessage are copied whether or not they were set,
		// so an unset message arrives here as null with hasMessage false.
		if(builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
		} else {
			// Raised both when a caller never called setCode and when parsed input never carried
			// field 1; the text lists the required field with whether it was set.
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
		
		private Builder() {}
		
		public Builder setCode(boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}
		
		/**
		 * Marks the field present even for a null argument, so hasMessage then reports true.
		 */
		public Builder setMessage(String message) {
			this.message = message;
			hasMessage = true;
			return this;
		}
				
		public BINReStartResponse build() {
			return new BINReStartResponse(this);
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
         retValue = retValue + ")";
         return retValue;
	}
	
	/**
	 * Counts the same fields under the same conditions as writeFields; if one changes without the
	 * other, the computed length no longer matches the bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}
	
    /**
     * Always zero: this message has no nested message fields.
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
	}
	
    /**
     * Reads tag after tag until the reader reports a field number of zero or less. Fields may
     * arrive in any order and a repeated field overwrites the earlier value through its setter;
     * for example field 2 then field 1 still builds, while field 2 alone makes build throw.
     */
    static BINReStartResponse parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		
		Builder builder = BINReStartResponse.newBuilder();
		while (fieldNumber > 0) {
			boolean processed = populateBuilderWithField(reader, builder, fieldNumber);
			// An unknown field number, such as 3, still has its content consumed so the next read
			// starts at the following tag.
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
     * Returns false for field numbers it does not know so parseFields can skip them; each known
     * number is read with the reader method matching its declared type.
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
		// Affects only parses started after this call.
		BINReStartResponse.unknownTagHandler = unknownTagHandler;
    }
    
    /**
     * Creates a new message of this type and assigns values from the byte array. 
     */
    public static BINReStartResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
    }
    
    /**
     * Creates a new message of this type and assigns values from the input stream. 
     */
    public static BINReStartResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the delimited size from the input stream and then
     * reads exactly this amount of data from the input stream.
     * 
     * @throws IOException If an I/O error occurs. 
     */
    public static BINReStartResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    	// The size prefix is read first; the wrapping stream then caps reading at that many bytes,
    	// so bytes of any following message on the same stream are left unread.
    	int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
