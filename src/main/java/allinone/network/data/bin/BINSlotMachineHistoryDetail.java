/*
 * Holds one detail entry of a slot-machine match record, two required long values, as an immutable
 * protobuf message using the same builder, size, write and parse pattern as BINSlotMachineHistory.
 * build throws unless both line and winCash were set. BINSlotMachineHistory stores built instances
 * in its listDetail Vector and, when decoding, drives this class's newBuilder and
 * populateBuilderWithField directly rather than parseFields.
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

public final class BINSlotMachineHistoryDetail extends AbstractOutputWriter
{

	
	/**
	 * Read only by this class's own parseFrom and parseDelimitedFrom; entries decoded inside a
	 * history record use BINSlotMachineHistory's handler instead.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
	
	
	private final long line;
	private static final int fieldNumberLine = 1;
	
	private final long winCash;
	private static final int fieldNumberWinCash = 2;
	

	public static Builder newBuilder()
	{
		return new Builder(); 
	}
	

	private BINSlotMachineHistoryDetail(final Builder builder)
	{
		// Example: a builder where only setLine was called throws with " line:true winCash:false".
		if(!builder.hasLine || !builder.hasWinCash)
		{
			throw new UninitializedMessageException("Not all required fields were included (" + Builder.MESSAGE_IS_SET + " = not included in message), " 
				+ " line:" + builder.hasLine + 
				" winCash:" + builder.hasWinCash + 
				"");
		}
		

	
		line = builder.line; 
	
	
		winCash = builder.winCash; 
		
	}
	

	/**
	 * The has-flags alone decide completeness, so a value of 0 still counts as set; a second call
	 * to a setter overwrites the first.
	 */
	public static class Builder
	{
		
		//Used to check whether all required fields are set in the message
		private static final boolean MESSAGE_IS_SET = false;
		
		
		private long line; 
		private boolean hasLine = false; 
		
		public Builder setLine(final long line)
		{
			this.line = line;
			hasLine = true;
			return this; 
		}
		
		
		private long winCash; 
		private boolean hasWinCash = false; 
		
		public Builder setWinCash(final long winCash)
		{
			this.winCash = winCash;
			hasWinCash = true;
			return this; 
		}
		
		
		
		
		private Builder(){}; 
		
		public BINSlotMachineHistoryDetail build()
		{
			return new BINSlotMachineHistoryDetail(this);
		}
	}
	
	
	
	public long getLine()
	{
		return line; 
	}
	
	
	
	public long getWinCash()
	{
		return winCash; 
	}
	
	
	@Override
	public String toString()
	{
		final String TAB = "   ";
    
		String retValue = "";
	
		
			retValue = retValue 
				+ this.getClass().getName() + "("
				+ "line = " + this.line + TAB
				+ "winCash = " + this.winCash + TAB
				+ ")";
		
		return retValue; 
	}
	
	
	/**
	 * Both fields are counted unconditionally, matching writeFields, which always writes both.
	 */
	public int computeSize()
	{
		int totalSize = 0; 
		
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberLine, line); 
	
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinCash, winCash); 
		
	
		totalSize += computeNestedMessageSize(); 
		
		
		return totalSize;  
	}
	
	/**
	 * Always 0 because this message has no nested or repeated fields.
	 */
	private int computeNestedMessageSize()
	{
		int messageSize = 0; 
		
		return messageSize; 
	}

	
	/**
	 * Writes field 1 then field 2, the order computeSize also follows.
	 */
	public void writeFields(final OutputWriter writer) throws IOException
	{

	
		writer.writeLong(fieldNumberLine, line); 
	
	
		writer.writeLong(fieldNumberWinCash, winCash); 
		
	
	}
	
	/**
	 * Stops on a non-positive field number; unknown tags are consumed and skipped, and build
	 * throws if line or winCash never appeared.
	 */
	static BINSlotMachineHistoryDetail parseFields(final InputReader reader) throws IOException
	{
		int nextFieldNumber = getNextFieldNumber(reader); 
		Builder builder = newBuilder(); 
	
		while(nextFieldNumber > 0)
		{
			if(!populateBuilderWithField(reader, builder, nextFieldNumber))
			{
				reader.getPreviousTagDataTypeAndReadContent(); 
			}
		
			nextFieldNumber = getNextFieldNumber(reader); 
		}
		return builder.build(); 
	}
	
	static int getNextFieldNumber(final InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber(); 
	}
	
	/**
	 * Also called directly by BINSlotMachineHistory's list-decoding loop, which stops at the first
	 * false result, so a tag handled here is picked up there too while a tag not handled here ends
	 * that entry.
	 */
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException
	{
		
		boolean fieldFound = true; 
		
		switch(fieldNumber)
		{
		
		
	
			case fieldNumberLine:
			{
				builder.setLine(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberWinCash:
			{
				builder.setWinCash(reader.readLong(fieldNumber)); 
				break;
			}	
		
	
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
		BINSlotMachineHistoryDetail.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINSlotMachineHistoryDetail parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	
	public static BINSlotMachineHistoryDetail parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix and parses only that many bytes through a DelimitedInputStream.
	 */
	public static BINSlotMachineHistoryDetail parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler)); 
	}
	
}
