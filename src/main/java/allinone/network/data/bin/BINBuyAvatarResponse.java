/*
 * Holds a reply with a required boolean "code" and three optional fields, message, avatarId and a
 * 64-bit cash, and converts it to and from the protobuf wire format. The constructor only demands
 * that setCode was called. Optional fields are tracked by has-flags that computeSize, writeFields
 * and toString all consult, so an unset field is never counted, written or printed. Parsing routes
 * each recognised field number into a fresh Builder and ends with build, so input lacking field 1
 * fails there.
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

public final  class BINBuyAvatarResponse extends AbstractOutputWriter {
	/**
	 * Static, so a handler set through setUnknownTagHandler applies to every later parse of this
	 * class.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final  boolean code;
	private static final  int fieldNumberCode = 1;
	private final  String message;
	private static final  int fieldNumberMessage = 2;
	private final  boolean hasMessage;
	private final  int avatarId;
	private static final  int fieldNumberAvatarId = 3;
	private final  boolean hasAvatarId;
	/**
	 * The only int64 field here; computeLongSize, writeLong and readLong must stay paired so size,
	 * output and parsing agree.
	 */
	private final  long cash;
	private static final  int fieldNumberCash = 4;
	private final  boolean hasCash;
	
	public static BINBuyAvatarResponse.Builder newBuilder() {
		return new BINBuyAvatarResponse.Builder();
	}
	


	/**
	 * Checks only hasCode; unset optional fields keep null, 0 or 0L with their flags false.
	 */
	private BINBuyAvatarResponse(final BINBuyAvatarResponse.Builder builder) {
		if (builder.hasCode) {
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			avatarId = builder.avatarId;
			hasAvatarId = builder.hasAvatarId;
			cash = builder.cash;
			hasCash = builder.hasCash;
		
		} else {
			// Raised when code was never set, e.g. when parsed input contained only fields 2 to 4.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
			" code:" + builder.hasCode + "" );
		}
	}
	

	

	/**
	 * Each setter stores its value, sets its flag and returns this for chaining; a later call
	 * overwrites an earlier one.
	 */
	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int avatarId;
		private boolean hasAvatarId = false;
		private long cash;
		private boolean hasCash = false;
		
		
		private Builder() {
		}
		
		/**
		 * 1, Type: bool
		 */
		public BINBuyAvatarResponse.Builder setCode(final boolean code) {
			this.code = code;
			hasCode = true;
			return this;
			}
		/**
		 * 2, Type: string
		 */
		public BINBuyAvatarResponse.Builder setMessage(final String message) {
			this.message = message;
			hasMessage = true;
			return this;
			}
		/**
		 * 3, Type: int32
		 */
		public BINBuyAvatarResponse.Builder setAvatarId(final int avatarId) {
			this.avatarId = avatarId;
			hasAvatarId = true;
			return this;
			}
		/**
		 * 4, Type: int64
		 */
		public BINBuyAvatarResponse.Builder setCash(final long cash) {
			this.cash = cash;
			hasCash = true;
			return this;
			}
		
		/**
		 * Each call creates a separate immutable message from the current builder state.
		 */
		public BINBuyAvatarResponse build() {
			return  new BINBuyAvatarResponse(this);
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
		// Null when never set; test hasMessage before use.
		return message;
		}
	
	public boolean hasMessage() {
		return hasMessage;
	}
	
	/**
	 * 3, Type: int32
	 */
	public int getAvatarId() {
		return avatarId;
		}
	
	public boolean hasAvatarId() {
		return hasAvatarId;
	}
	
	/**
	 * 4, Type: int64
	 */
	public long getCash() {
		// Returns 0 when unset, which hasCash distinguishes from an explicit 0.
		return cash;
		}
	
	public boolean hasCash() {
		return hasCash;
	}
	
	/**
	 * With code false and cash 100 set, the result is
	 * "allinone.network.data.bin.BINBuyAvatarResponse(code = false   cash = 100   )".
	 */
	public String toString() {
		final String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
		retValue += "message = " + this.message + TAB;
		}
		if (this.hasAvatarId) {
		retValue += "avatarId = " + this.avatarId + TAB;
		}
		if (this.hasCash) {
		retValue += "cash = " + this.cash + TAB;
		}
		
		retValue += ")";
		return retValue;
	}

	/**
	 * Must sum exactly the fields writeFields emits; with only code set the total is 2, one tag
	 * byte plus one value byte under the protobuf wire format.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasAvatarId) {
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatarId, avatarId);
		}
		if (hasCash) {
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
		}
		
		// Adds 0 because there are no nested message fields.
		totalSize += computeNestedMessageSize();

		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
				
		return messageSize;
	}

	/**
	 * Writes fields 1 to 4 in order, skipping any optional field whose flag is false.
	 */
	public void writeFields(final OutputWriter output) throws IOException {
		output.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
		output.writeString(fieldNumberMessage, message);
		}
		if (hasAvatarId) {
		output.writeInt(fieldNumberAvatarId, avatarId);
		}
		if (hasCash) {
		output.writeLong(fieldNumberCash, cash);
		}
		
	}

	/**
	 * Continues while the reader gives a positive field number; unknown numbers have their content
	 * consumed by the reader so parsing can go on, and a duplicated field keeps its last value.
	 */
	static BINBuyAvatarResponse parseFields(final InputReader input) throws IOException {
		int tag = getNextFieldNumber(input);
		final BINBuyAvatarResponse.Builder builder = BINBuyAvatarResponse.newBuilder();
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
	 * Returns false for numbers outside 1 to 4, telling parseFields to skip that field.
	 */
	static boolean populateBuilderWithField(final InputReader input, final BINBuyAvatarResponse.Builder builder, final int tag)  throws IOException{
		boolean done = true;
		switch(tag) {
		case fieldNumberCode:
			builder.setCode(input.readBoolean(tag));
			break;
		case fieldNumberMessage:
			builder.setMessage(input.readString(tag));
			break;
		case fieldNumberAvatarId:
			builder.setAvatarId(input.readInt(tag));
			break;
		case fieldNumberCash:
			builder.setCash(input.readLong(tag));
			break;
		
		default:
			done = false;
			break;
	}
	
	return done;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBuyAvatarResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINBuyAvatarResponse parseFrom(final byte[] bytes) throws IOException {
		return parseFields(new InputReader(bytes, unknownTagHandler));
	}

	public static BINBuyAvatarResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Parses only the number of bytes announced by the leading length prefix, so later data in the
	 * stream stays unread.
	 */
	public static BINBuyAvatarResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));  
	}
	

	
}
