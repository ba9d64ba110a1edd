/*
 * Represents a join request with five required fields, numbered 1 to 5: four integers and one
 * boolean flag. The Builder keeps a has-flag for each field, and the private constructor refuses
 * to create the message unless every flag is set, so both hand-built and parsed requests are
 * complete. Sizing and writing cover all five fields with no conditions. Parsing accepts tags in
 * any order through populateBuilderWithField before calling build().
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

public final class BINJoinRequest extends AbstractOutputWriter {
	/**
	 * This class keeps its own static handler, so setUnknownTagHandler here leaves the other
	 * message classes untouched.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	// RIWFields
	private final int matchId;
	private static final int fieldNumberMatchId = 1;
	private final int pos;
	private static final int fieldNumberPos = 2;
	private final int uid;
	private static final int fieldNumberUid = 3;
	private final boolean quickJoin;
	private static final int fieldNumberQuickJoin = 4;
	private final int channelId;
	private static final int fieldNumberChannelId = 5;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * If every setter except setUid was called, this throws with text ending matchId:true pos:true
	 * uid:false quickJoin:true channelId:true.
	 */
	private BINJoinRequest(final Builder builder) {
		if (builder.hasMatchId && builder.hasPos && builder.hasUid &&
				builder.hasQuickJoin && builder.hasChannelId) {
			// RIWFields
			matchId = builder.matchId;
			pos = builder.pos;
			uid = builder.uid;
			quickJoin = builder.quickJoin;
			channelId = builder.channelId;	
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
					" matchId:" + builder.hasMatchId + " pos:" + builder.hasPos + " uid:" + builder.hasUid +
					" quickJoin:" + builder.hasQuickJoin + " channelId:" + builder.hasChannelId + "");
		}
	}
	
	/**
	 * newBuilder always returns a fresh Builder with every flag false. Setters may be called in
	 * any order and repeated, and the last value wins.
	 */
	public static class Builder {
		// RIWFields
		private boolean hasMatchId = false;
		private int matchId;
		private boolean hasPos = false;
		private int pos;
		private boolean hasUid = false;
		private int uid;
		private boolean hasQuickJoin = false;
		private boolean quickJoin;
		private boolean hasChannelId = false;
		private int channelId;
		
		private Builder() {
			
		}
		
		public Builder setMatchId(int matchId) {
			this.matchId = matchId;
			hasMatchId = true;
			return this;
		}
		
		public Builder setPos(int pos) {
			this.pos = pos;
			hasPos = true;
			return this;
		}
		
		public Builder setUid(int uid) {
			this.uid = uid;
			hasUid = true;
			return this;
		}
		
		/**
		 * Calling setQuickJoin(false) still counts as set, because the flag records the call and
		 * not the value. The same holds for passing 0 to the integer setters.
		 */
		public Builder setQuickJoin(boolean quickJoin) {
			this.quickJoin = quickJoin;
			hasQuickJoin = true;
			return this;
		}
		
		public Builder setChannelId(int channelId) {
			this.channelId = channelId;
			hasChannelId = true;
			return this;
		}

		public BINJoinRequest build() {
			return new BINJoinRequest(this);
		}
	}

	// Getters
	public int getMatchId() {
		return matchId;
	}
	
	public int getPos() {
		return pos;
	}
	
	public int getUid() {
		return uid;
	}
	
	public boolean getQuickJoin() {
		return quickJoin;
	}
	
	public int getChannelId() {
		return channelId;
	}
	
	// toString
	@Override
	public String toString() {
		// For matchId 7, pos 2, uid 100, quickJoin false and channelId 1, the output is
		// allinone.network.data.bin.BINJoinRequest(matchId = 7   pos = 2   uid = 100   quickJoin =
		// false   channelId = 1   ).
		final String TAB = "   ";
		String retValue = ""; 
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "matchId" + " = " + this.matchId + TAB;
		retValue = retValue + "pos" + " = " + this.pos + TAB;
		retValue = retValue + "uid" + " = " + this.uid + TAB;
		retValue = retValue + "quickJoin" + " = " + this.quickJoin + TAB;
		retValue = retValue + "channelId" + " = " + this.channelId + TAB;
		retValue = retValue + ")";
		return retValue;
	}
	
	// ComputeSize
	public int computeSize() {
		// Every field is counted because all are required. The total must match what writeFields
		// emits, term for term.
		int totalSize = 0;
		
		// RIWFields
		totalSize += ComputeSizeUtil.computeIntSize(BINJoinRequest.fieldNumberMatchId, matchId);
		totalSize += ComputeSizeUtil.computeIntSize(BINJoinRequest.fieldNumberPos, pos);
		totalSize += ComputeSizeUtil.computeIntSize(BINJoinRequest.fieldNumberUid, uid);
		totalSize += ComputeSizeUtil.computeBooleanSize(BINJoinRequest.fieldNumberQuickJoin, quickJoin);
		totalSize += ComputeSizeUtil.computeIntSize(BINJoinRequest.fieldNumberChannelId, channelId);
		
		// IWMessages
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Always 0: no nested-message fields are declared.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	
	// WriteFields
	public void writeFields(final OutputWriter writer) throws IOException {
		// Fields go out in number order 1 through 5. The parser does not rely on this order, since
		// it dispatches on each tag's number.
		writer.writeInt(BINJoinRequest.fieldNumberMatchId, matchId);
		writer.writeInt(BINJoinRequest.fieldNumberPos, pos);
		writer.writeInt(BINJoinRequest.fieldNumberUid, uid);
		writer.writeBoolean(BINJoinRequest.fieldNumberQuickJoin, quickJoin);
		writer.writeInt(BINJoinRequest.fieldNumberChannelId, channelId);
	}
	
	// ParseFields
	static BINJoinRequest parseFields(final InputReader reader) throws IOException {
		BINJoinRequest.Builder builder = BINJoinRequest.newBuilder();
		
		// The loop stops at the first field number that is not positive. build() then throws if
		// any of the five fields never appeared.
		int nextFieldNumber = BINJoinRequest.getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			// The reader consumes an unrecognized field's content, so unknown tags are skipped
			// rather than stopping the parse.
			if (BINJoinRequest.populateBuilderWithField(reader, builder, nextFieldNumber) == false)
				reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = BINJoinRequest.getNextFieldNumber(reader);
		}
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(final InputReader reader, BINJoinRequest.Builder builder, int nextFieldNumber) throws IOException{
		boolean fieldFound = true;
		
		//RIWFields
		switch (nextFieldNumber) {
		// Each case label must equal the field number that writeFields and computeSize use for the
		// same value, or the field goes to the default branch.
		case BINJoinRequest.fieldNumberMatchId:
			builder.setMatchId(reader.readInt(nextFieldNumber));
			break;	
		case BINJoinRequest.fieldNumberPos:
			builder.setPos(reader.readInt(nextFieldNumber));
			break;
		case BINJoinRequest.fieldNumberUid:
			builder.setUid(reader.readInt(nextFieldNumber));
			break;
		case BINJoinRequest.fieldNumberQuickJoin:
			builder.setQuickJoin(reader.readBoolean(nextFieldNumber));
			break;
		case BINJoinRequest.fieldNumberChannelId:
			builder.setChannelId(reader.readInt(nextFieldNumber));
			break;
		
		default:
			fieldFound = false;
			break;
		}
		return fieldFound;
	}
	
	// Parse
	public static void setUnknownTagHandler(final UnknownTagHandler handler) {
		unknownTagHandler = handler;
	}
	
	public static BINJoinRequest parseFrom (final byte[] data) throws IOException {
		return BINJoinRequest.parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINJoinRequest parseFrom(final InputStream inputStream) throws IOException {
		return BINJoinRequest.parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads the length prefix first and limits the reader to that many bytes, so a stream holding
	 * several requests can be read one request at a time.
	 */
	public static BINJoinRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return BINJoinRequest.parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
	}
}
