/*
 * Carries three required integers, card, dstUid and phomId, as an immutable protobuf message. A
 * Builder collects the values, and build() passes it to the private constructor, which refuses to
 * proceed unless all three were set. For sending, computeSize gives the encoded length and
 * writeFields writes fields 1 to 3 in order. For receiving, the static parse methods wrap the
 * input in an InputReader that uses a class-wide tag handler. parseFields then sends each tag
 * through populateBuilderWithField and builds at the end.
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

public final class BINGuiBai extends AbstractOutputWriter {
	public static Builder newBuilder() { 
		return new Builder();
	}

	// Creates the typed Java Object
	private BINGuiBai(final Builder builder) {
		// Check if all required fields are initialized
		if (builder.hasCard && builder.hasDstUid && builder.hasPhomId) {
			// card
			this.card 	 = builder.card;
			// dstUid
			this.dstUid 	 = builder.dstUid;
			// phomId
			this.phomId 	 = builder.phomId;
		} else {
			throw new UninitializedMessageException(
							"Not all required fields were included (false = not included in message), "
							+ " card:" + builder.hasCard + ""
							+ " dstUid:" + builder.hasDstUid + ""
							+ " phomId:" + builder.hasPhomId + ""
														+ "");
		}
	}

	// Unknown Tag Handler
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();


	// field card Field Number
	private static final int fieldNumberCard = 1;
	private final int card;


	// field dstUid Field Number
	private static final int fieldNumberDstUid = 2;
	private final int dstUid;


	// field phomId Field Number
	private static final int fieldNumberPhomId = 3;
	private final int phomId;


	/**
	 * The has-flags track which setters were called, since 0 is a valid value and cannot mark a
	 * field as unset.
	 */
	public static class Builder {
		// field card
		private int card;
		private boolean hasCard = false;


		// field dstUid
		private int dstUid;
		private boolean hasDstUid = false;


		// field phomId
		private int phomId;
		private boolean hasPhomId = false;


		private Builder() {}

		// card
		/**
		 * Mandatory
		 */
		public Builder setCard(final int card) {
			this.card = card;
			hasCard = true;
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
		 * Builds an instance of BINGuiBai with values from this Builder.
		 * 
		 * @return an instance of BINGuiBai
		 */
		public BINGuiBai build() {
			return new BINGuiBai(this);
		}
	}

	public int getCard() {
		return card;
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
		+ "card = " + this.card + TAB
		+ "dstUid = " + this.dstUid + TAB
		+ "phomId = " + this.phomId + TAB
		+ ")";
		return retValue;
	}

   public int computeSize() {
       int totalSize = 0;
		// Each field costs one tag byte plus its varint; for example card=5, dstUid=300, phomId=1
		// gives 2 + 3 + 2 = 7 bytes, since 300 needs two varint bytes.
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, this.card);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, this.dstUid);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPhomId, this.phomId);
		
		totalSize += computeNestedMessageSize();
       return totalSize;
   }

	/**
	 * There are no nested message fields here, so this always returns 0.
	 */
	private int computeNestedMessageSize() {
       int messageSize = 0;
		return messageSize;
	}

	public void writeFields(final OutputWriter output) throws IOException {
		// All three fields are written unconditionally, matching computeSize, which also counts
		// every one of them.
		output.writeInt(fieldNumberCard, this.card);
		
		output.writeInt(fieldNumberDstUid, this.dstUid);
		
		output.writeInt(fieldNumberPhomId, this.phomId);
		
	}

	static BINGuiBai parseFields(final InputReader inputReader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(inputReader);
		final Builder builder = newBuilder();
		// Reads tags until getNextFieldNumber returns 0 or less at the end of the input; a
		// repeated field number simply overwrites the earlier value.
		while(nextFieldNumber > 0) {
			if (populateBuilderWithField(inputReader, builder, nextFieldNumber) == false) {
				// A tag with an unknown number has its content read past so that parsing can
				// continue at the next tag.
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(inputReader);
		}
		// Throws UninitializedMessageException if the input lacked any of fields 1, 2 or 3, for
		// example when it held only card and dstUid.
		return builder.build();
	}

	static int getNextFieldNumber(final InputReader inputReader) throws IOException{
		return inputReader.getNextFieldNumber();
	}



	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberCard:
			builder.setCard(inputReader.readInt(fieldNumber));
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
		// This replaces the static handler used by all later parseFrom and parseDelimitedFrom
		// calls on this class.
		BINGuiBai.unknownTagHandler = unknownTagHandler;
	}
	// Static parse methods
	public static BINGuiBai parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGuiBai parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINGuiBai parseDelimitedFrom(final InputStream inputStream) throws IOException {
		// The varint length prefix bounds the read, so bytes after this message stay in the stream
		// for the next call.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
