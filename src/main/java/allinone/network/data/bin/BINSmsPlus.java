/*
 * Holds an immutable eight-field message (int id, value and receiver, and string name, smscode,
 * viettel, vina and mobi) and converts it to and from the protobuf wire format. A Builder collects
 * values with one has-flag per field, and the private constructor accepts it only when every flag
 * is set. Parsing reads tags in a loop, dispatches each known field number to its setter, skips
 * unknown ones, and finishes with build. Encoding uses the same field numbers and order in
 * computeSize and writeFields, and a static unknown-tag handler is shared by all parsing entry
 * points.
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

public final class BINSmsPlus extends AbstractOutputWriter {
	/**
	 * Shared by all parse methods; setUnknownTagHandler swaps it for every reader created after
	 * the call.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// -------------------------------------------------------------------------
	// Parameter field declarations and field number declarations
	// -------------------------------------------------------------------------
	private final int id;
	/**
	 * Numbers 1 to 8 identify the fields on the wire; being compile-time constants lets them serve
	 * as switch labels, and each must stay unique and unchanged for existing encoded data to
	 * parse.
	 */
	private static final int fieldNumberId = 1;

	private final String name;
	private static final int fieldNumberName = 2;

	private final int value;
	private static final int fieldNumberValue = 3;

	private final String smscode;
	private static final int fieldNumberSmscode = 4;

	private final String viettel;
	private static final int fieldNumberViettel = 5;

	private final String vina;
	private static final int fieldNumberVina = 6;

	private final String mobi;
	private static final int fieldNumberMobi = 7;

	private final int receiver;
	private static final int fieldNumberReceiver = 8;

	// -------------------------------------------------------------------------
	// Only use builder when setting fields, object creation
	// -------------------------------------------------------------------------
	public static Builder newBuilder() {
		return new Builder();
	}

	private BINSmsPlus(Builder builder) {
		// All eight flags must be true; a single missing field, even one the caller never needs,
		// makes construction fail.
		if (builder.hasId && builder.hasName && builder.hasValue && builder.hasSmscode && builder.hasViettel && builder.hasVina && builder.hasMobi && builder.hasReceiver) {
			this.id = builder.id;
			this.name = builder.name;
			this.value = builder.value;
			this.smscode = builder.smscode;
			this.viettel = builder.viettel;
			this.vina = builder.vina;
			this.mobi = builder.mobi;
			this.receiver = builder.receiver;
		} else {
			// Lists every flag, for example "... vina:true mobi:false receiver:true", so the
			// missing fields can be read straight off the exception.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  "
					+ "id:" + builder.hasId + " name:" + builder.hasName + " value:" + builder.hasValue + " smscode:" + builder.hasSmscode + " viettel:" + builder.hasViettel + " vina:" + builder.hasVina + " mobi:" + builder.hasMobi + " receiver:" + builder.hasReceiver + "");
		}
	}

	/**
	 * Setters may be called in any order and any number of times, the last call winning; a flag
	 * only ever goes from false to true, so one builder cannot be returned to an unset state.
	 */
	public static class Builder {
		// Parameters
		private int id;
		private boolean hasId = false;
		private String name;
		private boolean hasName = false;
		private int value;
		private boolean hasValue = false;
		private String smscode;
		private boolean hasSmscode = false;
		private String viettel;
		private boolean hasViettel = false;
		private String vina;
		private boolean hasVina = false;
		private String mobi;
		private boolean hasMobi = false;
		private int receiver;
		private boolean hasReceiver = false;

		private Builder() {
		}

		public Builder setId(final int id) {
			this.id = id;
			this.hasId = true;
			return this;
		}

		public Builder setName(final String name) {
			this.name = name;
			this.hasName = true;
			return this;
		}

		public Builder setValue(final int value) {
			this.value = value;
			this.hasValue = true;
			return this;
		}

		public Builder setSmscode(final String smscode) {
			this.smscode = smscode;
			this.hasSmscode = true;
			return this;
		}

		public Builder setViettel(final String viettel) {
			this.viettel = viettel;
			this.hasViettel = true;
			return this;
		}

		public Builder setVina(final String vina) {
			this.vina = vina;
			this.hasVina = true;
			return this;
		}

		public Builder setMobi(final String mobi) {
			this.mobi = mobi;
			this.hasMobi = true;
			return this;
		}

		public Builder setReceiver(final int receiver) {
			this.receiver = receiver;
			this.hasReceiver = true;
			return this;
		}

		public BINSmsPlus build() {
			return new BINSmsPlus(this);
		}
	}

	// -------------------------------------------------------------------------
	// Get-methods to fetch field content
	// -------------------------------------------------------------------------
	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getValue() {
		return value;
	}

	public String getSmscode() {
		return smscode;
	}

	public String getViettel() {
		return viettel;
	}

	public String getVina() {
		return vina;
	}

	public String getMobi() {
		return mobi;
	}

	public int getReceiver() {
		return receiver;
	}

	// -------------------------------------------------------------------------
	// Misc methods
	// -------------------------------------------------------------------------
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		// Fields are printed in field-number order, each followed by three spaces, so the closing
		// parenthesis is preceded by trailing spaces.
		retValue = retValue + "id = " + this.id + TAB;
		retValue = retValue + "name = " + this.name + TAB;
		retValue = retValue + "value = " + this.value + TAB;
		retValue = retValue + "smscode = " + this.smscode + TAB;
		retValue = retValue + "viettel = " + this.viettel + TAB;
		retValue = retValue + "vina = " + this.vina + TAB;
		retValue = retValue + "mobi = " + this.mobi + TAB;
		retValue = retValue + "receiver = " + this.receiver + TAB;
		retValue = retValue + ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// Three int fields and five string fields are sized with the matching ComputeSizeUtil
		// call; the result counts tags and contents, and swapping an int for a string call here
		// without doing the same in writeFields would give a wrong total.
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberValue, value);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSmscode, smscode);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberViettel, viettel);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberVina, vina);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMobi, mobi);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberReceiver, receiver);
		// No nested message fields, so the total is unchanged.
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}


	// -------------------------------------------------------------------------
	// Parsing and serializing
	// -------------------------------------------------------------------------
	public void writeFields(OutputWriter writer) throws IOException {
		// Written in ascending field number, the same order computeSize sums them; every field
		// goes out because construction guaranteed all were set.
		writer.writeInt(fieldNumberId, id);
		writer.writeString(fieldNumberName, name);
		writer.writeInt(fieldNumberValue, value);
		writer.writeString(fieldNumberSmscode, smscode);
		writer.writeString(fieldNumberViettel, viettel);
		writer.writeString(fieldNumberVina, vina);
		writer.writeString(fieldNumberMobi, mobi);
		writer.writeInt(fieldNumberReceiver, receiver);
	}

	static BINSmsPlus parseFields(final InputReader reader) throws IOException {
		// The loop stops at the first field number that is not positive; fields may arrive in any
		// order, since each lands in its own builder slot.
		int nextFieldNumber = getNextFieldNumber(reader);
		final BINSmsPlus.Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// Consumes the value of a field this message does not define so the reader stays
				// aligned on the next tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Throws UninitializedMessageException when any of the eight fields was absent from the
		// input, even if all the others parsed.
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(InputReader reader, BINSmsPlus.Builder builder, int nextFieldNumber)
			throws IOException {
		boolean fieldFound = true;
		// Int fields are read with readInt and string fields with readString; using the wrong
		// reader for a number would misread its wire type.
		switch (nextFieldNumber) {
			case fieldNumberId:
				builder.setId(reader.readInt(nextFieldNumber));
				break;
			case fieldNumberName:
				builder.setName(reader.readString(nextFieldNumber));
				break;
			case fieldNumberValue:
				builder.setValue(reader.readInt(nextFieldNumber));
				break;
			case fieldNumberSmscode:
				builder.setSmscode(reader.readString(nextFieldNumber));
				break;
			case fieldNumberViettel:
				builder.setViettel(reader.readString(nextFieldNumber));
				break;
			case fieldNumberVina:
				builder.setVina(reader.readString(nextFieldNumber));
				break;
			case fieldNumberMobi:
				builder.setMobi(reader.readString(nextFieldNumber));
				break;
			case fieldNumberReceiver:
				builder.setReceiver(reader.readInt(nextFieldNumber));
				break;
			default:
				// Unknown numbers report false so the caller skips their content.
				fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		// Assigns the class-wide handler; parses already in progress keep the reader they were
		// built with.
		BINSmsPlus.unknownTagHandler = unknownTagHandler;
	}

	// -------------------------------------------------------------------------
	// Parsing (only from byte arrays or streams)
	// -------------------------------------------------------------------------
	public static BINSmsPlus parseFrom(final byte[] data) throws IOException {
		// Parses a complete message from the whole array; the array must hold exactly one message
		// with no length prefix.
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINSmsPlus parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINSmsPlus parseDelimitedFrom(final InputStream inputStream)
			throws IOException {
		// Reads the size prefix, then caps the reader at that many bytes, letting several
		// delimited messages sit back to back on one stream.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
