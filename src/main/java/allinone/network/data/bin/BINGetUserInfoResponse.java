/*
 * Holds the reply to a user-info request as an immutable protobuf message, with a required boolean
 * code, an optional text message and an optional nested BINUserInfo. Values are set on a Builder;
 * build() hands the Builder to the private constructor, which checks the required field and copies
 * everything. Sending runs through computeSize and writeFields, which must agree on which fields
 * are present. Receiving runs the other way: parseFrom or parseDelimitedFrom wraps the bytes in an
 * InputReader, and parseFields feeds each tag to populateBuilderWithField until the input ends.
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

public final class BINGetUserInfoResponse extends AbstractOutputWriter {
	public static Builder newBuilder() { 
		return new Builder();
	}

	// Creates the typed Java Object
	private BINGetUserInfoResponse(final Builder builder) {
		// Check if all required fields are initialized
		if (builder.hasCode) {
			// code
			this.code 	 = builder.code;
			// message
			this.message = builder.message;
			// Only code is checked; message and userInfo are copied along with their flags, so a
			// field never set stays null with its flag false.
			this.hasMessage = builder.hasMessage;
			// userInfo
			this.userInfo 	 = builder.userInfo;
			this.hasUserInfo = builder.hasUserInfo;
		} else {
			// Reached when field 1 never arrived, for example when parsed data holds only fields 2
			// and 3.
			throw new UninitializedMessageException(
							"Not all required fields were included (false = not included in message), "
							+ " code:" + builder.hasCode + ""
														+ "");
		}
	}

	// Unknown Tag Handler
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();


	// field code Field Number
	private static final int fieldNumberCode = 1;
	/**
	 * No has-flag is kept for code, because an instance cannot exist without it.
	 */
	private final boolean code;


	// field message Field Number
	private static final int fieldNumberMessage = 2;
	private final String message;
	private final boolean hasMessage;


	// field userInfo Field Number
	private static final int fieldNumberUserInfo = 3;
	private final BINUserInfo userInfo;
	private final boolean hasUserInfo;

	/**
	 * Each setter raises a has-flag, so build() and the encoders can tell a field set to false or
	 * empty from one that was never set.
	 */
	public static class Builder {
		// field code
		private boolean code;
		private boolean hasCode = false;


		// field message
		private String message;
		private boolean hasMessage = false;


		// field userInfo
		private BINUserInfo userInfo;
		private boolean hasUserInfo = false;

		private Builder() {}

		// code
		/**
		 * Mandatory
		 */
		public Builder setCode(final boolean code) {
			this.code = code;
			hasCode = true;
			return this;
		}

		// message
		/**
		 * Optional
		 */
		public Builder setMessage(final String message) {
			this.message = message;
			hasMessage = true;
			return this;
		}

		// userInfo
		/**
		 * Optional
		 */
		public Builder setUserInfo(final BINUserInfo userInfo) {
			this.userInfo = userInfo;
			hasUserInfo = true;
			return this;
		}

		/**
		 * Builds an instance of BINGetUserInfoResponse with values from this Builder.
		 * 
		 * @return an instance of BINGetUserInfoResponse
		 */
		public BINGetUserInfoResponse build() {
			return new BINGetUserInfoResponse(this);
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

	public BINUserInfo getUserInfo() {
		return userInfo;
	}

	public boolean hasUserInfo() {
		return hasUserInfo;
	}

	public String toString() {
		final String TAB = "   ";
		// Optional fields appear only when their flag is set, so a reply with just code=true
		// prints only the code entry.
		String retValue = "";
		retValue = retValue + this.getClass().getName() + "("
		+ "code = " + this.code + TAB
		+ ( this.hasMessage ? "message = " + this.message + TAB : "" )
		+ ( this.hasUserInfo ? "userInfo = " + this.userInfo + TAB : "" )
		+ ")";
		return retValue;
	}

   public int computeSize() {
       int totalSize = 0;
		// The required boolean is always counted: with code=true this is one tag byte (field 1,
		// varint type) plus one value byte, 2 in all.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);
		
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
		}
		
		totalSize += computeNestedMessageSize();
       return totalSize;
   }

	private int computeNestedMessageSize() {
       int messageSize = 0;
		if (hasUserInfo) {
			// computeMessageSize adds the tag and the length prefix on top of the nested message's
			// own size.
			messageSize += ComputeSizeUtil.computeMessageSize(fieldNumberUserInfo, this.userInfo.computeSize());
		}
		return messageSize;
	}

	public void writeFields(final OutputWriter output) throws IOException {
		output.writeBoolean(fieldNumberCode, this.code);
		
		if (hasMessage) {
			output.writeString(fieldNumberMessage, this.message);
		}
		
		if (hasUserInfo) {
			// The tag and length prefix are written from userInfo.computeSize() before the nested
			// fields themselves, so that size must match what userInfo.writeFields emits.
			output.writeMessage(fieldNumberUserInfo, this.userInfo.computeSize());
			this.userInfo.writeFields(output);
		}
		
	}

	static BINGetUserInfoResponse parseFields(final InputReader inputReader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(inputReader);
		final Builder builder = newBuilder();
		// The loop ends once getNextFieldNumber returns 0 or less, which marks the end of the
		// input.
		while(nextFieldNumber > 0) {
			if (populateBuilderWithField(inputReader, builder, nextFieldNumber) == false) {
				// For a field number this class does not know, the content of that tag is read
				// past so the next getNextFieldNumber starts at a fresh tag.
				inputReader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(inputReader);
		}
		// build() throws UninitializedMessageException if no field 1 was seen.
		return builder.build();
	}

	static int getNextFieldNumber(final InputReader inputReader) throws IOException{
		return inputReader.getNextFieldNumber();
	}



	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		
		boolean fieldFound = true;
		switch (fieldNumber) {
			case fieldNumberCode:
			builder.setCode(inputReader.readBoolean(fieldNumber));
			break;

			case fieldNumberMessage:
			builder.setMessage(inputReader.readString(fieldNumber));
			break;

			case fieldNumberUserInfo:
				// Handle Rep fields
				final Vector vcUserInfo = inputReader.readMessages(fieldNumberUserInfo);
				for (int i = 0; i < vcUserInfo.size(); i++) {
					// Convert to byte[] then to BIN
					byte[] eachBinData = (byte[]) vcUserInfo.elementAt(i);
					// New inner BIN for each rep data
					final BINUserInfo.Builder builderUserInfo = BINUserInfo.newBuilder();
					// The nested reader uses this class's static tag handler, not one belonging to
					// BINUserInfo.
					InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
					// populate data
					int nestedFieldUserInfo = -1;
					boolean boolUserInfo = true;
					// Each pass reads a tag from the nested bytes; the loop stops at the first
					// false from BINUserInfo.populateBuilderWithField.
					while (boolUserInfo){
						nestedFieldUserInfo = BINGetUserInfoResponse.getNextFieldNumber(innerInputReader);
						boolUserInfo = BINUserInfo.populateBuilderWithField(innerInputReader, builderUserInfo, nestedFieldUserInfo);
					}
					// release to GC
					eachBinData = null;
					innerInputReader = null;
					// set back current builder of outer BIN
					builder.setUserInfo(builderUserInfo.build());
				}
			break;

			default:
			// return false if fieldNumber is unknown
				fieldFound = false;
				break;
		}
	return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		// The handler is static, so the change affects every later parse of this class, including
		// the nested readers created above.
		BINGetUserInfoResponse.unknownTagHandler = unknownTagHandler;
	}
	// Static parse methods
	public static BINGetUserInfoResponse parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINGetUserInfoResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	public static BINGetUserInfoResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		// The length prefix is read first, and DelimitedInputStream stops parsing at that many
		// bytes, leaving any following message in the stream.
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}

}
