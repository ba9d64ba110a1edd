/*
 * Holds a protobuf response with a required boolean code (field 1), an optional message (field 2)
 * and a list of BINAppStoreItem messages (field 3) kept in a raw Vector. The Builder gathers the
 * values, and the constructor that build calls rejects it unless code was set. During parsing,
 * populateBuilderWithField receives the list entries as byte arrays. It decodes each one into a
 * BINAppStoreItem through that class's own populateBuilderWithField and appends the result.
 * writeFields and computeSize pass the list to the runtime's list helpers whether or not it has
 * entries.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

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
 * Data class. This class represents a BINLoadAppStoreItemResponse structure
 */
public final class BINLoadAppStoreItemResponse extends AbstractOutputWriter {
	/**
	 * Also handed to the inner reader of each list element, so one handler covers both the outer
	 * message and its items.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/** message field */
	private final boolean code;
	private static final int fieldNumberCode = 1;

	/** message field */
	private final String message;
	private static final int fieldNumberMessage = 2;
	private final boolean hasMessage;

	/** message field */
	private final Vector listItem;
	/**
	 * The list has no has-flag on the message; an empty Vector means no items.
	 */
	private static final int fieldNumberListItem = 3;

	public static Builder newBuilder() { 
        return new Builder(); 
    }

	/**
	 * Only code is required; the message and the list may be absent. The builder's Vector
	 * reference is stored as is.
	 */
	private BINLoadAppStoreItemResponse(Builder builder) {
		super();
		if (builder.hasCode == false) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
		}

		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.listItem = builder.listItem;
	}

	public static class Builder {
		private boolean code = false;
		private boolean hasCode = false;

		private String message = null;
		private boolean hasMessage = false;

		/**
		 * Starts as an empty Vector so addElementListItem works without setListItem; hasListItem
		 * is raised by both list methods but is not carried into the message.
		 */
		private Vector listItem = new Vector();
		private boolean hasListItem = false;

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

		/**
		 * Replaces the whole list with the caller's Vector; later addElementListItem calls append
		 * to that same Vector.
		 */
		public Builder setListItem(Vector listItem) {
			if (!hasListItem) {
				this.hasListItem = true;
			}
			this.listItem = listItem;
			return this;
		}

		public Builder addElementListItem(BINAppStoreItem element) {
			if (!hasListItem) {
				this.hasListItem = true;
			}
			listItem.addElement(element);
			return this;
		}

		public BINLoadAppStoreItemResponse build() {
			return new BINLoadAppStoreItemResponse(this);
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

	/**
	 * Returns the stored Vector itself, so changes made through it show up in later writes and
	 * sizes.
	 */
	public Vector getListItem() {
		return listItem;
	}

    public String toString()
    {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(" ;
        retValue = retValue + "code = " + this.code + TAB;
        if (this.hasMessage) { 
           retValue = retValue + "message = " + this.message + TAB;
        }
        // The Vector prints through its own toString on every call, even when empty.
        retValue = retValue + "listItem = " + this.listItem + TAB;
        retValue = retValue + ")";
        return retValue;
    }

	/**
	 * Scalars are counted under the same flags writeFields uses, and the list size comes from
	 * computeNestedMessageSize; keep both in step with writeFields.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		// 8 marks the list elements as nested messages
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberListItem, 8, listItem);
		return messageSize;
	}

	public void writeFields(OutputWriter output) throws IOException { 
        output.writeBoolean(fieldNumberCode, code);
		if (hasMessage) { 
            output.writeString(fieldNumberMessage, message);
		}

		// Called on every write; encoding of each item is left to the runtime's list writer.
		output.writeList(fieldNumberListItem, 8, listItem);
	}

	/**
	 * The top-level loop ends when getNextFieldNumber returns 0 or less, and unknown tags have
	 * their content read off. Each field-3 occurrence appends to the list rather than replacing
	 * it.
	 */
	static BINLoadAppStoreItemResponse parseFields(InputReader input) throws IOException { 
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

	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException { 
        boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberCode:
				builder.setCode(input.readBoolean(fieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(input.readString(fieldNumber));
				break;
			case fieldNumberListItem:
				// readMessages yields the raw bytes of each element; each one is decoded on its
				// own reader below.
				Vector vcListItem = input.readMessages(fieldNumber);
				for(int i = 0; i < vcListItem.size(); i++) {
					byte[] eachBinData = (byte[])vcListItem.elementAt(i);
					BINAppStoreItem.Builder builderListItem = BINAppStoreItem.newBuilder();
                    int nestedFieldListItem = -1;
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    boolean boolListItem = true;
                    // Reads field after field into the item builder and stops the first time
                    // BINAppStoreItem.populateBuilderWithField returns false.
                    while(boolListItem)
                    {
                    	nestedFieldListItem = getNextFieldNumber(innerInputReader);

                    	boolListItem = BINAppStoreItem.populateBuilderWithField(innerInputReader, builderListItem, nestedFieldListItem);
                    }
                    // Drops the references to this element's bytes and reader before the next
                    // element is decoded.
                    eachBinData = null;
                    innerInputReader = null;
					// Each decoded item is appended in the order it arrived.
					builder.addElementListItem(builderListItem.build());	
				}
				break;
			default:
			    fieldFound = false; 
				break;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLoadAppStoreItemResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINLoadAppStoreItemResponse parseFrom(byte[] data) throws IOException { 
        return parseFields(new InputReader(data, BINLoadAppStoreItemResponse.unknownTagHandler)); 
    }

	public static BINLoadAppStoreItemResponse parseFrom(InputStream inputStream) throws IOException { 
        return parseFields(new InputReader(inputStream, BINLoadAppStoreItemResponse.unknownTagHandler)); 
    }

    /**
     * Reads the length prefix and limits the reader to that many bytes, so any following message
     * stays on the stream.
     */
    public static BINLoadAppStoreItemResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, limit), BINLoadAppStoreItemResponse.unknownTagHandler);
		return parseFields(inputReader);
	}

}
