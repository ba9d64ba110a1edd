/*
 * Holds one clan record of fourteen optional fields and converts it to and from the protobuf wire
 * format. Instances are built through the nested Builder; every value carries a has-flag, and only
 * flagged fields are sized, written, parsed back or printed. Encoding depends on computeSize and
 * writeFields walking the same flagged fields with the same field numbers. Decoding goes through
 * parseFrom or parseDelimitedFrom, which wrap the input in an InputReader bound to the shared
 * static unknown-tag handler. parseFields then feeds each field number to populateBuilderWithField
 * and skips any number it does not recognise.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

/**
 * Extends AbstractOutputWriter and supplies computeSize and writeFields for it; the class is
 * final, and every field is final, so a built message never changes.
 */
public final class BINClan extends AbstractOutputWriter
{
	/**
	 * Shared by every parse of this class; it is read when each InputReader is created, so a
	 * replacement set through setUnknownTagHandler only affects parses started after it.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final int clanId;
	/**
	 * Field numbers are the wire tags; changing one breaks decoding of data already encoded, and
	 * each must stay unique because they are also the case labels in populateBuilderWithField.
	 */
	private static final int fieldNumberClanId = 1;
	/**
	 * The has-flags separate "never set" from a value equal to the type default; a field
	 * explicitly set to 0 or false-like defaults is still sized and written.
	 */
	private final boolean hasClanId;
	
	private final long clanOwnerCash;
	private static final int fieldNumberClanOwnerCash = 2;
	private final boolean hasClanOwnerCash;
	
	private final long dateCreated;
	private static final int fieldNumberDateCreated = 3;
	private final boolean hasDateCreated;
	
	private final String clanName;
	private static final int fieldNumberClanName = 4;
	private final boolean hasClanName;
	
	private final int avatarId;
	private static final int fieldNumberAvatarId = 5;
	private final boolean hasAvatarId;
	
	private final String tag;
	private static final int fieldNumberTag = 6;
	private final boolean hasTag;
	
	private final String bio;
	private static final int fieldNumberBio = 7;
	private final boolean hasBio;
	
	private final int level;
	private static final int fieldNumberLevel = 8;
	private final boolean hasLevel;
	
	private final long money;
	private static final int fieldNumberMoney = 9;
	private final boolean hasMoney;
	
	private final int ownerId;
	private static final int fieldNumberOwnerId = 10;
	private final boolean hasOwnerId;
	
	private final String ownerName;
	private static final int fieldNumberOwnerName = 11;
	private final boolean hasOwnerName;
	
	private final int capacity;
	private static final int fieldNumberCapacity = 12;
	private final boolean hasCapacity;
	
	private final long nextLevelMoney;
	private static final int fieldNumberNextLevelMoney = 13;
	private final boolean hasNextLevelMoney;

	private final int totalMem;
	private static final int fieldNumberTotalMem = 14;
	private final boolean hasTotalMem;
	
	
	/**
	 * Mutable collector for the message values; each setter stores its value, raises the matching
	 * flag and returns the builder for chaining, and calling a setter twice keeps only the last
	 * value.
	 */
	public static class Builder 
	{
		private int clanId;
		private boolean hasClanId = false;
		
		private long clanOwnerCash;
		private boolean hasClanOwnerCash = false;
		
		private long dateCreated;
		private boolean hasDateCreated = false;
		
		private String clanName;
		private boolean hasClanName = false;
		
		private int avatarId;
		private boolean hasAvatarId = false;
		
		private String tag;
		private boolean hasTag = false;
		
		private String bio;
		private boolean hasBio = false;
		
		private int level;
		private boolean hasLevel = false;
		
		private long money;
		private boolean hasMoney = false;
		
		private int ownerId;
		private boolean hasOwnerId = false;
		
		private String ownerName;
		private boolean hasOwnerName = false;
		
		private int capacity;
		private boolean hasCapacity = false;
		
		private long nextLevelMoney;
		private boolean hasNextLevelMoney = false;
		
		private int totalMem;
		private boolean hasTotalMem = false;
		
		/**
		 * Private so builders are obtained only through newBuilder.
		 */
		private Builder() {
		}

		public Builder setClanId(int clanId) {
			this.clanId = clanId;
			hasClanId = true;
			return this;
		}
		
