/*
 * Holds an immutable message with a single required int, matchId, and converts it to and from the
 * protobuf wire format. A Builder records the value and a flag; build fails unless the flag is
 * set, and parsing fills the Builder from tags before calling build. Size computation and writing
 * both use field number 1, and a static unknown-tag handler serves all parse methods.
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

public final class BINStartRequest extends AbstractOutputWriter {
	/**
	 * Every parse method builds its reader with this one handler, so a call to
	 * setUnknownTagHandler changes behaviour for all later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// -------------------------------------------------------------------------
	// Parameter field declarations and field number declarations
	// -------------------------------------------------------------------------
	private final int matchId;
	/**
	 * Field number 1 on the wire; as a static final int it can be a case label in
	 * populateBuilderWithField.
	 */
	private static final int fieldNumberMatchId = 1;

	// -------------------------------------------------------------------------
	// Only use builder when setting fields, object creation
	// -------------------------------------------------------------------------
	public static Builder newBuilder() {
		return new Builder();
	}

	private BINStartRequest(Builder builder) {
		// The only required field; without setMatchId, build throws rather than producing a
		// message whose matchId silently defaults to 0.
		if (builder.hasMatchId) {
			this.matchId = builder.matchId;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  "
					+ "matchId:" + builder.hasMatchId + "");
		}
	}

	public static class Builder {
		// Parameters
		private int matchId;
		private boolean hasMatchId = false;

		private Builder() {
		}

		/**
		 * Any int is accepted, including 0 and negatives; a repeated call overwrites the earlier
		 * value.
		 */
		public Builder setMatchId(final int matchId) {
			this.matchId = matchId;
			this.hasMatchId = true;
			return this;
		}

		public BINStartRequest build() {
			return new BINStartRequest(this);
		}
	}

	// -------------------------------------------------------------------------
	// Get-methods to fetch field content
	// -------------------------------------------------------------------------
	public int getMatchId() {
		return matchId;
	}

	// -------------------------------------------------------------------------
	// Misc methods
	// -------------------------------------------------------------------------
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		// For matchId 7 this produces the class name followed by "(matchId = 7   )".
		retValue = retValue + "matchId = " + this.matchId + TAB;
		retValue = retValue + ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// Under the standard protobuf encoding, matchId 7 takes one tag byte and one value byte,
		// giving a total of 2.
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchId, matchId);
		// No nested message fields, so this adds nothing.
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
		// Always written, since a built instance is guaranteed to hold matchId.
		writer.writeInt(fieldNumberMatchId, matchId);
	}

	static BINStartRequest parseFields(final InputReader reader) throws IOException {
		// Tags are read until a non-positive field number appears; if matchId occurs twice, the
		// later value is kept.
		int nextFieldNumber = getNextFieldNumber(reader);
		final BINStartRequest.Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Any field other than 1 has its content consumed so reading continues at the next
				// tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Input that never contained field 1 makes this throw UninitializedMessageException.
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(InputReader reader, BINStartRequest.Builder builder, int nextFieldNumber)
			throws IOException {
		boolean fieldFound = true;
		switch (nextFieldNumber) {
			case fieldNumberMatchId:
				// The value is read as an int using the same field number that selected this case.
				builder.setMatchId(reader.readInt(nextFieldNumber));
				break;
			default:
				fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINStartRequest.unknownTagHandler = unknownTagHandler;
	}

	// -------------------------------------------------------------------------
	// Parsing (only from byte arrays or streams)
	// -------------------------------------------------------------------------
	public static BINStartRequest parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINStartRequest parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINStartRequest parseDelimitedFrom(final InputStream inputStream)
			throws IOException {
		// The length prefix bounds the reader so only this message's bytes are parsed.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
