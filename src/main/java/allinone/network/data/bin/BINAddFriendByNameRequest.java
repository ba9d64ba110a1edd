/*
 * Immutable message carrying one required string, friendName, encoded to and decoded from the
 * protobuf wire format with the javame protobuf library. The Builder collects the value and
 * build() passes it to the private constructor, which throws if friendName was never set.
 * computeSize and writeFields serialize the object, and the parse methods read tags through
 * parseFields into a Builder.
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

public final class BINAddFriendByNameRequest extends AbstractOutputWriter
{

	/**
	 * Static, so every parse of this class uses whichever handler was set most recently through
	 * setUnknownTagHandler when the InputReader was created.
	 */
	private static UnknownTagHandler	unknownTagHandler	= DefaultUnknownTagHandlerImpl.newInstance();;

	private final String	friendName;
	private static final int fieldNumberFriendName = 1;

	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINAddFriendByNameRequest(Builder builder)
	{
		// Only whether the setter was called is checked, so a null name passes. Input with no tag
		// 1 ends here with the exception.
		if (!builder.hasFriendName)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " friendName:" + builder.hasFriendName + "");
		}
		this.friendName = builder.friendName;
	}

	public static class Builder
	{

		private String	friendName;
		private boolean	hasFriendName	= false;

		private Builder()
		{
		}

		public Builder setFriendName(final String friendName)
		{
			this.friendName = friendName;
			this.hasFriendName = true;
			return this;
		}

		public BINAddFriendByNameRequest build()
		{
			return new BINAddFriendByNameRequest(this);
		}
	}

	public String getFriendName()
	{
		return friendName;
	}

	@Override
	public String toString()
	{
		final String TAB = "   ";
		String retValue = "";
		// Example: friendName "bob" yields the full class name followed by "(friendName = bob
		// )"; a null name prints as "null".
		retValue = retValue + this.getClass().getName() + "(" + "friendName = " + friendName + TAB + ")";
		return retValue;
	}

	public int computeSize()
	{
		int totalSize = 0;
		// Uses the literal 1, while writeFields uses fieldNumberFriendName, so the two must be
		// kept equal.
		totalSize += ComputeSizeUtil.computeStringSize(1, friendName);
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
		writer.writeString(fieldNumberFriendName, friendName);
	}

	static BINAddFriendByNameRequest parseFields(final InputReader reader) throws IOException
	{
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// Tags are read until the field number drops to zero or below. Tags other than 1 have
		// their content consumed and are dropped. A repeated tag 1 overwrites, so the last name
		// read is kept.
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
		switch (fieldNumber)
		{
		case 1:
			builder.setFriendName(reader.readString(fieldNumber));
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
		BINAddFriendByNameRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINAddFriendByNameRequest parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINAddFriendByNameRequest parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINAddFriendByNameRequest parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		// The length prefix bounds the reader to this one message, so any bytes that follow in the
		// stream are not consumed.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
