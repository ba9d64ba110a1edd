/*
 * Holds a reply with a required boolean code, an optional text message, a list of BINChat entries
 * and an optional server time, and converts it to and from the protobuf wire format. A Builder
 * collects the values, and build() hands the Builder to the private constructor, which rejects one
 * with no code. computeSize and writeFields walk the same fields under the same has-flags, so the
 * computed size matches the bytes written. Parsing reads tags in a loop and routes each field
 * number into one Builder, decoding each list entry with its own nested reader.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINOfflineMessageResponse extends AbstractOutputWriter {
	/**
	 * Shared by every parse of this class, including the nested readers created for each list
	 * entry.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final boolean code;
	private final static int fieldNumberCode = 1;
	private final String message;
	private final static int fieldNumberMessage = 2;
	private final boolean hasMessage;
	private final Vector msgLis;
	private final static int fieldNumberMsgLis = 3;
	private final long serverTime;
	private final static int fieldNumberServerTime = 4;
	private final boolean hasServerTime;

	public static Builder newBuilder() {return new Builder();}

	private BINOfflineMessageResponse(final Builder builder) {
		// Field 1 is required, so a builder on which setCode was never called makes build() throw
		// instead of producing a default false. This includes a builder filled from input that has
		// no field 1.
		if (builder.hasCode) {
			code = builder.code;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
		}
		message = builder.message;
		hasMessage = builder.hasMessage;
		// The message keeps the builder's own Vector rather than a copy, so elements added to the
		// builder after build() also appear here. The Builder starts with an empty Vector, so this
		// is null only after setMsgLis(null).
		msgLis = builder.msgLis;
		serverTime = builder.serverTime;
		hasServerTime = builder.hasServerTime;
		
	}

	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		public Builder setCode(final boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}
		private String message;
		private boolean hasMessage = false;
		public Builder setMessage(final String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		/**
		 * Each addElementMsgLis appends to this Vector, while setMsgLis replaces it and drops
		 * anything added before.
		 */
		private Vector msgLis = new Vector();
		private boolean hasMsgLis = false;
		public Builder setMsgLis(final Vector msgLis) {
			if(!hasMsgLis) {
				hasMsgLis = true;
			}
			this.msgLis = msgLis;
			return this;
		}
		public Builder addElementMsgLis(final BINChat element) {
			if(!hasMsgLis) {
				hasMsgLis = true;
			}
			this.msgLis.addElement(element);
			return this;
		}
		private long serverTime;
		private boolean hasServerTime = false;
		public Builder setServerTime(final long serverTime) {
			this.serverTime = serverTime;
			this.hasServerTime = true;
			return this;
		}
		public BINOfflineMessageResponse build() {
			return new BINOfflineMessageResponse(this);
		}
		private Builder() {}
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
	public Vector getMsgLis() {
		return msgLis;
	}
	public long getServerTime() {
		return serverTime;
	}
	public boolean hasServerTime() {
		return hasServerTime;
	}

	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		retValue += "msgLis = " + this.msgLis + TAB;
		if (this.hasServerTime) {
			retValue += "serverTime = " + this.serverTime + TAB;
		}
		retValue += ")";
		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;
		// Code is always counted because it is required. Under protobuf encoding, field 1 as a
		// boolean takes one tag byte and one value byte, which is 2.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasServerTime) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberServerTime, serverTime);
		}
		// Must stay in step with writeFields: each field written there under a condition has to be
		// counted here under the same condition.
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberMsgLis, 8, msgLis);
		return messageSize;
	}

	public void writeFields(final OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		// The list is written whether or not anything was added to it.
		writer.writeList(fieldNumberMsgLis, 8, msgLis);
		if (hasServerTime) {
			writer.writeLong(fieldNumberServerTime, serverTime);
		}
	}

	/**
	 * Fields may arrive in any order. A repeated scalar field overwrites the earlier value through
	 * its setter, while each occurrence of field 3 appends more entries. The loop ends when the
	 * reader returns zero or less.
	 */
	static BINOfflineMessageResponse parseFields(final InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!fieldFound) {
				// No case matched, so the content of the tag just read is handed back to the
				// reader before the next tag is fetched.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();

	}
	static int getNextFieldNumber(final InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberCode:
				final boolean code = reader.readBoolean(fieldNumber);
				builder.setCode(code);
				break;
			case fieldNumberMessage:
				final String message = reader.readString(fieldNumber);
				builder.setMessage(message);
				break;
			case fieldNumberMsgLis:
			    // Each element is the raw bytes of one embedded BINChat, and each is decoded below
			    // by an InputReader over just those bytes.
			    final Vector vcMsgLis = reader.readMessages(fieldNumberMsgLis);
				for (int i = 0; i < vcMsgLis.size(); i++) {
					byte[] eachBinData = (byte[])vcMsgLis.elementAt(i);

					final BINChat.Builder builderMsgLis = BINChat.newBuilder();

					InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldMsgLis = -1;
					// The body reads a field number, then the update step passes it to
					// BINChat.populateBuilderWithField. Decoding of this entry stops as soon as
					// that call returns false for the number just read.
					for (boolean boolMsgLis = true; boolMsgLis; boolMsgLis = BINChat.populateBuilderWithField(innerInputReader, builderMsgLis, nestedFieldMsgLis)) {
						nestedFieldMsgLis = getNextFieldNumber(innerInputReader);
					}
	
					eachBinData = null; innerInputReader = null;
					builder.addElementMsgLis(builderMsgLis.build());
				}
				break;
			case fieldNumberServerTime:
				final long serverTime = reader.readLong(fieldNumber);
				builder.setServerTime(serverTime);
				break;
			default:
				fieldFound = false;
		}
		return fieldFound;
	}

	/**
	 * Takes effect for parses started after the call, because each parse reads this static when it
	 * creates its InputReader.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {BINOfflineMessageResponse.unknownTagHandler = unknownTagHandler;}

	public static BINOfflineMessageResponse parseFrom(final byte[] data) throws IOException {return parseFields(new InputReader(data, unknownTagHandler));}

	public static BINOfflineMessageResponse parseFrom(final InputStream inputStream) throws IOException {return parseFields(new InputReader(inputStream, unknownTagHandler));}

	/**
	 * The length prefix is read first and limits the reader, so the parse stops at the end of this
	 * message and leaves any following bytes in the stream.
	 */
	public static BINOfflineMessageResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
