/*
 * Holds an immutable message of four values, matchID, srcUid, uid and isAccept, and converts it to
 * and from protobuf wire format through the javame protobuf library. Callers fill a Builder and
 * call build, which rejects the message unless all four values were set. Parsing takes the same
 * path: each decoded field goes into a Builder, which is built at the end, so encoded input that
 * lacks any field also fails. computeSize and writeFields encode the values under tags 1 to 4, in
 * that order.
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

public final class BINReplyRequest extends AbstractOutputWriter {
	/**
	 * Shared by every parse of this class. Each InputReader created in parseFrom or
	 * parseDelimitedFrom gets the handler held here at that moment, so setUnknownTagHandler
	 * changes how later parses treat unrecognised tags.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final int matchID;
	/**
	 * Tag of matchID on the wire. The encode and decode methods use the literal 1, not this
	 * constant, so changing it alone leaves the format as it was.
	 */
	private static final int fieldNumberMatchID = 1;
	private final int srcUid;
	private static final int fieldNumberSrcUid = 2;
	private final int uid;
	private static final int fieldNumberUid = 3;
	private final boolean isAccept;
	private static final int fieldNumberIsAccept = 4;
	public static Builder newBuilder() {
		return new Builder();
	}
	private BINReplyRequest (Builder builder) {
		// All four fields are required. Example: a builder on which only setMatchID and setUid
		// were called throws with text ending "matchID:true srcUid:false uid:true isAccept:false".
		if (builder.hasMatchID && builder.hasSrcUid && builder.hasUid && builder.hasIsAccept) {
			matchID = builder.matchID;
			srcUid = builder.srcUid;
			uid = builder.uid;
			isAccept = builder.isAccept;
		}
		else {
			throw new UninitializedMessageException(
					"Not all required fields were included (false = not included in message), " + 
					" matchID:" + builder.hasMatchID +
					" srcUid:" + builder.hasSrcUid +
					" uid:" + builder.hasUid +
					" isAccept:" + builder.hasIsAccept + ""
					);
		}
	}
	/**
	 * The has flags record whether each setter ran, since a primitive left at 0 or false looks the
	 * same as one set to that value. A repeated setter call overwrites the earlier value, and each
	 * build call yields a new message from the current values.
	 */
	public static class Builder {
		private int matchID;
		private boolean hasMatchID = false;
		private int srcUid;
		private boolean hasSrcUid = false;
		private int uid;
		private boolean hasUid = false;
		private boolean isAccept;
		private boolean hasIsAccept = false;
		private Builder() {
		}
		public Builder setMatchID(int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
		}
		public Builder setSrcUid(int srcUid) {
			this.srcUid = srcUid;
			hasSrcUid = true;
			return this;
		}
		public Builder setUid(int uid) {
			this.uid = uid;
			hasUid = true;
			return this;
		}
		public Builder setIsAccept(boolean isAccept) {
			this.isAccept = isAccept;
			hasIsAccept = true;
			return this;
		}
		public BINReplyRequest build() {
			return new BINReplyRequest(this);
		}
	}
	public int getMatchID() {
		return matchID;
	}
	public int getSrcUid() {
		return srcUid;
	}
	public int getUid() {
		return uid;
	}
	public boolean getIsAccept() {
		return isAccept;
	}
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "matchID = " + matchID + TAB
		+ "srcUid = " + srcUid + TAB
		+ "uid = " + uid + TAB
		+ "isAccept = " + isAccept + TAB
		+ ")";
		return retValue;
	}
	/**
	 * Must stay in step with writeFields, field by field. Example: matchID 300 costs 3 bytes (a
	 * one-byte tag plus a two-byte varint, as 300 exceeds 127), and isAccept costs 2 bytes.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(1, matchID);
		totalSize += ComputeSizeUtil.computeIntSize(2, srcUid);
		totalSize += ComputeSizeUtil.computeIntSize(3, uid);
		totalSize += ComputeSizeUtil.computeBooleanSize(4, isAccept);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(1, matchID);
		writer.writeInt(2, srcUid);
		writer.writeInt(3, uid);
		writer.writeBoolean(4, isAccept);
	}
	/**
	 * Reads tags until getNextFieldNumber returns a value that is not positive. A field number
	 * seen twice keeps its last value, and input missing any of the four fields makes build throw
	 * UninitializedMessageException.
	 */
	static BINReplyRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINReplyRequest.newBuilder();
		while(nextFieldNumber > 0) {
			if(!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				// For an unrecognised field, its content is read off so that the next call starts
				// at the following tag rather than reading field data as a tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch(fieldNumber) {
			case 1: {
			builder.setMatchID(reader.readInt(fieldNumber));
			break;
		}
			case 2: {
			builder.setSrcUid(reader.readInt(fieldNumber));
			break;
		}
			case 3: {
			builder.setUid(reader.readInt(fieldNumber));
			break;
		}
			case 4: {
			builder.setIsAccept(reader.readBoolean(fieldNumber));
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
		BINReplyRequest.unknownTagHandler = unknownTagHandler;
	}
	public static BINReplyRequest parseFrom(byte[] data) throws IOException {
		InputReader reader = new InputReader(data, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINReplyRequest parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}
	public static BINReplyRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// The length prefix caps the reader at that many bytes, so any data after this message
		// stays in the stream for the next read.
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedIs = new DelimitedInputStream(inputStream, limit);
		InputReader reader = new InputReader(delimitedIs, unknownTagHandler);
		return parseFields(reader);
	}
}
