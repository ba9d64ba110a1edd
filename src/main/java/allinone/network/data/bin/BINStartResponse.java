/*
 * Holds an immutable message with a required boolean code and two optional fields, a string
 * message and an int countTime, and converts it to and from the protobuf wire format. Unlike fully
 * required messages, it copies the optional has-flags into the instance so that toString,
 * computeSize and writeFields include only fields that were set. Parsing fills a Builder from the
 * tags found and then calls build, which fails only when code is missing. The static unknown-tag
 * handler is shared across all parse methods.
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

public final class BINStartResponse extends AbstractOutputWriter {
	/**
	 * Every parse entry point passes this handler to its reader, so setUnknownTagHandler affects
	 * all later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// -------------------------------------------------------------------------
	// Parameter field declarations and field number declarations
	// -------------------------------------------------------------------------
	private final boolean code;
	private static final int fieldNumberCode = 1;

	private final String message;
	private static final int fieldNumberMessage = 2;

	/**
	 * Kept on the instance because message is optional; it separates "never set" from any value
	 * that was explicitly set.
	 */
	private final boolean hasMessage;

	private final int countTime;
	private static final int fieldNumberCountTime = 3;

	/**
	 * Kept because countTime is optional; without it an unset countTime could not be told apart
	 * from an explicit 0.
	 */
	private final boolean hasCountTime;

	// -------------------------------------------------------------------------
	// Only use builder when setting fields, object creation
	// -------------------------------------------------------------------------
	public static Builder newBuilder() {
		return new Builder();
	}

	private BINStartResponse(Builder builder) {
		// Only code is required; message and countTime are copied together with their flags
		// whether or not they were set, so an absent message stays null and an absent countTime
		// stays 0.
		if (builder.hasCode) {
			this.code = builder.code;
			this.message = builder.message;
			this.hasMessage = builder.hasMessage;
			this.countTime = builder.countTime;
			this.hasCountTime = builder.hasCountTime;
		} else {
			// The report covers only code, since the optional fields never block construction.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  "
					+ "code:" + builder.hasCode + "");
		}
	}

	/**
	 * setCode must be called before build; the other setters are optional and, like setCode, keep
	 * the last value when called again.
	 */
	public static class Builder {
		// Parameters
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int countTime;
		private boolean hasCountTime = false;

		private Builder() {
		}

		public Builder setCode(final boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}

		public Builder setMessage(final String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		public Builder setCountTime(final int countTime) {
			this.countTime = countTime;
			this.hasCountTime = true;
			return this;
		}

		public BINStartResponse build() {
			return new BINStartResponse(this);
		}
	}

	// -------------------------------------------------------------------------
	// Get-methods to fetch field content
	// -------------------------------------------------------------------------
	public boolean getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Check this before trusting getMessage, which returns null when the field was never set.
	 */
	public boolean hasMessage() {
		return hasMessage;
	}

	public int getCountTime() {
		return countTime;
	}

	/**
	 * Check this before trusting getCountTime, which returns 0 when the field was never set.
	 */
	public boolean hasCountTime() {
		return hasCountTime;
	}

	// -------------------------------------------------------------------------
	// Misc methods
	// -------------------------------------------------------------------------
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "code = " + this.code + TAB;
		// Optional fields are printed only when present, so a response with just code set prints
		// as the class name followed by "(code = true   )".
		if (hasMessage) {
			retValue = retValue + "message = " + this.message + TAB;
		}
		if (hasCountTime) {
			retValue = retValue + "countTime = " + this.countTime + TAB;
		}
		retValue = retValue + ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// code is always counted; each optional field adds its size only under its flag, matching
		// exactly what writeFields emits.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasCountTime) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCountTime, countTime);
		}
		// No nested message fields, so this adds zero.
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}


	// -------------------------------------------------------------------------
	// Parsing and serializing
	// -------------------------------------------------------------------------
	public void writeFields(OutputWriter writer) throws IOException {
		// code is always written, and each optional field is skipped when its flag is false, so an
		// encoded response with only code set holds field 1 alone.
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		if (hasCountTime) {
			writer.writeInt(fieldNumberCountTime, countTime);
		}
	}

	static BINStartResponse parseFields(final InputReader reader) throws IOException {
		// Reads tags until the field number is not positive; optional fields simply stay unset
		// when their tags never appear.
		int nextFieldNumber = getNextFieldNumber(reader);
		final BINStartResponse.Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Skips the content of any field other than 1, 2 or 3 so that reading stays
				// aligned on the next tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Throws UninitializedMessageException only when field 1 (code) was absent; missing
		// optional fields are allowed.
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(InputReader reader, BINStartResponse.Builder builder, int nextFieldNumber)
			throws IOException {
		boolean fieldFound = true;
		switch (nextFieldNumber) {
			case fieldNumberCode:
				// code is read as a boolean, message as a string and countTime as an int; each
				// reader call must match the type its field is written with.
				builder.setCode(reader.readBoolean(nextFieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(reader.readString(nextFieldNumber));
				break;
			case fieldNumberCountTime:
				builder.setCountTime(reader.readInt(nextFieldNumber));
				break;
			default:
				fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINStartResponse.unknownTagHandler = unknownTagHandler;
	}

	// -------------------------------------------------------------------------
	// Parsing (only from byte arrays or streams)
	// -------------------------------------------------------------------------
	public static BINStartResponse parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINStartResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINStartResponse parseDelimitedFrom(final InputStream inputStream)
			throws IOException {
		// Reads the size prefix and limits the reader to that many bytes, leaving any following
		// messages on the stream.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
