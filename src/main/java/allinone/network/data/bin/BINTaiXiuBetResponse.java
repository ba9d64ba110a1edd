/*
 * Holds one bet-round response message and converts it to and from protobuf wire format using the
 * javame protobuf library. Values are collected in the nested Builder. Its build call checks that
 * the eight mandatory fields were set: code, matchId, numBetTai, allCashTai, numBetXiu,
 * allCashXiu, newCash and uid. It then copies everything into final fields. Writing goes through
 * computeSize and writeFields, and reading goes through parseFrom or parseDelimitedFrom into
 * parseFields, which decodes each field into a builder and nested BINTaiXiuHistory entries for
 * field 13. One static unknown-tag handler is shared by every parse.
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

public final class BINTaiXiuBetResponse 
		extends AbstractOutputWriter
{
	// Static part
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder() 
	{
		return new Builder();
	}

	/**
	 * Collects field values before a message exists. Each setter records the value and sets the
	 * matching has flag, and the flags, not the values, decide what build accepts and what later
	 * gets serialized. Setters return this, so calls can chain.
	 */
	public static class Builder
	{
	
		/**
		 * The history Vector starts empty here, so addElementLstHistory can append without a prior
		 * setLstHistory call.
		 */
		private Builder()
		{
			lstHistory = new Vector(); 
			hasLstHistory = false;
		}
	
		private int code;
		private boolean hasCode = false;
	
		public Builder setCode(final int code)
		{
			this.code = code;
			this.hasCode = true;
			return this;
		}
		private String message;
		private boolean hasMessage = false;
	
		public Builder setMessage(final String message)
		{
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		private long matchId;
		private boolean hasMatchId = false;
	
		public Builder setMatchId(final long matchId)
		{
			this.matchId = matchId;
			this.hasMatchId = true;
			return this;
		}
		private int numBetTai;
		private boolean hasNumBetTai = false;
	
		public Builder setNumBetTai(final int numBetTai)
		{
			this.numBetTai = numBetTai;
			this.hasNumBetTai = true;
			return this;
		}
		private long allCashTai;
		private boolean hasAllCashTai = false;
	
		public Builder setAllCashTai(final long allCashTai)
		{
			this.allCashTai = allCashTai;
			this.hasAllCashTai = true;
			return this;
		}
		private int numBetXiu;
		private boolean hasNumBetXiu = false;
	
		public Builder setNumBetXiu(final int numBetXiu)
		{
			this.numBetXiu = numBetXiu;
			this.hasNumBetXiu = true;
			return this;
		}
		private long allCashXiu;
		private boolean hasAllCashXiu = false;
	
		public Builder setAllCashXiu(final long allCashXiu)
		{
			this.allCashXiu = allCashXiu;
			this.hasAllCashXiu = true;
			return this;
		}
		private long newCash;
		private boolean hasNewCash = false;
	
		public Builder setNewCash(final long newCash)
		{
			this.newCash = newCash;
			this.hasNewCash = true;
			return this;
		}
		private long uid;
		private boolean hasUid = false;
	
		public Builder setUid(final long uid)
		{
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		private int timeCountDown;
		private boolean hasTimeCountDown = false;
	
		public Builder setTimeCountDown(final int timeCountDown)
		{
			this.timeCountDown = timeCountDown;
			this.hasTimeCountDown = true;
			return this;
		}
		private int myBetTaiXiu;
		private boolean hasMyBetTaiXiu = false;
	
		public Builder setMyBetTaiXiu(final int myBetTaiXiu)
		{
			this.myBetTaiXiu = myBetTaiXiu;
			this.hasMyBetTaiXiu = true;
			return this;
		}
		private long myBetTaiXiuCash;
		private boolean hasMyBetTaiXiuCash = false;
	
		public Builder setMyBetTaiXiuCash(final long myBetTaiXiuCash)
		{
			this.myBetTaiXiuCash = myBetTaiXiuCash;
			this.hasMyBetTaiXiuCash = true;
			return this;
		}
		private Vector lstHistory;
		private boolean hasLstHistory = false;
	
		/**
		 * Replaces the whole Vector by reference. Elements already added through
		 * addElementLstHistory are dropped from this builder, and later appends go into the passed
		 * Vector itself.
		 */
		public Builder setLstHistory(final Vector lstHistory)
		{
			if(!hasLstHistory)
			{
				hasLstHistory = true;
			}
			this.lstHistory = lstHistory;
			return this;
		}

		/**
		 * Appends to whatever Vector the builder currently holds. parseFields calls this once per
		 * decoded history entry, so two separate field-13 occurrences in the input accumulate into
		 * one list.
		 */
		public Builder addElementLstHistory(final BINTaiXiuHistory element)
		{
			if(!hasLstHistory)
			{
				hasLstHistory = true;
			}
			lstHistory.addElement(element);
			return this;
		}
		private int taixiu;
		private boolean hasTaixiu = false;
	
		public Builder setTaixiu(final int taixiu)
		{
			this.taixiu = taixiu;
			this.hasTaixiu = true;
			return this;
		}
		private String xucxac;
		private boolean hasXucxac = false;
	
		public Builder setXucxac(final String xucxac)
		{
			this.xucxac = xucxac;
			this.hasXucxac = true;
			return this;
		}
		private int zoneId;
		private boolean hasZoneId = false;
	
		public Builder setZoneId(final int zoneId)
		{
			this.zoneId = zoneId;
			this.hasZoneId = true;
			return this;
		}
	
		/**
		 * Throws UninitializedMessageException from the constructor if any mandatory field is
		 * unset. The new message shares the builder's history Vector, so appending through the
		 * builder afterwards also changes the built message's list.
		 */
		public BINTaiXiuBetResponse build()
		{
			return new BINTaiXiuBetResponse(this);
		}
	
	
	}
	
	
	// Instance part
	
	private BINTaiXiuBetResponse(Builder builder)
	{
		// Optional fields and the history list are not checked here. A mandatory value of zero
		// still counts as set, because only the flag is tested.
		if (!(
			builder.hasCode &&
			builder.hasMatchId &&
			builder.hasNumBetTai &&
			builder.hasAllCashTai &&
			builder.hasNumBetXiu &&
			builder.hasAllCashXiu &&
			builder.hasNewCash &&
			builder.hasUid
		))
		{
			// Every flag is printed, so a builder missing only uid yields a message ending in
			// "newCash:true uid:false".
			throw new UninitializedMessageException(
				"Not all required fields were included (false = not included in message), "+
				" code:" + builder.hasCode +
				" matchId:" + builder.hasMatchId +
				" numBetTai:" + builder.hasNumBetTai +
				" allCashTai:" + builder.hasAllCashTai +
				" numBetXiu:" + builder.hasNumBetXiu +
				" allCashXiu:" + builder.hasAllCashXiu +
				" newCash:" + builder.hasNewCash +
				" uid:" + builder.hasUid +
				""
			);
		}
	
		// Only optional fields carry their has flag across; mandatory ones need none, since the
		// check above guarantees they were set.
		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.matchId = builder.matchId;
		this.numBetTai = builder.numBetTai;
		this.allCashTai = builder.allCashTai;
		this.numBetXiu = builder.numBetXiu;
		this.allCashXiu = builder.allCashXiu;
		this.newCash = builder.newCash;
		this.uid = builder.uid;
		this.timeCountDown = builder.timeCountDown;
		this.hasTimeCountDown = builder.hasTimeCountDown;
		this.myBetTaiXiu = builder.myBetTaiXiu;
		this.hasMyBetTaiXiu = builder.hasMyBetTaiXiu;
		this.myBetTaiXiuCash = builder.myBetTaiXiuCash;
		this.hasMyBetTaiXiuCash = builder.hasMyBetTaiXiuCash;
		// No has flag is kept for the list; it is always passed to computeListSize and writeList,
		// whatever its content.
		this.lstHistory = builder.lstHistory;
		this.taixiu = builder.taixiu;
		this.hasTaixiu = builder.hasTaixiu;
		this.xucxac = builder.xucxac;
		this.hasXucxac = builder.hasXucxac;
		this.zoneId = builder.zoneId;
		this.hasZoneId = builder.hasZoneId;
	}


	private final int code;
	private static final int fieldNumberCode = 1;
	
	/**
	 * mandatory
	 */
	public int getCode()
	{
		return code;
	}
	private final String message;
	private static final int fieldNumberMessage = 2;
	private final boolean hasMessage;
	

	/**
	 * Returns null when hasMessage is false, because the builder field kept its default; the other
	 * optional getters likewise return 0 when unflagged, so check the has method first.
	 */
	public String getMessage()
	{
		return message;
	}
	/**
	 * Check if optional field message has value 
	 */
	public boolean hasMessage()
	{
		return hasMessage;
	}
	
	private final long matchId;
	private static final int fieldNumberMatchId = 3;
	
	/**
	 * mandatory
	 */
	public long getMatchId()
	{
		return matchId;
	}
	private final int numBetTai;
	private static final int fieldNumberNumBetTai = 4;
	
	/**
	 * mandatory
	 */
	public int getNumBetTai()
	{
		return numBetTai;
	}
	private final long allCashTai;
	private static final int fieldNumberAllCashTai = 5;
	
	/**
	 * mandatory
	 */
	public long getAllCashTai()
	{
		return allCashTai;
	}
	private final int numBetXiu;
	private static final int fieldNumberNumBetXiu = 6;
	
	/**
	 * mandatory
	 */
	public int getNumBetXiu()
	{
		return numBetXiu;
	}
	private final long allCashXiu;
	private static final int fieldNumberAllCashXiu = 7;
	
	/**
	 * mandatory
	 */
	public long getAllCashXiu()
	{
		return allCashXiu;
	}
	private final long newCash;
	private static final int fieldNumberNewCash = 8;
	
	/**
	 * mandatory
	 */
	public long getNewCash()
	{
		return newCash;
	}
	private final long uid;
	private static final int fieldNumberUid = 9;
	
	/**
	 * mandatory
	 */
	public long getUid()
	{
		return uid;
	}
	private final int timeCountDown;
	private static final int fieldNumberTimeCountDown = 10;
	private final boolean hasTimeCountDown;
	

	public int getTimeCountDown()
	{
		return timeCountDown;
	}
	/**
	 * Check if optional field timeCountDown has value 
	 */
	public boolean hasTimeCountDown()
	{
		return hasTimeCountDown;
	}
	
	private final int myBetTaiXiu;
	private static final int fieldNumberMyBetTaiXiu = 11;
	private final boolean hasMyBetTaiXiu;
	

	public int getMyBetTaiXiu()
	{
		return myBetTaiXiu;
	}
	/**
	 * Check if optional field myBetTaiXiu has value 
	 */
	public boolean hasMyBetTaiXiu()
	{
		return hasMyBetTaiXiu;
	}
	
	private final long myBetTaiXiuCash;
	private static final int fieldNumberMyBetTaiXiuCash = 12;
	private final boolean hasMyBetTaiXiuCash;
	

	public long getMyBetTaiXiuCash()
	{
		return myBetTaiXiuCash;
	}
	/**
	 * Check if optional field myBetTaiXiuCash has value 
	 */
	public boolean hasMyBetTaiXiuCash()
	{
		return hasMyBetTaiXiuCash;
	}
	
	/**
	 * Holds BINTaiXiuHistory instances as raw Vector elements, so callers must cast when reading
	 * them.
	 */
	private final Vector lstHistory;   // BINTaiXiuHistory
	private static final int fieldNumberLstHistory = 13;
	/**
	 * repeated
	 */
	public Vector getLstHistory()
	{
		// Returns the stored Vector itself, the same object the builder held, so changes made
		// through it show up in this message and in its later serialization.
		return lstHistory;
	}
	private final int taixiu;
	private static final int fieldNumberTaixiu = 14;
	private final boolean hasTaixiu;
	

	public int getTaixiu()
	{
		return taixiu;
	}
	/**
	 * Check if optional field taixiu has value 
	 */
	public boolean hasTaixiu()
	{
		return hasTaixiu;
	}
	
	private final String xucxac;
	private static final int fieldNumberXucxac = 15;
	private final boolean hasXucxac;
	

	public String getXucxac()
	{
		return xucxac;
	}
	/**
	 * Check if optional field xucxac has value 
	 */
	public boolean hasXucxac()
	{
		return hasXucxac;
	}
	
	private final int zoneId;
	private static final int fieldNumberZoneId = 16;
	private final boolean hasZoneId;
	

	public int getZoneId()
	{
		return zoneId;
	}
	/**
	 * Check if optional field zoneId has value 
	 */
	public boolean hasZoneId()
	{
		return hasZoneId;
	}

	/**
	 * Builds a debug string by concatenation, starting with the fully qualified class name.
	 * Mandatory fields always appear and optional ones only when flagged, each followed by three
	 * spaces. With code 5, it begins "allinone.network.data.bin.BINTaiXiuBetResponse(code = 5   ",
	 * and without a message the next text is "matchId = ".
	 */
	public String toString()
	{
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + code + TAB;
	
		if (hasMessage)
		{
			retValue += "message = " + message + TAB;
		}
	
		retValue += "matchId = " + matchId + TAB;
		retValue += "numBetTai = " + numBetTai + TAB;
		retValue += "allCashTai = " + allCashTai + TAB;
		retValue += "numBetXiu = " + numBetXiu + TAB;
		retValue += "allCashXiu = " + allCashXiu + TAB;
		retValue += "newCash = " + newCash + TAB;
		retValue += "uid = " + uid + TAB;
	
		if (hasTimeCountDown)
		{
			retValue += "timeCountDown = " + timeCountDown + TAB;
		}
	
		if (hasMyBetTaiXiu)
		{
			retValue += "myBetTaiXiu = " + myBetTaiXiu + TAB;
		}
	
		if (hasMyBetTaiXiuCash)
		{
			retValue += "myBetTaiXiuCash = " + myBetTaiXiuCash + TAB;
		}
	
	
		// The list is printed through Vector's own toString, which shows each element's toString
		// inside brackets.
		retValue += "lstHistory = " + lstHistory + TAB;
	
		if (hasTaixiu)
		{
			retValue += "taixiu = " + taixiu + TAB;
		}
	
		if (hasXucxac)
		{
			retValue += "xucxac = " + xucxac + TAB;
		}
	
		if (hasZoneId)
		{
			retValue += "zoneId = " + zoneId + TAB;
		}

		retValue += ")";
		return retValue;
	}

	/**
	 * Sums the encoded size of each field by field number, under the same mandatory and optional
	 * conditions as writeFields. A field added to or removed from one of the two methods must
	 * change in the other too, or the size will disagree with the bytes written.
	 */
	public int computeSize()
	{
		int totalSize = 0;
	
		totalSize += ComputeSizeUtil.computeIntSize(1, code);
	
		if(hasMessage)
		{
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}
	
		totalSize += ComputeSizeUtil.computeLongSize(3, matchId);
	
		totalSize += ComputeSizeUtil.computeIntSize(4, numBetTai);
	
		totalSize += ComputeSizeUtil.computeLongSize(5, allCashTai);
	
		totalSize += ComputeSizeUtil.computeIntSize(6, numBetXiu);
	
		totalSize += ComputeSizeUtil.computeLongSize(7, allCashXiu);
	
		totalSize += ComputeSizeUtil.computeLongSize(8, newCash);
	
		totalSize += ComputeSizeUtil.computeLongSize(9, uid);
	
		if(hasTimeCountDown)
		{
			totalSize += ComputeSizeUtil.computeIntSize(10, timeCountDown);
		}
	
		if(hasMyBetTaiXiu)
		{
			totalSize += ComputeSizeUtil.computeIntSize(11, myBetTaiXiu);
		}
	
		if(hasMyBetTaiXiuCash)
		{
			totalSize += ComputeSizeUtil.computeLongSize(12, myBetTaiXiuCash);
		}
	
	
		if(hasTaixiu)
		{
			totalSize += ComputeSizeUtil.computeIntSize(14, taixiu);
		}
	
		if(hasXucxac)
		{
			totalSize += ComputeSizeUtil.computeStringSize(15, xucxac);
		}
	
		if(hasZoneId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(16, zoneId);
		}
	
		
		// The history list is sized in a separate method but still counts in the total. The order
		// of addition does not matter, even though writeFields emits field 13 between 12 and 14.
		totalSize += computeNestedMessageSize();
	
		return totalSize;
	}

	private int computeNestedMessageSize() 
	{
		int messageSize = 0;
	
		// Uses the same field number and type argument as writeList in writeFields, so both treat
		// the list identically.
		messageSize += ComputeSizeUtil.computeListSize(13, 8, lstHistory);
	
		return messageSize;
	}
	
	/**
	 * Writes fields in ascending field-number order from 1 to 16. Mandatory values are written
	 * even when zero, and optional ones are skipped unless their has flag is set.
	 */
	public void writeFields(final OutputWriter writer)
		throws IOException
	{
		writer.writeInt(1, code);
	
		if(hasMessage)
		{
			writer.writeString(2, message);
		}
	
		writer.writeLong(3, matchId);
	
		writer.writeInt(4, numBetTai);
	
		writer.writeLong(5, allCashTai);
	
		writer.writeInt(6, numBetXiu);
	
		writer.writeLong(7, allCashXiu);
	
		writer.writeLong(8, newCash);
	
		writer.writeLong(9, uid);
	
		if(hasTimeCountDown)
		{
			writer.writeInt(10, timeCountDown);
		}
	
		if(hasMyBetTaiXiu)
		{
			writer.writeInt(11, myBetTaiXiu);
		}
	
		if(hasMyBetTaiXiuCash)
		{
			writer.writeLong(12, myBetTaiXiuCash);
		}
	
	
		writer.writeList(13, 8, lstHistory);
	
		if(hasTaixiu)
		{
			writer.writeInt(14, taixiu);
		}
	
		if(hasXucxac)
		{
			writer.writeString(15, xucxac);
		}
	
		if(hasZoneId)
		{
			writer.writeInt(16, zoneId);
		}
	
	}
	
	/**
	 * Starts with an empty builder and loops while the reader reports a positive field number,
	 * applying each field through populateBuilderWithField. A scalar field that appears twice
	 * keeps its last value, because the setter runs again. The final build throws if the input
	 * lacked any mandatory field.
	 */
	static BINTaiXiuBetResponse parseFields(final InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);
	
		Builder builder = newBuilder();
	
		while (nextFieldNumber > 0) 
		{
			boolean isValidField = populateBuilderWithField(reader, builder, nextFieldNumber);
	
			// An unrecognized field number leaves its payload unread. This call consumes the
			// payload so that the next getNextFieldNumber starts at the following tag.
			if(!isValidField)
			{
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
	
		return builder.build();
	}
	
	static int getNextFieldNumber(final InputReader reader)
		throws IOException
	{
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns true when fieldNumber matches one of the sixteen cases and its value was read into
	 * the builder. Otherwise it returns false without reading anything, leaving the skip to the
	 * caller.
	 */
	static boolean populateBuilderWithField(final InputReader reader, Builder builder, final int fieldNumber)
			throws IOException
	{
		boolean fieldFound = true;
	
		switch (fieldNumber)
		{
			case 1:
				builder.setCode(reader.readInt(fieldNumber));
		    	break;
			case 2:
				builder.setMessage(reader.readString(fieldNumber));
		    	break;
			case 3:
				builder.setMatchId(reader.readLong(fieldNumber));
		    	break;
			case 4:
				builder.setNumBetTai(reader.readInt(fieldNumber));
		    	break;
			case 5:
				builder.setAllCashTai(reader.readLong(fieldNumber));
		    	break;
			case 6:
				builder.setNumBetXiu(reader.readInt(fieldNumber));
		    	break;
			case 7:
				builder.setAllCashXiu(reader.readLong(fieldNumber));
		    	break;
			case 8:
				builder.setNewCash(reader.readLong(fieldNumber));
		    	break;
			case 9:
				builder.setUid(reader.readLong(fieldNumber));
		    	break;
			case 10:
				builder.setTimeCountDown(reader.readInt(fieldNumber));
		    	break;
			case 11:
				builder.setMyBetTaiXiu(reader.readInt(fieldNumber));
		    	break;
			case 12:
				builder.setMyBetTaiXiuCash(reader.readLong(fieldNumber));
		    	break;
			case 13:
				// The reader returns each embedded history message as a byte array. Each one is
				// decoded with its own InputReader, built on this class's static handler, and a
				// fresh BINTaiXiuHistory builder.
				Vector vcLstHistory = reader.readMessages(fieldNumber);
				for (int i=0;i<vcLstHistory.size(); i++)
				{
					byte[] eachBinData = (byte[])vcLstHistory.elementAt(i);
					BINTaiXiuHistory.Builder builderLstHistory = BINTaiXiuHistory.newBuilder();
					InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldLstHistory = -1;
					boolean boolLstHistory = true;
					// Keeps passing field numbers to BINTaiXiuHistory.populateBuilderWithField
					// until it returns false. Unlike the outer loop there is no skip step, so that
					// first false result ends decoding of the entry.
					while (boolLstHistory)
					{
						nestedFieldLstHistory = getNextFieldNumber(innerInputReader);
						boolLstHistory = BINTaiXiuHistory.populateBuilderWithField(innerInputReader, builderLstHistory, nestedFieldLstHistory);
					}
					eachBinData = null;
					innerInputReader = null;
					// Any exception thrown by the history build propagates out of parseFields and
					// aborts the whole parse.
					builder.addElementLstHistory(builderLstHistory.build());
				}
				break;
			case 14:
				builder.setTaixiu(reader.readInt(fieldNumber));
		    	break;
			case 15:
				builder.setXucxac(reader.readString(fieldNumber));
		    	break;
			case 16:
				builder.setZoneId(reader.readInt(fieldNumber));
		    	break;
			// Zero or negative numbers would also land here and report false; parseFields never
			// passes them, because its loop stops first.
			default:
				fieldFound = false;
				break;
		}
	
		return fieldFound;
	}

	/**
	 * Replaces the handler used by every later parseFrom, parseDelimitedFrom and nested history
	 * reader of this class. Readers already created keep the handler they were given.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
	{
		BINTaiXiuBetResponse.unknownTagHandler = unknownTagHandler;
	}

	/**
	 * Parses the whole array as a single message; parsing ends when the reader reports no further
	 * positive field number.
	 */
	public static BINTaiXiuBetResponse parseFrom(final byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINTaiXiuBetResponse parseFrom(final InputStream inputStream) throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINTaiXiuBetResponse parseDelimitedFrom(final InputStream inputStream) throws IOException 
	{
		// The length prefix is read first, and the stream is wrapped with that limit so that
		// parseFields reads only this message's bytes rather than running into whatever follows.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