		public Builder setClanOwnerCash(long clanOwnerCash) {
			this.clanOwnerCash = clanOwnerCash;
			hasClanOwnerCash = true;
			return this;
		}
		
		public Builder setDateCreated(long dateCreated) {
			this.dateCreated = dateCreated;
			hasDateCreated = true;
			return this;
		}
		
		public Builder setClanName(String clanName) {
			this.clanName = clanName;
			hasClanName = true;
			return this;
		}
		
		public Builder setAvatarId(int avatarId) {
			this.avatarId = avatarId;
			hasAvatarId = true;
			return this;
		}
		
		public Builder setTag(String tag) {
			this.tag = tag;
			hasTag = true;
			return this;
		}
		
		public Builder setBio(String bio) {
			this.bio = bio;
			hasBio = true;
			return this;
		}
		
		public Builder setLevel(int level) {
			this.level = level;
			hasLevel = true;
			return this;
		}
		
		public Builder setMoney(long money) {
			this.money = money;
			hasMoney = true;
			return this;
		}
		
		public Builder setOwnerId(int ownerId) {
			this.ownerId = ownerId;
			hasOwnerId = true;
			return this;
		}
		
		public Builder setOwnerName(String ownerName) {
			this.ownerName = ownerName;
			hasOwnerName = true;
			return this;
		}
		
		public Builder setCapacity(int capacity) {
			this.capacity = capacity;
			hasCapacity = true;
			return this;
		}
		
		public Builder setNextLevelMoney(long nextLevelMoney) {
			this.nextLevelMoney = nextLevelMoney;
			hasNextLevelMoney = true;
			return this;
		}
		
		public Builder setTotalMem(int totalMem) {
			this.totalMem = totalMem;
			hasTotalMem = true;
			return this;
		}

		/**
		 * Copies the current values into a new message; later setter calls on this builder do not
		 * change messages already built.
		 */
		public BINClan build() {
			return new BINClan(this);
		}
	}
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * Copies each value together with its flag, so an unset field keeps the Java default (0 or
	 * null) with its flag false.
	 */
	private BINClan(Builder builder) {
		clanId = builder.clanId;
		hasClanId = builder.hasClanId;
		
		clanOwnerCash = builder.clanOwnerCash;
		hasClanOwnerCash = builder.hasClanOwnerCash;
		
		dateCreated = builder.dateCreated;
		hasDateCreated = builder.hasDateCreated;
		
		clanName = builder.clanName;
		hasClanName = builder.hasClanName;
		
		avatarId = builder.avatarId;
		hasAvatarId = builder.hasAvatarId;
		
		tag = builder.tag;
		hasTag = builder.hasTag;
		
		bio = builder.bio;
		hasBio = builder.hasBio;
		
		level = builder.level;
		hasLevel = builder.hasLevel;
		
		money = builder.money;
		hasMoney = builder.hasMoney;
		
		ownerId = builder.ownerId;
		hasOwnerId = builder.hasOwnerId;
		
		ownerName = builder.ownerName;
		hasOwnerName = builder.hasOwnerName;
		
		capacity = builder.capacity;
		hasCapacity = builder.hasCapacity;
		
		nextLevelMoney = builder.nextLevelMoney;
		hasNextLevelMoney = builder.hasNextLevelMoney;
		
		totalMem = builder.totalMem;
		hasTotalMem = builder.hasTotalMem;
	}

	/**
	 * Returns 0 when the field was never set; use hasClanId to tell that apart from an explicit 0.
	 * The other getters follow the same rule, with null for unset strings.
	 */
	public int getClanId() {
		return clanId;
	}

	public boolean hasClanId() {
		return hasClanId;
	}

	public long getClanOwnerCash() {
		return clanOwnerCash;
	}

	public boolean hasClanOwnerCash() {
		return hasClanOwnerCash;
	}

	public long getDateCreated() {
		return dateCreated;
	}

	public boolean hasDateCreated() {
		return hasDateCreated;
	}

	public String getClanName() {
		return clanName;
	}

	public boolean hasClanName() {
		return hasClanName;
	}

	public int getAvatarId() {
		return avatarId;
	}

	public boolean hasAvatarId() {
		return hasAvatarId;
	}

	public String getTag() {
		return tag;
	}

	public boolean hasTag() {
		return hasTag;
	}

