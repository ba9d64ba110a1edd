/*
 * Wraps a single required string in an immutable protobuf message and handles building, sizing,
 * writing and parsing it. The Builder records the string and whether it was set, and construction
 * throws UninitializedMessageException without it. Serialization goes through AbstractOutputWriter
 * calling computeSize and writeFields. parseFields feeds tag 1 into the builder and hands every
 * other tag back to the reader to consume.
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

public final class BINChargeGiftCodeRequest extends AbstractOutputWriter {
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private final String giftcode;
	private static final int fieldNumberGiftcode = 1;

	public static class Builder {
		// Required fields
		private String giftcode;
		/**
		 * Kept separate from giftcode so that an explicit null still counts as set. Only this flag
		 * is checked by the constructor.
		 */
		private boolean hasGiftcode = false;
		
		private Builder() { }

		public Builder setGiftcode(String giftcode) {
			this.giftcode = giftcode;
			this.hasGiftcode = true;
			return this;
		}
		

		public BINChargeGiftCodeRequest build() {
			return new BINChargeGiftCodeRequest(this);
		}
	}

	private BINChargeGiftCodeRequest(Builder builder) {

		if (!builder.hasGiftcode) {
			throw new UninitializedMessageException( "Not all required fields were included (false = not included in message)" + ", " + " giftcode:" + builder.hasGiftcode + "" );
		}
		
		giftcode = builder.giftcode;
	}

	public String getGiftcode() {
		return this.giftcode;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + getClass().getName() + "(" + "";
		retValue += "giftcode = " + this.giftcode + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Must match writeFields, which writes the one string. Under standard encoding a 3-character
	 * ASCII code costs 1 tag byte + 1 length byte + 3 = 5.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeStringSize(1, giftcode);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}

	public void writeFields(OutputWriter outputWriter) throws IOException {
		outputWriter.writeString( fieldNumberGiftcode, this.giftcode );
	}
	
	/**
	 * The loop ends on a non-positive field number. If no tag 1 was read, build throws; if tag 1
	 * appears more than once, the last string wins.
	 */
	static BINChargeGiftCodeRequest parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();

		while (fieldNumber > 0) {
			// Any number other than 1 still has a value on the wire. It is read here so that the
			// next call lands on a tag.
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

	static boolean populateBuilderWithField( InputReader reader, Builder builder, int fieldNumber ) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberGiftcode: {
				builder.setGiftcode( reader.readString( fieldNumber ) );
				break;
			}

			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}
	
	/**
	 * Static, so it affects all later parses of this class. Readers already created keep their
	 * handler.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINChargeGiftCodeRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINChargeGiftCodeRequest parseFrom(byte[] bytes) throws IOException {
		final InputReader reader = new InputReader(bytes, unknownTagHandler);
		return parseFields(reader);
	}
	
	public static BINChargeGiftCodeRequest parseFrom(InputStream inputStream) throws IOException {
		final InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}

	/**
	 * Reads the length prefix, then restricts parsing to that many bytes so that following
	 * messages in the stream stay unread.
	 */
	public static BINChargeGiftCodeRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final InputReader reader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
		return parseFields(reader);
	}

}
