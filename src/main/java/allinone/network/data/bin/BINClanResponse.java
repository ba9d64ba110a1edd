/*
 * Holds one clan-related reply as an immutable protobuf message and converts it to and from the
 * wire format. A Builder collects field values and presence flags, and build() copies them into
 * the message, throwing unless the required boolean field 1 was set. Writing goes through
 * computeSize and writeFields, which must count and emit the same fields so a length prefix
 * computed from one matches the bytes the other writes. Reading enters through parseFrom or
 * parseDelimitedFrom, runs parseFields over the field stream, and hands each field number to
 * populateBuilderWithField, which also decodes nested clan, user-info and post records. All
 * parsing shares one static unknown-tag handler.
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

/**
 * Instances come only from Builder, since the constructor is private, and have no setters, so
 * scalar fields stay fixed after build(); the list fields are the exception, because they are the
 * builder's own Vector objects.
 */
public final class BINClanResponse extends AbstractOutputWriter
{
	/**
	 * Passed to every InputReader this class creates, both for the top-level input and for each
	 * nested record, so replacing it through setUnknownTagHandler affects all later parses.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	/**
	 * Field 1 has no presence flag because the constructor rejects a builder that never set it, so
	 * it is always sized and written.
	 */
	private final boolean code;
	
	/**
	 * The literal tags used in computeSize, writeFields and populateBuilderWithField must stay
	 * equal to these field numbers.
	 */
	private static final int 
		fieldNumberCode = 1;
	
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Getters return the raw value whether or not it was set, so callers should check the presence
	 * flag first, as toString, computeSize and writeFields do.
	 */
	private final boolean hasMessage;
	
	private final BINClan clanEntity;
	private static final int fieldNumberClanEntity = 3;
	private final boolean hasClanEntity;
	
	/**
	 * Repeated fields like this one carry no presence flag in the message; they are always passed
	 * to computeListSize and writeList, even when empty.
	 */
	private final Vector userInfoList;
	private static final int fieldNumberUserInfoList = 4;
	
	private final int total;
	private static final int fieldNumberTotal = 5;
	private final boolean hasTotal;
	
	private final int start;
	private static final int fieldNumberStart = 6;
	private final boolean hasStart;
	
	private final int len;
	private static final int fieldNumberLen = 7;
	private final boolean hasLen;
	
	private final int postId;
	private static final int fieldNumberPostId = 8;
	private final boolean hasPostId;
	
	private final int clanAction;
	private static final int fieldNumberClanAction = 9;
	private final boolean hasClanAction;
	
	private final int subAction;
	private static final int fieldNumberSubAction = 10;
	private final boolean hasSubAction;
	
	private final int createFee;
	private static final int fieldNumberCreateFee = 11;
	private final boolean hasCreateFee;
	
	private final long serverTime;
	private static final int fieldNumberServerTime = 12;
	private final boolean hasServerTime;
	
	private final int userId;
	private static final int fieldNumberUserId = 13;
	private final boolean hasUserId;
	
	private final long userCash;
	private static final int fieldNumberUserCash = 14;
	private final boolean hasUserCash;
	
	private final boolean isClanHead;
	private static final int fieldNumberIsClanHead = 15;
	private final boolean hasIsClanHead;
	
	private final Vector postList;
	private static final int fieldNumberPostList = 16;
	
	private final Vector clanList;
	private static final int fieldNumberClanList = 17;
	
	/**
	 * Each call returns a fresh builder whose three lists start as new empty Vectors.
	 */
	public static Builder newBuilder()
	{
		return new Builder();
	}