	public String getBio() {
		return bio;
	}

	public boolean hasBio() {
		return hasBio;
	}

	public int getLevel() {
		return level;
	}

	public boolean hasLevel() {
		return hasLevel;
	}

	public long getMoney() {
		return money;
	}

	public boolean hasMoney() {
		return hasMoney;
	}

	public int getOwnerId() {
		return ownerId;
	}

	public boolean hasOwnerId() {
		return hasOwnerId;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public boolean hasOwnerName() {
		return hasOwnerName;
	}

	public int getCapacity() {
		return capacity;
	}

	public boolean hasCapacity() {
		return hasCapacity;
	}

	public long getNextLevelMoney() {
		return nextLevelMoney;
	}

	public boolean hasNextLevelMoney() {
		return hasNextLevelMoney;
	}

	public int getTotalMem() {
		return totalMem;
	}

	public boolean hasTotalMem() {
		return hasTotalMem;
	}
	
	@Override
	public String toString() {
		// Lists only the fields whose flag is set, each followed by this three-space separator.
		// For example, with only clanId 5 and level 2 set, the result is
		// "allinone.network.data.bin.BINClan(clanId = 5   level = 2   )".
		final String TAB = "   ";
		String retValue = "";
		
		retValue = retValue + this.getClass().getName() + "(";
		if (hasClanId) {
			retValue = retValue + "clanId = " + this.clanId + TAB;
		}
		if (hasClanOwnerCash) {
			retValue = retValue + "clanOwnerCash = " + this.clanOwnerCash + TAB;
		}
		if (hasDateCreated) {
			retValue = retValue + "dateCreated = " + this.dateCreated + TAB;
		}
		if (hasClanName) {
			retValue = retValue + "clanName = " + this.clanName + TAB;
		}
		if (hasAvatarId) {
			retValue = retValue + "avatarId = " + this.avatarId + TAB;
		}
		if (hasTag) {
			retValue = retValue + "tag = " + this.tag + TAB;
		}
		if (hasBio) {
			retValue = retValue + "bio = " + this.bio + TAB;
		}
		if (hasLevel) {
			retValue = retValue + "level = " + this.level + TAB;
		}
		if (hasMoney) {
			retValue = retValue + "money = " + this.money + TAB;
		}
		if (hasOwnerId) {
			retValue = retValue + "ownerId = " + this.ownerId + TAB;
		}
		if (hasOwnerName) {
			retValue = retValue + "ownerName = " + this.ownerName + TAB;
		}
		if (hasCapacity) {
			retValue = retValue + "capacity = " + this.capacity + TAB;
		}
		if (hasNextLevelMoney) {
			retValue = retValue + "nextLevelMoney = " + this.nextLevelMoney + TAB;
		}
		if (hasTotalMem) {
			retValue = retValue + "totalMem = " + this.totalMem + TAB;
		}
		
		retValue = retValue + ")";
		return retValue;
	}


	/**
	 * Adds, for each set field, the encoded size of its tag plus its value. The result must equal
	 * the bytes writeFields produces, or any length prefix computed from it will not match the
	 * body. A message with no fields set has size 0.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (hasClanId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClanId, clanId);
		}
		if (hasClanOwnerCash) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberClanOwnerCash, clanOwnerCash);
		}
		if (hasDateCreated) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDateCreated, dateCreated);
		}
		if (hasClanName) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberClanName, clanName);
		}
		if (hasAvatarId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatarId, avatarId);
		}
		if (hasTag) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTag, tag);
		}
		if (hasBio) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberBio, bio);
		}
		if (hasLevel) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);
		}
		if (hasMoney) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, money);
		}
		if (hasOwnerId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberOwnerId, ownerId);
		}
		if (hasOwnerName) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberOwnerName, ownerName);
		}
		if (hasCapacity) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCapacity, capacity);
		}
		if (hasNextLevelMoney) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberNextLevelMoney, nextLevelMoney);
		}
		if (hasTotalMem) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotalMem, totalMem);
		}
		// Adds nothing here, because computeNestedMessageSize always returns 0.
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Returns 0 because no field of this message is itself a nested message.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	
	/**
	 * Writes each set field in ascending field-number order, using the same int, long or string
	 * encoding that populateBuilderWithField reads back for that number.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		if (hasClanId) {
			writer.writeInt(fieldNumberClanId, clanId);
		}
		if (hasClanOwnerCash) {
			writer.writeLong(fieldNumberClanOwnerCash, clanOwnerCash);
		}
		if (hasDateCreated) {
			writer.writeLong(fieldNumberDateCreated, dateCreated);
		}
		if (hasClanName) {
			writer.writeString(fieldNumberClanName, clanName);
		}
		if (hasAvatarId) {
			writer.writeInt(fieldNumberAvatarId, avatarId);
		}
		if (hasTag) {
			writer.writeString(fieldNumberTag, tag);
		}
		if (hasBio) {
			writer.writeString(fieldNumberBio, bio);
		}
		if (hasLevel) {
			writer.writeInt(fieldNumberLevel, level);
		}
		if (hasMoney) {
			writer.writeLong(fieldNumberMoney, money);
		}
		if (hasOwnerId) {
			writer.writeInt(fieldNumberOwnerId, ownerId);
		}
		if (hasOwnerName) {
			writer.writeString(fieldNumberOwnerName, ownerName);
		}
		if (hasCapacity) {
			writer.writeInt(fieldNumberCapacity, capacity);
		}
		if (hasNextLevelMoney) {
			writer.writeLong(fieldNumberNextLevelMoney, nextLevelMoney);
		}
		if (hasTotalMem) {
			writer.writeInt(fieldNumberTotalMem, totalMem);
		}
	}
	
	/**
	 * Reads field numbers until the reader returns a value of 0 or less, filling a fresh builder
	 * as it goes. Absent fields stay unset, and a field number that occurs twice keeps the later
	 * value because its setter simply overwrites.
	 */
	static BINClan parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINClan.newBuilder();
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				
				// An unrecognised field's value is still on the stream; consuming it according to
				// the previous tag's data type puts the reader at the next tag, and without it
				// those value bytes would be read as the next field number.
				reader.getPreviousTagDataTypeAndReadContent();
				
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		
		return builder.build();
	}
	
