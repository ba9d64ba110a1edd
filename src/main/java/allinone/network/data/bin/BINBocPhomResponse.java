/*
 * Holds one reply message with a required boolean "code" and seven optional fields, and moves it
 * to and from the protobuf wire format. A message is made only through newBuilder, the setters and
 * build. The constructor rejects any builder on which setCode was never called. Each optional
 * field has a has-flag, and computeSize, writeFields and toString all test those same flags, so
 * they must stay in step. Parsing reads field numbers one by one, sends known ones through
 * populateBuilderWithField into a fresh Builder and ends with build, so input lacking field 1
 * fails only at the end.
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

public final  class BINBocPhomResponse extends AbstractOutputWriter {
	/**
	 * Static, so every parse of this class uses it; replacing it through setUnknownTagHandler
	 * affects every InputReader created afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	/**
	 * Required field with no has-flag: the constructor refuses to build without it, so
	 * computeSize, writeFields and toString include it unconditionally.
	 */
	private final  boolean code;
	/**
	 * These numbers are the wire tags and also the case labels in populateBuilderWithField;
	 * changing one stops data written under the old number from being read into this field.
	 */
	private static final  int fieldNumberCode = 1;
	private final  String message;
	private static final  int fieldNumberMessage = 2;
	private final  boolean hasMessage;
	private final  int matchID;
	private static final  int fieldNumberMatchID = 3;
	private final  boolean hasMatchID;
	private final  int uid;
	private static final  int fieldNumberUid = 4;
	private final  boolean hasUid;
	private final  int card;
	private static final  int fieldNumberCard = 5;
	private final  boolean hasCard;
	private final  String phom;
	private static final  int fieldNumberPhom = 6;
	private final  boolean hasPhom;
	private final  boolean haBai;
	private static final  int fieldNumberHaBai = 7;
	private final  boolean hasHaBai;
	private final  boolean canU;
	private static final  int fieldNumberCanU = 8;
	private final  boolean hasCanU;
	
	public static BINBocPhomResponse.Builder newBuilder() {
		return new BINBocPhomResponse.Builder();
	}
	


	/**
	 * Copies every value and flag, but the check covers only hasCode, so any other field may stay
	 * at its default (null string, 0, false) with its flag false.
	 */
	private BINBocPhomResponse(final BINBocPhomResponse.Builder builder) {
		if (builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			matchID = builder.matchID;
			hasMatchID = builder.hasMatchID;
			uid = builder.uid;
			hasUid = builder.hasUid;
			card = builder.card;
			hasCard = builder.hasCard;
			phom = builder.phom;
			hasPhom = builder.hasPhom;
			haBai = builder.haBai;
			hasHaBai = builder.hasHaBai;
			canU = builder.canU;
			hasCanU = builder.hasCanU;
		
		} else {
			// Reached when setCode was never called, including when parsed input had no field 1,
			// as with an empty byte array.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
			" code:" + builder.hasCode + "" );
		}
	}
	

	

	/**
	 * Mutable staging area: each setter stores its value, marks its flag and returns the same
	 * builder for chaining; a second call to a setter keeps the later value, which is also how a
	 * repeated tag in parsed input resolves.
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
		private int card;
		private boolean hasCard = false;
		private String phom;
		private boolean hasPhom = false;
		private boolean haBai;
		private boolean hasHaBai = false;
		private boolean canU;
		private boolean hasCanU = false;
		
		
		private Builder() {
		}
		
		/**
		 * 1, Type: bool
		 */
		public BINBocPhomResponse.Builder setCode(final boolean code) {
			this.code = code;
			hasCode = true;
			return this;
			}
		/**
		 * 2, Type: string
		 */
		public BINBocPhomResponse.Builder setMessage(final String message) {
			this.message = message;
			hasMessage = true;
			return this;
			}
		/**
		 * 3, Type: int32
		 */
		public BINBocPhomResponse.Builder setMatchID(final int matchID) {
			this.matchID = matchID;
			hasMatchID = true;
			return this;
			}
		/**
		 * 4, Type: int32
		 */
		public BINBocPhomResponse.Builder setUid(final int uid) {
			this.uid = uid;
			hasUid = true;
			return this;
			}
		/**
		 * 5, Type: int32
		 */
		public BINBocPhomResponse.Builder setCard(final int card) {
			this.card = card;
			hasCard = true;
			return this;
			}
		/**
		 * 6, Type: string
		 */
		public BINBocPhomResponse.Builder setPhom(final String phom) {
			this.phom = phom;
			hasPhom = true;
			return this;
			}
		/**
		 * 7, Type: bool
		 */
		public BINBocPhomResponse.Builder setHaBai(final boolean haBai) {
			this.haBai = haBai;
			hasHaBai = true;
			return this;
			}
		/**
		 * 8, Type: bool
		 */
		public BINBocPhomResponse.Builder setCanU(final boolean canU) {
			this.canU = canU;
			hasCanU = true;
			return this;
			}
		
		/**
		 * May be called repeatedly; each call makes a new immutable message from the builder's
		 * current values.
		 */
		public BINBocPhomResponse build() {
			return  new BINBocPhomResponse(this);
		}
	}
	
	
	/**
	 * 1, Type: bool
	 */
	public boolean getCode() {
		return code;
		}
	
	/**
	 * 2, Type: string
	 */
	public String getMessage() {
		// Null when the field was never set, so check hasMessage first.
		return message;
		}
	
	public boolean hasMessage() {
		return hasMessage;
	}
	
	/**
	 * 3, Type: int32
	 */
	public int getMatchID() {
		return matchID;
		}
	
	public boolean hasMatchID() {
		return hasMatchID;
	}
	
	/**
	 * 4, Type: int32
	 */
	public int getUid() {
		return uid;
		}
	
	public boolean hasUid() {
		return hasUid;
	}
	
	/**
	 * 5, Type: int32
	 */
	public int getCard() {
		return card;
		}
	
	public boolean hasCard() {
		return hasCard;
	}
	
	/**
	 * 6, Type: string
	 */
	public String getPhom() {
		return phom;
		}
	
	public boolean hasPhom() {
		return hasPhom;
	}
	
	/**
	 * 7, Type: bool
	 */
	public boolean getHaBai() {
		return haBai;
		}
	
	public boolean hasHaBai() {
		return hasHaBai;
	}
	
	/**
	 * 8, Type: bool
	 */
	public boolean getCanU() {
		return canU;
		}
	
	public boolean hasCanU() {
		return hasCanU;
	}
	
	/**
	 * Prints code always and each optional field only when flagged, each followed by three spaces,
	 * e.g. code true and uid 7 give "allinone.network.data.bin.BINBocPhomResponse(code = true
	 * uid = 7   )".
	 */
	public String toString() {
		final String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
		retValue += "message = " + this.message + TAB;
		}
		if (this.hasMatchID) {
		retValue += "matchID = " + this.matchID + TAB;
		}
		if (this.hasUid) {
		retValue += "uid = " + this.uid + TAB;
		}
		if (this.hasCard) {
		retValue += "card = " + this.card + TAB;
		}
		if (this.hasPhom) {
		retValue += "phom = " + this.phom + TAB;
		}
		if (this.hasHaBai) {
		retValue += "haBai = " + this.haBai + TAB;
		}
		if (this.hasCanU) {
		retValue += "canU = " + this.canU + TAB;
		}
		
		retValue += ")";
		return retValue;
	}

	/**
	 * Must count exactly what writeFields writes. Under the protobuf wire format, a bool at field
	 * 1 takes one tag byte and one value byte, so a message with only code set sizes to 2.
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
		if (hasCard) {
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, card);
		}
		if (hasPhom) {
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhom, phom);
		}
		if (hasHaBai) {
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberHaBai, haBai);
		}
		if (hasCanU) {
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCanU, canU);
		}
		
		// Always adds 0 because this message has no nested message fields.
		totalSize += computeNestedMessageSize();

		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
				
		return messageSize;
	}

	/**
	 * Writes in ascending field-number order and skips unset optional fields, so a message with
	 * only code and uid set produces just fields 1 and 4.
	 */
	public void writeFields(final OutputWriter output) throws IOException {
		output.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
		output.writeString(fieldNumberMessage, message);
		}
		if (hasMatchID) {
		output.writeInt(fieldNumberMatchID, matchID);
		}
		if (hasUid) {
		output.writeInt(fieldNumberUid, uid);
		}
		if (hasCard) {
		output.writeInt(fieldNumberCard, card);
		}
		if (hasPhom) {
		output.writeString(fieldNumberPhom, phom);
		}
		if (hasHaBai) {
		output.writeBoolean(fieldNumberHaBai, haBai);
		}
		if (hasCanU) {
		output.writeBoolean(fieldNumberCanU, canU);
		}
		
	}

	/**
	 * Loops while the reader reports a positive field number; for a number this class does not
	 * know, getPreviousTagDataTypeAndReadContent consumes that field's content before the next tag
	 * is read.
	 */
	static BINBocPhomResponse parseFields(final InputReader input) throws IOException {
		int tag = getNextFieldNumber(input);
		final BINBocPhomResponse.Builder builder = BINBocPhomResponse.newBuilder();
		while (tag > 0) {
			final boolean found = populateBuilderWithField(input, builder, tag);
			if (!found) {
				input.getPreviousTagDataTypeAndReadContent();
			}
			tag = getNextFieldNumber(input);
		}
		
		return builder.build();
	}
	
	static int getNextFieldNumber(final InputReader input) throws IOException {
		return input.getNextFieldNumber();
	}
	
	/**
	 * Returns false only for field numbers outside 1 to 8, leaving the caller to skip that field.
	 */
	static boolean populateBuilderWithField(final InputReader input, final BINBocPhomResponse.Builder builder, final int tag)  throws IOException{
		boolean done = true;
		switch(tag) {
		case fieldNumberCode:
			builder.setCode(input.readBoolean(tag));
			break;
		case fieldNumberMessage:
			builder.setMessage(input.readString(tag));
			break;
		case fieldNumberMatchID:
			builder.setMatchID(input.readInt(tag));
			break;
		case fieldNumberUid:
			builder.setUid(input.readInt(tag));
			break;
		case fieldNumberCard:
			builder.setCard(input.readInt(tag));
			break;
		case fieldNumberPhom:
			builder.setPhom(input.readString(tag));
			break;
		case fieldNumberHaBai:
			builder.setHaBai(input.readBoolean(tag));
			break;
		case fieldNumberCanU:
			builder.setCanU(input.readBoolean(tag));
			break;
		
		default:
			done = false;
			break;
	}
	
	return done;
	}
	
	/**
	 * Changes the handler for all later parses of this class, since the field is static.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBocPhomResponse.unknownTagHandler = unknownTagHandler;
	}
	
	/**
	 * Treats the whole array as one message with no length prefix.
	 */
	public static BINBocPhomResponse parseFrom(final byte[] bytes) throws IOException {
		return parseFields(new InputReader(bytes, unknownTagHandler));
	}

	public static BINBocPhomResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix first and wraps the stream so that only that many bytes are parsed; a
	 * prefix of 5 followed by five field bytes yields one message and leaves any later bytes in
	 * the stream.
	 */
	public static BINBocPhomResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));  
	}
	

	
}
