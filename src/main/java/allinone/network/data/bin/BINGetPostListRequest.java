/*
 * Carries a request with two required int fields, start and len, and converts it to and from the
 * protobuf wire format through the javame protobuf library. Values go in through the Builder, and
 * build hands them to the private constructor, which rejects the message unless both were set.
 * computeSize and writeFields encode the two fields as numbered fields 1 and 2. The parseFrom and
 * parseDelimitedFrom entry points create an InputReader and run parseFields, which passes each
 * decoded field through populateBuilderWithField into a fresh Builder. The unknownTagHandler is
 * one static value shared by every parse of this class.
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

public final class BINGetPostListRequest extends AbstractOutputWriter {
	/**
	 * Static, so setUnknownTagHandler changes the handler for every later parse of this class, not
	 * just the next one.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private Builder() {
		}

		private int start;
		/**
		 * Each has-flag records whether its setter was called, because a primitive int of 0 cannot
		 * tell an explicit zero from an unset field; the constructor checks these flags.
		 */
		private boolean hasStart = false;
		private int len;
		private boolean hasLen = false;

		public Builder setStart(final int start) {
			this.start = start;
			this.hasStart = true;
			return this;
		}

		public Builder setLen(final int len) {
			this.len = len;
			this.hasLen = true;
			return this;
		}

		public BINGetPostListRequest build() {
			return new BINGetPostListRequest(this);
		}
	}

	private final int start;
	/**
	 * Field numbers are the wire tags and must match the peer's schema; as compile-time constants
	 * they also serve as the case labels in populateBuilderWithField.
	 */
	private static final int fieldNumberStart = 1;
	private final int len;
	private static final int fieldNumberLen = 2;

	private BINGetPostListRequest(final Builder builder) {
		// Both fields are required: if either setter was never called, for example when parsed
		// input held only field 1, building throws UninitializedMessageException, and its text
		// lists each flag.
		if (!(builder.hasStart && builder.hasLen)) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " start:" + builder.hasStart + " len:" + builder.hasLen + "");
		}

		start = builder.start;
		len = builder.len;

	}

	public int getStart() {
		return start;
	}

	public int getLen() {
		return len;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "start = " + this.start + TAB;
		retValue += "len = " + this.len + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Sums the encoded size of both fields; it must agree with writeFields, which writes the same
	 * two fields under the same numbers.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberStart, start);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLen, len);

		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Returns 0 here because this message holds no nested or repeated fields; computeSize still
	 * adds its result.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;

		return messageSize;
	}

	public void writeFields(final OutputWriter outputWriter) throws IOException {
		outputWriter.writeInt(fieldNumberStart, start);
		outputWriter.writeInt(fieldNumberLen, len);

	}

	/**
	 * Reads field numbers until getNextFieldNumber returns 0 or less, then builds. A field that
	 * appears twice keeps its last value, since each setter simply overwrites it, and unknown
	 * numbers are skipped so extra fields do not stop the parse.
	 */
	static BINGetPostListRequest parseFields(final InputReader inputReader) throws IOException {
		int fieldNumber = getNextFieldNumber(inputReader);

		final Builder builder = BINGetPostListRequest.newBuilder();
		while (fieldNumber > 0) {
			boolean isPopulated = populateBuilderWithField(inputReader, builder, fieldNumber);

			if (!isPopulated) {
				// Unknown field: skip its content
				inputReader.getPreviousTagDataTypeAndReadContent();
			}

			fieldNumber = getNextFieldNumber(inputReader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(final InputReader inputReader) throws IOException {
		return inputReader.getNextFieldNumber();
	}

	/**
	 * Returns false for any number other than 1 or 2 without reading anything, which tells
	 * parseFields to consume that field's content itself.
	 */
	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		boolean isPopulated = true;

		switch (fieldNumber) {
		case fieldNumberStart: {
			builder.setStart(inputReader.readInt(fieldNumber));
			break;
		}
		case fieldNumberLen: {
			builder.setLen(inputReader.readInt(fieldNumber));
			break;
		}
		default: {
			isPopulated = false;
			break;
		}
		}

		return isPopulated;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINGetPostListRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINGetPostListRequest parseFrom(final byte[] content) throws IOException {
		final InputReader inputReader = new InputReader(content, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINGetPostListRequest parseFrom(final InputStream inputStream) throws IOException {
		final InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	/**
	 * Reads a length prefix first and limits the reader to that many bytes, so several messages
	 * can follow one another on the same stream.
	 */
	public static BINGetPostListRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

		final InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

}
