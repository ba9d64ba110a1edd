/*
 * Holds an immutable message of three fields (the strings num and content and the int value) and
 * converts it to and from the protobuf wire format with the Java ME protobuf library. Instances
 * come only from Builder, and build refuses to finish unless all three fields were set. Parsing
 * fills a Builder tag by tag and then calls build, so input missing any field fails with
 * UninitializedMessageException. computeSize and writeFields walk the same fields in the same
 * order, and one static unknown-tag handler is shared by every parse.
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

public final class BINSms extends AbstractOutputWriter {
	/**
	 * Every reader made in parseFrom and parseDelimitedFrom receives this handler, so replacing it
	 * through setUnknownTagHandler affects all parses started afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// -------------------------------------------------------------------------
	// Parameter field declarations and field number declarations
	// -------------------------------------------------------------------------
	private final String num;
	/**
	 * Wire field numbers; they must be static final ints to serve as case labels in
	 * populateBuilderWithField, and renumbering one breaks reading of data encoded under the old
	 * number.
	 */
	private static final int fieldNumberNum = 1;

	private final String content;
	private static final int fieldNumberContent = 2;

	private final int value;
	private static final int fieldNumberValue = 3;

	// -------------------------------------------------------------------------
	// Only use builder when setting fields, object creation
	// -------------------------------------------------------------------------
	public static Builder newBuilder() {
		return new Builder();
	}

	private BINSms(Builder builder) {
		// The has-flags decide, not the values, so a field set to null through its setter still
		// counts as present here.
		if (builder.hasNum && builder.hasContent && builder.hasValue) {
			this.num = builder.num;
			this.content = builder.content;
			this.value = builder.value;
		} else {
			// The text reports each flag; a builder with only num and value set yields "num:true
			// content:false value:true".
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  "
					+ "num:" + builder.hasNum + " content:" + builder.hasContent + " value:" + builder.hasValue + "");
		}
	}

	/**
	 * Each setter stores its value and raises the matching flag; calling a setter twice keeps the
	 * last value, and build may be called repeatedly, each call making a new BINSms from the
	 * current state.
	 */
	public static class Builder {
		// Parameters
		private String num;
		private boolean hasNum = false;
		private String content;
		private boolean hasContent = false;
		private int value;
		private boolean hasValue = false;

		private Builder() {
		}

		public Builder setNum(final String num) {
			this.num = num;
			this.hasNum = true;
			return this;
		}

		public Builder setContent(final String content) {
			this.content = content;
			this.hasContent = true;
			return this;
		}

		public Builder setValue(final int value) {
			this.value = value;
			this.hasValue = true;
			return this;
		}

		public BINSms build() {
			return new BINSms(this);
		}
	}

	// -------------------------------------------------------------------------
	// Get-methods to fetch field content
	// -------------------------------------------------------------------------
	public String getNum() {
		return num;
	}

	public String getContent() {
		return content;
	}

	public int getValue() {
		return value;
	}

	// -------------------------------------------------------------------------
	// Misc methods
	// -------------------------------------------------------------------------
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		// Three spaces follow every field, the last included, so the text ends like "value = 5
		// )".
		retValue = retValue + "num = " + this.num + TAB;
		retValue = retValue + "content = " + this.content + TAB;
		retValue = retValue + "value = " + this.value + TAB;
		retValue = retValue + ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// Adds up each field's encoded size (tag plus content) in the same order and with the same
		// field numbers that writeFields uses, so the two must change together.
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberNum, num);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberContent, content);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberValue, value);
		// There are no nested message fields, so this always adds zero.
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
		// No field is guarded by a flag here because the constructor only lets fully set messages
		// exist.
		writer.writeString(fieldNumberNum, num);
		writer.writeString(fieldNumberContent, content);
		writer.writeInt(fieldNumberValue, value);
	}

	static BINSms parseFields(final InputReader reader) throws IOException {
		// Reads tags until the reader yields a field number that is not positive; a number that
		// appears twice simply overwrites the earlier value in the builder.
		int nextFieldNumber = getNextFieldNumber(reader);
		final BINSms.Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// An unrecognised field number still has content on the wire, which must be
				// consumed so the next read starts at a tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Fails with UninitializedMessageException if any of the three fields never appeared in
		// the input.
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(InputReader reader, BINSms.Builder builder, int nextFieldNumber)
			throws IOException {
		boolean fieldFound = true;
		// False means the number is not one of this message's fields, telling parseFields to skip
		// its content.
		switch (nextFieldNumber) {
			case fieldNumberNum:
				builder.setNum(reader.readString(nextFieldNumber));
				break;
			case fieldNumberContent:
				builder.setContent(reader.readString(nextFieldNumber));
				break;
			case fieldNumberValue:
				builder.setValue(reader.readInt(nextFieldNumber));
				break;
			default:
				fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINSms.unknownTagHandler = unknownTagHandler;
	}

	// -------------------------------------------------------------------------
	// Parsing (only from byte arrays or streams)
	// -------------------------------------------------------------------------
	public static BINSms parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINSms parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINSms parseDelimitedFrom(final InputStream inputStream)
			throws IOException {
		// The length prefix is read first and the reader is bounded to that many bytes, so parsing
		// stops at this message's end and leaves any later data on the stream.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
