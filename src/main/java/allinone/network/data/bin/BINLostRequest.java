/*
 * Holds an immutable protobuf message of two required ints, matchId (field 1) and dstUid (field
 * 2). It is built through its Builder, whose build() passes the Builder to the private
 * constructor; that constructor throws unless both fields were set. computeSize and writeFields
 * encode the two fields in the same order. The parseFrom and parseDelimitedFrom methods feed an
 * InputReader, using the class-wide unknownTagHandler, into parseFields, which fills a Builder tag
 * by tag.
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

public final class BINLostRequest extends AbstractOutputWriter {
	/**
	 * Static and read at each parse, so setUnknownTagHandler affects every parse of this class
	 * that starts afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final int matchId;
	private static final int fieldNumberMatchId = 1;
	
	private final int dstUid;
	private static final int fieldNumberDstUid = 2;
	
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * Presence comes from the has-flags, not from the values, so a matchId of 0 that was
	 * explicitly set is accepted. If dstUid is missing, the message reads "matchId:true
	 * dstUid:false".
	 */
	private BINLostRequest(Builder builder) {
		if (builder.hasMatchId && builder.hasDstUid) {
			this.matchId = builder.matchId;
			this.dstUid = builder.dstUid;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				 + " matchId:" + builder.hasMatchId
				 + " dstUid:" + builder.hasDstUid
				+ "");
		}
	}
	
	
	/**
	 * Setters overwrite earlier values and raise the field's has-flag for good; both setters must
	 * run before build() can succeed.
	 */
	public static class Builder {
		
		private int matchId;
		private boolean hasMatchId = false;
		
		private int dstUid;
		private boolean hasDstUid = false;
		
		
		private Builder() {			
		}
		
		
		public Builder setMatchId(int matchId) {
			this.matchId = matchId;
			this.hasMatchId = true;
			return this;
		}
		
		public Builder setDstUid(int dstUid) {
			this.dstUid = dstUid;
			this.hasDstUid = true;
			return this;
		}
		
		public BINLostRequest build() {
			return new BINLostRequest(this);
		}
	}
	
	
	public int getMatchId() {
		return matchId;
	}
	
	public int getDstUid() {
		return dstUid;
	}
	
	
	public String toString() {
		String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "matchId = " + this.matchId + TAB;
		retValue += "dstUid = " + this.dstUid + TAB;
		retValue += ")";
		return retValue;
	}


	/**
	 * Both fields are always counted. Under protobuf varint encoding, a matchId of 300 takes 1 tag
	 * byte plus 2 value bytes, and a dstUid of 5 takes 1 plus 1, for a total of 5.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchId, matchId);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, dstUid);
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	

	/**
	 * Writes the same two fields that computeSize counts, in the same order, with no optional
	 * cases.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberMatchId, matchId);
		writer.writeInt(fieldNumberDstUid, dstUid);
		}
	
	
	/**
	 * Loops while the reader returns a positive field number. A repeated field keeps its last
	 * value, and a stream missing either field makes build() throw UninitializedMessageException.
	 */
	static BINLostRequest parseFields(InputReader reader) throws IOException {		
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINLostRequest.newBuilder();
		while (nextFieldNumber > 0) {
			boolean isFieldPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!isFieldPopulated) {
				// Consumes the unrecognized field's content so that the next tag read stays
				// aligned.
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
	 * The case labels are literal numbers that must match fieldNumberMatchId and
	 * fieldNumberDstUid; any other number returns false.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case 1:
			builder.setMatchId(reader.readInt(fieldNumber));
			break;
			case 2:
			builder.setDstUid(reader.readInt(fieldNumber));
			break;
			default:
			fieldFound = false;
		}
		return fieldFound;
	}
	
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLostRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINLostRequest parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINLostRequest parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * The length prefix bounds the reader, so parsing ends at this message even if more data
	 * follows on the stream.
	 */
	public static BINLostRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
	
}
