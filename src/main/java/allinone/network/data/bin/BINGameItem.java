/*
 * Holds one immutable record of four required values (a zoneID, a name string, a displayStatus and
 * a gameOrder) and converts it to and from the wire format of the javame protobuf library. Values
 * are set on the nested Builder, and build passes them to the private constructor, which throws if
 * any was never set. computeSize and writeFields go over the same four fields by number. The
 * parseFrom methods wrap their input in an InputReader carrying the static unknown-tag handler and
 * let parseFields route each tag into a new Builder through populateBuilderWithField.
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

public final class BINGameItem extends AbstractOutputWriter {
	/**
	 * The static handler is captured by each InputReader that a parseFrom call creates, so
	 * changing it affects only parses started afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// Constructors
	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Every field is required. The check relies on the has-flags rather than the values, so a zero
	 * zoneID or a null name that was explicitly set is accepted.
	 */
	private BINGameItem(Builder builder) {
		if (!(builder.hasZoneID && builder.hasName && builder.hasDisplayStatus && builder.hasGameOrder)) {
			throw new UninitializedMessageException(
					"Not all required fields were included (false = not included in message), "
							+ " zoneID:" + builder.hasZoneID
							+ " name:" + builder.hasName
							+ " displayStatus:" + builder.hasDisplayStatus
							+ " gameOrder:" + builder.hasGameOrder
							+ "");
		}

		zoneID = builder.zoneID;
		name = builder.name;
		displayStatus = builder.displayStatus;
		gameOrder = builder.gameOrder;
	}

	/**
	 * Each setter records its value, marks the field present and returns this for chaining. A
	 * second call to the same setter simply overwrites the first value.
	 */
	public static class Builder {
		private Builder() {	}

		// zoneID / 1
		private int zoneID;
		private boolean hasZoneID = false;
		public Builder setZoneID(int zoneID) {
			this.zoneID = zoneID;
			hasZoneID = true;
			return this;
		}

		// name / 2
		private String name;
		private boolean hasName = false;
		public Builder setName(String name) {
			this.name = name;
			hasName = true;
			return this;
		}

		// displayStatus / 3
		private int displayStatus;
		private boolean hasDisplayStatus = false;
		public Builder setDisplayStatus(int displayStatus) {
			this.displayStatus = displayStatus;
			hasDisplayStatus = true;
			return this;
		}

		// gameOrder / 4
		private int gameOrder;
		private boolean hasGameOrder = false;
		public Builder setGameOrder(int gameOrder) {
			this.gameOrder = gameOrder;
			hasGameOrder = true;
			return this;
		}


		public BINGameItem build() {
			return new BINGameItem(this);
		}
	}


	private final int zoneID;
	private static final int fieldNumberZoneID = 1;
	public int getZoneID() {
		return zoneID;
	}

	private final String name;
	private static final int fieldNumberName = 2;
	public String getName() {
		return name;
	}

	private final int displayStatus;
	private static final int fieldNumberDisplayStatus = 3;
	public int getDisplayStatus() {
		return displayStatus;
	}

	private final int gameOrder;
	private static final int fieldNumberGameOrder = 4;
	public int getGameOrder() {
		return gameOrder;
	}


	@Override
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "zoneID = " + this.zoneID + TAB;
		retValue += "name = " + this.name + TAB;
		retValue += "displayStatus = " + this.displayStatus + TAB;
		retValue += "gameOrder = " + this.gameOrder + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * This sum must match what writeFields writes: same fields, same field numbers and same size
	 * functions.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneID, zoneID);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDisplayStatus, displayStatus);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberGameOrder, gameOrder);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberZoneID, zoneID);
		writer.writeString(fieldNumberName, name);
		writer.writeInt(fieldNumberDisplayStatus, displayStatus);
		writer.writeInt(fieldNumberGameOrder, gameOrder);
	}

	/**
	 * The loop reads tags until getNextFieldNumber yields zero or less, then builds the record. If
	 * the input lacks any of the four fields, build throws UninitializedMessageException.
	 */
	static BINGameItem parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		Builder builder = BINGameItem.newBuilder();

		while (fieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, fieldNumber)) {
				reader.getPreviousTagDataTypeAndReadContent(); // Skip unknown field
			}
			fieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Field numbers one to four map to their setters, and the read type for each must match the
	 * type writeFields used for it. Any other number returns false so that parseFields skips its
	 * content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
		case fieldNumberZoneID:
			builder.setZoneID(reader.readInt(fieldNumber));
			break;
		case fieldNumberName:
			builder.setName(reader.readString(fieldNumber));
			break;
		case fieldNumberDisplayStatus:
			builder.setDisplayStatus(reader.readInt(fieldNumber));
			break;
		case fieldNumberGameOrder:
			builder.setGameOrder(reader.readInt(fieldNumber));
			break;
		default:
			fieldFound = false;
			break;
		}
		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINGameItem.unknownTagHandler = unknownTagHandler;
	}

	public static BINGameItem parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGameItem parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Only as many bytes as the leading length prefix states are read, so a stream can carry
	 * several delimited records in sequence.
	 */
	public static BINGameItem parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
