/*
 * Defines an immutable message of four required fields, matchID, phoms, card and uType, using the
 * same Builder, encode and decode path as the protobuf-javame messages beside it. Because the
 * constructor rejects a Builder missing any of the four, the message keeps no has-flags, and
 * computeSize, writeFields and toString always include every field. Decoding runs from parseFrom
 * or parseDelimitedFrom into parseFields, which feeds each recognized field into a fresh Builder
 * and builds it once the input ends.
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

public final class BINHaPhomRequest extends AbstractOutputWriter {

	/**
	 * Static, so one handler serves every parse of this class; setUnknownTagHandler replaces it
	 * for all later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final int matchID;
	private static final int fieldNumberMatchID = 1;
	private final String phoms;
	private static final int fieldNumberPhoms = 2;
	private final int card;
	private static final int fieldNumberCard = 3;
	private final int uType;
	private static final int fieldNumberUType = 4;

	public static Builder newBuilder() {
		return new Builder();
	}

	private BINHaPhomRequest(Builder builder) {
		// All four setters must have been called; e.g. a Builder given only matchID and card
		// throws with "matchID:true phoms:false card:true uType:false" in its message.
		if (builder.hasMatchID && builder.hasPhoms && builder.hasCard && builder.hasUType) {
			matchID = builder.matchID;
			phoms = builder.phoms;
			card = builder.card;
			uType = builder.uType;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					 + " matchID:" + builder.hasMatchID + ""
					 + " phoms:" + builder.hasPhoms + ""
					 + " card:" + builder.hasCard + ""
					 + " uType:" + builder.hasUType + ""
			);
		}
	}

	/**
	 * Setters may be called repeatedly and the last value wins, which is also how a field repeated
	 * on the wire resolves during parsing.
	 */
	public static class Builder {

		private int matchID;
		private boolean hasMatchID = false;
		private String phoms;
		private boolean hasPhoms = false;
		private int card;
		private boolean hasCard = false;
		private int uType;
		private boolean hasUType = false;

		private Builder() {
		}

		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
		}

		public Builder setPhoms(String phoms) {
			this.phoms = phoms;
			hasPhoms = true;
			return this;
		}

		public Builder setCard(int card) {
			this.card = card;
			hasCard = true;
			return this;
		}

		public Builder setUType(int uType) {
			this.uType = uType;
			hasUType = true;
			return this;
		}

		public BINHaPhomRequest build() {
			return new BINHaPhomRequest(this);
		}
	}

	public int getMatchID() {
		return matchID;
	}

	public String getPhoms() {
		return phoms;
	}

	public int getCard() {
		return card;
	}

	public int getUType() {
		return uType;
	}

	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";

		retValue += "matchID = " + matchID + TAB;
		retValue += "phoms = " + phoms + TAB;
		retValue += "card = " + card + TAB;
		retValue += "uType = " + uType + TAB;

		retValue += ")";
		return retValue;
	}

	/**
	 * Counts all four fields unconditionally, matching writeFields, so the size stays equal to the
	 * bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhoms, phoms);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, card);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUType, uType);
		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberMatchID, matchID);
		writer.writeString(fieldNumberPhoms, phoms);
		writer.writeInt(fieldNumberCard, card);
		writer.writeInt(fieldNumberUType, uType);
	}

	/**
	 * Input missing any of the four fields fails in build with UninitializedMessageException
	 * rather than yielding default values; unrecognized field numbers have their content read and
	 * discarded to keep the reader aligned.
	 */
	static BINHaPhomRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();

		while (nextFieldNumber > 0) {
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
	 * Returns false for any number outside 1 to 4, so the caller skips that field's content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberMatchID:
				builder.setMatchID(reader.readInt(fieldNumber));
				break;
			case fieldNumberPhoms:
				builder.setPhoms(reader.readString(fieldNumber));
				break;
			case fieldNumberCard:
				builder.setCard(reader.readInt(fieldNumber));
				break;
			case fieldNumberUType:
				builder.setUType(reader.readInt(fieldNumber));
				break;
			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINHaPhomRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINHaPhomRequest parseFrom(byte[] b) throws IOException {
		return parseFields(new InputReader(b, unknownTagHandler));
	}

	public static BINHaPhomRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * The length prefix bounds the reader, so messages written back to back on one stream can be
	 * read one at a time.
	 */
	public static BINHaPhomRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
