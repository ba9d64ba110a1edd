/*
 * Carries a request for offline messages holding one optional player id, encoded in protobuf wire
 * format through the javame library. Because uid is optional, build never throws. hasUid records
 * whether setUid was called, and toString, computeSize and writeFields include uid only when it is
 * set.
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
 * 离线消息获取
 */
public final class BINOfflineMessageRequest extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	//玩家id
	private final int uid;
	private static final int fieldNumberUid = 1;
	
	//是否拥有成员，成员位为true
	private final boolean hasUid;				

	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * There is no required-field check: an empty builder yields a valid message with hasUid false.
	 */
	private BINOfflineMessageRequest(Builder builder) {
		this.uid = builder.uid;
		this.hasUid = builder.hasUid;
	}
	

	public static class Builder {
		private int uid;
		private boolean hasUid = false;

		private Builder(){
		}

		public Builder setUid(int uid) {
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		
		public BINOfflineMessageRequest build() {
			return new BINOfflineMessageRequest(this);
		}
	}
	
		
	public int getUid() {
		return uid;
	}
	
	public boolean hasUid() {
		return hasUid;
	}
	

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "(";
		if (this.hasUid) {
			retValue = retValue + "uid = " + this.uid + TAB;
		}
		retValue += ")";
		return retValue;
	}


	/**
	 * Returns 0 for a message without uid, matching writeFields, which then emits nothing.
	 */
	public int computeSize() {
		int totalSize = 0;
		if (hasUid) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
		}
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}


	public void writeFields(OutputWriter writer) throws IOException {
		if (hasUid) {
			writer.writeInt(fieldNumberUid, uid);
		}
	}
	
	static BINOfflineMessageRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		// Empty input ends the loop at once and yields a message with hasUid false; an unknown
		// field has its content consumed and reading continues.
		while (nextFieldNumber > 0) {
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}
	
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberUid:
				builder.setUid(reader.readInt(fieldNumber));
				break;
			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}


	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINOfflineMessageRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINOfflineMessageRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINOfflineMessageRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Limits parsing to the length given by the prefix read from the stream.
	 */
	public static BINOfflineMessageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
