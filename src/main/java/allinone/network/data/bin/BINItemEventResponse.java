/*
 * Carries a reply made of a required boolean code, optional message, action and cash values, and a
 * list of nested BINItem messages. Each optional scalar has a has-flag that its Builder setter
 * turns on. computeSize, writeFields and toString check these flags, so unset values are neither
 * sized, written nor printed, while code and the item list are always included. Parsing follows
 * the same builder path as the simpler messages, except that field 5 arrives as raw byte arrays,
 * each decoded into a BINItem through BINItem's own populateBuilderWithField and then appended.
 * Only a missing code makes build() throw.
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

public final class BINItemEventResponse extends AbstractOutputWriter {
	/**
	 * The inner readers that decode each nested BINItem also get this handler, so a replacement
	 * handler applies to them as well.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	// RIWFields
	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * When a flag is false the getter returns the builder's default: null for message, 0 for
	 * action and cash. Callers therefore check hasMessage, hasAction or hasCash before trusting
	 * the value.
	 */
	private final boolean hasMessage;
	private final int action;
	private static final int fieldNumberAction = 3;
	private final boolean hasAction;
	private final long cash;
	private static final int fieldNumberCash = 4;
	private final boolean hasCash;

	// IWMessages
	private final Vector<BINItem> itemList;
	private static final int fieldNumberItemList = 5;

	public static Builder newBuilder() {
		return new Builder();
	}

	private BINItemEventResponse(final Builder builder) {
		// Only code is checked. The optional values and their flags are copied as they stand. The
		// item list is the builder's own Vector instance, so later changes made through the
		// builder or through getItemList show up in this message.
		if (builder.hasCode) {
			// RIWFields
			code = builder.code;
			message = builder.message;
			hasMessage = builder.hasMessage;
			action = builder.action;
			hasAction = builder.hasAction;
			cash = builder.cash;
			hasCash = builder.hasCash;

			// IWMessages
			itemList = builder.itemList;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
					" code:" + builder.hasCode + "");
		}
	}

	public static class Builder {
		// RIWFields
		private boolean hasCode = false;
		private boolean code;
		private boolean hasMessage = false;
		private String message;
		private boolean hasAction = false;
		private int action;
		private boolean hasCash = false;
		private long cash;

		// IWMessages
		private boolean hasItemList = false;
		/**
		 * Starts as an empty Vector, so if no item setter is called the built response holds an
		 * empty, non-null list.
		 */
		private Vector<BINItem> itemList = new Vector<BINItem>();

		private Builder() {

		}

		public Builder setCode(boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		public Builder setAction(int action) {
			this.action = action;
			this.hasAction = true;
			return this;
		}

		public Builder setCash(long cash) {
			this.cash = cash;
			this.hasCash = true;
			return this;
		}

		/**
		 * Replaces the current Vector with the one given, dropping anything added earlier through
		 * addElementItemList.
		 */
		public Builder setItemList(Vector<BINItem> itemList) {
			if (!hasItemList) {
				hasItemList = true;
			}
			this.itemList = itemList;
			return this;
		}

		/**
		 * Appends to whichever Vector is current, including one passed in earlier through
		 * setItemList.
		 */
		public Builder addElementItemList(BINItem binItem) {
			if (!hasItemList) {
				hasItemList = true;
			}
			itemList.addElement(binItem);
			return this;
		}

		public BINItemEventResponse build() {
			return new BINItemEventResponse(this);
		}
	}

	// Getters
	public boolean getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public boolean hasMessage() {
		return hasMessage;
	}

	public int getAction() {
		return action;
	}

	public boolean hasAction() {
		return hasAction;
	}

	public long getCash() {
		return cash;
	}

	public boolean hasCash() {
		return hasCash;
	}

	public Vector<BINItem> getItemList() {
		return itemList;
	}

	// toString
	@Override
	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "code" + " = " + this.code + TAB;

		// With code true, no message, action 2, no cash and no items, the text reads
		// ...BINItemEventResponse(code = true   action = 2   itemList = []   ).
		if (hasMessage) {
			retValue = retValue + "message" + " = " + this.message + TAB;
		}
		if (hasAction) {
			retValue = retValue + "action" + " = " + this.action + TAB;
		}
		if (hasCash) {
			retValue = retValue + "cash" + " = " + this.cash + TAB;
		}
		retValue = retValue + "itemList" + " = " + this.itemList + TAB;
		retValue = retValue + ")";
		return retValue;
	}

	// ComputeSize
	public int computeSize() {
		int totalSize = 0;

		// RIWFields
		totalSize += ComputeSizeUtil.computeBooleanSize(BINItemEventResponse.fieldNumberCode, code);
		// Each conditional here matches a conditional in writeFields. If a field is added to or
		// dropped from only one side, the computed size stops matching the bytes written.
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(BINItemEventResponse.fieldNumberMessage, message);
		}
		if (hasAction) {
			totalSize += ComputeSizeUtil.computeIntSize(BINItemEventResponse.fieldNumberAction, action);
		}
		if (hasCash) {
			totalSize += ComputeSizeUtil.computeLongSize(BINItemEventResponse.fieldNumberCash, cash);
		}

		// IWMessages
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		// IWMessages
		messageSize += ComputeSizeUtil.computeListSize(BINItemEventResponse.fieldNumberItemList, 8, itemList);
		return messageSize;
	}

	// WriteFields
	public void writeFields(final OutputWriter writer) throws IOException {
		writer.writeBoolean(BINItemEventResponse.fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(BINItemEventResponse.fieldNumberMessage, message);
		}
		if (hasAction) {
			writer.writeInt(BINItemEventResponse.fieldNumberAction, action);
		}
		if (hasCash) {
			writer.writeLong(BINItemEventResponse.fieldNumberCash, cash);
		}

		// IWMessages
		writer.writeList(BINItemEventResponse.fieldNumberItemList, 8, itemList);
	}

	// ParseFields
	static BINItemEventResponse parseFields(final InputReader reader) throws IOException {
		BINItemEventResponse.Builder builder = BINItemEventResponse.newBuilder();

		int nextFieldNumber = BINItemEventResponse.getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			// Unrecognized tags are handed back to the reader to consume, and the loop ends at the
			// first field number that is not positive.
			if (BINItemEventResponse.populateBuilderWithField(reader, builder, nextFieldNumber) == false)
				reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = BINItemEventResponse.getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(final InputReader reader, BINItemEventResponse.Builder builder, int nextFieldNumber) throws IOException {
		boolean fieldFound = true;

		// RIWFields
		switch (nextFieldNumber) {
		case BINItemEventResponse.fieldNumberCode:
			builder.setCode(reader.readBoolean(nextFieldNumber));
			break;
		case BINItemEventResponse.fieldNumberMessage:
			builder.setMessage(reader.readString(nextFieldNumber));
			break;
		case BINItemEventResponse.fieldNumberAction:
			builder.setAction(reader.readInt(nextFieldNumber));
			break;
		case BINItemEventResponse.fieldNumberCash:
			builder.setCash(reader.readLong(nextFieldNumber));
			break;

		// IWMessages
		case BINItemEventResponse.fieldNumberItemList:
			// Each element is the undecoded bytes of one BINItem, which get their own fresh reader
			// over just those bytes.
			Vector<?> vcItemList = reader.readMessages(BINItemEventResponse.fieldNumberItemList);
			for (int i = 0; i < vcItemList.size(); i++) {
				byte[] eachBinData = (byte[]) vcItemList.elementAt(i);
				BINItem.Builder builderItemList = BINItem.newBuilder();
				InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

				int nestedFieldItemList = -1;
				boolean boolItemList = true;
				// Fields are read until BINItem.populateBuilderWithField returns false, and the
				// item is then built from whatever had been set by then.
				while (boolItemList) {
					nestedFieldItemList = BINItemEventResponse.getNextFieldNumber(innerInputReader);
					boolItemList = BINItem.populateBuilderWithField(innerInputReader, builderItemList, nestedFieldItemList);
				}
				eachBinData = null;
				innerInputReader = null;
				// Items are appended in the order their entries were read. Several field-5
				// occurrences in the input all add to the same list.
				builder.addElementItemList(builderItemList.build());
			}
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

	public static BINItemEventResponse parseFrom(final byte[] data) throws IOException {
		return BINItemEventResponse.parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINItemEventResponse parseFrom(final InputStream inputStream) throws IOException {
		return BINItemEventResponse.parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * The length prefix bounds the reader to this message's bytes. A plain parseFrom on a stream
	 * has no such bound.
	 */
	public static BINItemEventResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
		return BINItemEventResponse.parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
	}
}
