/*
 * Holds a protobuf message for a level record: required level, name, cash and exp (fields 1, 2, 3,
 * 5) and an optional cashGift (field 4), carried as int, String or long. The Builder collects
 * values with a has-flag per field, and build passes it to the private constructor. That
 * constructor refuses the builder unless all four required flags are set. parseFrom and
 * parseDelimitedFrom feed an InputReader to parseFields, which sends each tag to
 * populateBuilderWithField. writeFields and computeSize cover the same fields in field-number
 * order for encoding.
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
 * Data class. This class represents a BINLevel structure
 */
public final class BINLevel extends AbstractOutputWriter {
	/**
	 * Shared by every parse of BINLevel; setUnknownTagHandler swaps it for later readers.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	/** message field */
	private final int level;
	private static final int fieldNumberLevel = 1;

	/** message field */
	private final String name;
	private static final int fieldNumberName = 2;

	/** message field */
	private final long cash;
	private static final int fieldNumberCash = 3;

	/** message field */
	private final long cashGift;
	private static final int fieldNumberCashGift = 4;
	/**
	 * Only the optional cashGift keeps a flag on the message; the required fields are always
	 * present once built.
	 */
	private final boolean hasCashGift;

	/** message field */
	private final int exp;
	private static final int fieldNumberExp = 5;

	public static Builder newBuilder() { 
        return new Builder(); 
    }

	/**
	 * Checks the flags, not the values, so setName(null) still passes. Missing cash and exp, for
	 * instance, yields a message ending "cash:false exp:false".
	 */
	private BINLevel(Builder builder) {
		super();
		if (builder.hasLevel == false || builder.hasName == false || builder.hasCash == false || builder.hasExp == false) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  level:" + builder.hasLevel + " name:" + builder.hasName + " cash:" + builder.hasCash + " exp:" + builder.hasExp + "");
		}

		this.level = builder.level;
		this.name = builder.name;
		this.cash = builder.cash;
		this.cashGift = builder.cashGift;
		this.hasCashGift = builder.hasCashGift;
		this.exp = builder.exp;
	}

	/**
	 * All fields start at 0 or null with flags false; each setter raises its flag, so the last
	 * call wins when a field is set twice or repeats on the wire.
	 */
	public static class Builder {
		private int level = 0;
		private boolean hasLevel = false;

		private String name = null;
		private boolean hasName = false;

		private long cash = 0;
		private boolean hasCash = false;

		private long cashGift = 0;
		private boolean hasCashGift = false;

		private int exp = 0;
		private boolean hasExp = false;

		private Builder() {
		}

		public Builder setLevel(int level) {
			this.level = level;
			hasLevel = true;
			return this;
		}

		public Builder setName(String name) {
			this.name = name;
			hasName = true;
			return this;
		}

		public Builder setCash(long cash) {
			this.cash = cash;
			hasCash = true;
			return this;
		}

		public Builder setCashGift(long cashGift) {
			this.cashGift = cashGift;
			hasCashGift = true;
			return this;
		}

		public Builder setExp(int exp) {
			this.exp = exp;
			hasExp = true;
			return this;
		}

		public BINLevel build() {
			return new BINLevel(this);
		}
	}

	public int getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}

	public long getCash() {
		return cash;
	}

	public long getCashGift() {
		return cashGift;
	}

	public boolean hasCashGift() {
		return hasCashGift;
	}

	public int getExp() {
		return exp;
	}

    /**
     * Required fields always print; cashGift prints only when set, placed between cash and exp to
     * follow field order.
     */
    public String toString()
    {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(" ;
        retValue = retValue + "level = " + this.level + TAB;
        retValue = retValue + "name = " + this.name + TAB;
        retValue = retValue + "cash = " + this.cash + TAB;
        if (this.hasCashGift) { 
           retValue = retValue + "cashGift = " + this.cashGift + TAB;
        }
        retValue = retValue + "exp = " + this.exp + TAB;
        retValue = retValue + ")";
        return retValue;
    }

	/**
	 * Must count exactly the fields writeFields emits. Under protobuf varint rules, for example,
	 * level 3 takes 2 bytes (tag plus one value byte) and level 300 takes 3.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);

		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);

		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);

		if (hasCashGift) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCashGift, cashGift);
		}

		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberExp, exp);

		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	/**
	 * No nested or list fields here, so nothing is added.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Field order runs 1 to 5, with cashGift skipped when its flag is clear.
	 */
	public void writeFields(OutputWriter output) throws IOException { 
        output.writeInt(fieldNumberLevel, level);
        output.writeString(fieldNumberName, name);
        output.writeLong(fieldNumberCash, cash);
		if (hasCashGift) { 
            output.writeLong(fieldNumberCashGift, cashGift);
		}

        output.writeInt(fieldNumberExp, exp);

	}

	/**
	 * Reads tags until getNextFieldNumber returns 0 or less; an unrecognized tag's content is
	 * consumed so the next read starts on a tag. If the input lacks any required field, build
	 * throws UninitializedMessageException.
	 */
	static BINLevel parseFields(InputReader input) throws IOException { 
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
	 * Reads each value with the reader call matching its declared type: int for fields 1 and 5,
	 * long for 3 and 4, string for 2. Any other number returns false.
	 */
	static boolean populateBuilderWithField(InputReader input, Builder builder, int fieldNumber) throws IOException { 
        boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberLevel:
				builder.setLevel(input.readInt(fieldNumber));
				break;
			case fieldNumberName:
				builder.setName(input.readString(fieldNumber));
				break;
			case fieldNumberCash:
				builder.setCash(input.readLong(fieldNumber));
				break;
			case fieldNumberCashGift:
				builder.setCashGift(input.readLong(fieldNumber));
				break;
			case fieldNumberExp:
				builder.setExp(input.readInt(fieldNumber));
				break;
			default:
			    fieldFound = false; 
				break;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLevel.unknownTagHandler = unknownTagHandler;
	}

	public static BINLevel parseFrom(byte[] data) throws IOException { 
        return parseFields(new InputReader(data, BINLevel.unknownTagHandler)); 
    }

	public static BINLevel parseFrom(InputStream inputStream) throws IOException { 
        return parseFields(new InputReader(inputStream, BINLevel.unknownTagHandler)); 
    }

    /**
     * The length prefix bounds a DelimitedInputStream, so parseFields sees only this message's
     * bytes and later messages stay unread.
     */
    public static BINLevel parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, limit), BINLevel.unknownTagHandler);
		return parseFields(inputReader);
	}

}
