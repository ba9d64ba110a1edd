/*
 * Holds one slot-machine top-list record as an immutable protobuf message with seven required
 * fields and no repeated ones. Field numbers 1 to 6 carry the same names and types as in
 * BINSlotMachineHistory, while field 7 here is a string named type. Instances come only from
 * Builder.build, which throws unless all seven fields were set. computeSize and writeFields cover
 * the same fields in the same order, and parsing runs through parseFields and
 * populateBuilderWithField into a fresh Builder.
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

public final class BINSlotMachineTop extends AbstractOutputWriter
{

	
	/**
	 * Static and mutable, so every parse of this class shares whichever handler
	 * setUnknownTagHandler last installed.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
	
	
	private final long matchId;
	/**
	 * Each field number is the wire tag reused by computeSize, writeFields and the parse switch;
	 * changing one breaks reading of data encoded earlier.
	 */
	private static final int fieldNumberMatchId = 1;
	
	private final String username;
	private static final int fieldNumberUsername = 2;
	
	private final long uid;
	private static final int fieldNumberUid = 3;
	
	private final long roomCash;
	private static final int fieldNumberRoomCash = 4;
	
	private final long winCash;
	private static final int fieldNumberWinCash = 5;
	
	private final long time;
	private static final int fieldNumberTime = 6;
	
	private final String type;
	/**
	 * Unlike BINSlotMachineHistory, where field 7 is a boolean, here it carries a string.
	 */
	private static final int fieldNumberType = 7;
	

	public static Builder newBuilder()
	{
		return new Builder(); 
	}
	

	private BINSlotMachineTop(final Builder builder)
	{
		// Example: a builder with every field set except type throws, and the message ends "
		// type:false".
		if(!builder.hasMatchId || !builder.hasUsername || !builder.hasUid || !builder.hasRoomCash || !builder.hasWinCash || !builder.hasTime || !builder.hasType)
		{
			throw new UninitializedMessageException("Not all required fields were included (" + Builder.MESSAGE_IS_SET + " = not included in message), " 
				+ " matchId:" + builder.hasMatchId + 
				" username:" + builder.hasUsername + 
				" uid:" + builder.hasUid + 
				" roomCash:" + builder.hasRoomCash + 
				" winCash:" + builder.hasWinCash + 
				" time:" + builder.hasTime + 
				" type:" + builder.hasType + 
				"");
		}
		

	
		matchId = builder.matchId; 
	
	
		username = builder.username; 
		
	
		uid = builder.uid; 
	
	
		roomCash = builder.roomCash; 
	
	
		winCash = builder.winCash; 
	
	
		time = builder.time; 
	
	
		type = builder.type; 
		
	}
	

	/**
	 * Each setter stores the value and raises its has-flag; only the flags decide completeness, so
	 * 0 or an empty string counts as set and a second call overwrites the first.
	 */
	public static class Builder
	{
		
		//Used to check whether all required fields are set in the message
		private static final boolean MESSAGE_IS_SET = false;
		
		
		private long matchId; 
		private boolean hasMatchId = false; 
		
		public Builder setMatchId(final long matchId)
		{
			this.matchId = matchId;
			hasMatchId = true;
			return this; 
		}
		
		
		private String username; 
		private boolean hasUsername = false; 
		
		/**
		 * A null argument still marks the field as set.
		 */
		public Builder setUsername(final String username)
		{
			this.username = username;
			hasUsername = true;
			return this; 
		}
		
		
		private long uid; 
		private boolean hasUid = false; 
		
		public Builder setUid(final long uid)
		{
			this.uid = uid;
			hasUid = true;
			return this; 
		}
		
		
		private long roomCash; 
		private boolean hasRoomCash = false; 
		
		public Builder setRoomCash(final long roomCash)
		{
			this.roomCash = roomCash;
			hasRoomCash = true;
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
		
		
		private long time; 
		private boolean hasTime = false; 
		
		public Builder setTime(final long time)
		{
			this.time = time;
			hasTime = true;
			return this; 
		}
		
		
		private String type; 
		private boolean hasType = false; 
		
		/**
		 * A null argument still marks the field as set.
		 */
		public Builder setType(final String type)
		{
			this.type = type;
			hasType = true;
			return this; 
		}
		
		
		
		
		/**
		 * Private, so builders come only from newBuilder.
		 */
		private Builder(){}; 
		
		public BINSlotMachineTop build()
		{
			return new BINSlotMachineTop(this);
		}
	}
	
	
	
	public long getMatchId()
	{
		return matchId; 
	}
	
	
	
	public String getUsername()
	{
		return username; 
	}
	
	
	
	public long getUid()
	{
		return uid; 
	}
	
	
	
	public long getRoomCash()
	{
		return roomCash; 
	}
	
	
	
	public long getWinCash()
	{
		return winCash; 
	}
	
	
	
	public long getTime()
	{
		return time; 
	}
	
	
	
	public String getType()
	{
		return type; 
	}
	
	
	@Override
	public String toString()
	{
		final String TAB = "   ";
    
		String retValue = "";
	
		
			retValue = retValue 
				+ this.getClass().getName() + "("
				+ "matchId = " + this.matchId + TAB
				+ "username = " + this.username + TAB
				+ "uid = " + this.uid + TAB
				+ "roomCash = " + this.roomCash + TAB
				+ "winCash = " + this.winCash + TAB
				+ "time = " + this.time + TAB
				+ "type = " + this.type + TAB
				+ ")";
		
		return retValue; 
	}
	
	
	/**
	 * Sums the size of each field with the helper matching the writer call in writeFields, so the
	 * total should equal the bytes written; no has-check is needed because build guarantees all
	 * seven are set.
	 */
	public int computeSize()
	{
		int totalSize = 0; 
		
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, matchId); 
	
	
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUsername, username); 
	
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUid, uid); 
	
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberRoomCash, roomCash); 
	
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberWinCash, winCash); 
	
	
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberTime, time); 
	
	
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberType, type); 
		
	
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
	 * Writes fields in ascending field-number order, 1 through 7, the same order computeSize
	 * follows.
	 */
	public void writeFields(final OutputWriter writer) throws IOException
	{

	
		writer.writeLong(fieldNumberMatchId, matchId); 
	
	
		writer.writeString(fieldNumberUsername, username); 
	
	
		writer.writeLong(fieldNumberUid, uid); 
	
	
		writer.writeLong(fieldNumberRoomCash, roomCash); 
	
	
		writer.writeLong(fieldNumberWinCash, winCash); 
	
	
		writer.writeLong(fieldNumberTime, time); 
	
	
		writer.writeString(fieldNumberType, type); 
		
	
	}
	
	/**
	 * Reads tags until a non-positive field number ends the message; a repeated tag overwrites the
	 * earlier value, and build throws UninitializedMessageException if any of the seven tags never
	 * appeared.
	 */
	static BINSlotMachineTop parseFields(final InputReader reader) throws IOException
	{
		int nextFieldNumber = getNextFieldNumber(reader); 
		Builder builder = newBuilder(); 
	
		while(nextFieldNumber > 0)
		{
			if(!populateBuilderWithField(reader, builder, nextFieldNumber))
			{
				// An unrecognized tag: its content is consumed so the next read starts at a fresh
				// tag.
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
	 * Returns false, reading nothing, for field numbers outside 1 to 7, leaving parseFields to
	 * skip them.
	 */
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException
	{
		
		boolean fieldFound = true; 
		
		switch(fieldNumber)
		{
		
		
	
			case fieldNumberMatchId:
			{
				builder.setMatchId(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberUsername:
			{
				builder.setUsername(reader.readString(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberUid:
			{
				builder.setUid(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberRoomCash:
			{
				builder.setRoomCash(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberWinCash:
			{
				builder.setWinCash(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberTime:
			{
				builder.setTime(reader.readLong(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberType:
			{
				builder.setType(reader.readString(fieldNumber)); 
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
	
	
	/**
	 * Takes effect for readers created after the call.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINSlotMachineTop.unknownTagHandler = unknownTagHandler;
	}
	
	/**
	 * Treats the whole array as a single message.
	 */
	public static BINSlotMachineTop parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	
	public static BINSlotMachineTop parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix and parses through a DelimitedInputStream bounded by that length, so
	 * several prefixed messages on one stream can be read in turn.
	 */
	public static BINSlotMachineTop parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler)); 
	}
	
}
