/*
 * Holds one table's data as a protocol-buffer message: a required id plus optional position,
 * capacity, bet money, player count and playing flag. It converts between the Java object and
 * bytes through the jarlehansen javame protobuf library. Writing goes through the inherited
 * AbstractOutputWriter, which relies on computeSize and writeFields. Reading goes from parseFrom
 * or parseDelimitedFrom into parseFields, which feeds each tag to populateBuilderWithField and
 * finishes with Builder.build. Instances are immutable. Each optional value carries a has-flag, so
 * an absent field can be told apart from one set to 0 or false.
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

public  final class BINTable extends AbstractOutputWriter{
	/**
	 * Static, so every parse of this class in the JVM uses whichever handler was installed last
	 * through setUnknownTagHandler.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final int id;
	/**
	 * These numbers are the wire tags, and they serve as switch case labels in
	 * populateBuilderWithField, so they must stay compile-time constants. Changing one breaks
	 * compatibility with peers that use the old tag.
	 */
	private final static int fieldNumberId = 1;
	private final int position;
	private final static int fieldNumberPosition = 2;
	/**
	 * When a has-flag is false, its value field holds the Java default (0 or false), and toString,
	 * computeSize and writeFields all skip it.
	 */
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
	

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * The private constructor makes build() the only way to get an instance, and id is the one
	 * required field. The values are copied as they stand in the builder, so building twice from
	 * one builder gives two independent objects.
	 */
	private BINTable(Builder builder) {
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
		} else {
			// The message reports each required flag. For a builder whose setId was never called,
			// it ends with " id:false".
			throw new UninitializedMessageException(("Not all required fields were included (false = not included in message), "  + " id:" + (builder.hasId)+""));
		}
	}

	/**
	 * The builder is mutable and collects values before the immutable message is made. Each setter
	 * returns the same builder so calls can be chained.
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
		
		
		private Builder() {
		}

		/**
		 * Calling a setter again overwrites the earlier value. When parsing, this means a repeated
		 * tag leaves only its last value.
		 */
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
		
		public BINTable build() {
			return new BINTable(this);
		}
	}

	public int getId() {
		return this.id;
	}
	/**
	 * A getter on an absent optional field returns 0 or false, so callers should check the
	 * matching has-method first.
	 */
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
	 * Only present optional fields are printed. For example, id 3 with isPlaying true gives
	 * "allinone.network.data.bin.BINTable(id = 3   isPlaying = true   )".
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
		
		retValue += ")";
		return retValue;
	}

	/**
	 * Sums the encoded size of each field that writeFields will emit. Keep both methods in step,
	 * or the size given to the writer will not match the bytes written. For example, id 7 with
	 * capacity 4 adds exactly two terms, for tags 1 and 3.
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
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}

	/**
	 * This message has no nested message fields, so the contribution is 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes fields in tag order 1 to 6. The id is always written, and each optional field only
	 * when its has-flag is set.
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
		
	}

	/**
	 * Reads tags until getNextFieldNumber returns a value that is not positive, then builds. If
	 * tag 1 never appeared, build throws UninitializedMessageException.
	 */
	static BINTable parseFields(InputReader reader) throws IOException {
		Builder builder = BINTable.newBuilder();
		int nextFieldNumber = getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			boolean success = populateBuilderWithField(reader, builder, nextFieldNumber);
			// For a tag this class does not know, the reader is asked to consume that tag's
			// content, so the next read starts at the following tag.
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
	 * Returns false only for field numbers outside 1 to 6. Known tags are decoded with the reader
	 * method that matches their declared type.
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
			default:
				success = false;
		}
		return success;
	}

	/**
	 * Replaces the handler for all later parses of this class, not just the next one.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINTable.unknownTagHandler = unknownTagHandler;
	}

	public static BINTable parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINTable parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a length prefix first and limits the parse to that many bytes, so later messages in
	 * the same stream are left unread for the next call.
	 */
	public static BINTable parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
