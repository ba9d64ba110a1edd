/*
 * Wraps one optional int id and converts it to and from the protobuf wire format. A Builder
 * records the id and a has-flag, and build() copies both into an immutable instance. No field is
 * required, so empty input parses to a message whose hasId is false and whose getId returns 0.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINOutOffMoney extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final int id;
	private final static int fieldNumberId = 1;
	/**
	 * Separates an id that was never set from one set to 0. Size, output and toString check this
	 * flag, not the value.
	 */
	private final boolean hasId;

	public static Builder newBuilder() {return new Builder();}

	private BINOutOffMoney(final Builder builder) {
		id = builder.id;
		hasId = builder.hasId;
	}

	public static class Builder {
		private int id;
		private boolean hasId = false;
		public Builder setId(final int id) {
			this.id = id;
			this.hasId = true;
			return this;
		}
		public BINOutOffMoney build() {
			return new BINOutOffMoney(this);
		}
		private Builder() {}
	}

	public int getId() {
		return id;
	}
	public boolean hasId() {
		return hasId;
	}

	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		if (this.hasId) {
			retValue += "id = " + this.id + TAB;
		}
		retValue += ")";
		return retValue;
	}

	/**
	 * Only a set id is counted. With protobuf varint encoding, id 300 takes one tag byte plus two
	 * value bytes, giving 3, and an unset id gives 0.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (hasId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes nothing when hasId is false, matching the zero that computeSize reports in that case.
	 */
	public void writeFields(final OutputWriter writer) throws IOException {
		if (hasId) {
			writer.writeInt(fieldNumberId, id);
		}
	}

	static BINOutOffMoney parseFields(final InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// Loops until the reader gives zero or less. A second field 1 replaces the first id, and
		// any other number is passed back to the reader to consume.
		while (nextFieldNumber > 0) {
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!fieldFound) {
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();

	}
	static int getNextFieldNumber(final InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberId:
				final int id = reader.readInt(fieldNumber);
				builder.setId(id);
				break;
			default:
				fieldFound = false;
		}
		return fieldFound;
	}

	/**
	 * Replaces the handler shared by all later parses of this class.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {BINOutOffMoney.unknownTagHandler = unknownTagHandler;}

	public static BINOutOffMoney parseFrom(final byte[] data) throws IOException {return parseFields(new InputReader(data, unknownTagHandler));}

	public static BINOutOffMoney parseFrom(final InputStream inputStream) throws IOException {return parseFields(new InputReader(inputStream, unknownTagHandler));}

	/**
	 * Limits reading to the length prefix just read, so bytes after this message stay in the
	 * stream.
	 */
	public static BINOutOffMoney parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