	/**
	 * Thin wrapper over the reader, so parseFields ends exactly where the reader reports no
	 * further field.
	 */
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	/**
	 * Returns false only for field numbers that match no case, leaving the caller to skip that
	 * value. Each case reads with the type that writeFields uses for that number: int for 1, 5, 8,
	 * 10, 12 and 14, long for 2, 3, 9 and 13, and string for 4, 6, 7 and 11.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		
		switch(fieldNumber){
			case fieldNumberClanId:{
				builder.setClanId(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberClanOwnerCash: {
				builder.setClanOwnerCash(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberDateCreated: {
				builder.setDateCreated(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberClanName:{
				builder.setClanName(reader.readString(fieldNumber));
				break;
			}
			case fieldNumberAvatarId:{
				builder.setAvatarId(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberTag:{
				builder.setTag(reader.readString(fieldNumber));
				break;
			}
			case fieldNumberBio:{
				builder.setBio(reader.readString(fieldNumber));
				break;
			}
			case fieldNumberLevel:{
				builder.setLevel(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberMoney:{
				builder.setMoney(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberOwnerId:{
				builder.setOwnerId(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberOwnerName:{
				builder.setOwnerName(reader.readString(fieldNumber));
				break;
			}
			case fieldNumberCapacity:{
				builder.setCapacity(reader.readInt(fieldNumber));
				break;
			}
			case fieldNumberNextLevelMoney:{
				builder.setNextLevelMoney(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberTotalMem:{
				builder.setTotalMem(reader.readInt(fieldNumber));
				break;
			}
			default:
				fieldFound = false;
		}
		
		return fieldFound;
	}
	
	/**
	 * Replaces the handler for every subsequent parse of this class, not just one call.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINClan.unknownTagHandler = unknownTagHandler;
	}
	
	/**
	 * Treats the whole array as one message with no length prefix.
	 */
	public static BINClan parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	/**
	 * Reads the stream as one message with no length prefix, until the reader reports no further
	 * field number.
	 */
	public static BINClan parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a size prefix first and then limits the stream to that many bytes, so parsing stops at
	 * this message's end and leaves any later messages on the stream. For example, a prefix of 12
	 * lets parseFields consume exactly 12 bytes after the prefix.
	 */
	public static BINClan parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
