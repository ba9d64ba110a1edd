/*
 * Holds a mini-game leaderboard reply as an immutable message that the nested Builder assembles
 * and that is encoded in protobuf wire format through the javame library. Setters store each value
 * with a has-flag, and the private constructor copies them but rejects a builder missing code,
 * type, titleText or orderText. computeSize and writeFields apply the same presence rules, so the
 * computed length matches the bytes written. parseFields reads tags into a fresh Builder, decodes
 * each top-list entry into a BINMiniGameTopRank, and finishes with build. The static
 * unknownTagHandler is shared by every reader this class creates, nested ones included.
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
 * 小游戏排行榜返回
 */
public final class BINMiniGameTopRankResponse extends AbstractOutputWriter {
	/**
	 * Shared by every parse in this class, including the inner readers for top-list entries; it is
	 * replaced only through setUnknownTagHandler, so a change affects only readers created
	 * afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	//返回码
	private final boolean code;
	private static final int fieldNumberCode = 1;
	
	//返回语
	private final String message;
	private static final int fieldNumberMessage = 2;
	
	//是否拥有成员，成员位为true
	private final boolean hasMessage;				
	
	//排行榜类型
	private final int type;
	private static final int fieldNumberType = 3;
	
	//当前界面标题
	private final String titleText;
	private static final int fieldNumberTitleText = 4;
	
	//排列顺序
	private final String orderText;
	private static final int fieldNumberOrderText = 5;
	
	//对应类型的排行榜
	private final Vector topList;
	private static final int fieldNumberTopList = 6;
	
	//归属区id
	private final int zoneId;
	private static final int fieldNumberZoneId = 7;
	
	//是否拥有成员，成员位为true
	private final boolean hasZoneId;				

	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINMiniGameTopRankResponse(Builder builder) {
		// Fails before copying anything when a required field is absent; for example, a builder
		// given only setCode(true) and setType(1) throws with titleText:false and orderText:false
		// in the text. Parsing ends in this constructor too, so incoming data that lacks one of
		// these fields throws instead of producing a message.
		if ((!builder.hasCode || !builder.hasType || !builder.hasTitleText || !builder.hasOrderText)) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "+ " code:" + builder.hasCode + " type:" + builder.hasType + " titleText:" + builder.hasTitleText + " orderText:" + builder.hasOrderText + "");
		}
		this.code = builder.code;
		this.message = builder.message;
		this.hasMessage = builder.hasMessage;
		this.type = builder.type;
		this.titleText = builder.titleText;
		this.orderText = builder.orderText;
		// Stores the builder's Vector reference itself, so entries added later through the same
		// builder also appear in this message.
		this.topList = builder.topList;
		this.zoneId = builder.zoneId;
		this.hasZoneId = builder.hasZoneId;
	}
	

	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int type;
		private boolean hasType = false;
		private String titleText;
		private boolean hasTitleText = false;
		private String orderText;
		private boolean hasOrderText = false;
		/**
		 * Each builder starts with its own empty Vector, so addElementTopList can append without
		 * setTopList being called first.
		 */
		private Vector topList = new Vector();
		private boolean hasTopList = false;
		private int zoneId;
		private boolean hasZoneId = false;

		private Builder(){
		}

		public Builder setCode(boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}
		
		public Builder setMessage(String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		
		public Builder setType(int type) {
			this.type = type;
			this.hasType = true;
			return this;
		}
		
		public Builder setTitleText(String titleText) {
			this.titleText = titleText;
			this.hasTitleText = true;
			return this;
		}
		
		public Builder setOrderText(String orderText) {
			this.orderText = orderText;
			this.hasOrderText = true;
			return this;
		}
		
		/**
		 * Replaces the current list with the caller's Vector instead of copying its entries; later
		 * addElementTopList calls append into that same caller-owned Vector.
		 */
		public Builder setTopList(Vector topList) {
			if (!this.hasTopList) {
				this.hasTopList = true;
			}
			this.topList = topList; 
			return this;
		}
		
		/**
		 * Appends to whichever Vector is current; during parsing, each occurrence of field 6 adds
		 * its entries here, so entries from several occurrences accumulate in arrival order.
		 */
		public Builder addElementTopList(BINMiniGameTopRank element) {
			if (!this.hasTopList) {
				this.hasTopList = true;
			}
			topList.addElement(element);
			return this;
		}
		
		public Builder setZoneId(int zoneId) {
			this.zoneId = zoneId;
			this.hasZoneId = true;
			return this;
		}
		
		public BINMiniGameTopRankResponse build() {
			return new BINMiniGameTopRankResponse(this);
		}
	}
	
		
	public boolean getCode() {
		return code;
	}
	
	public String getMessage() {
		return message;
	}
	
