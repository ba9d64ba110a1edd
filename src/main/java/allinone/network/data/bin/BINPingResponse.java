/*
 * Represents a reply with a required boolean code and an optional string message, encoded in the
 * protobuf wire format. A Builder gathers the values, and build() hands it to the private
 * constructor, which throws when code was never set, so every instance has one. Parsing reads tags
 * into a fresh Builder, routes each known field number through populateBuilderWithField, and
 * builds once the reader reports the end.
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

public final class BINPingResponse extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final boolean code;
	private final static int fieldNumberCode = 1;
	private final String message;
	private final static int fieldNumberMessage = 2;
	/**
	 * Raised only through setMessage. When it is false, getMessage returns null and the field is
	 * left out of the size, the output and toString.
	 */
	private final boolean hasMessage;

	public static Builder newBuilder() {return new Builder();}

	private BINPingResponse(final Builder builder) {
		// A missing field 1 surfaces as UninitializedMessageException from build() or parseFrom.
		// This holds whether the caller skipped setCode or the parsed input lacked the field.
		if (builder.hasCode) {
			code = builder.code;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
		}
		message = builder.message;
		hasMessage = builder.hasMessage;
	}

	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		public Builder setCode(final boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}
		private String message;
		private boolean hasMessage = false;
		public Builder setMessage(final String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		public BINPingResponse build() {
			return new BINPingResponse(this);
		}
		private Builder() {}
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
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		retValue += ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// Code always contributes because every instance has it: one tag byte and one value byte
		// under protobuf encoding, so a reply without a message sizes to 2.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Uses the same fields and conditions as computeSize, so the size reported there matches what
	 * is written here.
	 */
	public void writeFields(final OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
	}

	static BINPingResponse parseFields(final InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// Continues while the reader returns a positive field number. A field seen twice keeps its
		// last value, and an unmatched number is passed back so the reader consumes its content.
		while (nextFieldNumber > 0) {
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!fieldFound) {
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Throws if no field 1 was read, because the constructor requires code.
		return builder.build();
	}
	static int getNextFieldNumber(final InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberCode:
				final boolean code = reader.readBoolean(fieldNumber);
				builder.setCode(code);
				break;
			case fieldNumberMessage:
				final String message = reader.readString(fieldNumber);
				builder.setMessage(message);
				break;
			default:
				fieldFound = false;
		}
		return fieldFound;
	}

	/**
	 * Changes the handler used by every later parse of this class.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {BINPingResponse.unknownTagHandler = unknownTagHandler;}

	public static BINPingResponse parseFrom(final byte[] data) throws IOException {return parseFields(new InputReader(data, unknownTagHandler));}

	public static BINPingResponse parseFrom(final InputStream inputStream) throws IOException {return parseFields(new InputReader(inputStream, unknownTagHandler));}

	/**
	 * Bounds the parse to the length prefix, so bytes after this reply remain in the stream.
	 */
	public static BINPingResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
