/*
 * Holds four optional values, an int id, a long money, and the strings note and cards, and
 * converts them to and from protobuf wire format through the javame protobuf library. None is
 * required, so neither build nor parsing rejects a message for missing fields. Each has flag
 * records whether a value was set, and computeSize, writeFields and toString all skip fields whose
 * flag is false. Parsing feeds decoded fields into a Builder through populateBuilderWithField and
 * builds once the input ends.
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

public final class BINResultList extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final int id;
	private static final int fieldNumberId = 1;
	private final boolean hasId;
	private final long money;
	private static final int fieldNumberMoney = 2;
	private final boolean hasMoney;
	private final String note;
	private static final int fieldNumberNote = 3;
	private final boolean hasNote;
	private final String cards;
	private static final int fieldNumberCards = 4;
	private final boolean hasCards;
	public static Builder newBuilder() {
		return new Builder();
	}
	/**
	 * There is no required-field check, so this constructor never throws. A builder with no
	 * setters called gives a message whose computeSize is 0 and whose writeFields writes nothing.
	 */
	private BINResultList (Builder builder) {
			id = builder.id;
			hasId = builder.hasId;
			money = builder.money;
			hasMoney = builder.hasMoney;
			note = builder.note;
			hasNote = builder.hasNote;
			cards = builder.cards;
			hasCards = builder.hasCards;
	}
	public static class Builder {
		private int id;
		private boolean hasId = false;
		private long money;
		private boolean hasMoney = false;
		private String note;
		private boolean hasNote = false;
		private String cards;
		private boolean hasCards = false;
		private Builder() {
		}
		public Builder setId(int id) {
			this.id = id;
			hasId = true;
			return this;
		}
		public Builder setMoney(long money) {
			this.money = money;
			hasMoney = true;
			return this;
		}
		public Builder setNote(String note) {
			this.note = note;
			hasNote = true;
			return this;
		}
		public Builder setCards(String cards) {
			this.cards = cards;
			hasCards = true;
			return this;
		}
		public BINResultList build() {
			return new BINResultList(this);
		}
	}
	/**
	 * Returns 0 when id was never set; hasId tells that case apart from an explicit 0.
	 */
	public int getId() {
		return id;
	}
	public boolean hasId() {
		return hasId;
	}
	/**
	 * Returns 0 when money was never set; check hasMoney to tell the two cases apart.
	 */
	public long getMoney() {
		return money;
	}
	public boolean hasMoney() {
		return hasMoney;
	}
	/**
	 * Returns null when note was never set, as the builder's field keeps its default.
	 */
	public String getNote() {
		return note;
	}
	public boolean hasNote() {
		return hasNote;
	}
	/**
	 * Returns null when cards was never set, for the same reason as getNote.
	 */
	public String getCards() {
		return cards;
	}
	public boolean hasCards() {
		return hasCards;
	}
	/**
	 * Example: a message with only money 50 set gives
	 * "allinone.network.data.bin.BINResultList(money = 50   )".
	 */
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		if(hasId) {
			retValue += "id = " + id + TAB;
		}
		if(hasMoney) {
			retValue += "money = " + money + TAB;
		}
		if(hasNote) {
			retValue += "note = " + note + TAB;
		}
		if(hasCards) {
			retValue += "cards = " + cards + TAB;
		}
		retValue += ")";
		return retValue;
	}
	/**
	 * Example: id 7 and money 1000 with no strings gives 2 + 3 = 5 bytes. Each field has a
	 * one-byte tag, 7 fits in one varint byte, and 1000 needs two.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (hasId) {
			totalSize += ComputeSizeUtil.computeIntSize(1, id);
		}
		if (hasMoney) {
			totalSize += ComputeSizeUtil.computeLongSize(2, money);
		}
		if (hasNote) {
			totalSize += ComputeSizeUtil.computeStringSize(3, note);
		}
		if (hasCards) {
			totalSize += ComputeSizeUtil.computeStringSize(4, cards);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	/**
	 * Writes the same fields that computeSize counts, in tag order 1 to 4, so the two methods must
	 * change together.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		if (hasId) {
			writer.writeInt(1, id);
		}
		if (hasMoney) {
			writer.writeLong(2, money);
		}
		if (hasNote) {
			writer.writeString(3, note);
		}
		if (hasCards) {
			writer.writeString(4, cards);
		}
	}
	/**
	 * Loops until getNextFieldNumber returns a value that is not positive. A repeated tag
	 * overwrites the earlier value, and empty content still builds, since nothing is required.
	 */
	static BINResultList parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINResultList.newBuilder();
		while(nextFieldNumber > 0) {
			if(!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Reads off the content of an unrecognised field so that the next tag is read from
				// the right position.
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
	 * Returns false for any field number other than 1 to 4, leaving that field's data for the
	 * caller to skip.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch(fieldNumber) {
			case 1: {
			builder.setId(reader.readInt(fieldNumber));
			break;
		}
			case 2: {
			builder.setMoney(reader.readLong(fieldNumber));
			break;
		}
			case 3: {
			builder.setNote(reader.readString(fieldNumber));
			break;
		}
			case 4: {
			builder.setCards(reader.readString(fieldNumber));
			break;
		}
			default: {
			fieldFound = false;
			break;
		}
		}
		return fieldFound;
	}
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINResultList.unknownTagHandler = unknownTagHandler;
	}
	public static BINResultList parseFrom(byte[] data) throws IOException {
		InputReader reader = new InputReader(data, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINResultList parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINResultList parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// The length prefix limits the reader to this message's bytes, so anything after it stays
		// in the stream.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedIs = new DelimitedInputStream(inputStream, limit);
		InputReader reader = new InputReader(delimitedIs, unknownTagHandler);
		return parseFields(reader);
	}
}
