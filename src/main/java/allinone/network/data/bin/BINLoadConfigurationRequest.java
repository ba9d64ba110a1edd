/*
 * Holds a request message with three required fields (a string and two ints) and converts it to
 * and from a protobuf-style wire form. Values are gathered in the Builder, and the constructor
 * refuses to build unless every field was set. For output, the fields are sized and written in
 * field-number order. For input, field numbers are read in a loop, known ones are routed into a
 * fresh Builder, unknown ones are handed back to the reader, and the result is built at the end.
 * One static unknown-tag handler is shared by every parse entry point.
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

/** Load config from server */
public final class BINLoadConfigurationRequest extends AbstractOutputWriter {
	
	/**
	 * Static, so replacing it through setUnknownTagHandler changes the handler for all later
	 * parseFrom and parseDelimitedFrom calls.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final String cp;
	/**
	 * These numbers are the wire tags, and the writer and parser both depend on them matching the
	 * peer's definition.
	 */
	private static final int fieldNumberCp = 1;
	private final int clientType;
	private static final int fieldNumberClientType = 2;
	private final int configVersion;
	private static final int fieldNumberConfigVersion = 3;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINLoadConfigurationRequest(Builder builder) {
		// If, for example, only setCp and setConfigVersion were called, the message reads "cp:true
		// clientType:false configVersion:false" but with configVersion:true, and no object is
		// created.
		if (!(builder.hasCp && builder.hasClientType && builder.hasConfigVersion)) throw new UninitializedMessageException(
			"Not all required fields were included (false = not included in message), "
			+ " cp:" + builder.hasCp
			+ " clientType:" + builder.hasClientType
			+ " configVersion:" + builder.hasConfigVersion
			+ "");
		this.cp = builder.cp;
		this.clientType = builder.clientType;
		this.configVersion = builder.configVersion;
	}
	
	public static class Builder {
		
		private String cp;
		/**
		 * The flags record only that a setter ran, so a zero int or a null string still counts as
		 * present.
		 */
		private boolean hasCp = false;
		private int clientType;
		private boolean hasClientType = false;
		private int configVersion;
		private boolean hasConfigVersion = false;
		
		private Builder() {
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
		
		public Builder setConfigVersion(int configVersion) {
			this.configVersion = configVersion;
			this.hasConfigVersion = true;
			return this;
		}
		
		public BINLoadConfigurationRequest build() {
			return new BINLoadConfigurationRequest(this);
		}
	}
	
	public String getCp() {
		return cp;
	}
	
	public int getClientType() {
		return clientType;
	}
	
	public int getConfigVersion() {
		return configVersion;
	}
	
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue = retValue + getClass().getName() + "(";
		retValue = retValue + "cp = " + cp + TAB;
		retValue = retValue + "clientType = " + clientType + TAB;
		retValue = retValue + "configVersion = " + configVersion + TAB;
		retValue = retValue + ")";
		return retValue;
	}
	
	public int computeSize() {
		int totalSize = 0;
		// The total is the sum of each field's tag-plus-value size and must agree with what
		// writeFields emits.
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCp, cp);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClientType, clientType);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberConfigVersion, configVersion);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * The message has no nested message fields, so this always contributes zero.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}
	
	public void writeFields(OutputWriter writer) throws IOException {
		// Fields are written in tag order 1, 2, 3 with no length prefix, and parseDelimitedFrom
		// expects a separately written size.
		writer.writeString(fieldNumberCp, cp);
		writer.writeInt(fieldNumberClientType, clientType);
		writer.writeInt(fieldNumberConfigVersion, configVersion);
	}
	
	/**
	* Parse the field(s) of the message from the input stream. 
	* @param reader the input stream
	* @return a new message read from the input stream
	*/
	static BINLoadConfigurationRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = BINLoadConfigurationRequest.newBuilder();
		// Parsing stops once the reader returns a field number that is not above zero.
		while (nextFieldNumber > 0) {
			boolean builderPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
			// An unrecognised tag still has its content consumed here, so the next read starts at
			// the following field instead of mid-value.
			if (!builderPopulated) reader.getPreviousTagDataTypeAndReadContent(); 
			nextFieldNumber = getNextFieldNumber(reader);
		}
		// Building throws if the input lacked any of the three fields, and a field seen twice
		// keeps its last value because the setter overwrites it.
		return builder.build();
	}
	
	/** 
	* @return the next fieldNumber from the underlying data source
	*/
	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}
	
	/**
	* Tries to populate the supplied Builder with data from the supplied field. 
	* @return true if the builder was successfully populated, false if the fieldNumber was unknown 
	*/
	static boolean populateBuilderWithField(InputReader reader, BINLoadConfigurationRequest.Builder builder, int fieldNumber) throws IOException {
		boolean builderPopulated = true; 
		switch (fieldNumber) {
		case fieldNumberCp : 
			builder.setCp(reader.readString(fieldNumber));
			break;
		case fieldNumberClientType : 
			builder.setClientType(reader.readInt(fieldNumber));
			break;
		case fieldNumberConfigVersion : 
			builder.setConfigVersion(reader.readInt(fieldNumber));
			break;
		default:
			// Returning false tells parseFields to skip the field rather than treat it as an
			// error.
			builderPopulated = false;
		}
		return builderPopulated;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler handler) {
		BINLoadConfigurationRequest.unknownTagHandler = handler;
	}
	
	public static BINLoadConfigurationRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINLoadConfigurationRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	public static BINLoadConfigurationRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		// The size prefix bounds the inner stream so parsing ends at this message and leaves any
		// following bytes in inputStream unread.
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
	}
}
