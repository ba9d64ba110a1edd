/*
 * Describes a room with a required id and an optional name, bet and status, and converts it to and
 * from protobuf wire format through the javame protobuf library. The Builder collects the values,
 * and build throws UninitializedMessageException when id is missing. Decoding goes through the
 * same Builder, so encoded input without field 1 is rejected too. The optional fields carry has
 * flags that decide whether computeSize, writeFields and toString include them, while id is always
 * included.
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

public final class BINRoom extends AbstractOutputWriter {
	/**
	 * Shared by all parses of this class. A new handler set through setUnknownTagHandler applies
	 * to readers created after the call.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final int id;
	private static final int fieldNumberId = 1;
	private final String name;
	private static final int fieldNumberName = 2;
	private final boolean hasName;
	private final int bet;
	private static final int fieldNumberBet = 3;
	private final boolean hasBet;
	private final int status;
	private static final int fieldNumberStatus = 4;
	private final boolean hasStatus;
	public static Builder newBuilder() {
		return new Builder();
	}
	private BINRoom (Builder builder) {
		// Only id is required. Example: a builder on which only setName was called throws with
		// text ending "id:false".
		if (builder.hasId) {
			id = builder.id;
			name = builder.name;
			hasName = builder.hasName;
			bet = builder.bet;
			hasBet = builder.hasBet;
			status = builder.status;
			hasStatus = builder.hasStatus;
		}
		else {
			throw new UninitializedMessageException(
					"Not all required fields were included (false = not included in message), " + 
					" id:" + builder.hasId + ""
					);
		}
	}
	public static class Builder {
		private int id;
		private boolean hasId = false;
		private String name;
		private boolean hasName = false;
		private int bet;
		private boolean hasBet = false;
		private int status;
		private boolean hasStatus = false;
		private Builder() {
		}
		public Builder setId(int id) {
			this.id = id;
			hasId = true;
			return this;
		}
		public Builder setName(String name) {
			this.name = name;
			hasName = true;
			return this;
		}
		public Builder setBet(int bet) {
			this.bet = bet;
			hasBet = true;
			return this;
		}
		public Builder setStatus(int status) {
			this.status = status;
			hasStatus = true;
			return this;
		}
		public BINRoom build() {
			return new BINRoom(this);
		}
	}
	public int getId() {
		return id;
	}
	/**
	 * Returns null when name was never set; hasName distinguishes that case.
	 */
	public String getName() {
		return name;
	}
	public boolean hasName() {
		return hasName;
	}
	/**
	 * Returns 0 when bet was never set; hasBet tells that apart from an explicit 0, and the same
	 * holds for status and hasStatus.
	 */
	public int getBet() {
		return bet;
	}
	public boolean hasBet() {
		return hasBet;
	}
	public int getStatus() {
		return status;
	}
	public boolean hasStatus() {
		return hasStatus;
	}
	/**
	 * Example: id 3 and bet 100 give "allinone.network.data.bin.BINRoom(id = 3   bet = 100   )".
	 */
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "id = " + id + TAB;
		if(hasName) {
			retValue += "name = " + name + TAB;
		}
		if(hasBet) {
			retValue += "bet = " + bet + TAB;
		}
		if(hasStatus) {
			retValue += "status = " + status + TAB;
		}
		retValue += ")";
		return retValue;
	}
	/**
	 * Must match writeFields field by field. Example: id 3 and name "ab" cost 2 + 4 = 6 bytes. The
	 * id is a tag byte plus one varint byte; the name is a tag byte, a one-byte length and two
	 * bytes of text.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(1, id);
		if (hasName) {
			totalSize += ComputeSizeUtil.computeStringSize(2, name);
		}
		if (hasBet) {
			totalSize += ComputeSizeUtil.computeIntSize(3, bet);
		}
		if (hasStatus) {
			totalSize += ComputeSizeUtil.computeIntSize(4, status);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(1, id);
		if (hasName) {
			writer.writeString(2, name);
		}
		if (hasBet) {
			writer.writeInt(3, bet);
		}
		if (hasStatus) {
			writer.writeInt(4, status);
		}
	}
	static BINRoom parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINRoom.newBuilder();
		// Continues while getNextFieldNumber returns a positive number. A repeated tag overwrites
		// the earlier value, and input without field 1 makes build throw.
		while(nextFieldNumber > 0) {
			if(!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Consumes the content of an unrecognised field so that the following tag is read
				// correctly.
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
	 * Returns false for any field number other than 1 to 4, leaving that data for parseFields to
	 * skip.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch(fieldNumber) {
			case 1: {
			builder.setId(reader.readInt(fieldNumber));
			break;
		}
			case 2: {
			builder.setName(reader.readString(fieldNumber));
			break;
		}
			case 3: {
			builder.setBet(reader.readInt(fieldNumber));
			break;
		}
			case 4: {
			builder.setStatus(reader.readInt(fieldNumber));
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
		BINRoom.unknownTagHandler = unknownTagHandler;
	}
	public static BINRoom parseFrom(byte[] data) throws IOException {
		InputReader reader = new InputReader(data, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINRoom parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINRoom parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// The length prefix bounds the reader to this message, so data after it remains unread in
		// the stream.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedIs = new DelimitedInputStream(inputStream, limit);
		InputReader reader = new InputReader(delimitedIs, unknownTagHandler);
		return parseFields(reader);
	}
}
