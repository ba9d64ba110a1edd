/*
 * Holds a protobuf request message with one required int field, zoneId (field 1), and converts it
 * to and from the wire format through the javame protobuf library. A Builder collects the value,
 * and build() refuses to create a message without it. computeSize and writeFields encode the
 * single field, while parseFrom and parseDelimitedFrom feed an InputReader to parseFields, which
 * rebuilds the message and passes unknown tags back to the reader.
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

public final class BINEnterZoneRequest extends AbstractOutputWriter
{
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINEnterZoneRequest(Builder builder)
	{
		// setZoneId(0) satisfies this check; only a builder that never called the setter is
		// rejected.
		if (!builder.hasZoneId)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  zoneId:" + builder.hasZoneId + "");
		}

		zoneId = builder.zoneId;
	}
	
	public static class Builder
	{
		
		
		private int zoneId;
		private boolean hasZoneId = false;
		
		private Builder()
		{
		}
		
		
		/**
		 * Returns the builder itself so calls can be chained into build().
		 */
		public Builder setZoneId(final int zoneId)
		{
			this.zoneId = zoneId;
			this.hasZoneId = true;
			return this;
		}
		
		
		public BINEnterZoneRequest build()
		{
			return new BINEnterZoneRequest(this);
		}
	}
	
	private final int zoneId;
	private static final int FIELD_NUMBER_zoneId = 1;

	
	public int getZoneId()
	{
		return zoneId;
	}
	
	
	public String toString() 
	{
		String TAB   = "   ";
		String retValue   = "";
		retValue += this.getClass().getName() + "(";
		retValue += "zoneId = " + this.zoneId + TAB;
		retValue += ")";
		return retValue;
	}
	
	@Override
	public int computeSize()
	{
		int totalSize = 0;
		// Always counted. For example, zoneId 7 in field 1 takes one tag byte and one varint byte,
		// 2 in all.
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_zoneId, this.zoneId);
		
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() 
	{
		int messageSize = 0;
		
			
		return messageSize;
	}
	
	@Override
	public void writeFields(final OutputWriter writer) throws IOException 
	{
		writer.writeInt(FIELD_NUMBER_zoneId, this.zoneId);
	}
	
	static BINEnterZoneRequest parseFields(final InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = BINEnterZoneRequest.newBuilder();
		
		// If the input holds no field 1 tag, the loop ends without setting zoneId, and build()
		// throws.
		while(nextFieldNumber > 0) 
		{
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = getNextFieldNumber(reader);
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
			case FIELD_NUMBER_zoneId:
				builder.setZoneId(reader.readInt(fieldNumber));
				break;
				
			
			default:
				// Any other field number is reported as unknown, so parseFields has the reader
				// consume it rather than failing.
				fieldFound = false;
		}
		return fieldFound;
	}
	
	/**
	 * Replaces the handler for the whole class. Readers built by later parse calls use it; readers
	 * already created keep theirs.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINEnterZoneRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINEnterZoneRequest parseFrom(final byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINEnterZoneRequest parseFrom(final InputStream inputStream) throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	public static BINEnterZoneRequest parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		// The limit comes from the length prefix, so the bounded stream stops at this message's
		// end even if more bytes follow.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
