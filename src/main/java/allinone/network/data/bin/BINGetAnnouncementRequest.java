/*
 * Carries one optional int, readId, and converts it to and from the wire format of the javame
 * protobuf library. Unlike required-field messages, the constructor never throws: it copies the
 * value together with its has-flag. toString, computeSize and writeFields include readId only when
 * that flag is true. Parsing follows the same path as the sibling message classes: parseFrom wraps
 * the input in an InputReader, and parseFields sends each tag through populateBuilderWithField
 * into a fresh Builder.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINGetAnnouncementRequest extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// Constructors
	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * The flag is copied so that a later reader can tell an unset readId from one explicitly set
	 * to zero.
	 */
	private BINGetAnnouncementRequest(Builder builder) {
		readId = builder.readId;
		hasReadId = builder.hasReadId;
	}

	public static class Builder {
		private Builder() {	}

		// readId / 1
		private int readId;
		private boolean hasReadId = false;
		public Builder setReadId(int readId) {
			this.readId = readId;
			hasReadId = true;
			return this;
		}


		public BINGetAnnouncementRequest build() {
			return new BINGetAnnouncementRequest(this);
		}
	}


	private final int readId;
	private static final int fieldNumberReadId = 1;
	/**
	 * If the field was never set, this returns the int default of zero, so callers should check
	 * hasReadId first.
	 */
	public int getReadId() {
		return readId;
	}

	private final boolean hasReadId;
	public boolean hasReadId() {
		return hasReadId;
	}


	@Override
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		if (this.hasReadId) {
			retValue += "readId = " + this.readId + TAB;
		}
		retValue += ")";
		return retValue;
	}

	/**
	 * An unset readId adds nothing, so a request built with no setter call has a size of zero and
	 * writes no bytes.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (this.hasReadId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberReadId, readId);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	public void writeFields(OutputWriter writer) throws IOException {
		if (this.hasReadId) {
			writer.writeInt(fieldNumberReadId, readId);
		}
	}

	/**
	 * Empty input still yields a valid request, with hasReadId false, because no field is
	 * required.
	 */
	static BINGetAnnouncementRequest parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		Builder builder = BINGetAnnouncementRequest.newBuilder();

		while (fieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, fieldNumber)) {
				reader.getPreviousTagDataTypeAndReadContent(); // Skip unknown field
			}
			fieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Only field number one is recognised. Any other number returns false, and parseFields then
	 * skips that field's content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
		case fieldNumberReadId:
			builder.setReadId(reader.readInt(fieldNumber));
			break;
		default:
			fieldFound = false;
			break;
		}
		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINGetAnnouncementRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINGetAnnouncementRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGetAnnouncementRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * The length prefix caps how far the parser reads, so any bytes after this request remain in
	 * the stream.
	 */
	public static BINGetAnnouncementRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
