/*
 * Holds a message with two required int fields, currentPage and game_id, and no optional ones, so
 * the message itself keeps no has-flags. Builder tracks which fields were set, and build() rejects
 * it unless both were. parseFields decodes tags into a Builder and ends with that same build(), so
 * input missing either field fails to parse. computeSize and writeFields always cover both fields
 * in order, and all parse entry points share one static unknown-tag handler.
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

public final class BINMiniGameHistoryRequest extends AbstractOutputWriter {
	/**
	 * Shared across every parse of this class; setUnknownTagHandler replaces it for all later
	 * parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// int32 currentPage = 1;
	private final int currentPage;
	private final static int fieldNumberCurrentPage = 1;

	// int32 game_id = 2;
	private final int game_id;
	private final static int fieldNumberGame_id = 2;

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Both has-flags must be true. For example, setting only currentPage to 2 throws
	 * UninitializedMessageException reporting currentPage:true game_id:false. A value of 0 counts
	 * as set once its setter has run.
	 */
	private BINMiniGameHistoryRequest(Builder builder) {
		if (builder.hasCurrentPage && builder.hasGame_id) {
			this.currentPage = builder.currentPage;
			this.game_id = builder.game_id;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " currentPage:" + builder.hasCurrentPage + " game_id:" + builder.hasGame_id + "");
		}
	}

	/**
	 * Each setter stores its value and marks it present; repeated calls keep the last value, and
	 * the builder can be built more than once.
	 */
	public static class Builder {
		private int currentPage;
		private boolean hasCurrentPage = false;
		private int game_id;
		private boolean hasGame_id = false;

		private Builder() {
		}

		public Builder setCurrentPage(int currentPage) {
			this.currentPage = currentPage;
			hasCurrentPage = true;
			return this;
		}

		public Builder setGame_id(int game_id) {
			this.game_id = game_id;
			hasGame_id = true;
			return this;
		}

		public BINMiniGameHistoryRequest build() {
			return new BINMiniGameHistoryRequest(this);
		}
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public int getGame_id() {
		return game_id;
	}

	/**
	 * Prints both fields unconditionally because the constructor guarantees both are set, each
	 * followed by three spaces.
	 */
	public String toString() {
		String TAB = "   ";
		String retValue = "";

		retValue += this.getClass().getName() + "(";
		retValue += "currentPage = " + currentPage + TAB;
		retValue += "game_id = " + game_id + TAB;

		retValue += ")";

		return retValue;
	}

	/**
	 * Counts fields 1 and 2 with the same numbers writeFields uses, so the size matches the
	 * written bytes; no nested messages add to it.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeIntSize(1, currentPage);

		totalSize += ComputeSizeUtil.computeIntSize(2, game_id);

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;

		return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(1, currentPage);

		writer.writeInt(2, game_id);
	}

	/**
	 * Loops while the reader reports a positive field number. Unknown numbers are read past, and a
	 * missing field makes build() throw at the end.
	 */
	static BINMiniGameHistoryRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINMiniGameHistoryRequest.newBuilder();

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
	 * Returns false for any field number other than 1 or 2, leaving the unread content for the
	 * caller.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
		case 1:
			builder.setCurrentPage(reader.readInt(fieldNumber));
			break;
		case 2:
			builder.setGame_id(reader.readInt(fieldNumber));
			break;

		default:
			fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINMiniGameHistoryRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINMiniGameHistoryRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINMiniGameHistoryRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Limits reading to the length prefix so parsing ends at this message's last byte and leaves
	 * later bytes on the stream.
	 */
	public static BINMiniGameHistoryRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
