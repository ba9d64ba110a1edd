/*
 * Represents a store item with four required values (an integer id, a name string and two float
 * amounts) and converts it to and from protocol-buffer bytes using the javame protobuf library.
 * Items are made in one of two ways: through the Builder, or through parseFrom/parseDelimitedFrom.
 * The parse methods wrap their input in an InputReader and let parseFields fill a Builder one tag
 * at a time. Either way, build() is the only point that rejects an item with a missing value.
 * computeSize and writeFields describe the serialized form and must cover the same fields. Every
 * parse shares the static unknownTagHandler.
 */
package allinone.network.data.bin;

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

public final class BINAppStoreItem extends AbstractOutputWriter {

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Holds the values until build() is called. Each hasX flag records whether its setter ran,
	 * because the value alone can't tell an explicit 0 or 0.0f from one that was never set.
	 * Setters return the builder so calls can be chained, and calling a setter twice keeps the
	 * last value.
	 */
	public static class Builder {
		private int id;
		private boolean hasId = false;
		private String itemName;
		private boolean hasItemName = false;
		private float osMoney;
		private boolean hasOsMoney = false;
		private float gameMoney;
		private boolean hasGameMoney = false;

		private Builder() {
		}

		public Builder setId(int id) {
			this.id = id;
			this.hasId = true;
			return this;
		}

		public Builder setItemName(String itemName) {
			this.itemName = itemName;
			this.hasItemName = true;
			return this;
		}

		public Builder setOsMoney(float osMoney) {
			this.osMoney = osMoney;
			this.hasOsMoney = true;
			return this;
		}

		public Builder setGameMoney(float gameMoney) {
			this.gameMoney = gameMoney;
			this.hasGameMoney = true;
			return this;
		}

		public BINAppStoreItem build() {
			return new BINAppStoreItem(this);
		}
	}

	/**
	 * All three parse entry points use this handler. setUnknownTagHandler replaces it for the
	 * whole class, so the change affects every later parse, not just one call.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	//define field sets
	private final int id;
	/**
	 * Wire tags shared by computeSize, writeFields and the parse switch. They must stay
	 * compile-time constants so they can serve as case labels. Changing one renumbers that field
	 * for both the writer and the reader.
	 */
	private static final int fieldNumberId = 1;
	private final String itemName;
	private static final int fieldNumberItemName = 2;
	private final float osMoney;
	private static final int fieldNumberOsMoney = 3;
	private final float gameMoney;
	private static final int fieldNumberGameMoney = 4;

	//hide default constructor
	private BINAppStoreItem(Builder builder) {
		// All four values are required, so a partly filled builder throws instead of producing an
		// item. For example, a builder with only id and itemName set throws a message ending
		// "id:true itemName:true osMoney:false gameMoney:false".
		if (builder.hasId && builder.hasItemName && builder.hasOsMoney && builder.hasGameMoney) {
			this.id = builder.id;
			this.itemName = builder.itemName;
			this.osMoney = builder.osMoney;
			this.gameMoney = builder.gameMoney;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " id:" + 
			builder.hasId + " itemName:" + builder.hasItemName + " osMoney:" + builder.hasOsMoney + " gameMoney:" + builder.hasGameMoney + "");
		}
	}

	public int getId() {
		return this.id;
	}

	public String getItemName() {
		return this.itemName;
	}

	public float getOsMoney() {
		return this.osMoney;
	}

	public float getGameMoney() {
		return this.gameMoney;
	}

	/**
	 * Each value is followed by three spaces. For example, id 7, name x and amounts 1.5 and 2.0
	 * give "allinone.network.data.bin.BINAppStoreItem(id = 7   itemName = x   osMoney = 1.5
	 * gameMoney = 2.0   )".
	 */
	public String toString() {
	    String TAB = "   ";
	    String retValue = "";
	    retValue += this.getClass().getName() + "(";
		retValue += "id = " + this.id + TAB;
		retValue += "itemName = " + this.itemName + TAB;
		retValue += "osMoney = " + this.osMoney + TAB;
		retValue += "gameMoney = " + this.gameMoney + TAB;
	    retValue += ")";
	    return retValue;
	}
	
	//serialize
	public int computeSize() {
		// Adds the tag-plus-value size of each field. It must list exactly the fields that
		// writeFields writes, or a length derived from it won't match the bytes written.
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberItemName, this.itemName);
		totalSize += ComputeSizeUtil.computeFloatSize(fieldNumberOsMoney, this.osMoney);
		totalSize += ComputeSizeUtil.computeFloatSize(fieldNumberGameMoney, this.gameMoney);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Always returns 0, since no field holds a nested message.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		//do nothing
		return messageSize;
	}

	/**
	 * Writes tags 1 to 4 in order. No field is skipped, because the constructor has already
	 * ensured all four are present.
	 */
	public void writeFields(OutputWriter outputWriter) throws java.io.IOException {
		outputWriter.writeInt(fieldNumberId, this.id);
		outputWriter.writeString(fieldNumberItemName, this.itemName);
		outputWriter.writeFloat(fieldNumberOsMoney, this.osMoney);
		outputWriter.writeFloat(fieldNumberGameMoney, this.gameMoney);
	}

	//deserialize
	static BINAppStoreItem parseFields(InputReader inputReader) throws java.io.IOException  {
		// Reads tags until getNextFieldNumber returns 0 or less, which ends the message.
		int fieldNumber = getNextFieldNumber(inputReader);
		Builder messageBuilder = newBuilder();
		while (fieldNumber > 0) {
			// An unrecognized tag is not an error. The reader consumes that field's content
			// according to its data type, so the next tag read lines up.
			if (!populateBuilderWithField(inputReader, messageBuilder, fieldNumber)) {
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(inputReader);
		}
		// If a tag appears twice, the later value wins. If a required tag never appears, build
		// throws UninitializedMessageException.
		return messageBuilder.build();
	}

	static int getNextFieldNumber(InputReader inputReader) throws java.io.IOException {
		return inputReader.getNextFieldNumber();
	}

	/**
	 * Returns false only for a field number outside 1 to 4, and in that case leaves the field's
	 * content unread for the caller to consume.
	 */
	static boolean populateBuilderWithField(InputReader inputReader, Builder messageBuilder, int fieldNumber) throws java.io.IOException {
		boolean success = true;
		switch (fieldNumber) {
			case fieldNumberId:
				messageBuilder.setId(inputReader.readInt(fieldNumber));
				break;
			case fieldNumberItemName:
				messageBuilder.setItemName(inputReader.readString(fieldNumber));
				break;
			case fieldNumberOsMoney:
				messageBuilder.setOsMoney(inputReader.readFloat(fieldNumber));
				break;
			case fieldNumberGameMoney:
				messageBuilder.setGameMoney(inputReader.readFloat(fieldNumber));
				break;
			default:
				success = false;
				break;
		}
	    return success;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINAppStoreItem.unknownTagHandler = unknownTagHandler;
	}

	//parse from byte[]
	public static BINAppStoreItem parseFrom(byte[] data) throws java.io.IOException {
		InputReader inputReader = new InputReader(data, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINAppStoreItem parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	//parse from DelimitedInputStream
	public static BINAppStoreItem parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// Reads the length prefix first, then limits the reader to that many bytes. Parsing
		// therefore stops at the end of this message instead of running on into the rest of the
		// stream.
		int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
		InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}
}