	/**
	 * Copies every value and flag from the builder; throws UninitializedMessageException when
	 * setCode was never called, which is how a parsed stream lacking field 1 fails at build().
	 */
	private BINClanResponse(Builder builder)
	{
		if(builder.hasCode)
		{
			this.code = builder.code;
			this.message = builder.message;
			hasMessage = builder.hasMessage;
			this.clanEntity = builder.clanEntity;
			hasClanEntity = builder.hasClanEntity;
			
			// Stores the builder's Vector reference itself, so elements added to the builder after
			// build() also appear in this message; the same holds for postList and clanList.
			this.userInfoList = builder.userInfoList;
			
			this.total = builder.total;
			hasTotal = builder.hasTotal;
			this.start = builder.start;
			hasStart = builder.hasStart;
			this.len = builder.len;
			hasLen = builder.hasLen;
			this.postId = builder.postId;
			hasPostId = builder.hasPostId;
			this.clanAction = builder.clanAction;
			hasClanAction = builder.hasClanAction;
			this.subAction = builder.subAction;
			hasSubAction = builder.hasSubAction;
			this.createFee = builder.createFee;
			hasCreateFee = builder.hasCreateFee;
			this.serverTime = builder.serverTime;
			hasServerTime = builder.hasServerTime;
			this.userId = builder.userId;
			hasUserId = builder.hasUserId;
			this.userCash = builder.userCash;
			hasUserCash = builder.hasUserCash;
			this.isClanHead = builder.isClanHead;
			hasIsClanHead = builder.hasIsClanHead;
			this.postList = builder.postList;
			this.clanList = builder.clanList;
			
		}
		else
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
		}
	}

	/**
	 * Mutable accumulator: each setter records the value, marks it present and returns this so
	 * calls can be chained before build().
	 */
	public static class Builder
	{
		/**
		 * code and hasCode share one declaration; hasCode is the flag the message constructor
		 * checks.
		 */
		private boolean code, hasCode = false;

		private String message;
		private boolean hasMessage = false;
		
		private BINClan clanEntity;
		private boolean hasClanEntity = false;
		
		/**
		 * Lists start as empty Vectors, so getters and writers see an empty list rather than null
		 * unless a null Vector is passed to a setter.
		 */
		private Vector userInfoList = new Vector();
		private boolean hasuserInfoList = false; 
		
		private int total;
		private boolean hasTotal = false;
		
		private int start;
		private boolean hasStart = false;
		
		private int len;
		private boolean hasLen = false;
		
		private int postId;
		private boolean hasPostId = false;
		
		private int clanAction;
		private boolean hasClanAction = false;
		
		private int subAction;
		private boolean hasSubAction = false;
		
		private int createFee;
		private boolean hasCreateFee = false;
		
		private long serverTime;
		private boolean hasServerTime = false;
		
		private int userId;
		private boolean hasUserId = false;
		
		private long userCash;
		private boolean hasUserCash = false;
				
		private boolean isClanHead;
		private boolean hasIsClanHead = false;
		
		private Vector postList = new Vector();
		private boolean hasPostList = false;
		
		private Vector clanList = new Vector();
		private boolean hasClanList = false;
		
		/**
		 * Private so that newBuilder() is the only way to obtain a builder.
		 */
		private Builder()
		{}

		public Builder setCode(boolean code)
		{
			this.code = code;
			hasCode = true;
			return this;
		}
		
		public Builder setMessage(String message)
		{
			this.message = message;
			hasMessage = true;
			return this;
		}
		
		public Builder setClanEntity(BINClan clanEntity)
		{
			this.clanEntity = clanEntity;
			hasClanEntity = true;
			return this;
		}
		
		/**
		 * Replaces the whole list with the caller's Vector: anything added earlier through
		 * addElementUserInfoList is dropped, and later additions go into the caller's Vector.
		 */
		public Builder setUserInfoList(Vector userInfoList)
		{
			if(!this.hasuserInfoList)
			{
				this.hasuserInfoList = true;
			}
			this.userInfoList = userInfoList;
			return this;
		}
		
		/**
		 * Appends to the current list, either the initial empty Vector or the one last passed to
		 * setUserInfoList; parsing calls this once per nested user-info record, so records keep
		 * the order they were read.
		 */
		public Builder addElementUserInfoList(BINUserInfo unitValue)
		{
			if(!hasuserInfoList)
			{
				hasuserInfoList = true;
			}
			userInfoList.addElement(unitValue);
			return this;
		}
		
		public Builder setTotal(int total)
		{
			this.total = total;
			hasTotal = true;
			return this;
		}
		
		public Builder setStart(int start)
		{
			this.start = start;
			hasStart = true;
			return this;
		}
		
		public Builder setLen(int len)
		{
			this.len = len;
			hasLen = true;
			return this;
		}
		
		public Builder setPostId(int postId)
		{
			this.postId = postId;
			hasPostId = true;
			return this;
		}
		
		public Builder setClanAction(int clanAction)
		{
			this.clanAction = clanAction;
			hasClanAction = true;
			return this;
		}
		
		public Builder setSubAction(int subAction)
		{
			this.subAction = subAction;
			hasSubAction = true;
			return this;
		}
		
		public Builder setCreateFee(int createFee)
		{
			this.createFee = createFee;
			hasCreateFee = true;
			return this;
		}
		
		public Builder setServerTime(long serverTime)
		{
			this.serverTime = serverTime;
			hasServerTime = true;
			return this;
		}
		
		public Builder setUserId(int userId)
		{
			this.userId = userId;
			hasUserId = true;
			return this;
		}
		
		public Builder setUserCash(long userCash)
		{
			this.userCash = userCash;
			hasUserCash = true;
			return this;
		}
		
		public Builder setIsClanHead(boolean isClanHead)
		{
			this.isClanHead = isClanHead;
			hasIsClanHead = true;
			return this;
		}
		
		public Builder setPostList(Vector postList)
		{
			if(!this.hasPostList)
			{
				this.hasPostList = true;
			}
			this.postList = postList;
			return this;
		}
		
		public Builder addElementPostList(BINClanPost unitValue)
		{
			if(!hasPostList)
			{
				hasPostList = true;
			}
			postList.addElement(unitValue);
			return this;
		}
		
		
		public Builder setClanList(Vector clanList)
		{
			if(!this.hasClanList)
			{
				this.hasClanList = true;
			}
			this.clanList = clanList;
			return this;
		}
		
		public Builder addElementClanList(BINClan unitValue)
		{
			if(!hasClanList)
			{
				hasClanList = true;
			}
			clanList.addElement(unitValue);
			return this;
		}
		
		/**
		 * Can be called more than once; every message built shares the builder's list Vectors, and
		 * a builder without setCode throws here.
		 */
		public BINClanResponse build()
		{
			return new BINClanResponse(this);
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
	
	public BINClan getClanEntity()
	{
		return clanEntity;
	}
	
	public boolean hasClanEntity()
	{
		return hasClanEntity;
	}
	
	public Vector getUserInfoList()
	{
		return userInfoList;
	}
	
	public int getTotal()
	{
		return total;
	}
	
	public boolean hasTotal()
	{
		return hasTotal;
	}
	
	public int getStart()
	{
		return start;
	}
	
	public boolean hasStart()
	{
		return hasStart;
	}
	
	public int getLen()
	{
		return len;
	}
	
	public boolean hasLen()
	{
		return hasLen;
	}
	
	public int getPostId()
	{
		return postId;
	}
	
	public boolean hasPostId()
	{
		return hasPostId;
	}
	
	public int getClanAction()
	{
		return clanAction;
	}
	
	public boolean hasClanAction()
	{
		return hasClanAction;
	}
	
	public int getSubAction()
	{
		return subAction;
	}
	
	public boolean hasSubAction()
	{
		return hasSubAction;
	}
	
	public int getCreateFee()
	{
		return createFee;
	}
	
	public boolean hasCreateFee()
	{
		return hasCreateFee;
	}
	
	public long getServerTime()
	{
		return serverTime;
	}
	
	public boolean hasServerTime()
	{
		return hasServerTime;
	}
	
	public int getUserId()
	{
		return userId;
	}
	
	public boolean hasUserId()
	{
		return hasUserId;
	}
	
	public long getUserCash()
	{
		return userCash;
	}
	
	public boolean hasUserCash()
	{
		return hasUserCash;
	}
	
	public boolean getIsClanHead()
	{
		return isClanHead;
	}
	
	public boolean hasIsClanHead()
	{
		return hasIsClanHead;
	}
	
	public Vector getPostList()
	{
		return postList;
	}
	
	public Vector getClanList()
	{
		return clanList;
	}
	
	/**
	 * Builds a debug string in which code and the three lists always appear and other fields only
	 * when flagged present; for code=true, message "ok" and empty lists it yields the class name,
	 * then "code = true", "message = ok", "userInfoList = []", "postList = []", "clanList = []",
	 * each followed by three spaces, then ")".
	 */
	public String toString()
	{
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + code + TAB;
		if(hasMessage) 
		{
			retValue += "message = " + message + TAB;			
		}
		if(hasClanEntity) 
		{
			retValue += "clanEntity = " + clanEntity + TAB;			
		}
		retValue += "userInfoList = " + userInfoList + TAB;
		if(hasTotal) 
		{
			retValue += "total = " + total + TAB;			
		}
		if(hasStart) 
		{
			retValue += "start = " + start + TAB;			
		}
		if(hasLen) 
		{
			retValue += "len = " + len + TAB;			
		}
		if(hasPostId) 
		{
			retValue += "postId = " + postId + TAB;			
		}
		if(hasClanAction) 
		{
			retValue += "clanAction = " + clanAction + TAB;			
		}
		if(hasSubAction) 
		{
			retValue += "subAction = " + subAction + TAB;			
		}
		if(hasCreateFee) 
		{
			retValue += "createFee = " + createFee + TAB;			
		}
		if(hasServerTime) 
		{
			retValue += "serverTime = " + serverTime + TAB;			
		}
		if(hasUserId) 
		{
			retValue += "userId = " + userId + TAB;			
		}
		if(hasUserCash) 
		{
			retValue += "userCash = " + userCash + TAB;			
		}
		if(hasIsClanHead) 
		{
			retValue += "isClanHead = " + isClanHead + TAB;			
		}
		retValue += "postList = " + postList + TAB;
		retValue += "clanList = " + clanList + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Returns the byte count writeFields will emit: field 1, every flagged scalar, the nested clan
	 * when present and the three lists; its conditions must mirror writeFields or any length
	 * prefix derived from it will not match the body.
	 */
	public int computeSize()
	{
		int totalSize = 0;
		// Field 1 is counted unconditionally, matching the unconditional write in writeFields.
		totalSize += ComputeSizeUtil.computeBooleanSize(1, code);
		if(hasMessage)
		{
			totalSize += ComputeSizeUtil.computeStringSize(2, message);
		}
		if(hasTotal)
		{
			totalSize += ComputeSizeUtil.computeIntSize(5, total);
		}
		if(hasStart)
		{
			totalSize += ComputeSizeUtil.computeIntSize(6, start);
		}
		if(hasLen)
		{
			totalSize += ComputeSizeUtil.computeIntSize(7, len);
		}
		if(hasPostId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(8, postId);
		}
		if(hasClanAction)
		{
			totalSize += ComputeSizeUtil.computeIntSize(9, clanAction);
		}
		if(hasSubAction)
		{
			totalSize += ComputeSizeUtil.computeIntSize(10, subAction);
		}
		if(hasCreateFee)
		{
			totalSize += ComputeSizeUtil.computeIntSize(11, createFee);
		}
		if(hasServerTime)
		{
			totalSize += ComputeSizeUtil.computeLongSize(12, serverTime);
		}
		if(hasUserId)
		{
			totalSize += ComputeSizeUtil.computeIntSize(13, userId);
		}
		if(hasUserCash)
		{
			totalSize += ComputeSizeUtil.computeLongSize(14, userCash);
		}
		if(hasIsClanHead)
		{
			totalSize += ComputeSizeUtil.computeBooleanSize(15, isClanHead);
		}
		// Nested records and lists are summed separately and cover tags 3, 4, 16 and 17.
		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	private int computeNestedMessageSize()
	{
		int messageSize = 0;
		if(hasClanEntity)
		{
			// A nested message is sized from its tag, its length prefix and its body, so the
			// clan's own computeSize supplies the body length.
			messageSize += ComputeSizeUtil.computeMessageSize(3, clanEntity.computeSize());
		}
		// The element-type argument 8 must stay the same as the one passed to writeList for these
		// tags.
		messageSize += ComputeSizeUtil.computeListSize(4, 8, userInfoList);
		messageSize += ComputeSizeUtil.computeListSize(16, 8, postList);
		messageSize += ComputeSizeUtil.computeListSize(17, 8, clanList);

		return messageSize;
	}

	/**
	 * Writes fields in ascending tag order from 1 to 17, with the same presence checks as
	 * computeSize.
	 */
	public void writeFields(OutputWriter writer) throws IOException
	{
		writer.writeBoolean(1, code);
		if(hasMessage)
		{
			writer.writeString(2, message);
		}
		if(hasClanEntity)
		{
			// Writes tag 3 with the clan's byte length, then the clan's fields inline as the body;
			// that length must come from the same computeSize used for sizing.
			writer.writeMessage(3, clanEntity.computeSize());
			clanEntity.writeFields(writer);
		}
		// Lists are written with no presence check, even when empty.
		writer.writeList(4, 8, userInfoList);
		if(hasTotal)
		{
			writer.writeInt(5, total);
		}
		if(hasStart)
		{
			writer.writeInt(6, start);
		}
		if(hasLen)
		{
			writer.writeInt(7, len);
		}
		if(hasPostId)
		{
			writer.writeInt(8, postId);
		}
		if(hasClanAction)
		{
			writer.writeInt(9, clanAction);
		}
		if(hasSubAction)
		{
			writer.writeInt(10, subAction);
		}
		if(hasCreateFee)
		{
			writer.writeInt(11, createFee);
		}
		if(hasServerTime)
		{
			writer.writeLong(12, serverTime);
		}
		if(hasUserId)
		{
			writer.writeInt(13, userId);
		}
		if(hasUserCash)
		{
			writer.writeLong(14, userCash);
		}
		if(hasIsClanHead)
		{
			writer.writeBoolean(15, isClanHead);
		}
		writer.writeList(16, 8, postList);
		writer.writeList(17, 8, clanList);
	}

	/**
	 * Reads fields until getNextFieldNumber yields zero or less, then builds, so field 1 must have
	 * appeared or build() throws. For input carrying tags 1, 99 and 5, tag 1 sets code, tag 99 is
	 * unknown so its content is read and discarded, tag 5 sets total, and the result has code and
	 * total present and every other flag false.
	 */
	static BINClanResponse parseFields(InputReader reader) throws IOException
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINClanResponse.newBuilder();

		while(nextFieldNumber > 0)
		{
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);

			// Unknown tags must still be consumed, or the next getNextFieldNumber would start
			// inside their payload.
			if(!fieldFound)
			{
				reader.getPreviousTagDataTypeAndReadContent();	
			}

			nextFieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber();
	}

	/**
	 * Maps one field number to its setter and reads the value from reader; returns false only for
	 * numbers outside 1 to 17, leaving the caller to skip that content. A repeated scalar tag
	 * overwrites the earlier value, so the last one wins.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
	{
		boolean fieldFound = true;

		switch(fieldNumber)
		{
			case 1: 
				builder.setCode(reader.readBoolean(fieldNumber));
			break;
			case 2: 
				builder.setMessage(reader.readString(fieldNumber));
			break;
			
			// Each byte array returned by readMessages is parsed by a fresh InputReader into a
			// BINClan; when several arrive, each setClanEntity call replaces the previous one, so
			// only the last is kept.
			case 3:
				Vector vcClanEntity = reader.readMessages(3);
				for(int i = 0; i < vcClanEntity.size(); ++i)
				{
					byte[] eachBinDataClanEntity = (byte[])vcClanEntity.elementAt(i);
					int nestedFieldClanEntity = -1;
					BINClan.Builder builderClanEntity = BINClan.newBuilder();
					// The inner reader gets the same static unknown-tag handler as the outer one.
					InputReader innerInputReaderClanEntity = new InputReader(eachBinDataClanEntity, unknownTagHandler);
					boolean boolClanEntity = true;
					// Reads nested fields until BINClan.populateBuilderWithField reports false,
					// ending this record's parse at the first field number that method does not
					// accept.
					while(boolClanEntity)
					{
						nestedFieldClanEntity = BINClanResponse.getNextFieldNumber(innerInputReaderClanEntity);
						boolClanEntity = BINClan.populateBuilderWithField(innerInputReaderClanEntity, builderClanEntity, nestedFieldClanEntity);
					}
					// Clearing these locals releases the byte array and inner reader for garbage
					// collection before the next record is parsed.
					eachBinDataClanEntity = null;
					innerInputReaderClanEntity = null;
	
					builder.setClanEntity(builderClanEntity.build());
				}			
			break;
			
			case 4:
				Vector vcUserInfoList = reader.readMessages(4);
				for(int i = 0; i < vcUserInfoList.size(); ++i)
				{
					byte[] eachBinDataUserInfoList = (byte[])vcUserInfoList.elementAt(i);
					int nestedFieldUserInfoList = -1;
					BINUserInfo.Builder builderUserInfoList = BINUserInfo.newBuilder();
					InputReader innerInputReaderUserInfoList = new InputReader(eachBinDataUserInfoList, unknownTagHandler);
					boolean boolUserInfoList = true;
					while(boolUserInfoList)
					{
						nestedFieldUserInfoList = BINClanResponse.getNextFieldNumber(innerInputReaderUserInfoList);
						boolUserInfoList = BINUserInfo.populateBuilderWithField(innerInputReaderUserInfoList, builderUserInfoList, nestedFieldUserInfoList);
					}
					eachBinDataUserInfoList = null;
					innerInputReaderUserInfoList = null;
	
					// Appends rather than replaces, so user-info records accumulate in read order
					// across repeated occurrences of tag 4.
					builder.addElementUserInfoList(builderUserInfoList.build());
				}			
			break;
			
			// Tags 5 to 15 are single scalars read straight from the outer reader with the
			// matching int, long or boolean method.
			case 5: 
				builder.setTotal(reader.readInt(fieldNumber));		
			break;
			
			case 6: 
				builder.setStart(reader.readInt(fieldNumber));		
			break;
			
			case 7: 
				builder.setLen(reader.readInt(fieldNumber));		
			break;
			
			case 8: 
				builder.setPostId(reader.readInt(fieldNumber));		
			break;
			
			case 9: 
				builder.setClanAction(reader.readInt(fieldNumber));		
			break;
			
			case 10: 
				builder.setSubAction(reader.readInt(fieldNumber));		
			break;
			
			case 11: 
				builder.setCreateFee(reader.readInt(fieldNumber));		
			break;
			
			case 12: 
				builder.setServerTime(reader.readLong(fieldNumber));		
			break;
			
			case 13: 
				builder.setUserId(reader.readInt(fieldNumber));		
			break;
			
			case 14: 
				builder.setUserCash(reader.readLong(fieldNumber));		
			break;
			
			case 15: 
				builder.setIsClanHead(reader.readBoolean(fieldNumber));
			break;
			
			// Post records follow the same nested-parse pattern as tag 4, each built through
			// BINClanPost and appended to postList.
			case 16:
				Vector vcPostList = reader.readMessages(16);

				for(int i = 0; i < vcPostList.size(); ++i)
				{
					byte[] eachBinDataPostList = (byte[])vcPostList.elementAt(i);

					int nestedFieldPostList = -1;
					BINClanPost.Builder builderPostList = BINClanPost.newBuilder();

					InputReader innerInputReaderPostList = new InputReader(eachBinDataPostList, unknownTagHandler);

					boolean boolPostList = true;

					while(boolPostList)
					{
						nestedFieldPostList = BINClanResponse.getNextFieldNumber(innerInputReaderPostList);
						boolPostList = BINClanPost.populateBuilderWithField(innerInputReaderPostList, builderPostList, nestedFieldPostList);
					}

					eachBinDataPostList = null;
					innerInputReaderPostList = null;

					builder.addElementPostList(builderPostList.build());
				}			
			break;
			
			// Clan list entries are parsed as BINClan like tag 3, but each one is appended instead
			// of replacing the last.
			case 17:
				Vector vcClanList = reader.readMessages(17);
				for(int i = 0; i < vcClanList.size(); ++i)
				{
					byte[] eachBinDataClanList = (byte[])vcClanList.elementAt(i);
					int nestedFieldClanList = -1;
					BINClan.Builder builderClanList = BINClan.newBuilder();
					InputReader innerInputReaderClanList = new InputReader(eachBinDataClanList, unknownTagHandler);
					boolean boolClanList = true;
					while(boolClanList)
					{
						nestedFieldClanList = BINClanResponse.getNextFieldNumber(innerInputReaderClanList);
						boolClanList = BINClan.populateBuilderWithField(innerInputReaderClanList, builderClanList, nestedFieldClanList);
					}
					eachBinDataClanList = null;
					innerInputReaderClanList = null;
	
					builder.addElementClanList(builderClanList.build());
				}			
			break;

			default: 
				fieldFound = false;
			break;
		}

		return fieldFound;
	}

	/**
	 * Changes the handler for every later parse of this class, nested records included; readers
	 * already created keep the handler they were given.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
	{
		BINClanResponse.unknownTagHandler = unknownTagHandler;
	}

	/**
	 * Parses a complete message from a byte array, reading fields until the reader reports no
	 * more.
	 */
	public static BINClanResponse parseFrom(byte[] data) throws IOException
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	/**
	 * Reads fields until the stream reports no more, so the stream should hold only this message.
	 */
	public static BINClanResponse parseFrom(InputStream inputStream) throws IOException
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads a length prefix first and then limits reading to that many bytes, so several messages
	 * can be read back-to-back from one stream.
	 */
	public static BINClanResponse parseDelimitedFrom(InputStream inputStream) throws IOException
	{
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
