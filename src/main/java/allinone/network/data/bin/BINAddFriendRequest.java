/*
 * Immutable message carrying one required int, uid, encoded to and decoded from the protobuf wire
 * format with the javame protobuf library. Values flow from the Builder's setUid through build()
 * into the private constructor, which throws unless uid was set. computeSize and writeFields
 * encode the object, and parseFrom or parseDelimitedFrom decode tags via parseFields back into a
 * Builder.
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

public final class BINAddFriendRequest extends AbstractOutputWriter
{

	/**
	 * One handler is shared by all parses of this class; a call to setUnknownTagHandler applies to
	 * readers created after it.
	 */
	private static UnknownTagHandler	unknownTagHandler	= DefaultUnknownTagHandlerImpl.newInstance();;

	private final int	uid;
	private static final int fieldNumberUid = 1;

	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINAddFriendRequest(Builder builder)
	{
		// A uid of 0 is accepted once it has been set. Only a missing setUid call, for example
		// after parsing input with no tag 1, makes this throw.
		if (!builder.hasUid)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
					+ " uid:" + builder.hasUid + "");
		}
		this.uid = builder.uid;
	}

	public static class Builder
	{

		private int		uid;
		private boolean	hasUid	= false;

		private Builder()
		{
		}

		public Builder setUid(final int uid)
		{
			this.uid = uid;
			this.hasUid = true;
			return this;
		}

		public BINAddFriendRequest build()
		{
			return new BINAddFriendRequest(this);
		}
	}

	public int getUid()
	{
		return uid;
	}

	@Override
	public String toString()
	{
		final String TAB = "   ";
		String retValue = "";
		// Example: uid 7 gives the full class name followed by "(uid = 7   )".
		retValue = retValue + this.getClass().getName() + "(" + "uid = " + uid + TAB + ")";
		return retValue;
	}

	public int computeSize()
	{
		int totalSize = 0;
		// The literal 1 here and in populateBuilderWithField must match fieldNumberUid, which
		// writeFields uses, or the size and the encoded bytes will disagree.
		totalSize += ComputeSizeUtil.computeIntSize(1, uid);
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
		writer.writeInt(fieldNumberUid, uid);
	}

	static BINAddFriendRequest parseFields(final InputReader reader) throws IOException
	{
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();
		// The loop stops once the reader yields a field number of zero or less. Unknown tags are
		// skipped by consuming their content, and a repeated tag 1 leaves the last value read.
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
			builder.setUid(reader.readInt(fieldNumber));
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
		BINAddFriendRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINAddFriendRequest parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINAddFriendRequest parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINAddFriendRequest parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		// The prefix limits the reader to this message's bytes, so the rest of the stream stays
		// available for further messages.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
