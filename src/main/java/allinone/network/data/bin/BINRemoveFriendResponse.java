/*
 * Holds an immutable remove-friend reply with a required boolean code and an optional message
 * string, and converts it to and from protobuf wire bytes. The Builder tracks which values were
 * set. Its build method goes through the private constructor, which requires code and copies
 * message together with its presence flag. computeSize, writeFields and toString include message
 * only when that flag is set. Parsing reads tags through parseFields into a new Builder and
 * finishes with build.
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

public final class BINRemoveFriendResponse extends AbstractOutputWriter {
	/**
	 * The handler is per class and static; each parseFrom variant reads its current value when
	 * creating the InputReader.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Decides whether message is sized, written and printed. When it is false, getMessage returns
	 * null and nothing for field 2 is written.
	 */
	private final boolean hasMessage;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINRemoveFriendResponse(Builder builder) {
		// Only code is checked, so a reply with no message is valid.
		if (!builder.hasCode) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				+ " code:" + builder.hasCode
			);
		}
		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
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
		
		public BINRemoveFriendResponse build() {
			return new BINRemoveFriendResponse(this);
		}
	}
	
	public boolean getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	/**
	 * Lets callers tell an absent message from one that was set explicitly, including one set to
	 * null.
	 */
	public boolean hasMessage() {
		return hasMessage;
	}
	
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue = retValue + "message = " + this.message + TAB;
		}
		retValue += ")";
		return retValue;
	}
	
	/**
	 * Uses the same conditions as writeFields. Under standard protobuf encoding, code alone is 2
	 * bytes; adding message "done" adds 1 + 1 + 4 = 6, for 8 in total.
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
	 * Neither field is a nested message, so this always returns 0.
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
	 * Loops until the field number is zero or less. message stays absent unless field 2 appears,
	 * and a missing code makes the final build throw.
	 */
	static BINRemoveFriendResponse parseFields(InputReader reader) throws IOException {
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
	 * For numbers other than 1 and 2 this returns false without reading the value, so the caller
	 * skips it.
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
		BINRemoveFriendResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINRemoveFriendResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINRemoveFriendResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads the length prefix, then limits the reader to that many bytes so parsing ends at the
	 * end of this reply.
	 */
	public static BINRemoveFriendResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
