/*
 * Carries the same table data as BINTable under the same tags 1 to 6, plus an optional string
 * field nameList on tag 7. Serialization runs through the inherited AbstractOutputWriter, which
 * uses computeSize and writeFields. Parsing enters through parseFrom or parseDelimitedFrom, loops
 * in parseFields, and dispatches each tag through populateBuilderWithField into a Builder. Only id
 * is required, and build throws if it is missing. Every optional field pairs its value with a
 * has-flag that decides whether it is printed, sized and written.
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

public  final class BINTableFlash  extends AbstractOutputWriter{
	/**
	 * This handler is shared by every parse of BINTableFlash and is replaced only through
	 * setUnknownTagHandler.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final int id;
	private final static int fieldNumberId = 1;
	private final int position;
	private final static int fieldNumberPosition = 2;
	private final boolean hasPosition;
	private final int capacity;
	private final static int fieldNumberCapacity = 3;
	private final boolean hasCapacity;
	private final int betMoney;
	private final static int fieldNumberBetMoney = 4;
	private final boolean hasBetMoney;
	private final int numberPlayer;
	private final static int fieldNumberNumberPlayer = 5;
	private final boolean hasNumberPlayer;
	private final boolean isPlaying;
	private final static int fieldNumberIsPlaying = 6;
	private final boolean hasIsPlaying;
	private final String nameList;
	/**
	 * Tag 7 is the only tag this message adds to the tags it shares with BINTable. As a case label
	 * in populateBuilderWithField, it must remain a compile-time constant.
	 */
	private final static int fieldNumberNameList = 7;
	/**
	 * This flag is set by setNameList whatever string is passed. Presence therefore depends on the
	 * setter being called, not on the string's content.
	 */
	private final boolean hasNameList;
	

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * This constructor is reached only through Builder.build. It requires id, and it copies every
	 * optional value together with its flag, so the built object keeps the builder's presence
	 * information.
	 */
	private BINTableFlash(Builder builder) {
		if (builder.hasId) {
			this.id = builder.id;
			this.position = builder.position;
			this.hasPosition = builder.hasPosition;
			this.capacity = builder.capacity;
			this.hasCapacity = builder.hasCapacity;
			this.betMoney = builder.betMoney;
			this.hasBetMoney = builder.hasBetMoney;
			this.numberPlayer = builder.numberPlayer;
			this.hasNumberPlayer = builder.hasNumberPlayer;
			this.isPlaying = builder.isPlaying;
			this.hasIsPlaying = builder.hasIsPlaying;
			this.nameList = builder.nameList;
			this.hasNameList = builder.hasNameList;
			
		} else {
			// For example, a builder with only capacity set fails with a message ending "
			// id:false".
			throw new UninitializedMessageException(("Not all required fields were included (false = not included in message), "  + " id:" + (builder.hasId)+""));
		}
	}

	/**
	 * Values and flags start unset, as 0, false or null. Each setter marks its field present and
	 * returns this for chaining.
	 */
	public static class Builder {
		private int id;
		private boolean hasId = false;
		private int position;
		private boolean hasPosition = false;
		private int capacity;
		private boolean hasCapacity = false;
		private int betMoney;
		private boolean hasBetMoney = false;
		private int numberPlayer;
		private boolean hasNumberPlayer = false;
		private boolean isPlaying;
		private boolean hasIsPlaying = false;
		private String nameList;
		private boolean hasNameList = false;
		
		private Builder() {
		}

		public Builder setId(int id) {
			this.id = id;
			this.hasId = true;
			return this;
		}
		public Builder setPosition(int position) {
			this.position = position;
			this.hasPosition = true;
			return this;
		}
		public Builder setCapacity(int capacity) {
			this.capacity = capacity;
			this.hasCapacity = true;
			return this;
		}
		public Builder setBetMoney(int betMoney) {
			this.betMoney = betMoney;
			this.hasBetMoney = true;
			return this;
		}
		public Builder setNumberPlayer(int numberPlayer) {
			this.numberPlayer = numberPlayer;
			this.hasNumberPlayer = true;
			return this;
		}
		public Builder setIsPlaying(boolean isPlaying) {
			this.isPlaying = isPlaying;
			this.hasIsPlaying = true;
			return this;
		}
		
		
		/**
		 * A second call replaces the earlier string, and a repeated tag 7 in parsed input keeps
		 * the last one.
		 */
		public Builder setNameList(String nameList) {
			this.nameList = nameList;
			this.hasNameList = true;
			return this;
		}
		
		
		
		/**
		 * This can be called more than once. Each call snapshots the builder's current state into
		 * a new immutable object.
		 */
		public BINTableFlash build() {
			return new BINTableFlash(this);
		}
	}

	public int getId() {
		return this.id;
	}
	public int getPosition() {
		return this.position;
	}
	public boolean hasPosition() {
		return this.hasPosition;
	}
	public int getCapacity() {
		return this.capacity;
	}
	public boolean hasCapacity() {
		return this.hasCapacity;
	}
	public int getBetMoney() {
		return this.betMoney;
	}
	public boolean hasBetMoney() {
		return this.hasBetMoney;
	}
	public int getNumberPlayer() {
		return this.numberPlayer;
	}
	public boolean hasNumberPlayer() {
		return this.hasNumberPlayer;
	}
	public boolean getIsPlaying() {
		return this.isPlaying;
	}
	public boolean hasIsPlaying() {
		return this.hasIsPlaying;
	}
	/**
	 * Returns null when tag 7 was absent, so check hasNameList before using the result.
	 */
	public String getNameList() {
		return this.nameList;
	}
	public boolean hasNameList() {
		return this.hasNameList;
	}

	/**
	 * Lists the id and then only the present optional fields, each followed by three spaces. For
	 * example, id 2 with nameList "a" prints "allinone.network.data.bin.BINTableFlash(id = 2
	 * nameList = a   )".
	 */
	@Override
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "id = " + this.id + TAB;
		if (this.hasPosition)
			retValue += "position = " + this.position + TAB;
		if (this.hasCapacity)
			retValue += "capacity = " + this.capacity + TAB;
		if (this.hasBetMoney)
			retValue += "betMoney = " + this.betMoney + TAB;
		if (this.hasNumberPlayer)
			retValue += "numberPlayer = " + this.numberPlayer + TAB;
		if (this.hasIsPlaying)
			retValue += "isPlaying = " + this.isPlaying + TAB;
		if (this.hasNameList)
			retValue += "nameList = " + this.nameList + TAB;
		
		retValue += ")";
		return retValue;
	}

	/**
	 * This sizing must cover exactly the fields that writeFields emits, under the same flags.
	 * Adding a field to one method without the other makes the declared size disagree with the
	 * output.
	 */
	@Override
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
		if (this.hasPosition)
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPosition, this.position);
		
		if (this.hasCapacity)
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCapacity, this.capacity);
		
		if (this.hasBetMoney)
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBetMoney, this.betMoney);
		
		if (this.hasNumberPlayer)
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNumberPlayer, this.numberPlayer);
		
		
		if (this.hasIsPlaying)
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsPlaying, this.isPlaying);
		// String size comes from the library's string encoding, which includes the tag and the
		// length prefix as well as the characters.
		if (this.hasNameList)
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberNameList, this.nameList);
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}

	/**
	 * No field here is a nested message, so this always adds 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Fields are emitted in ascending tag order, 1 through 7. Fields whose has-flag is false
	 * produce no bytes at all.
	 */
	@Override
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberId, this.id);
		if (this.hasPosition)
			writer.writeInt(fieldNumberPosition, this.position);
		
		if (this.hasCapacity)
			writer.writeInt(fieldNumberCapacity, this.capacity);
		
		if (this.hasBetMoney)
			writer.writeInt(fieldNumberBetMoney, this.betMoney);
		
		if (this.hasNumberPlayer)
			writer.writeInt(fieldNumberNumberPlayer, this.numberPlayer);
		
		if (this.hasIsPlaying)
			writer.writeBoolean(fieldNumberIsPlaying, this.isPlaying);
		if (this.hasNameList)
			writer.writeString(fieldNumberNameList, this.nameList);
		
	}

	/**
	 * Each tag is read in turn and dispatched, and the loop ends when the reader reports a field
	 * number that is not positive. Building at the end enforces the required id.
	 */
	static BINTableFlash parseFields(InputReader reader) throws IOException {
		Builder builder = BINTableFlash.newBuilder();
		int nextFieldNumber = getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			boolean success = populateBuilderWithField(reader, builder, nextFieldNumber);
			// When the dispatcher does not know a tag, the reader consumes that tag's content so
			// parsing can continue past it.
			if (!success)
				reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Tags 1 to 7 map to their setters, and each is decoded with the read method for its type. Any
	 * other number returns false to the caller.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean success = true;
		switch (fieldNumber) {
			case fieldNumberId: {
				builder.setId(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberPosition: {
				builder.setPosition(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberCapacity: {
				builder.setCapacity(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberBetMoney: {
				builder.setBetMoney(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberNumberPlayer: {
				builder.setNumberPlayer(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberIsPlaying: {
				builder.setIsPlaying(reader.readBoolean(fieldNumber));
				break;
			}
			case fieldNumberNameList: {
				builder.setNameList(reader.readString(fieldNumber));
				break;
			}
			default:
				success = false;
		}
		return success;
	}

	/**
	 * Affects all later parses of this class across the program.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINTableFlash.unknownTagHandler = unknownTagHandler;
	}

	public static BINTableFlash parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	/**
	 * Reads until the stream's input ends, so the stream should hold exactly one message.
	 */
	public static BINTableFlash parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * The leading length caps how many bytes this message may consume, so messages written back to
	 * back can be read one per call.
	 */
	public static BINTableFlash parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