	public boolean hasMessage() {
		return hasMessage;
	}
	
	public int getType() {
		return type;
	}
	
	public String getTitleText() {
		return titleText;
	}
	
	public String getOrderText() {
		return orderText;
	}
	
	public Vector getTopList() {
		return topList;
	}
	
	public int getZoneId() {
		return zoneId;
	}
	
	public boolean hasZoneId() {
		return hasZoneId;
	}
	

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "code = " + this.code + TAB;
		if (this.hasMessage) {
			retValue = retValue + "message = " + this.message + TAB;
		}
		retValue = retValue + "type = " + this.type + TAB;
		retValue = retValue + "titleText = " + this.titleText + TAB;
		retValue = retValue + "orderText = " + this.orderText + TAB;
		retValue = retValue + "topList = " + this.topList + TAB;
		if (this.hasZoneId) {
			retValue = retValue + "zoneId = " + this.zoneId + TAB;
		}
		retValue += ")";
		return retValue;
	}


	/**
	 * Must count exactly what writeFields emits: the optional message and zoneId are added only
	 * when their flags are set, while the required fields and the top list are always counted.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberType, type);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTitleText, titleText);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberOrderText, orderText);
		if (hasZoneId) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, zoneId);
		}
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
		// Sizes the repeated top-list field; the 8 passed here matches the argument that
		// writeFields gives writeList, and the two must stay equal.
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberTopList, 8, topList);
		return messageSize;
	}


	/**
	 * Writes fields in ascending field-number order and skips message and zoneId when their flags
	 * are false, mirroring computeSize.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			writer.writeString(fieldNumberMessage, message);
		}
		writer.writeInt(fieldNumberType, type);
		writer.writeString(fieldNumberTitleText, titleText);
		writer.writeString(fieldNumberOrderText, orderText);
		writer.writeList(fieldNumberTopList, 8, topList);
		if (hasZoneId) {
			writer.writeInt(fieldNumberZoneId, zoneId);
		}
	}
	
	static BINMiniGameTopRankResponse parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		// Reads tags until getNextFieldNumber returns zero or less. A field this class does not
		// handle is consumed by getPreviousTagDataTypeAndReadContent, so the reader stays
		// positioned at the next tag. A duplicate scalar field overwrites the earlier value
		// through its setter.
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Applies the required-field check, so data missing code, type, titleText or orderText
		// throws UninitializedMessageException here.
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberCode:
				builder.setCode(reader.readBoolean(fieldNumber));
				break;
			case fieldNumberMessage:
				builder.setMessage(reader.readString(fieldNumber));
				break;
			case fieldNumberType:
				builder.setType(reader.readInt(fieldNumber));
				break;
			case fieldNumberTitleText:
				builder.setTitleText(reader.readString(fieldNumber));
				break;
			case fieldNumberOrderText:
				builder.setOrderText(reader.readString(fieldNumber));
				break;
			case fieldNumberTopList:
				// Each element is cast to byte[] holding one embedded entry, and each is decoded
				// with its own inner reader that uses the class's unknownTagHandler.
				Vector vcTopList = reader.readMessages(fieldNumberTopList);
				for (int i = 0; i < vcTopList.size(); i++) {
					byte[] eachBinData = (byte[])vcTopList.elementAt(i);
					BINMiniGameTopRank.Builder builderTopList = BINMiniGameTopRank.newBuilder();
					InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldTopList = -1;
					boolean boolTopList = true;
					// Unlike parseFields, this loop does not skip unhandled tags: it stops at the
					// first field number that BINMiniGameTopRank.populateBuilderWithField reports
					// as unhandled.
					while (boolTopList) {
						nestedFieldTopList = getNextFieldNumber(innerInputReader);
						boolTopList = BINMiniGameTopRank.populateBuilderWithField(innerInputReader, builderTopList, nestedFieldTopList);
					}
					eachBinData = null;
					innerInputReader = null;
					// Each entry is built and appended in the order its bytes appeared in the
					// list.
					builder.addElementTopList(builderTopList.build());
				}
				break;
			case fieldNumberZoneId:
				builder.setZoneId(reader.readInt(fieldNumber));
				break;
			default:
				// Returning false tells parseFields to consume and skip this field's content.
				fieldFound = false;
				break;
		}
		return fieldFound;
	}


	/**
	 * Takes effect only for readers created after the call, because each parse method passes the
	 * current value when it constructs its InputReader.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINMiniGameTopRankResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINMiniGameTopRankResponse parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINMiniGameTopRankResponse parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix first and wraps the stream in a DelimitedInputStream with that limit,
	 * so parsing is bounded to this one message.
	 */
	public static BINMiniGameTopRankResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
