/*
 * Holds a request with four required fields, matchID, cards (a string) and the integers dstUid and
 * phomId, as an immutable protobuf message. The flow is the same as for the sibling messages.
 * Setters fill a Builder and raise has-flags, and build() passes it to the private constructor,
 * which copies the values only when all four flags are set. computeSize and writeFields encode
 * fields 1 to 4 in number order. The static parse methods run parseFields, which dispatches each
 * tag through populateBuilderWithField until the input ends, then builds.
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

public final class BINGuiPhomRequest extends AbstractOutputWriter {
	public static Builder newBuilder() { 
		return new Builder();
	}

	// Creates the typed Java Object
	private BINGuiPhomRequest(final Builder builder) {
		// Check if all required fields are initialized
		if (builder.hasMatchID && builder.hasCards && builder.hasDstUid && builder.hasPhomId) {
			// matchID
			this.matchID 	 = builder.matchID;
			// cards
			this.cards 	 = builder.cards;
			// dstUid
			this.dstUid 	 = builder.dstUid;
			// phomId
			this.phomId 	 = builder.phomId;
		} else {
			throw new UninitializedMessageException(
							"Not all required fields were included (false = not included in message), "
							+ " matchID:" + builder.hasMatchID + ""
							+ " cards:" + builder.hasCards + ""
							+ " dstUid:" + builder.hasDstUid + ""
							+ " phomId:" + builder.hasPhomId + ""
														+ "");
		}
	}

	// Unknown Tag Handler
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();


	// field matchID Field Number
	private static final int fieldNumberMatchID = 1;
	private final int matchID;


	// field cards Field Number
	private static final int fieldNumberCards = 2;
	/**
	 * The string is kept exactly as given or as read; its contents are not checked here.
	 */
	private final String cards;


	// field dstUid Field Number
	private static final int fieldNumberDstUid = 3;
	private final int dstUid;


	// field phomId Field Number
	private static final int fieldNumberPhomId = 4;
	private final int phomId;


	/**
	 * The has-flags let build() tell a field never set apart from one set to 0 or to an empty
	 * string.
	 */
	public static class Builder {
		// field matchID
		private int matchID;
		private boolean hasMatchID = false;


		// field cards
		private String cards;
		private boolean hasCards = false;


		// field dstUid
		private int dstUid;
		private boolean hasDstUid = false;


		// field phomId
		private int phomId;
		private boolean hasPhomId = false;


		private Builder() {}

		// matchID
		/**
		 * Mandatory
		 */
		public Builder setMatchID(final int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
		}

		// cards
		/**
		 * Mandatory
		 */
		public Builder setCards(final String cards) {
			this.cards = cards;
			hasCards = true;
			return this;
		}

		// dstUid
		/**
		 * Mandatory
		 */
		public Builder setDstUid(final int dstUid) {
			this.dstUid = dstUid;
			hasDstUid = true;
			return this;
		}

		// phomId
		/**
		 * Mandatory
		 */
		public Builder setPhomId(final int phomId) {
			this.phomId = phomId;
			hasPhomId = true;
			return this;
		}

		/**
		 * Builds an instance of BINGuiPhomRequest with values from this Builder.
		 * 
		 * @return an instance of BINGuiPhomRequest
		 */
		public BINGuiPhomRequest build() {
			return new BINGuiPhomRequest(this);
		}
	}

	public int getMatchID() {
		return matchID;
	}

	public String getCards() {
		return cards;
	}

	public int getDstUid() {
		return dstUid;
	}

	public int getPhomId() {
		return phomId;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "("
		+ "matchID = " + this.matchID + TAB
		+ "cards = " + this.cards + TAB
		+ "dstUid = " + this.dstUid + TAB
		+ "phomId = " + this.phomId + TAB
		+ ")";
		return retValue;
	}

   public int computeSize() {
       int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, this.matchID);
		// A string costs a tag byte, a varint length and its UTF-8 bytes; for example an
		// 8-character ASCII cards value takes 1 + 1 + 8 = 10 bytes.
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCards, this.cards);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, this.dstUid);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPhomId, this.phomId);
		
		totalSize += computeNestedMessageSize();
       return totalSize;
   }

	/**
	 * There are no nested messages, so this always returns 0.
	 */
	private int computeNestedMessageSize() {
       int messageSize = 0;
		return messageSize;
	}

	public void writeFields(final OutputWriter output) throws IOException {
		output.writeInt(fieldNumberMatchID, this.matchID);
		
		// The write order follows field numbers 1 to 4, and every field is written, matching the
		// unconditional sums in computeSize.
		output.writeString(fieldNumberCards, this.cards);
		
		output.writeInt(fieldNumberDstUid, this.dstUid);
		
		output.writeInt(fieldNumberPhomId, this.phomId);
		
	}

	static BINGuiPhomRequest parseFields(final InputReader inputReader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(inputReader);
		final Builder builder = newBuilder();
		// The loop stops when getNextFieldNumber gives 0 or less at the end of the input.
		while(nextFieldNumber > 0) {
			if (populateBuilderWithField(inputReader, builder, nextFieldNumber) == false) {
				// An unrecognized tag's content is read past so the next iteration starts at a new
				// tag.
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(inputReader);
		}
		// Fails with UninitializedMessageException unless all four field numbers appeared in the
		// input.
		return builder.build();
	}

	static int getNextFieldNumber(final InputReader inputReader) throws IOException{
		return inputReader.getNextFieldNumber();
	}



	/**
	 * Returns true for field numbers 1 to 4 after storing the value; a second occurrence of the
	 * same number replaces the first.
	 */
	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberMatchID:
			builder.setMatchID(inputReader.readInt(fieldNumber));
			break;

			case fieldNumberCards:
			builder.setCards(inputReader.readString(fieldNumber));
			break;

			case fieldNumberDstUid:
			builder.setDstUid(inputReader.readInt(fieldNumber));
			break;

			case fieldNumberPhomId:
			builder.setPhomId(inputReader.readInt(fieldNumber));
			break;

			default:
			// return false if fieldNumber is unknown
				fieldFound = false;
				break;
		}
	return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		// The handler is shared by every instance and every later parse of this class.
		BINGuiPhomRequest.unknownTagHandler = unknownTagHandler;
	}
	// Static parse methods
	public static BINGuiPhomRequest parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGuiPhomRequest parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINGuiPhomRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		// The size prefix is consumed first, so the nested stream covers exactly one message and
		// leaves the rest of the input unread.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
