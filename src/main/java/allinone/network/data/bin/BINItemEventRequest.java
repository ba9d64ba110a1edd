/*
 * Wraps one required integer action as a protocol-buffer message. Callers fill a Builder and call
 * build(), which refuses to create the message unless the action was set. computeSize and
 * writeFields handle output. Every parse entry point goes through parseFields, which reads tags
 * through populateBuilderWithField and ends with build(), so input lacking field 1 fails to parse.
 * All readers this class creates share one static unknown-tag handler.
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

public final class BINItemEventRequest extends AbstractOutputWriter {
	/**
	 * Every InputReader built by this class's parse methods receives this handler, so replacing it
	 * through setUnknownTagHandler affects every parse that starts afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	// RIWFields
	private final int action;
	/**
	 * Sizing, writing and parsing all use this tag number, so changing it in one place and not the
	 * others breaks round trips.
	 */
	private static final int fieldNumberAction = 1;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINItemEventRequest(final Builder builder) {
		if (builder.hasAction) {
			action = builder.action;
		} else {
			// Reached when setAction was never called, so the text always ends with action:false.
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
					" action:" + builder.hasAction + "");
		}
	}
	
	public static class Builder {
		// RIWFields
		private boolean hasAction = false;
		private int action;
		
		private Builder() {
			
		}
		
		/**
		 * A second call overwrites the first, so input that carries field 1 twice keeps the later
		 * value.
		 */
		public Builder setAction(int action) {
			this.action = action;
			hasAction = true;
			return this;
		}

		public BINItemEventRequest build() {
			return new BINItemEventRequest(this);
		}
	}
	
	// Getters
	public int getAction() {
		return action;
	}
	
	// toString
	@Override
	public String toString() {
		// For action 5 this yields allinone.network.data.bin.BINItemEventRequest(action = 5   ).
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "action" + " = " + this.action + TAB;
		retValue = retValue + ")";
		return retValue;
	}
	
	// ComputeSize
	public int computeSize() {
		int totalSize = 0;
		
		// RIWFields
		totalSize += ComputeSizeUtil.computeIntSize(BINItemEventRequest.fieldNumberAction, action);
		
		// IWMessages
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Always 0 because this message declares no nested-message fields.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	
	// WriteFields
	public void writeFields(final OutputWriter writer) throws IOException {
		writer.writeInt(BINItemEventRequest.fieldNumberAction, action);
	}
	
	// ParseFields
	static BINItemEventRequest parseFields(final InputReader reader) throws IOException {
		BINItemEventRequest.Builder builder = BINItemEventRequest.newBuilder();
		
		// The loop ends at the first field number that is not positive, and build() then checks
		// that action was seen.
		int nextFieldNumber = BINItemEventRequest.getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			// For an unrecognized field number, the reader is told to read the previous tag's
			// content, so the next call can move to the following tag.
			if (BINItemEventRequest.populateBuilderWithField(reader, builder, nextFieldNumber) == false)
				reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = BINItemEventRequest.getNextFieldNumber(reader);
		}
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(final InputReader reader, BINItemEventRequest.Builder builder, int nextFieldNumber) throws IOException{
		boolean fieldFound = true;
		
		//RIWFields
		switch (nextFieldNumber) {
		case BINItemEventRequest.fieldNumberAction:
			builder.setAction(reader.readInt(nextFieldNumber));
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
	
	public static BINItemEventRequest parseFrom (final byte[] data) throws IOException {
		return BINItemEventRequest.parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINItemEventRequest parseFrom(final InputStream inputStream) throws IOException {
		return BINItemEventRequest.parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix, then wraps the stream with that size so the reader is bounded to this
	 * one message's bytes.
	 */
	public static BINItemEventRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return BINItemEventRequest.parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
	}
}
