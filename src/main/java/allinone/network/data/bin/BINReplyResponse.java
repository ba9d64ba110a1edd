/*
 * Carries a required boolean code and an optional message string, and converts them to and from
 * protobuf wire format through the javame protobuf library. A Builder collects the values, and
 * build rejects any message without code. parseFields decodes into the same Builder, so encoded
 * input missing field 1 fails too. The hasMessage flag decides whether the string appears in the
 * encoding, in the size count and in toString.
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

public final class BINReplyResponse extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * False when setMessage was never called; getMessage then returns null, because the builder's
	 * string field is never assigned.
	 */
	private final boolean hasMessage;
	public static Builder newBuilder() {
		return new Builder();
	}
	private BINReplyResponse (Builder builder) {
		// Only code is required. Example: a builder on which only setMessage was called throws
		// with text ending "code:false".
		if (builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
		}
		else {
			throw new UninitializedMessageException(
					"Not all required fields were included (false = not included in message), " + 
					" code:" + builder.hasCode + ""
					);
		}
	}
	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private Builder() {
		}
		public Builder setCode(boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}
		public Builder setMessage(String message) {
			this.message = message;
			hasMessage = true;
			return this;
		}
		public BINReplyResponse build() {
			return new BINReplyResponse(this);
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
	 * Example: code true with no message gives "allinone.network.data.bin.BINReplyResponse(code =
	 * true   )".
	 */
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + code + TAB;
		if(hasMessage) {
			retValue += "message = " + message + TAB;
		}
		retValue += ")";
		return retValue;
	}
	/**
	 * Counts the message bytes under the same hasMessage condition that writeFields uses to write
	 * them. code alone costs 2 bytes: one tag byte and one value byte.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(1, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(1, code);
		if (hasMessage) {
			writer.writeString(2, message);
		}
	}
	static BINReplyResponse parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINReplyResponse.newBuilder();
		// Stops once getNextFieldNumber returns a value that is not positive. A repeated field
		// number overwrites the earlier value in the builder.
		while(nextFieldNumber > 0) {
			if(!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Reads past the content of an unrecognised field so that the next tag is read
				// from the right place.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch(fieldNumber) {
			case 1: {
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		}
			case 2: {
			builder.setMessage(reader.readString(fieldNumber));
			break;
		}
			default: {
			fieldFound = false;
			break;
		}
		}
		return fieldFound;
	}
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINReplyResponse.unknownTagHandler = unknownTagHandler;
	}
	public static BINReplyResponse parseFrom(byte[] data) throws IOException {
		InputReader reader = new InputReader(data, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINReplyResponse parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINReplyResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// The length prefix caps the reader so that bytes after this message are left in the
		// stream.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedIs = new DelimitedInputStream(inputStream, limit);
		InputReader reader = new InputReader(delimitedIs, unknownTagHandler);
		return parseFields(reader);
	}
}
