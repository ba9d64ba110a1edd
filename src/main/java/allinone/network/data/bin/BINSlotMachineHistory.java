/*
 * Holds one slot-machine match record as an immutable protobuf message and converts it to and from
 * the wire format with the javame protobuf library. Instances come only from Builder.build, which
 * throws unless all nine scalar fields were set; the repeated listDetail field is optional and
 * starts as an empty Vector. computeSize and writeFields walk the same fields with the same field
 * numbers, so they must be changed together. Parsing runs parseFrom or parseDelimitedFrom, then
 * parseFields, which hands each tag to populateBuilderWithField; list entries are decoded inline
 * as BINSlotMachineHistoryDetail messages.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINSlotMachineHistory extends AbstractOutputWriter
{

	
	/**
	 * Static and mutable, so one handler, replaceable through setUnknownTagHandler, is shared by
	 * every parse of this class, including the inner readers built for detail entries.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance(); 
	
	
	private final long matchId;
	/**
	 * Each field number is the tag used on the wire and is reused in computeSize, writeFields and
	 * the parse switch; changing one makes data encoded earlier decode into the wrong field or be
	 * skipped.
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
	
	private final boolean noHu;
	private static final int fieldNumberNoHu = 7;
	
	private final int totalLineBet;
	private static final int fieldNumberTotalLineBet = 8;
	
	private final int totalLineWin;
	private static final int fieldNumberTotalLineWin = 9;
	
	/**
	 * Holds BINSlotMachineHistoryDetail objects and is the builder's own Vector instance, which
	 * getListDetail also returns directly, so adding through either after build changes this
	 * message.
	 */
	private final Vector listDetail;
	private static final int fieldNumberListDetail = 10;
	

	public static Builder newBuilder()
	{
		return new Builder(); 
	}
	

	private BINSlotMachineHistory(final Builder builder)
	{
		// listDetail is not checked, so a record with no detail entries is valid. Example: a
		// builder with every field set except time throws, and the message shows " time:false"
		// while the other eight show true.
		if(!builder.hasMatchId || !builder.hasUsername || !builder.hasUid || !builder.hasRoomCash || !builder.hasWinCash || !builder.hasTime || !builder.hasNoHu || !builder.hasTotalLineBet || !builder.hasTotalLineWin)
		{
			// MESSAGE_IS_SET is false, so the text tells the reader that a false flag marks a
			// missing field.
			throw new UninitializedMessageException("Not all required fields were included (" + Builder.MESSAGE_IS_SET + " = not included in message), " 
				+ " matchId:" + builder.hasMatchId + 
				" username:" + builder.hasUsername + 
				" uid:" + builder.hasUid + 
				" roomCash:" + builder.hasRoomCash + 
				" winCash:" + builder.hasWinCash + 
				" time:" + builder.hasTime + 
				" noHu:" + builder.hasNoHu + 
				" totalLineBet:" + builder.hasTotalLineBet + 
				" totalLineWin:" + builder.hasTotalLineWin + 
				"");
		}
		

	
		matchId = builder.matchId; 
	
	
		username = builder.username; 
		
	
		uid = builder.uid; 
	
	
		roomCash = builder.roomCash; 
	
	
		winCash = builder.winCash; 
	
	
		time = builder.time; 
	
	
		noHu = builder.noHu; 
	
	
		totalLineBet = builder.totalLineBet; 
	
	
		totalLineWin = builder.totalLineWin; 
	
	
		listDetail = builder.listDetail; 
		
	}
	

	/**
	 * Each setter stores the value and raises its has-flag; only the flags decide completeness, so
	 * 0, false or an empty string still count as set. Setting a field twice keeps the last value.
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
		
		
		private boolean noHu; 
		private boolean hasNoHu = false; 
		
		public Builder setNoHu(final boolean noHu)
		{
			this.noHu = noHu;
			hasNoHu = true;
			return this; 
		}
		
		
		private int totalLineBet; 
		private boolean hasTotalLineBet = false; 
		
		public Builder setTotalLineBet(final int totalLineBet)
		{
			this.totalLineBet = totalLineBet;
			hasTotalLineBet = true;
			return this; 
		}
		
		
		private int totalLineWin; 
		private boolean hasTotalLineWin = false; 
		
		public Builder setTotalLineWin(final int totalLineWin)
		{
			this.totalLineWin = totalLineWin;
			hasTotalLineWin = true;
			return this; 
		}
		
		
		/**
		 * Starts as an empty Vector so addElementListDetail works without a prior setListDetail;
		 * hasListDetail is recorded but build never reads it.
		 */
		private Vector listDetail = new Vector(); 
		private boolean hasListDetail = false; 
		
		
		/**
		 * Replaces the whole list with the given Vector itself, discarding anything added earlier.
		 */
		public Builder setListDetail(final Vector listDetail)
		{
			if(!hasListDetail)
			{
				hasListDetail = true; 
			}
			this.listDetail = listDetail; 
			
			return this; 
		}
		
		/**
		 * Appends to whichever Vector is current, including one passed earlier to setListDetail.
		 */
		public Builder addElementListDetail(final BINSlotMachineHistoryDetail element)
		{
			if(!hasListDetail)
			{
				hasListDetail = true; 
			}
			listDetail.addElement(element); 
			
			return this; 
		}
				
		
		
		/**
		 * Private, so builders come only from newBuilder.
		 */
		private Builder(){}; 
		
		public BINSlotMachineHistory build()
		{
			return new BINSlotMachineHistory(this);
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
	
	
	
	public boolean getNoHu()
	{
		return noHu; 
	}
	
	
	
	public int getTotalLineBet()
	{
		return totalLineBet; 
	}
	
	
	
	public int getTotalLineWin()
	{
		return totalLineWin; 
	}
	

	public Vector getListDetail()
	{
		return listDetail; 
	}
	
	
	/**
	 * listDetail is rendered through Vector.toString, which shows each detail through its own
	 * toString.
	 */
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
				+ "noHu = " + this.noHu + TAB
				+ "totalLineBet = " + this.totalLineBet + TAB
				+ "totalLineWin = " + this.totalLineWin + TAB
				+ "listDetail = " + this.listDetail + TAB
				+ ")";
		
		return retValue; 
	}
	
	
	/**
	 * Adds up the encoded size of each field using the size helper that matches the writer call in
	 * writeFields, so the total should equal the bytes writeFields emits; every scalar is counted
	 * without a has-check because build guarantees they are set.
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
	
	
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberNoHu, noHu); 
	
	
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotalLineBet, totalLineBet); 
	
	
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotalLineWin, totalLineWin); 
		
	
		totalSize += computeNestedMessageSize(); 
		
		
		return totalSize;  
	}
	
	private int computeNestedMessageSize()
	{
		int messageSize = 0; 
		
	
		// The 8 here must stay identical to the one passed to writeList in writeFields, since both
		// describe how the list elements are encoded.
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberListDetail, 8, listDetail); 
		
		return messageSize; 
	}

	
	/**
	 * Writes fields in ascending field-number order, 1 through 10, with the detail list last.
	 */
	public void writeFields(final OutputWriter writer) throws IOException
	{

	
		writer.writeLong(fieldNumberMatchId, matchId); 
	
	
		writer.writeString(fieldNumberUsername, username); 
	
	
		writer.writeLong(fieldNumberUid, uid); 
	
	
		writer.writeLong(fieldNumberRoomCash, roomCash); 
	
	
		writer.writeLong(fieldNumberWinCash, winCash); 
	
	
		writer.writeLong(fieldNumberTime, time); 
	
	
		writer.writeBoolean(fieldNumberNoHu, noHu); 
	
	
		writer.writeInt(fieldNumberTotalLineBet, totalLineBet); 
	
	
		writer.writeInt(fieldNumberTotalLineWin, totalLineWin); 
		
	
		writer.writeList(fieldNumberListDetail, 8, listDetail); 
		
	
	}
	
	/**
	 * Reads tags until getNextFieldNumber returns a non-positive number, which ends the message. A
	 * repeated scalar tag overwrites the earlier value and a repeated list tag appends more
	 * entries; build then throws UninitializedMessageException if any of the nine required tags
	 * never appeared.
	 */
	static BINSlotMachineHistory parseFields(final InputReader reader) throws IOException
	{
		int nextFieldNumber = getNextFieldNumber(reader); 
		Builder builder = newBuilder(); 
	
		while(nextFieldNumber > 0)
		{
			if(!populateBuilderWithField(reader, builder, nextFieldNumber))
			{
				// An unrecognized tag: its content is consumed so the next getNextFieldNumber
				// starts at a fresh tag instead of inside this field's data.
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
	 * Returns false, reading nothing, for any field number it does not handle, leaving parseFields
	 * to skip that field.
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
		
		
	
			case fieldNumberNoHu:
			{
				builder.setNoHu(reader.readBoolean(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberTotalLineBet:
			{
				builder.setTotalLineBet(reader.readInt(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberTotalLineWin:
			{
				builder.setTotalLineWin(reader.readInt(fieldNumber)); 
				break;
			}	
		
		
	
			case fieldNumberListDetail:
			{
				
			   
			    // get Vector ListDetail----------------------------------------------
			    Vector vcListDetail = reader.readMessages(fieldNumber); 
			    
			    // Entries are built and appended in the order readMessages returns them; build
			    // throws if an entry lacks line or winCash, which fails the whole parse.
			    for (int i = 0; i < vcListDetail.size(); i++)
			    {
			      // for each element in each bytes[]
			      byte[] eachBinData = (byte[]) vcListDetail.elementAt(i);  
			      
			      // get real builder for listDetail
			      BINSlotMachineHistoryDetail.Builder builderListDetail = BINSlotMachineHistoryDetail.newBuilder(); 
			      
			      // reader over the nested message bytes
			      InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler); 
	      
			      // loop to read inner data
			      int nestedFieldListDetail = -1; 
			      boolean boolListDetail = true; 
			      
			      // Loops while the detail parser recognizes the field number; the first number it
			      // does not handle, including the non-positive end marker parseFields also stops
			      // on, ends the loop. Unlike parseFields, an unrecognized tag here is not
			      // skipped. Example: an entry holding fields 1 then 2 runs three passes: line is
			      // set, then winCash, then the end marker stops the loop.
			      while(boolListDetail)
			      {
			    	  // The inner reader was built with this class's unknownTagHandler, not the
			    	  // one set on BINSlotMachineHistoryDetail.
			    	  nestedFieldListDetail = BINSlotMachineHistory.getNextFieldNumber(innerInputReader);
			    	  boolListDetail = BINSlotMachineHistoryDetail.populateBuilderWithField(innerInputReader, builderListDetail, nestedFieldListDetail);
			      }
			      
			      // free memory for eachBinData 
			      eachBinData = null; 
			      innerInputReader = null;
				  
			      // after do update listDetail via real builder. 
			      builder.addElementListDetail( builderListDetail.build() );
			    }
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
	 * Takes effect for readers created after the call, including the inner readers for detail
	 * entries.
	 */
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINSlotMachineHistory.unknownTagHandler = unknownTagHandler;
	}
	
	/**
	 * Treats the whole array as a single message.
	 */
	public static BINSlotMachineHistory parseFrom(final byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	
	/**
	 * Reads the stream as one message up to the point where the reader reports no further field.
	 */
	public static BINSlotMachineHistory parseFrom(final InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix first and parses through a DelimitedInputStream bounded by that
	 * length, so several prefixed messages on one stream can be read one after another.
	 */
	public static BINSlotMachineHistory parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler)); 
	}
	
}
