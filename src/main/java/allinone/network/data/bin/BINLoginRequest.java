/*
 * Holds an immutable protobuf message with four required strings (username, password, version,
 * cp), two required ints (clientType, channel) and two optional strings (deviceInfo, referrer). A
 * caller fills a Builder through its setters and calls build(), which passes the Builder to the
 * private constructor; that constructor rejects the message unless all six required fields were
 * set. To send, computeSize and writeFields walk the same fields in the same order and skip unset
 * optional fields. To receive, parseFrom or parseDelimitedFrom wraps the input in an InputReader
 * that uses the class-wide unknownTagHandler, and parseFields reads each tag into a fresh Builder
 * before building it.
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

public final class BINLoginRequest extends AbstractOutputWriter {
	/**
	 * Shared by every parse of this class, because parseFrom and parseDelimitedFrom read this
	 * static when they build their InputReader; setUnknownTagHandler replaces it for parses that
	 * start afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final String username;
	/**
	 * These field numbers are the wire tags, but populateBuilderWithField matches on literal
	 * numbers, so changing a constant here also means changing its case label there.
	 */
	private static final int fieldNumberUsername = 1;
	
	private final String password;
	private static final int fieldNumberPassword = 2;
	
	private final String version;
	private static final int fieldNumberVersion = 3;
	
	private final String cp;
	private static final int fieldNumberCp = 4;
	
	private final int clientType;
	private static final int fieldNumberClientType = 5;
	
	private final int channel;
	private static final int fieldNumberChannel = 6;
	
	private final String deviceInfo;
	private static final int fieldNumberDeviceInfo = 7;
	/**
	 * Needed because a null deviceInfo alone cannot tell "never set" from "set to null";
	 * computeSize, writeFields and toString all test this flag rather than the value.
	 */
	private final boolean hasDeviceInfo;
	
	private final String referrer;
	private static final int fieldNumberReferrer = 8;
	private final boolean hasReferrer;
	
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	/**
	 * Only the Builder's has-flags decide validity: a required setter called with null still
	 * counts as set. On failure the exception message lists each required flag, for example
	 * "username:true ... channel:false", so the missing fields can be read off directly.
	 */
	private BINLoginRequest(Builder builder) {
		if (builder.hasUsername && builder.hasPassword && builder.hasVersion && builder.hasCp && builder.hasClientType && builder.hasChannel) {
			this.username = builder.username;
			this.password = builder.password;
			this.version = builder.version;
			this.cp = builder.cp;
			this.clientType = builder.clientType;
			this.channel = builder.channel;
			this.deviceInfo = builder.deviceInfo;
			this.hasDeviceInfo = builder.hasDeviceInfo;
			this.referrer = builder.referrer;
			this.hasReferrer = builder.hasReferrer;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				 + " username:" + builder.hasUsername
				 + " password:" + builder.hasPassword
				 + " version:" + builder.hasVersion
				 + " cp:" + builder.hasCp
				 + " clientType:" + builder.hasClientType
				 + " channel:" + builder.hasChannel
				+ "");
		}
	}
	
	
	/**
	 * Each setter stores the value, raises the matching has-flag and returns this, so calls can be
	 * chained. A later call for the same field overwrites the earlier value. The flags never go
	 * back to false, so a Builder can be built more than once and keeps its earlier settings.
	 */
	public static class Builder {
		
		private String username;
		private boolean hasUsername = false;
		
		private String password;
		private boolean hasPassword = false;
		
		private String version;
		private boolean hasVersion = false;
		
		private String cp;
		private boolean hasCp = false;
		
		private int clientType;
		private boolean hasClientType = false;
		
		private int channel;
		private boolean hasChannel = false;
		
		private String deviceInfo;
		private boolean hasDeviceInfo = false;
		
		private String referrer;
		private boolean hasReferrer = false;
		
		
		private Builder() {			
		}
		
		
		public Builder setUsername(String username) {
			this.username = username;
			this.hasUsername = true;
			return this;
		}
		
		public Builder setPassword(String password) {
			this.password = password;
			this.hasPassword = true;
			return this;
		}
		
		public Builder setVersion(String version) {
			this.version = version;
			this.hasVersion = true;
			return this;
		}
		
		public Builder setCp(String cp) {
			this.cp = cp;
			this.hasCp = true;
			return this;
		}
		
		public Builder setClientType(int clientType) {
			this.clientType = clientType;
			this.hasClientType = true;
			return this;
		}
		
		public Builder setChannel(int channel) {
			this.channel = channel;
			this.hasChannel = true;
			return this;
		}
		
		public Builder setDeviceInfo(String deviceInfo) {
			this.deviceInfo = deviceInfo;
			this.hasDeviceInfo = true;
			return this;
		}
		
		public Builder setReferrer(String referrer) {
			this.referrer = referrer;
			this.hasReferrer = true;
			return this;
		}
		
		/**
		 * Throws UninitializedMessageException from the constructor if any of the six required
		 * setters has not been called.
		 */
		public BINLoginRequest build() {
			return new BINLoginRequest(this);
		}
	}
	
	
	public String getUsername() {
		return username;
	}
	
	public String getPassword() {
		return password;
	}
	
	public String getVersion() {
		return version;
	}
	
	public String getCp() {
		return cp;
	}
	
	public int getClientType() {
		return clientType;
	}
	
	public int getChannel() {
		return channel;
	}
	
	/**
	 * Returns null when setDeviceInfo was never called; check hasDeviceInfo() to tell absence
	 * apart from a value.
	 */
	public String getDeviceInfo() {
		return deviceInfo;
	}
	
	public boolean hasDeviceInfo() {
		return hasDeviceInfo;
	}
	
	public String getReferrer() {
		return referrer;
	}
	
	public boolean hasReferrer() {
		return hasReferrer;
	}
	
	
	/**
	 * Required fields are always printed. deviceInfo and referrer are printed only when their
	 * flags are set, so an absent optional field leaves no "= null" entry.
	 */
	public String toString() {
		String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "username = " + this.username + TAB;
		retValue += "password = " + this.password + TAB;
		retValue += "version = " + this.version + TAB;
		retValue += "cp = " + this.cp + TAB;
		retValue += "clientType = " + this.clientType + TAB;
		retValue += "channel = " + this.channel + TAB;
		if (this.hasDeviceInfo) {
			retValue += "deviceInfo = " + this.deviceInfo + TAB;
		}
		if (this.hasReferrer) {
			retValue += "referrer = " + this.referrer + TAB;
		}
		retValue += ")";
		return retValue;
	}


	/**
	 * Adds the encoded size of each field, tag included. Under protobuf encoding, a username of
	 * "abc" costs 1 tag byte plus 1 length byte plus 3 bytes, which is 5. A clientType of 1 costs
	 * 2 bytes. This method must test the same flags as writeFields, or the size will not match the
	 * bytes written.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUsername, username);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPassword, password);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberVersion, version);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCp, cp);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClientType, clientType);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberChannel, channel);
		if (this.hasDeviceInfo) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDeviceInfo, deviceInfo);
		}
		if (this.hasReferrer) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberReferrer, referrer);
		}
		totalSize += this.computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * The message has no nested message fields, so this contributes 0 to computeSize.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	

	/**
	 * Writes in field-number order, 1 through 8, and omits optional fields whose flags are false,
	 * mirroring computeSize.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeString(fieldNumberUsername, username);
		writer.writeString(fieldNumberPassword, password);
		writer.writeString(fieldNumberVersion, version);
		writer.writeString(fieldNumberCp, cp);
		writer.writeInt(fieldNumberClientType, clientType);
		writer.writeInt(fieldNumberChannel, channel);
		if (this.hasDeviceInfo) {
			writer.writeString(fieldNumberDeviceInfo, deviceInfo);
		}
		if (this.hasReferrer) {
			writer.writeString(fieldNumberReferrer, referrer);
		}
		}
	
	
	/**
	 * Reads tags until the reader reports a non-positive field number, then builds the message. A
	 * field that appears twice keeps its last value, and a stream without every required field
	 * makes build() throw.
	 */
	static BINLoginRequest parseFields(InputReader reader) throws IOException {		
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINLoginRequest.newBuilder();
		while (nextFieldNumber > 0) {
			boolean isFieldPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
			if (!isFieldPopulated) {
				// An unrecognized field number leaves the builder untouched. This call consumes
				// that field's content so that the next getNextFieldNumber starts at the following
				// tag rather than inside the payload.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
		
	/**
	 * Returns false only for field numbers outside 1 to 8, which tells parseFields to skip that
	 * field's content.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean fieldFound = true;
		switch (fieldNumber) {
			case 1:
			builder.setUsername(reader.readString(fieldNumber));
			break;
			case 2:
			builder.setPassword(reader.readString(fieldNumber));
			break;
			case 3:
			builder.setVersion(reader.readString(fieldNumber));
			break;
			case 4:
			builder.setCp(reader.readString(fieldNumber));
			break;
			case 5:
			builder.setClientType(reader.readInt(fieldNumber));
			break;
			case 6:
			builder.setChannel(reader.readInt(fieldNumber));
			break;
			case 7:
			builder.setDeviceInfo(reader.readString(fieldNumber));
			break;
			case 8:
			builder.setReferrer(reader.readString(fieldNumber));
			break;
			default:
			fieldFound = false;
		}
		return fieldFound;
	}
	
	
	/**
	 * Changes the handler for all later parses of this class, not for a single call.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINLoginRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINLoginRequest parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	/**
	 * Parses until the stream's data ends, so the stream must hold exactly one message; use
	 * parseDelimitedFrom when several messages share a stream.
	 */
	public static BINLoginRequest parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix first, then caps the reader at that many bytes, so parsing stops at
	 * this message's end and leaves the stream positioned at the next one.
	 */
	public static BINLoginRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
	
}
