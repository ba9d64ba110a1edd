/*
 * Holds a result message with a required integer code and optional text and cash fields, and
 * converts it to and from the protobuf wire format. Code is read and written as an int. Presence
 * flags taken from the Builder decide whether message and cash appear in toString, computeSize and
 * writeFields. Parsing sets a flag only for a tag that was read, and build rejects input without
 * tag 1.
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

public final class BINChargeGiftCodeResponse extends AbstractOutputWriter {
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * Required. Under standard varint encoding a code of 5 sizes as 1 tag byte + 1 value byte = 2,
	 * and values from 128 to 16383 take 2 value bytes.
	 */
	private final int code;
	private static final int fieldNumberCode = 1;

	private final String message;
	private final boolean hasMessage;
	private static final int fieldNumberMessage = 2;

	private final long cash;
	/**
	 * Records whether cash was set, so a set value of 0 is still written while an unset cash is
	 * omitted. getCash returns 0 in both cases.
	 */
	private final boolean hasCash;
	private static final int fieldNumberCash = 3;

	public static class Builder {
		private int code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private long cash;
		private boolean hasCash = false;
		
		private Builder() { }

		public Builder setCode(int code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}
		
		public Builder setMessage(String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		
		public Builder setCash(long cash) {
			this.cash = cash;
			this.hasCash = true;
			return this;
		}
		

		public BINChargeGiftCodeResponse build() {
			return new BINChargeGiftCodeResponse(this);
		}
	}

	/**
	 * Only code is checked. An unset message stays null and an unset cash stays 0, with their
	 * flags false.
	 */
	private BINChargeGiftCodeResponse(Builder builder) {

		if (!builder.hasCode) {
			throw new UninitializedMessageException( "Not all required fields were included (false = not included in message)" + ", " + " code:" + builder.hasCode + "" );
		}
		
		code = builder.code;
		message = builder.message;
		hasMessage = builder.hasMessage;
		cash = builder.cash;
		hasCash = builder.hasCash;
	}

	public int getCode() {
		return this.code;
	}

	public String getMessage() {
		return this.message;
	}

	public boolean hasMessage() {
		return this.hasMessage;
	}

	public long getCash() {
		return this.cash;
	}

	public boolean hasCash() {
		return this.hasCash;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + getClass().getName() + "(" + "";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		if (this.hasCash) {
			retValue += "cash = " + this.cash + TAB;
		}
		retValue += ")";
		return retValue;
	}

	/**
	 * Must count exactly what writeFields emits, so each optional field is added under the same
	 * flag. For code 0 with cash 300, the size is 2 + (1 tag + 2 varint bytes) = 5.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeIntSize(1, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}
		if (hasCash) {
			totalSize += ComputeSizeUtil.computeLongSize(3, cash);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}

	public void writeFields(OutputWriter outputWriter) throws IOException {
		outputWriter.writeInt( fieldNumberCode, this.code );
		if (hasMessage) {
			outputWriter.writeString( fieldNumberMessage, this.message );
		}
		if (hasCash) {
			outputWriter.writeLong( fieldNumberCash, this.cash );
		}
	}
	
	/**
	 * A repeated tag overwrites the earlier value. An input that ends without tag 1 makes build
	 * throw, even if message or cash were read.
	 */
	static BINChargeGiftCodeResponse parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();

		while (fieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, fieldNumber)) {
				//Store unknown field
				reader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns false only for numbers other than 1 to 3. Each read type matches the type
	 * writeFields uses, so code must stay readInt to pair with writeInt.
	 */
	static boolean populateBuilderWithField( InputReader reader, Builder builder, int fieldNumber ) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberCode: {
				builder.setCode( reader.readInt( fieldNumber ) );
				break;
			}
			case fieldNumberMessage: {
				builder.setMessage( reader.readString( fieldNumber ) );
				break;
			}
			case fieldNumberCash: {
				builder.setCash( reader.readLong( fieldNumber ) );
				break;
			}

			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}
	
	/**
	 * Applies to every later parse of this class. A reader keeps the handler it received when it
	 * was created.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINChargeGiftCodeResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINChargeGiftCodeResponse parseFrom(byte[] bytes) throws IOException {
		final InputReader reader = new InputReader(bytes, unknownTagHandler);
		return parseFields(reader);
	}
	
	public static BINChargeGiftCodeResponse parseFrom(InputStream inputStream) throws IOException {
		final InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}

	/**
	 * The length prefix limits the reader to this message's bytes, leaving the rest of the stream
	 * for later reads.
	 */
	public static BINChargeGiftCodeResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final InputReader reader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
		return parseFields(reader);
	}

}
