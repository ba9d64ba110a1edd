/*
 * Defines an immutable message with one required boolean field, code, and eight optional fields,
 * encoded with the protobuf-javame tag/value wire format. Values are collected in a Builder, whose
 * build call copies them into the message and rejects the result unless code was set. Encoding
 * runs through computeSize and writeFields, which visit the fields in ascending field-number order
 * and skip any optional field whose has-flag is false, so the size and the written bytes agree.
 * Decoding runs from parseFrom or parseDelimitedFrom into parseFields, which hands each field
 * number to populateBuilderWithField to fill a fresh Builder. The class-wide unknownTagHandler is
 * passed to every InputReader these methods create.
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

public final class BINGuiPhomResponse extends AbstractOutputWriter {

	/**
	 * Static, so one handler serves every parse of this class; setUnknownTagHandler swaps it for
	 * all later parses, not just one.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/**
	 * The field-number constants are the tags written to and matched on the wire, so changing one
	 * breaks exchange with peers still using the old number; code has no has-flag because it is
	 * required.
	 */
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Each has-flag records only whether the Builder's setter was called, so an optional field
	 * explicitly set to 0, false or an empty string is still written, while an unset one is left
	 * out.
	 */
	private final boolean hasMessage;
	private final int matchID;
	private static final int fieldNumberMatchID = 3;
	private final boolean hasMatchID;
	private final int uid;
	private static final int fieldNumberUid = 4;
	private final boolean hasUid;
	private final int dstuid;
	private static final int fieldNumberDstuid = 5;
	private final boolean hasDstuid;
	private final String cards;
	private static final int fieldNumberCards = 6;
	private final boolean hasCards;
	private final String phom;
	private static final int fieldNumberPhom = 7;
	private final boolean hasPhom;
	private final int phomId;
	private static final int fieldNumberPhomId = 8;
	private final boolean hasPhomId;
	private final boolean canU;
	private static final int fieldNumberCanU = 9;
	private final boolean hasCanU;

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Fields are copied only after the required check passes; otherwise the exception text reports
	 * each required flag, e.g. "code:false".
	 */
	private BINGuiPhomResponse(Builder builder) {
		if (builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			matchID = builder.matchID;
			hasMatchID = builder.hasMatchID;
			uid = builder.uid;
			hasUid = builder.hasUid;
			dstuid = builder.dstuid;
			hasDstuid = builder.hasDstuid;
			cards = builder.cards;
			hasCards = builder.hasCards;
			phom = builder.phom;
			hasPhom = builder.hasPhom;
			phomId = builder.phomId;
			hasPhomId = builder.hasPhomId;
			canU = builder.canU;
			hasCanU = builder.hasCanU;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					 + " code:" + builder.hasCode + ""
			);
		}
	}

	/**
	 * Setters may be called repeatedly and the last value wins, which is also how a field that
	 * appears twice on the wire resolves during parsing; each build call returns a separate
	 * message from the current values.
	 */
	public static class Builder {

		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchID;
		private boolean hasMatchID = false;
		private int uid;
		private boolean hasUid = false;
		private int dstuid;
		private boolean hasDstuid = false;
		private String cards;
		private boolean hasCards = false;
		private String phom;
		private boolean hasPhom = false;
		private int phomId;
		private boolean hasPhomId = false;
		private boolean canU;
		private boolean hasCanU = false;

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

		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
		}

		public Builder setUid(int uid) {
			this.uid = uid;
			hasUid = true;
			return this;
		}

		public Builder setDstuid(int dstuid) {
			this.dstuid = dstuid;
			hasDstuid = true;
			return this;
		}

		public Builder setCards(String cards) {
			this.cards = cards;
			hasCards = true;
			return this;
		}

		public Builder setPhom(String phom) {
			this.phom = phom;
			hasPhom = true;
			return this;
		}

		public Builder setPhomId(int phomId) {
			this.phomId = phomId;
			hasPhomId = true;
			return this;
		}

		public Builder setCanU(boolean canU) {
			this.canU = canU;
			hasCanU = true;
			return this;
		}

		public BINGuiPhomResponse build() {
			return new BINGuiPhomResponse(this);
		}
	}

	public boolean getCode() {
		return code;
	}

	/**
	 * Getters of optional fields return the Java default (null, 0 or false) when the field was
	 * never set, so callers must check the matching has-method to tell an absent field from a sent
	 * default.
	 */
	public String getMessage() {
		return message;
	}

	public boolean hasMessage() {
		return hasMessage;
	}

	public int getMatchID() {
		return matchID;
	}

	public boolean hasMatchID() {
		return hasMatchID;
	}

	public int getUid() {
		return uid;
	}

	public boolean hasUid() {
		return hasUid;
	}

	public int getDstuid() {
		return dstuid;
	}

	public boolean hasDstuid() {
		return hasDstuid;
	}

	public String getCards() {
		return cards;
	}

	public boolean hasCards() {
		return hasCards;
	}

	public String getPhom() {
		return phom;
	}

	public boolean hasPhom() {
		return hasPhom;
	}

	public int getPhomId() {
		return phomId;
	}

	public boolean hasPhomId() {
		return hasPhomId;
	}

	public boolean getCanU() {
		return canU;
	}

	public boolean hasCanU() {
		return hasCanU;
	}

	/**
	 * The required code is always printed and optional fields only when flagged, each followed by
	 * three spaces, e.g. "allinone.network.data.bin.BINGuiPhomResponse(code = true   matchID = 7
	 * )".
	 */
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";

		retValue += "code = " + code + TAB;
		if (hasMessage) {
			retValue += "message = " + message + TAB;
		}
		if (hasMatchID) {
			retValue += "matchID = " + matchID + TAB;
		}
		if (hasUid) {
			retValue += "uid = " + uid + TAB;
		}
		if (hasDstuid) {
			retValue += "dstuid = " + dstuid + TAB;
		}
		if (hasCards) {
			retValue += "cards = " + cards + TAB;
		}
		if (hasPhom) {
			retValue += "phom = " + phom + TAB;
		}
		if (hasPhomId) {
			retValue += "phomId = " + phomId + TAB;
		}
		if (hasCanU) {
			retValue += "canU = " + canU + TAB;
		}

		retValue += ")";
		return retValue;
	}

	/**
	 * Sums tag-plus-value sizes from ComputeSizeUtil under exactly the same conditions writeFields
	 * uses; if the two diverge, a length prefix would no longer match the bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;

		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasMatchID) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
		}
		if (hasUid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
		}
		if (hasDstuid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstuid, dstuid);
		}
		if (hasCards) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCards, cards);
		}
		if (hasPhom) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhom, phom);
		}
		if (hasPhomId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPhomId, phomId);
		}
		if (hasCanU) {
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCanU, canU);
		}
		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	/**
	 * Always 0, since none of this message's fields is a nested message.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes in ascending field-number order; code is written unconditionally because the
	 * constructor guarantees it was set.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		if (hasMatchID) {
			writer.writeInt(fieldNumberMatchID, matchID);
		}
		if (hasUid) {
			writer.writeInt(fieldNumberUid, uid);
		}
		if (hasDstuid) {
			writer.writeInt(fieldNumberDstuid, dstuid);
		}
		if (hasCards) {
			writer.writeString(fieldNumberCards, cards);
		}
		if (hasPhom) {
			writer.writeString(fieldNumberPhom, phom);
		}
		if (hasPhomId) {
			writer.writeInt(fieldNumberPhomId, phomId);
		}
		if (hasCanU) {
			writer.writeBoolean(fieldNumberCanU, canU);
		}
	}

	/**
	 * Reads field numbers until the reader returns 0 or less; an unrecognized number has its
	 * content read and discarded so the reader stays aligned on the next tag, and build at the end
	 * throws if code never appeared.
	 */
	static BINGuiPhomResponse parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();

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
	 * Returns false for any number outside 1 to 9, e.g. field 10 falls to the default branch so
	 * the caller skips its content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberCode:
				builder.setCode(reader.readBoolean(fieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(reader.readString(fieldNumber));
				break;
			case fieldNumberMatchID:
				builder.setMatchID(reader.readInt(fieldNumber));
				break;
			case fieldNumberUid:
				builder.setUid(reader.readInt(fieldNumber));
				break;
			case fieldNumberDstuid:
				builder.setDstuid(reader.readInt(fieldNumber));
				break;
			case fieldNumberCards:
				builder.setCards(reader.readString(fieldNumber));
				break;
			case fieldNumberPhom:
				builder.setPhom(reader.readString(fieldNumber));
				break;
			case fieldNumberPhomId:
				builder.setPhomId(reader.readInt(fieldNumber));
				break;
			case fieldNumberCanU:
				builder.setCanU(reader.readBoolean(fieldNumber));
				break;
			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINGuiPhomResponse.unknownTagHandler = unknownTagHandler;
	}

	/**
	 * Treats the whole array as one message.
	 */
	public static BINGuiPhomResponse parseFrom(byte[] b) throws IOException {
		return parseFields(new InputReader(b, unknownTagHandler));
	}

	public static BINGuiPhomResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a length prefix first and limits the reader to that many bytes, so several messages
	 * written back to back on one stream can be read one at a time.
	 */
	public static BINGuiPhomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
