/*
 * Holds a protobuf message with a single required int, clientType, at field 1. The Builder records
 * the value and a has-flag, and build refuses to construct the message without it. parseFrom and
 * parseDelimitedFrom read tags through parseFields, which skips any field other than 1.
 * writeFields and computeSize together encode the one field.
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
 * Data class. This class represents a BINLoadAppStoreItemRequest structure
 */
public final class BINLoadAppStoreItemRequest extends AbstractOutputWriter {
	/**
	 * One handler for every parse of this class, passed to each new InputReader.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/** message field */
	private final int clientType;
	private static final int fieldNumberClientType = 1;

	public static Builder newBuilder() { 
        return new Builder(); 
    }

	/**
	 * Throws UninitializedMessageException when setClientType was never called, e.g. for input
	 * with no field 1; an explicitly set value of 0 passes.
	 */
	private BINLoadAppStoreItemRequest(Builder builder) {
		super();
		if (builder.hasClientType == false) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  clientType:" + builder.hasClientType + "");
		}

		this.clientType = builder.clientType;
	}

	/**
	 * Setting clientType twice keeps the later value, and so does a field 1 that repeats on the
	 * wire.
	 */
	public static class Builder {
		private int clientType = 0;
		private boolean hasClientType = false;

		private Builder() {
		}

		public Builder setClientType(int clientType) {
			this.clientType = clientType;
			hasClientType = true;
			return this;
		}

		public BINLoadAppStoreItemRequest build() {
			return new BINLoadAppStoreItemRequest(this);
		}
	}

	public int getClientType() {
		return clientType;
	}

    /**
     * clientType 2 prints as "...BINLoadAppStoreItemRequest(clientType = 2   )".
     */
    public String toString()
    {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(" ;
        retValue = retValue + "clientType = " + this.clientType + TAB;
        retValue = retValue + ")";
        return retValue;
    }

	/**
	 * Counts the one field writeFields emits; under protobuf, clientType 2 takes 2 bytes, one for
	 * the tag and one for the varint value.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClientType, clientType);

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	/**
	 * There is no nested field, so nothing is added.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	public void writeFields(OutputWriter output) throws IOException { 
        output.writeInt(fieldNumberClientType, clientType);

	}

	/**
	 * Stops when getNextFieldNumber returns 0 or less; fields other than 1 are read off and
	 * dropped so parsing can continue past them.
	 */
	static BINLoadAppStoreItemRequest parseFields(InputReader input) throws IOException { 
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
	 * Only field number 1 is recognized; every other number returns false.
	 */
	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException { 
        boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberClientType:
				builder.setClientType(input.readInt(fieldNumber));
				break;
			default:
			    fieldFound = false; 
				break;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLoadAppStoreItemRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINLoadAppStoreItemRequest parseFrom(byte[] data) throws IOException { 
        return parseFields(new InputReader(data, BINLoadAppStoreItemRequest.unknownTagHandler)); 
    }

	public static BINLoadAppStoreItemRequest parseFrom(InputStream inputStream) throws IOException { 
        return parseFields(new InputReader(inputStream, BINLoadAppStoreItemRequest.unknownTagHandler)); 
    }

    /**
     * Bounds parsing to the length read from the prefix, so bytes after this message stay on the
     * stream.
     */
    public static BINLoadAppStoreItemRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, limit), BINLoadAppStoreItemRequest.unknownTagHandler);
		return parseFields(inputReader);
	}

}
