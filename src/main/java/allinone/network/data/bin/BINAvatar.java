/*
 * Represents an avatar entry with three required values (an integer id, a description string and
 * an integer cost) and converts it to and from protocol-buffer bytes using the javame protobuf
 * library. Values come either from the Builder or from the parse methods, which feed each tag read
 * by an InputReader into a Builder. In both cases the constructor rejects an entry that is missing
 * any value. computeSize and writeFields must agree on the fields they cover. The static
 * unknownTagHandler is shared by every parse of this class.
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

public final class BINAvatar extends AbstractOutputWriter {

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Collects values before construction. The hasX flags exist because 0 is a valid id or cost
	 * and can't by itself mark a field as unset. A later call to the same setter replaces the
	 * earlier value.
	 */
	public static class Builder {
		private int id;
		private boolean hasId = false;
		private String des;
		private boolean hasDes = false;
		private int cost;
		private boolean hasCost = false;

		private Builder() {
		}

		public Builder setId(int id) {
			this.id = id;
			this.hasId = true;
			return this;
		}

		public Builder setDes(String des) {
			this.des = des;
			this.hasDes = true;
			return this;
		}

		public Builder setCost(int cost) {
			this.cost = cost;
			this.hasCost = true;
			return this;
		}

		public BINAvatar build() {
			return new BINAvatar(this);
		}
	}

	/**
	 * Shared by all parse methods. setUnknownTagHandler swaps it for the whole class rather than
	 * for one call.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	//define field sets
	private final int id;
	/**
	 * These tag numbers drive the size computation, writing and the parse switch alike. As case
	 * labels they must remain compile-time constants.
	 */
	private static final int fieldNumberId = 1;
	private final String des;
	private static final int fieldNumberDes = 2;
	private final int cost;
	private static final int fieldNumberCost = 3;

	//hide default constructor
	private BINAvatar(Builder builder) {
		// id, des and cost are all required. For example, a builder with only id and cost set
		// throws with "id:true des:false cost:true".
		if (builder.hasId && builder.hasDes && builder.hasCost) {
			this.id = builder.id;
			this.des = builder.des;
			this.cost = builder.cost;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " id:" + 
			builder.hasId + " des:" + builder.hasDes + " cost:" + builder.hasCost + "");
		}
	}

	public int getId() {
		return this.id;
	}

	public String getDes() {
		return this.des;
	}

	public int getCost() {
		return this.cost;
	}

	/**
	 * Each value is followed by three spaces. For example, id 3, des hat and cost 50 give
	 * "allinone.network.data.bin.BINAvatar(id = 3   des = hat   cost = 50   )".
	 */
	public String toString() {
	    String TAB = "   ";
	    String retValue = "";
	    retValue += this.getClass().getName() + "(";
		retValue += "id = " + this.id + TAB;
		retValue += "des = " + this.des + TAB;
		retValue += "cost = " + this.cost + TAB;
	    retValue += ")";
	    return retValue;
	}
	
	//serialize
	public int computeSize() {
		// Sums the encoded size of tags 1 to 3. It has to mirror writeFields field for field, or a
		// length derived from it will disagree with the output.
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDes, this.des);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCost, this.cost);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	/**
	 * Always returns 0, because this message contains no nested messages.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		//do nothing
		return messageSize;
	}

	/**
	 * Writes every field unconditionally, which is valid only because construction guarantees all
	 * three are set.
	 */
	public void writeFields(OutputWriter outputWriter) throws java.io.IOException {
		outputWriter.writeInt(fieldNumberId, this.id);
		outputWriter.writeString(fieldNumberDes, this.des);
		outputWriter.writeInt(fieldNumberCost, this.cost);
	}

	//deserialize
	static BINAvatar parseFields(InputReader inputReader) throws java.io.IOException  {
		// The loop ends once getNextFieldNumber returns 0 or less.
		int fieldNumber = getNextFieldNumber(inputReader);
		Builder messageBuilder = newBuilder();
		while (fieldNumber > 0) {
			// An unknown tag is skipped rather than rejected. Its content is read off according to
			// the tag's data type so the following tag is read correctly.
			if (!populateBuilderWithField(inputReader, messageBuilder, fieldNumber)) {
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(inputReader);
		}
		// A duplicated tag keeps its last value. A missing required tag makes build throw.
		return messageBuilder.build();
	}

	static int getNextFieldNumber(InputReader inputReader) throws java.io.IOException {
		return inputReader.getNextFieldNumber();
	}

	/**
	 * Returns false only for a field number other than 1, 2 or 3, leaving that field's content for
	 * the caller to consume.
	 */
	static boolean populateBuilderWithField(InputReader inputReader, Builder messageBuilder, int fieldNumber) throws java.io.IOException {
		boolean success = true;
		switch (fieldNumber) {
			case fieldNumberId:
				messageBuilder.setId(inputReader.readInt(fieldNumber));
				break;
			case fieldNumberDes:
				messageBuilder.setDes(inputReader.readString(fieldNumber));
				break;
			case fieldNumberCost:
				messageBuilder.setCost(inputReader.readInt(fieldNumber));
				break;
			default:
				success = false;
				break;
		}
	    return success;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINAvatar.unknownTagHandler = unknownTagHandler;
	}

	//parse from byte[]
	public static BINAvatar parseFrom(byte[] data) throws java.io.IOException {
		InputReader inputReader = new InputReader(data, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINAvatar parseFrom(InputStream inputStream) throws java.io.IOException {
		InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	//parse from DelimitedInputStream
	public static BINAvatar parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
		// The length prefix bounds the reader, so parsing stops at this message's last byte and
		// the rest of the stream stays unread.
		int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
		DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
		InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}
}
