/*
 * Immutable message with a required boolean code and an optional string message, encoded to and
 * decoded from the protobuf wire format with the javame protobuf library. The Builder collects
 * values and flags, and build() runs the private constructor, which throws if code is missing. For
 * encoding, computeSize and writeFields include message only when it was set. For decoding,
 * parseFields feeds each tag to populateBuilderWithField and then builds.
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

public final class BINAddFriendResponse extends AbstractOutputWriter
{

	private static UnknownTagHandler	unknownTagHandler	= DefaultUnknownTagHandlerImpl.newInstance();;

	/**
	 * In this message, code is a boolean written as a protobuf bool, unlike the int code of
	 * BINActionDoiThuongResponse, so the two must not be confused when reading or setting it.
	 */
	private final boolean	code;
	private static final int fieldNumberCode = 1;
	private final String	message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Set only by the Builder's setMessage. It gates message in toString, computeSize and
	 * writeFields, so an object built without setMessage writes only tag 1.
	 */
	private final boolean	hasMessage;

	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINAddFriendResponse(Builder builder)
	{
		// Only code is required, so a Builder with setCode(false) and nothing else still builds.
		// Input lacking tag 1 fails here even if a message is present.
		if (!builder.hasCode)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " code:" + builder.hasCode + "");
		}
		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
	}

	public static class Builder
	{

		private boolean	code;
		private boolean	hasCode	= false;
		private String	message;
		private boolean	hasMessage	= false;

		private Builder()
		{
		}

		public Builder setCode(final boolean code)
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

		public BINAddFriendResponse build()
		{
			return new BINAddFriendResponse(this);
		}
	}

	public boolean getCode()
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

	@Override
	public String toString()
	{
		final String TAB = "   ";
		String retValue = "";
		// Example: code true with message "ok" gives the full class name followed by "(code = true
		// message = ok   )". Without a message, the result is "(code = true   )".
		retValue = retValue + this.getClass().getName() + "(" + "code = " + code + TAB;
		if (hasMessage)
			retValue = retValue + "message = " + message + TAB;
		retValue = retValue + ")";
		return retValue;
	}

	public int computeSize()
	{
		int totalSize = 0;
		// Counts the same fields, under the same condition, as writeFields. Any change to one
		// method must be mirrored in the other, or length prefixes computed from this size will
		// not match the bytes.
		totalSize += ComputeSizeUtil.computeBooleanSize(1, code);
		if (hasMessage)
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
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
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage)
			writer.writeString(fieldNumberMessage, message);
	}

	static BINAddFriendResponse parseFields(final InputReader reader) throws IOException
	{
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// Reads until the field number is zero or less. Tags 1 and 2 go to the builder, with the
		// last occurrence winning; any other tag's content is consumed and discarded. build() then
		// enforces that tag 1 was seen.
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
		// Tag 1 is read as a boolean and tag 2 as a string. Every other number returns false, and
		// the caller then skips that field's payload.
		switch (fieldNumber)
		{
		case 1:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		case 2:
			builder.setMessage(reader.readString(fieldNumber));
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
		BINAddFriendResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINAddFriendResponse parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINAddFriendResponse parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINAddFriendResponse parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
