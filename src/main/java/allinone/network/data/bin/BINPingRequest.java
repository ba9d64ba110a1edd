/*
 * Carries two optional int fields, action (field 1) and disTime (field 2), and converts them to
 * and from the protobuf wire format. Values go into a Builder whose setters also raise a has-flag,
 * and build() copies the values and flags into an immutable instance. computeSize, writeFields and
 * toString each skip a field whose flag is false. Parsing fills a fresh Builder field by field
 * until the reader reports the end.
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

public final class BINPingRequest extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	private final int action;
	private final static int fieldNumberAction = 1;
	private final boolean hasAction;
	private final int disTime;
	private final static int fieldNumberDisTime = 2;
	/**
	 * Without this flag, a disTime of 0 could not be told apart from an absent one. Both fields
	 * are optional, so a message with neither set is valid and encodes to zero bytes.
	 */
	private final boolean hasDisTime;

	public static Builder newBuilder() {return new Builder();}

	private BINPingRequest(final Builder builder) {
		action = builder.action;
		hasAction = builder.hasAction;
		disTime = builder.disTime;
		hasDisTime = builder.hasDisTime;
	}

	public static class Builder {
		private int action;
		private boolean hasAction = false;
		public Builder setAction(final int action) {
			this.action = action;
			this.hasAction = true;
			return this;
		}
		private int disTime;
		private boolean hasDisTime = false;
		public Builder setDisTime(final int disTime) {
			this.disTime = disTime;
			this.hasDisTime = true;
			return this;
		}
		public BINPingRequest build() {
			return new BINPingRequest(this);
		}
		private Builder() {}
	}

	public int getAction() {
		return action;
	}
	public boolean hasAction() {
		return hasAction;
	}
	public boolean hasDisTime() {
        return hasDisTime;
    }

	/**
	 * The accessor for field 2 is named disTime(), without the get prefix used for action.
	 */
	public int disTime() {
		return disTime;
	}
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		if (this.hasAction) {
			retValue += "action = " + this.action + TAB;
		}
		
		if (this.hasDisTime) {
            retValue += "disTime = " + this.disTime + TAB;
        }
		retValue += ")";
		return retValue;
	}

	/**
	 * With protobuf varint encoding, action 1 and disTime 5 each take one tag byte and one value
	 * byte, so the total is 4. An unset field adds nothing.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (hasAction) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAction, action);
		}
		
		if (hasDisTime) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDisTime, disTime);
        }
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes in field-number order under the same flags that computeSize checks, so the computed
	 * size equals the bytes produced.
	 */
	public void writeFields(final OutputWriter writer) throws IOException {
		if (hasAction) {
			writer.writeInt(fieldNumberAction, action);
		}
		
		if (hasDisTime) {
            writer.writeInt(fieldNumberDisTime, disTime);
        }
	}

	static BINPingRequest parseFields(final InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// Stops at zero or less. A repeated field 1 or 2 keeps the last value read, and unknown
		// numbers are handed back to the reader.
		while (nextFieldNumber > 0) {
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!fieldFound) {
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
			case fieldNumberAction:
				final int action = reader.readInt(fieldNumber);
				builder.setAction(action);
				break;
			case fieldNumberDisTime:
				final int disTime = reader.readInt(fieldNumber);
				builder.setDisTime(disTime);
				break;
			default:
				fieldFound = false;
		}
		return fieldFound;
	}

	/**
	 * Affects every parse of this class that starts after the call.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {BINPingRequest.unknownTagHandler = unknownTagHandler;}

	public static BINPingRequest parseFrom(final byte[] data) throws IOException {return parseFields(new InputReader(data, unknownTagHandler));}

	public static BINPingRequest parseFrom(final InputStream inputStream) throws IOException {return parseFields(new InputReader(inputStream, unknownTagHandler));}

	/**
	 * The prefix read first caps how many bytes the parse consumes, leaving later messages in the
	 * stream.
	 */
	public static BINPingRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
