/*
 * Holds a protobuf message with two required int fields, matchId (field 1) and uid (field 2), and
 * converts it to and from the wire format with the javame protobuf library. A Builder collects the
 * values, and build() fails unless both were set. computeSize and writeFields cover the same two
 * fields, while the parse methods pass an InputReader to parseFields, which rebuilds the message
 * through a fresh Builder.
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

public final class BINDrawRequest extends AbstractOutputWriter
{
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINDrawRequest(Builder builder)
	{
		// Example: setMatchId(3) alone makes build() throw with matchId:true uid:false in the
		// message.
		if (!builder.hasMatchId || !builder.hasUid)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  matchId:" + builder.hasMatchId + " uid:" + builder.hasUid + "");
		}

		matchId = builder.matchId;
		uid = builder.uid;
	}
	
	public static class Builder
	{
		
		
		private int matchId;
		private boolean hasMatchId = false;
		private int uid;
		private boolean hasUid = false;
		
		private Builder()
		{
		}
		
		
		public Builder setMatchId(final int matchId)
		{
			this.matchId = matchId;
			this.hasMatchId = true;
			return this;
		}
		
		
		public Builder setUid(final int uid)
		{
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		
		
		/**
		 * Each call creates a new message from the builder's current values, so one builder can be
		 * built again after further setter calls.
		 */
		public BINDrawRequest build()
		{
			return new BINDrawRequest(this);
		}
	}
	
	private final int matchId;
	/**
	 * These numbers are the tags written by writeFields and matched in populateBuilderWithField;
	 * changing one breaks decoding of data encoded with the old number.
	 */
	private static final int FIELD_NUMBER_matchId = 1;
	private final int uid;
	private static final int FIELD_NUMBER_uid = 2;

	
	public int getMatchId()
	{
		return matchId;
	}
	
	
	public int getUid()
	{
		return uid;
	}
	
	
	public String toString() 
	{
		String TAB   = "   ";
		String retValue   = "";
		retValue += this.getClass().getName() + "(";
		retValue += "matchId = " + this.matchId + TAB;
		retValue += "uid = " + this.uid + TAB;
		retValue += ")";
		return retValue;
	}
	
	@Override
	public int computeSize()
	{
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_matchId, this.matchId);
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_uid, this.uid);
		
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Always returns 0, since this message holds no nested messages.
	 */
	private int computeNestedMessageSize() 
	{
		int messageSize = 0;
		
			
		return messageSize;
	}
	
	@Override
	public void writeFields(final OutputWriter writer) throws IOException 
	{
		writer.writeInt(FIELD_NUMBER_matchId, this.matchId);
		writer.writeInt(FIELD_NUMBER_uid, this.uid);
	}
	
	static BINDrawRequest parseFields(final InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = BINDrawRequest.newBuilder();
		
		while(nextFieldNumber > 0) 
		{
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = getNextFieldNumber(reader);
		}
		
		// Throws UninitializedMessageException if the input never supplied matchId or uid, so a
		// partial message is never returned.
		return builder.build();
	}
	
	static int getNextFieldNumber(final InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException 
	{
		// A false result tells parseFields that the field's content has not been read yet.
		boolean fieldFound = true;
		
		switch (fieldNumber) 
		{
			case FIELD_NUMBER_matchId:
				builder.setMatchId(reader.readInt(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_uid:
				builder.setUid(reader.readInt(fieldNumber));
				break;
				
			
			default:
				fieldFound = false;
		}
		return fieldFound;
	}
	
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINDrawRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINDrawRequest parseFrom(final byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINDrawRequest parseFrom(final InputStream inputStream) throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	public static BINDrawRequest parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		// Reads the length prefix first and bounds the reader to that many bytes, so data after
		// this message on the stream is left for the next read.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
