/*
 * Holds a message with a required boolean code and seven optional fields: one string, five ints
 * and one long. Each optional field is paired with a has-flag that records whether it was set.
 * Instances come only from Builder, and its build() rejects any builder on which setCode was never
 * called; parsing decodes each field into a Builder and ends with that same build(). computeSize
 * and writeFields walk the same fields under the same has-flags in field-number order. Every parse
 * entry point shares one static unknown-tag handler.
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

public final class BINMatchNewResponse extends AbstractOutputWriter {
	/**
	 * Shared by every parseFrom and parseDelimitedFrom call on this class; replacing it through
	 * setUnknownTagHandler changes how all later parses treat unknown tags.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// boolean code = 1;
	private final boolean code;
	private final static int fieldNumberCode = 1;

	// optional string message = 2;
	private final String message;
	/**
	 * True only when setMessage was called on the builder; otherwise getMessage returns null, and
	 * computeSize, writeFields and toString skip the field.
	 */
	private final boolean hasMessage;
	private final static int fieldNumberMessage = 2;

	// optional int32 matchId = 3;
	private final int matchId;
	/**
	 * Like the other has-flags, this tells an unset matchId apart from an explicit 0, since
	 * getMatchId returns 0 in both cases.
	 */
	private final boolean hasMatchId;
	private final static int fieldNumberMatchId = 3;

	// optional int32 minBet = 4;
	private final int minBet;
	private final boolean hasMinBet;
	private final static int fieldNumberMinBet = 4;

	// optional int64 ownerCash = 5;
	private final long ownerCash;
	private final boolean hasOwnerCash;
	private final static int fieldNumberOwnerCash = 5;

	// optional int32 avail = 6;
	private final int avail;
	private final boolean hasAvail;
	private final static int fieldNumberAvail = 6;

	// optional int32 totalTime = 7;
	private final int totalTime;
	private final boolean hasTotalTime;
	private final static int fieldNumberTotalTime = 7;

	// optional int32 zoneId = 8;
	private final int zoneId;
	private final boolean hasZoneId;
	private final static int fieldNumberZoneId = 8;

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Copies every value and has-flag from the builder, but only if code was set, and an
	 * explicitly set false counts as set. Example: newBuilder().setMatchId(5).build() throws
	 * UninitializedMessageException whose text ends in code:false.
	 */
	private BINMatchNewResponse(Builder builder) {
		if (builder.hasCode) {
			this.code = builder.code;
			this.message = builder.message;
			this.hasMessage = builder.hasMessage;
			this.matchId = builder.matchId;
			this.hasMatchId = builder.hasMatchId;
			this.minBet = builder.minBet;
			this.hasMinBet = builder.hasMinBet;
			this.ownerCash = builder.ownerCash;
			this.hasOwnerCash = builder.hasOwnerCash;
			this.avail = builder.avail;
			this.hasAvail = builder.hasAvail;
			this.totalTime = builder.totalTime;
			this.hasTotalTime = builder.hasTotalTime;
			this.zoneId = builder.zoneId;
			this.hasZoneId = builder.hasZoneId;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " code:" + builder.hasCode + "");
		}
	}

	/**
	 * Each setter stores its value, raises the matching has-flag and returns the builder for
	 * chaining; calling a setter twice keeps the last value. Each build() makes a new immutable
	 * message from the builder's current state, so one builder can be built more than once.
	 */
	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchId;
		private boolean hasMatchId = false;
		private int minBet;
		private boolean hasMinBet = false;
		private long ownerCash;
		private boolean hasOwnerCash = false;
		private int avail;
		private boolean hasAvail = false;
		private int totalTime;
		private boolean hasTotalTime = false;
		private int zoneId;
		private boolean hasZoneId = false;

		private Builder() {
		}

		public Builder setCode(boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			hasMessage = true;
			return this;
		}

		public Builder setMatchId(int matchId) {
			this.matchId = matchId;
			hasMatchId = true;
			return this;
		}

		public Builder setMinBet(int minBet) {
			this.minBet = minBet;
			hasMinBet = true;
			return this;
		}

		public Builder setOwnerCash(long ownerCash) {
			this.ownerCash = ownerCash;
			hasOwnerCash = true;
			return this;
		}

		public Builder setAvail(int avail) {
			this.avail = avail;
			hasAvail = true;
			return this;
		}

		public Builder setTotalTime(int totalTime) {
			this.totalTime = totalTime;
			hasTotalTime = true;
			return this;
		}

		public Builder setZoneId(int zoneId) {
			this.zoneId = zoneId;
			hasZoneId = true;
			return this;
		}

		public BINMatchNewResponse build() {
			return new BINMatchNewResponse(this);
		}
	}

	public boolean getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean hasMessage() {
		return hasMessage;
	}

	public int getMatchId() {
		return matchId;
	}

	public boolean hasMatchId() {
		return hasMatchId;
	}

	public int getMinBet() {
		return minBet;
	}

	public boolean hasMinBet() {
		return hasMinBet;
	}

	public long getOwnerCash() {
		return ownerCash;
	}

	public boolean hasOwnerCash() {
		return hasOwnerCash;
	}

	public int getAvail() {
		return avail;
	}

	public boolean hasAvail() {
		return hasAvail;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public boolean hasTotalTime() {
		return hasTotalTime;
	}

	public int getZoneId() {
		return zoneId;
	}

	public boolean hasZoneId() {
		return hasZoneId;
	}

	/**
	 * Always prints code, then only the optional fields whose has-flags are set, each followed by
	 * three spaces. Example: code true and matchId 7 give the class name followed by (code = true
	 * matchId = 7   ).
	 */
	public String toString() {
		String TAB = "   ";
		String retValue = "";

		retValue += this.getClass().getName() + "(";
		retValue += "code = " + code + TAB;

		if (hasMessage) {
			retValue += "message = " + message + TAB;
		}

		if (hasMatchId) {
			retValue += "matchId = " + matchId + TAB;
		}

		if (hasMinBet) {
			retValue += "minBet = " + minBet + TAB;
		}

		if (hasOwnerCash) {
			retValue += "ownerCash = " + ownerCash + TAB;
		}

		if (hasAvail) {
			retValue += "avail = " + avail + TAB;
		}

		if (hasTotalTime) {
			retValue += "totalTime = " + totalTime + TAB;
		}

		if (hasZoneId) {
			retValue += "zoneId = " + zoneId + TAB;
		}

		retValue += ")";

		return retValue;
	}

	/**
	 * Sums the encoded size of code plus each set optional field, using the same field numbers and
	 * conditions as writeFields; the two must stay in step so the computed size matches the bytes
	 * written.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeBooleanSize(1, code);

		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}

		if (hasMatchId) {
			totalSize += ComputeSizeUtil.computeIntSize(3, matchId);
		}

		if (hasMinBet) {
			totalSize += ComputeSizeUtil.computeIntSize(4, minBet);
		}

		if (hasOwnerCash) {
			totalSize += ComputeSizeUtil.computeLongSize(5, ownerCash);
		}

		if (hasAvail) {
			totalSize += ComputeSizeUtil.computeIntSize(6, avail);
		}

		if (hasTotalTime) {
			totalSize += ComputeSizeUtil.computeIntSize(7, totalTime);
		}

		if (hasZoneId) {
			totalSize += ComputeSizeUtil.computeIntSize(8, zoneId);
		}

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	/**
	 * Contributes nothing because none of the fields is a nested message.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;

		return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		// Written unconditionally because the constructor guarantees code was set.
		writer.writeBoolean(1, code);

		if (hasMessage) {
			writer.writeString(2, message);
		}

		if (hasMatchId) {
			writer.writeInt(3, matchId);
		}

		if (hasMinBet) {
			writer.writeInt(4, minBet);
		}

		if (hasOwnerCash) {
			writer.writeLong(5, ownerCash);
		}

		if (hasAvail) {
			writer.writeInt(6, avail);
		}

		if (hasTotalTime) {
			writer.writeInt(7, totalTime);
		}

		if (hasZoneId) {
			writer.writeInt(8, zoneId);
		}
	}

	/**
	 * Reads tags until getNextFieldNumber returns a value not above zero and routes each one to
	 * populateBuilderWithField; a field seen twice keeps its last value. If the input lacked field
	 * 1, builder.build() throws UninitializedMessageException.
	 */
	static BINMatchNewResponse parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINMatchNewResponse.newBuilder();

		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// An unrecognised field still has content on the stream; this reads that content
				// according to the previous tag's data type, so the next tag is read from the
				// right position.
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
	 * Returns false for field numbers outside 1 to 8 without reading anything, which leaves the
	 * caller to consume the content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
		case 1:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		case 2:
			builder.setMessage(reader.readString(fieldNumber));
			break;
		case 3:
			builder.setMatchId(reader.readInt(fieldNumber));
			break;
		case 4:
			builder.setMinBet(reader.readInt(fieldNumber));
			break;
		case 5:
			builder.setOwnerCash(reader.readLong(fieldNumber));
			break;
		case 6:
			builder.setAvail(reader.readInt(fieldNumber));
			break;
		case 7:
			builder.setTotalTime(reader.readInt(fieldNumber));
			break;
		case 8:
			builder.setZoneId(reader.readInt(fieldNumber));
			break;

		default:
			fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINMatchNewResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINMatchNewResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINMatchNewResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a length prefix first and wraps the stream in a DelimitedInputStream limited to that
	 * many bytes, so parsing stops at the end of this message and later bytes stay on the stream.
	 */
	public static BINMatchNewResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
