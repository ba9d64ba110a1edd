/*
 * Represents a poker bet request holding two required integers (a bet cash amount and a game id)
 * and converts it to and from protocol-buffer bytes using the javame protobuf library. Requests
 * come either from the Builder or from the parse methods, which feed each tag from an InputReader
 * into a Builder. The constructor refuses a request missing either value. computeSize and
 * writeFields define the output and must stay in step. The static unknownTagHandler is shared by
 * every parse in this class.
 */
package allinone.network.data.bin;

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

public final class BINBetMiniPokerRequest extends AbstractOutputWriter {

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * The has flags record whether each setter ran, since a bet or game id of 0 can't mark a value
	 * as unset. Setting the same value twice keeps the last call.
	 */
	public static class Builder {
		private int betCash;
		private boolean hasBetCash = false;
		private int gameId;
		private boolean hasGameId = false;

		private Builder() {
		}

		public Builder setBetCash(int betCash) {
			this.betCash = betCash;
			this.hasBetCash = true;
			return this;
		}

		public Builder setGameId(int gameId) {
			this.gameId = gameId;
			this.hasGameId = true;
			return this;
		}

		public BINBetMiniPokerRequest build() {
			return new BINBetMiniPokerRequest(this);
		}
	}

	/**
	 * A single handler serves all parse entry points, and setUnknownTagHandler replaces it for
	 * every later parse.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	//define field sets
	private final int betCash;
	/**
	 * Tags 1 and 2 are used by sizing, writing and the parse switch. The switch needs them to be
	 * compile-time constants.
	 */
	private static final int fieldNumberBetCash = 1;
	private final int gameId;
	private static final int fieldNumberGameId = 2;

	//hide default constructor
	private BINBetMiniPokerRequest(Builder builder) {
		// Both values are required. For example, a builder with only betCash set throws with
		// "betCash:true gameId:false".
		if (builder.hasBetCash && builder.hasGameId) {
			this.betCash = builder.betCash;
			this.gameId = builder.gameId;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " betCash:" + 
			builder.hasBetCash + " gameId:" + builder.hasGameId + "");
		}
	}

	public int getBetCash() {
		return this.betCash;
	}

	public int getGameId() {
		return this.gameId;
	}

	/**
	 * Each value is followed by three spaces. For example, betCash 100 and gameId 2 give
	 * "allinone.network.data.bin.BINBetMiniPokerRequest(betCash = 100   gameId = 2   )".
	 */
	public String toString() {
	    String TAB = "   ";
	    String retValue = "";
	    retValue += this.getClass().getName() + "(";
		retValue += "betCash = " + this.betCash + TAB;
		retValue += "gameId = " + this.gameId + TAB;
	    retValue += ")";
	    return retValue;
	}
	
	//serialize
	public int computeSize() {
		// Adds the tag-plus-varint size of both integers. It must list the same fields as
		// writeFields, or a computed length won't match the written bytes.
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBetCash, this.betCash);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberGameId, this.gameId);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Always returns 0, as neither field is a nested message.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		//do nothing
		return messageSize;
	}

	/**
	 * Writes both tags in order with no presence check, relying on the constructor's guarantee
	 * that both are set.
	 */
	public void writeFields(OutputWriter outputWriter) throws java.io.IOException {
		outputWriter.writeInt(fieldNumberBetCash, this.betCash);
		outputWriter.writeInt(fieldNumberGameId, this.gameId);
	}

	//deserialize
	static BINBetMiniPokerRequest parseFields(InputReader inputReader) throws java.io.IOException  {
		// Parsing continues until getNextFieldNumber gives 0 or less.
		int fieldNumber = getNextFieldNumber(inputReader);
		Builder messageBuilder = newBuilder();
		while (fieldNumber > 0) {
			// A tag other than 1 or 2 doesn't fail the parse. Its content is read off according to
			// its data type so the next tag lines up.
			if (!populateBuilderWithField(inputReader, messageBuilder, fieldNumber)) {
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(inputReader);
		}
		// A repeated tag overwrites the earlier value. An absent tag makes build throw
		// UninitializedMessageException.
		return messageBuilder.build();
	}

	static int getNextFieldNumber(InputReader inputReader) throws java.io.IOException {
		return inputReader.getNextFieldNumber();
	}

	/**
	 * Returns false only for an unrecognized field number, and in that case leaves its content
	 * unread for the caller.
	 */
	static boolean populateBuilderWithField(InputReader inputReader, Builder messageBuilder, int fieldNumber) throws java.io.IOException {
		boolean success = true;
		switch (fieldNumber) {
			case fieldNumberBetCash:
				messageBuilder.setBetCash(inputReader.readInt(fieldNumber));
				break;
			case fieldNumberGameId:
				messageBuilder.setGameId(inputReader.readInt(fieldNumber));
				break;
			default:
				success = false;
				break;
		}
	    return success;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBetMiniPokerRequest.unknownTagHandler = unknownTagHandler;
	}

	//parse from byte[]
	public static BINBetMiniPokerRequest parseFrom(byte[] data) throws java.io.IOException {
		InputReader inputReader = new InputReader(data, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINBetMiniPokerRequest parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	//parse from DelimitedInputStream
	public static BINBetMiniPokerRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// Reads the length prefix and then restricts the reader to that many bytes. The parse
		// therefore ends at this request's boundary and later bytes stay in the stream.
		int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
		InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}
}
