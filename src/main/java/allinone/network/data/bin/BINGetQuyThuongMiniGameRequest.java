/*
 * Carries a request with two required int fields, betCash and gameId, and converts it to and from
 * the protobuf wire format with the javame protobuf library. The Builder collects both values, and
 * build passes them to the private constructor, which throws unless both were set. computeSize and
 * writeFields encode them as fields 1 and 2, and the parse entry points run parseFields, which
 * routes each decoded field through populateBuilderWithField into a new Builder. All parses of
 * this class share one static unknownTagHandler.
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

public final class BINGetQuyThuongMiniGameRequest extends AbstractOutputWriter {
	/**
	 * Shared by every parse of this class; setUnknownTagHandler swaps it for all later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private Builder() {
		}

		private int betCash;
		/**
		 * These flags let the constructor tell a field set to 0 from one never set, which the int
		 * value alone cannot show.
		 */
		private boolean hasBetCash = false;
		private int gameId;
		private boolean hasGameId = false;

		public Builder setBetCash(final int betCash) {
			this.betCash = betCash;
			this.hasBetCash = true;
			return this;
		}

		public Builder setGameId(final int gameId) {
			this.gameId = gameId;
			this.hasGameId = true;
			return this;
		}

		public BINGetQuyThuongMiniGameRequest build() {
			return new BINGetQuyThuongMiniGameRequest(this);
		}
	}

	private final int betCash;
	/**
	 * Wire tags that must match the peer's schema; being compile-time constants, they can label
	 * the switch cases in populateBuilderWithField.
	 */
	private static final int fieldNumberBetCash = 1;
	private final int gameId;
	private static final int fieldNumberGameId = 2;

	private BINGetQuyThuongMiniGameRequest(final Builder builder) {
		// Both fields are required: a builder with only setBetCash called, or a parse that saw
		// only field 1, ends in UninitializedMessageException naming each flag.
		if (!(builder.hasBetCash && builder.hasGameId)) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " betCash:" + builder.hasBetCash + " gameId:" + builder.hasGameId + "");
		}

		betCash = builder.betCash;
		gameId = builder.gameId;

	}

	public int getBetCash() {
		return betCash;
	}

	public int getGameId() {
		return gameId;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "betCash = " + this.betCash + TAB;
		retValue += "gameId = " + this.gameId + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Adds the encoded size of both fields, which must stay in step with writeFields writing the
	 * same fields under the same numbers.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBetCash, betCash);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberGameId, gameId);

		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * No nested or repeated fields exist here, so this returns 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;

		return messageSize;
	}

	public void writeFields(final OutputWriter outputWriter) throws IOException {
		outputWriter.writeInt(fieldNumberBetCash, betCash);
		outputWriter.writeInt(fieldNumberGameId, gameId);

	}

	/**
	 * Consumes fields until getNextFieldNumber returns 0 or less, then calls build. A duplicated
	 * field keeps its last value because the setter overwrites, and an unknown field is read past
	 * so the parse continues.
	 */
	static BINGetQuyThuongMiniGameRequest parseFields(final InputReader inputReader) throws IOException {
		int fieldNumber = getNextFieldNumber(inputReader);

		final Builder builder = BINGetQuyThuongMiniGameRequest.newBuilder();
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
	 * Any number other than 1 or 2 returns false without reading, so parseFields knows to consume
	 * that field's content.
	 */
	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		boolean isPopulated = true;

		switch (fieldNumber) {
		case fieldNumberBetCash: {
			builder.setBetCash(inputReader.readInt(fieldNumber));
			break;
		}
		case fieldNumberGameId: {
			builder.setGameId(inputReader.readInt(fieldNumber));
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
		BINGetQuyThuongMiniGameRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINGetQuyThuongMiniGameRequest parseFrom(final byte[] content) throws IOException {
		final InputReader inputReader = new InputReader(content, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINGetQuyThuongMiniGameRequest parseFrom(final InputStream inputStream) throws IOException {
		final InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	/**
	 * The length prefix bounds the reader to exactly one message, so the stream can carry further
	 * messages after it.
	 */
	public static BINGetQuyThuongMiniGameRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

		final InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

}
