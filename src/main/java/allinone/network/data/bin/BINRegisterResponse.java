/*
 * Holds an immutable registration reply made of a boolean code and a message string, both
 * required, and converts it to and from protobuf wire bytes. Values go in through the Builder,
 * whose build method calls the private constructor; the constructor rejects a builder missing
 * either field. computeSize and writeFields emit both fields in field-number order. The parse
 * entry points feed an InputReader to parseFields, which fills a new Builder tag by tag and ends
 * with build.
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

public final class BINRegisterResponse extends AbstractOutputWriter {
	/**
	 * There is one handler per class, read when each parseFrom variant creates its InputReader.
	 * setUnknownTagHandler changes it only for later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINRegisterResponse(Builder builder) {
		// Both fields are required, so a reply built or parsed without message throws here even
		// when code is set.
		if (!builder.hasCode || !builder.hasMessage) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				+ " code:" + builder.hasCode
				+ " message:" + builder.hasMessage
			);
		}
		this.code = builder.code;
		this.message = builder.message;
	}
	
	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		
		private Builder() {}
		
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
		
		/**
		 * Each call makes a new reply from the builder's current values. It throws if setCode or
		 * setMessage was never called.
		 */
		public BINRegisterResponse build() {
			return new BINRegisterResponse(this);
		}
	}
	
	public boolean getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "code = " + this.code + TAB;
		retValue = retValue + "message = " + this.message + TAB;
		retValue += ")";
		return retValue;
	}
	
	public int computeSize() {
		int totalSize = 0;
		// Both fields are always counted, matching writeFields. Under standard protobuf encoding,
		// code costs 2 bytes (one tag byte and one value byte) and message "ok" costs 1 + 1 + 2 =
		// 4, giving 6 in total.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Neither field is a nested message, so this always returns 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		writer.writeString(fieldNumberMessage, message);
	}
	
	/**
	 * Loops until the reader reports a field number of zero or less. A repeated field keeps its
	 * last value, and an absent required field makes the final build throw.
	 */
	static BINRegisterResponse parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			// this is the call the set the values in the builder
			//if method populateBuilderWithField returns false (the field is not found),
			//let the unknownTagHandler handle the not found tag
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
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
	 * For any number other than 1 or 2 this returns false without reading the value, leaving the
	 * skip to the caller.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean foundField = true;
		
		switch(fieldNumber) {
			case fieldNumberCode: builder.setCode(reader.readBoolean(fieldNumber)); break;
			case fieldNumberMessage: builder.setMessage(reader.readString(fieldNumber)); break;
			default: foundField = false;
		}
		
		return foundField;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINRegisterResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINRegisterResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINRegisterResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads the length prefix, then limits the reader to that many bytes so parsing stops at the
	 * end of this message and leaves the rest of the stream unread.
	 */
	public static BINRegisterResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
