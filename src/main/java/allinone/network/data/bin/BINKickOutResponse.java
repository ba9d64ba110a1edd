/*
 * Holds a protobuf message with a required boolean code (field 1) and optional message, matchID
 * and uid (fields 2–4), built through the nested Builder and encoded or decoded with the javame
 * protobuf runtime. Parsing runs from parseFrom or parseDelimitedFrom into parseFields, which
 * reads tag after tag, hands each one to populateBuilderWithField to fill a Builder, and then
 * calls build. The constructor that build calls rejects input lacking code. Encoding goes through
 * writeFields, with computeSize counting the same fields. Each optional field carries a has-flag,
 * so an unset value is left off the wire and out of toString.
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

/**
 * Data class. This class represents a BINKickOutResponse structure
 */
public final class BINKickOutResponse extends AbstractOutputWriter {
	/**
	 * Static, so one handler serves every parse of this class; each InputReader is given it when
	 * created.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/** message field */
	private final boolean code;
	private static final int fieldNumberCode = 1;

	/** message field */
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * True only if setMessage was called; getMessage returns null otherwise.
	 */
	private final boolean hasMessage;

	/** message field */
	private final int matchID;
	private static final int fieldNumberMatchID = 3;
	/**
	 * Tells an explicit matchID of 0 apart from an absent one, since both read back as 0; hasUid
	 * does the same for uid.
	 */
	private final boolean hasMatchID;

	/** message field */
	private final int uid;
	private static final int fieldNumberUid = 4;
	private final boolean hasUid;

	public static Builder newBuilder() { 
        return new Builder(); 
    }

	/**
	 * Only code is checked; building without setCode throws UninitializedMessageException whose
	 * text ends "code:false", while the optional fields copy across along with their flags.
	 */
	private BINKickOutResponse(Builder builder) {
		super();
		if (builder.hasCode == false) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
		}

		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.matchID = builder.matchID;
		this.hasMatchID = builder.hasMatchID;
		this.uid = builder.uid;
		this.hasUid = builder.hasUid;
	}

	/**
	 * Each setter records the value and raises its has-flag; calling a setter twice keeps the last
	 * value, which is also how a field repeated on the wire resolves.
	 */
	public static class Builder {
		private boolean code = false;
		private boolean hasCode = false;

		private String message = null;
		private boolean hasMessage = false;

		private int matchID = 0;
		private boolean hasMatchID = false;

		private int uid = 0;
		private boolean hasUid = false;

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

		public BINKickOutResponse build() {
			return new BINKickOutResponse(this);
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

    /**
     * Required code always appears; each optional field appears only when its flag is set, e.g.
     * code true and uid 5 give "...BINKickOutResponse(code = true   uid = 5   )".
     */
    public String toString()
    {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(" ;
        retValue = retValue + "code = " + this.code + TAB;
        if (this.hasMessage) { 
           retValue = retValue + "message = " + this.message + TAB;
        }
        if (this.hasMatchID) { 
           retValue = retValue + "matchID = " + this.matchID + TAB;
        }
        if (this.hasUid) { 
           retValue = retValue + "uid = " + this.uid + TAB;
        }
        retValue = retValue + ")";
        return retValue;
    }

	/**
	 * Adds up the encoded bytes of exactly the fields writeFields emits, under the same has-flags;
	 * the two must change together. Under protobuf's wire format code alone costs 2 bytes: a
	 * one-byte tag and a one-byte value.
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

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	/**
	 * No field here is a nested message or list, so this contributes 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes in ascending field-number order; code always goes out, the rest only when their flags
	 * are set.
	 */
	public void writeFields(OutputWriter output) throws IOException { 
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

	}

	/**
	 * Loops until getNextFieldNumber yields 0 or less, which ends the input; unknown fields are
	 * read off so the next tag lines up. Input lacking field 1 makes build throw
	 * UninitializedMessageException.
	 */
	static BINKickOutResponse parseFields(InputReader input) throws IOException { 
        int nextFieldNumber = getNextFieldNumber(input);
        boolean fieldFound;
        Builder builder = newBuilder();

		while(nextFieldNumber > 0) {
			fieldFound = populateBuilderWithField(input, builder, nextFieldNumber);

            if (!fieldFound) { // message might include options not supported by this implementation, skip and continue
                input.getPreviousTagDataTypeAndReadContent(); // property not found, read it off the stream to clear it
            }

            nextFieldNumber = getNextFieldNumber(input);

		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader input) throws IOException {
		int nextFieldNumber = input.getNextFieldNumber();
		return nextFieldNumber;
	}

	/**
	 * Returns false for any field number outside 1–4, leaving the caller to skip that field's
	 * content.
	 */
	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException { 
        boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberCode:
				builder.setCode(input.readBoolean(fieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(input.readString(fieldNumber));
				break;
			case fieldNumberMatchID:
				builder.setMatchID(input.readInt(fieldNumber));
				break;
			case fieldNumberUid:
				builder.setUid(input.readInt(fieldNumber));
				break;
			default:
			    fieldFound = false; 
				break;
		}

		return fieldFound;
	}

	/**
	 * Replaces the handler for all later parses of this class.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINKickOutResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINKickOutResponse parseFrom(byte[] data) throws IOException { 
        return parseFields(new InputReader(data, BINKickOutResponse.unknownTagHandler)); 
    }

	public static BINKickOutResponse parseFrom(InputStream inputStream) throws IOException { 
        return parseFields(new InputReader(inputStream, BINKickOutResponse.unknownTagHandler)); 
    }

    /**
     * Reads the length prefix first, then bounds the reader to that many bytes so parsing stops at
     * this message's end and leaves any following bytes on the stream.
     */
    public static BINKickOutResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, limit), BINKickOutResponse.unknownTagHandler);
		return parseFields(inputReader);
	}

}
