/*
 * Immutable message with required code, maThe, seriThe, cash and approval and an optional message,
 * converted to and from the protobuf wire format by the javame protobuf library. Values are
 * collected in the nested Builder, whose build() hands itself to the private constructor, which
 * rejects the object unless every required field has been set. Encoding goes through computeSize
 * for the byte count and writeFields for the bytes. Decoding goes from parseFrom or
 * parseDelimitedFrom into parseFields, which feeds each tag to populateBuilderWithField and ends
 * by calling build(). All parses of this class share one static unknown-tag handler.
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

public final class BINActionDoiThuongResponse extends AbstractOutputWriter
{

	/**
	 * Shared by every parse of this class. Replacing it through setUnknownTagHandler affects only
	 * readers created afterwards, since each parse method passes the current value into a new
	 * InputReader.
	 */
	private static UnknownTagHandler	unknownTagHandler	= DefaultUnknownTagHandlerImpl.newInstance();;

	private final int	code;
	/**
	 * writeFields uses these constants, while computeSize and populateBuilderWithField repeat the
	 * same numbers as literals, so renumbering a field means changing all three places.
	 */
	private static final int fieldNumberCode = 1;
	private final String	message;
	private static final int fieldNumberMessage = 2;
	/**
	 * message is the only optional field, so this flag decides whether toString, computeSize and
	 * writeFields include it. A parsed object has it true only if tag 2 appeared in the input.
	 */
	private final boolean	hasMessage;
	private final String	maThe;
	private static final int fieldNumberMaThe = 3;
	private final String	seriThe;
	private static final int fieldNumberSeriThe = 4;
	private final long	cash;
	private static final int fieldNumberCash = 5;
	private final boolean	approval;
	private static final int fieldNumberApproval = 6;

	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINActionDoiThuongResponse(Builder builder)
	{
		// Only the flags are checked, not the values, so a required string set to null still
		// counts as present. Empty input leaves every flag false, and the exception text then
		// reports false for all five fields.
		if (!builder.hasCode || !builder.hasMaThe || !builder.hasSeriThe || !builder.hasCash || !builder.hasApproval)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " code:" + builder.hasCode + " maThe:" + builder.hasMaThe + " seriThe:" + builder.hasSeriThe + " cash:" + builder.hasCash + " approval:" + builder.hasApproval + "");
		}
		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.maThe = builder.maThe;
		this.seriThe = builder.seriThe;
		this.cash = builder.cash;
		this.approval = builder.approval;
	}

	/**
	 * Each setter stores its value and raises the matching flag. A repeated call overwrites the
	 * earlier value, so while parsing, the last occurrence of a tag wins. build() copies the
	 * current values, so one Builder can produce several independent objects.
	 */
	public static class Builder
	{

		private int	code;
		private boolean	hasCode	= false;
		private String	message;
		private boolean	hasMessage	= false;
		private String	maThe;
		private boolean	hasMaThe	= false;
		private String	seriThe;
		private boolean	hasSeriThe	= false;
		private long	cash;
		private boolean	hasCash	= false;
		private boolean	approval;
		private boolean	hasApproval	= false;

		private Builder()
		{
		}

		public Builder setCode(final int code)
		{
			this.code = code;
			this.hasCode = true;
			return this;
		}

		public Builder setMessage(final String message)
		{
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		public Builder setMaThe(final String maThe)
		{
			this.maThe = maThe;
			this.hasMaThe = true;
			return this;
		}

		public Builder setSeriThe(final String seriThe)
		{
			this.seriThe = seriThe;
			this.hasSeriThe = true;
			return this;
		}

		public Builder setCash(final long cash)
		{
			this.cash = cash;
			this.hasCash = true;
			return this;
		}

		public Builder setApproval(final boolean approval)
		{
			this.approval = approval;
			this.hasApproval = true;
			return this;
		}

		public BINActionDoiThuongResponse build()
		{
			return new BINActionDoiThuongResponse(this);
		}
	}

	public int getCode()
	{
		return code;
	}

	public String getMessage()
	{
		return message;
	}

	public boolean hasMessage()
	{
		return hasMessage;
	}

	public String getMaThe()
	{
		return maThe;
	}

	public String getSeriThe()
	{
		return seriThe;
	}

	public long getCash()
	{
		return cash;
	}

	public boolean getApproval()
	{
		return approval;
	}

	@Override
	public String toString()
	{
		final String TAB = "   ";
		String retValue = "";
		// Example: code 0, no message, maThe "a", seriThe "b", cash 5, approval true gives the
		// full class name followed by "(code = 0   maThe = a   seriThe = b   cash = 5   approval =
		// true   )", with three spaces after each value.
		retValue = retValue + this.getClass().getName() + "(" + "code = " + code + TAB;
		if (hasMessage)
			retValue = retValue + "message = " + message + TAB;
		retValue = retValue + "maThe = " + maThe + TAB + "seriThe = " + seriThe + TAB + "cash = " + cash + TAB + "approval = " + approval + TAB + ")";
		return retValue;
	}

	public int computeSize()
	{
		// Must count exactly what writeFields emits, under the same conditions, so message is
		// added only when hasMessage is true. The nested term adds zero because no field here is a
		// nested message.
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(1, code);
		if (hasMessage)
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		totalSize += ComputeSizeUtil.computeStringSize(3, maThe);
		totalSize += ComputeSizeUtil.computeStringSize(4, seriThe);
		totalSize += ComputeSizeUtil.computeLongSize(5, cash);
		totalSize += ComputeSizeUtil.computeBooleanSize(6, approval);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize()
	{
		int messageSize = 0;
		return messageSize;
	}

	public void writeFields(final OutputWriter writer) throws IOException
	{
		writer.writeInt(fieldNumberCode, code);
		if (hasMessage)
			writer.writeString(fieldNumberMessage, message);
		writer.writeString(fieldNumberMaThe, maThe);
		writer.writeString(fieldNumberSeriThe, seriThe);
		writer.writeLong(fieldNumberCash, cash);
		writer.writeBoolean(fieldNumberApproval, approval);
	}

	static BINActionDoiThuongResponse parseFields(final InputReader reader) throws IOException
	{
		// The loop runs until the reader returns a field number of zero or less. A known tag sets
		// a builder value; for an unknown tag, the reader consumes that tag's content so the next
		// call lands on the following tag. If any required tag never appeared, build() throws.
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		while (fieldNumber > 0)
		{
			if (!populateBuilderWithField(reader, builder, fieldNumber))
			{
				reader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(final InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException
	{
		boolean fieldFound = true;
		// Returns false only for numbers outside 1 to 6, leaving that payload unread so that
		// parseFields can skip it.
		switch (fieldNumber)
		{
		case 1:
			builder.setCode(reader.readInt(fieldNumber));
			break;
		case 2:
			builder.setMessage(reader.readString(fieldNumber));
			break;
		case 3:
			builder.setMaThe(reader.readString(fieldNumber));
			break;
		case 4:
			builder.setSeriThe(reader.readString(fieldNumber));
			break;
		case 5:
			builder.setCash(reader.readLong(fieldNumber));
			break;
		case 6:
			builder.setApproval(reader.readBoolean(fieldNumber));
			break;
		default:
        {
            fieldFound = false;
            break;
        }
        }
		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINActionDoiThuongResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINActionDoiThuongResponse parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINActionDoiThuongResponse parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINActionDoiThuongResponse parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		// The length prefix is read first, and DelimitedInputStream caps reading at that many
		// bytes, so bytes of later messages on the same stream are left for the next call.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
