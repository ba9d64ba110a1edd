/*
 * Holds one immutable registration message with four required fields (userName, passWord, cp,
 * clientType) and five optional ones, and converts it to and from protobuf wire bytes. A Builder
 * collects the values along with a presence flag for each. Its build method passes the Builder to
 * the private constructor, which rejects it if any required field is missing. On output,
 * computeSize and writeFields walk the fields in field-number order and skip any optional field
 * whose has-flag is false. On input, the parseFrom and parseDelimitedFrom entry points wrap the
 * bytes in an InputReader, and parseFields reads tag after tag, routes each through
 * populateBuilderWithField into a new Builder, and finishes with build.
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

public final class BINRegisterRequest extends AbstractOutputWriter {
	/**
	 * One handler is shared by every parse of this class. Each parseFrom variant passes the
	 * current value to a new InputReader, so setUnknownTagHandler only affects readers created
	 * after it is called.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final String userName;
	/**
	 * Each fieldNumber constant is the protobuf tag number used both when writing and in the parse
	 * switch. Changing one makes this class disagree with data encoded under the old number.
	 */
	private static final int fieldNumberUserName = 1;
	private final String passWord;
	private static final int fieldNumberPassWord = 2;
	private final String cp;
	private static final int fieldNumberCp = 3;
	private final int clientType;
	private static final int fieldNumberClientType = 4;
	private final boolean gender;
	private static final int fieldNumberGender = 5;
	/**
	 * Each optional field carries a has-flag copied from the builder. The flag, not the value,
	 * decides whether the field is written, sized or printed, so an unset age reads as 0 but is
	 * left off the wire.
	 */
	private final boolean hasGender;
	private final int age;
	private static final int fieldNumberAge = 6;
	private final boolean hasAge;
	private final String email;
	private static final int fieldNumberEmail = 7;
	private final boolean hasEmail;
	private final String phoneNumber;
	private static final int fieldNumberPhoneNumber = 8;
	private final boolean hasPhoneNumber;
	private final String referrer;
	private static final int fieldNumberReferrer = 9;
	private final boolean hasReferrer;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINRegisterRequest(Builder builder) {
		// All four required flags are checked before anything is copied, so no half-filled
		// instance is ever created. For example, a builder with only userName and passWord set
		// throws, and the message lists cp:false clientType:false.
		if (!builder.hasUserName || !builder.hasPassWord || !builder.hasCp || !builder.hasClientType) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				+ " userName:" + builder.hasUserName
				+ " passWord:" + builder.hasPassWord
				+ " cp:" + builder.hasCp
				+ " clientType:" + builder.hasClientType
			);
		}
		this.userName = builder.userName;
		this.passWord = builder.passWord;
		this.cp = builder.cp;
		this.clientType = builder.clientType;
		this.gender = builder.gender;
		this.hasGender = builder.hasGender;
		this.age = builder.age;
		this.hasAge = builder.hasAge;
		this.email = builder.email;
		this.hasEmail = builder.hasEmail;
		this.phoneNumber = builder.phoneNumber;
		this.hasPhoneNumber = builder.hasPhoneNumber;
		this.referrer = builder.referrer;
		this.hasReferrer = builder.hasReferrer;
	}
	
	public static class Builder {
		private String userName;
		/**
		 * Presence flags start false and only a setter turns them on. Passing null to a string
		 * setter still marks that field present.
		 */
		private boolean hasUserName = false;
		private String passWord;
		private boolean hasPassWord = false;
		private String cp;
		private boolean hasCp = false;
		private int clientType;
		private boolean hasClientType = false;
		private boolean gender;
		private boolean hasGender = false;
		private int age;
		private boolean hasAge = false;
		private String email;
		private boolean hasEmail = false;
		private String phoneNumber;
		private boolean hasPhoneNumber = false;
		private String referrer;
		private boolean hasReferrer = false;
		
		private Builder() {}
		
		public Builder setUserName(String userName) {
			this.userName = userName;
			this.hasUserName = true;
			return this;
		}
		
		public Builder setPassWord(String passWord) {
			this.passWord = passWord;
			this.hasPassWord = true;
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
		
		public Builder setGender(boolean gender) {
			this.gender = gender;
			this.hasGender = true;
			return this;
		}
		
		public Builder setAge(int age) {
			this.age = age;
			this.hasAge = true;
			return this;
		}
		
		public Builder setEmail(String email) {
			this.email = email;
			this.hasEmail = true;
			return this;
		}
		
		public Builder setPhoneNumber(String phoneNumber) {
			this.phoneNumber = phoneNumber;
			this.hasPhoneNumber = true;
			return this;
		}
		
		public Builder setReferrer(String referrer) {
			this.referrer = referrer;
			this.hasReferrer = true;
			return this;
		}
		
		/**
		 * Can be called more than once. Each call builds a new message from the builder's current
		 * values and throws UninitializedMessageException if a required field was never set.
		 */
		public BINRegisterRequest build() {
			return new BINRegisterRequest(this);
		}
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getPassWord() {
		return passWord;
	}
	
	public String getCp() {
		return cp;
	}
	
	public int getClientType() {
		return clientType;
	}
	
	/**
	 * For an unset gender this returns false, the same as an explicit false; callers tell the two
	 * apart with hasGender.
	 */
	public boolean getGender() {
		return gender;
	}
	
	public boolean hasGender() {
		return hasGender;
	}
	
	public int getAge() {
		return age;
	}
	
	public boolean hasAge() {
		return hasAge;
	}
	
	public String getEmail() {
		return email;
	}
	
	public boolean hasEmail() {
		return hasEmail;
	}
	
	public String getPhoneNumber() {
		return phoneNumber;
	}
	
	public boolean hasPhoneNumber() {
		return hasPhoneNumber;
	}
	
	public String getReferrer() {
		return referrer;
	}
	
	public boolean hasReferrer() {
		return hasReferrer;
	}
	
	/**
	 * Required fields are always printed, even if set to null. Optional fields appear only when
	 * their has-flag is set, and each entry is followed by three spaces.
	 */
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "userName = " + this.userName + TAB;
		retValue = retValue + "passWord = " + this.passWord + TAB;
		retValue = retValue + "cp = " + this.cp + TAB;
		retValue = retValue + "clientType = " + this.clientType + TAB;
		if (this.hasGender) {
			retValue = retValue + "gender = " + this.gender + TAB;
		}
		if (this.hasAge) {
			retValue = retValue + "age = " + this.age + TAB;
		}
		if (this.hasEmail) {
			retValue = retValue + "email = " + this.email + TAB;
		}
		if (this.hasPhoneNumber) {
			retValue = retValue + "phoneNumber = " + this.phoneNumber + TAB;
		}
		if (this.hasReferrer) {
			retValue = retValue + "referrer = " + this.referrer + TAB;
		}
		retValue += ")";
		return retValue;
	}
	
	/**
	 * Sums the encoded size of each field that writeFields writes, under the same conditions, so
	 * the conditions here must stay identical to that method's. Under standard protobuf encoding,
	 * userName "bob" costs 1 tag byte + 1 length byte + 3 bytes = 5, and clientType 2 costs 1 tag
	 * byte + 1 value byte = 2.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUserName, userName);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPassWord, passWord);
		totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCp, cp);
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClientType, clientType);
		if (hasGender) {
			totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberGender, gender);
		}
		if (hasAge) {
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAge, age);
		}
		if (hasEmail) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberEmail, email);
		}
		if (hasPhoneNumber) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhoneNumber, phoneNumber);
		}
		if (hasReferrer) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberReferrer, referrer);
		}
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * No field of this message is itself a message, so nothing is added here and the result is
	 * always 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	/**
	 * Writes the required fields unconditionally and the optional ones only when their has-flag is
	 * set, in ascending field-number order.
	 */
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeString(fieldNumberUserName, userName);
		writer.writeString(fieldNumberPassWord, passWord);
		writer.writeString(fieldNumberCp, cp);
		writer.writeInt(fieldNumberClientType, clientType);
		if (hasGender) {
			writer.writeBoolean(fieldNumberGender, gender);
		}
		if (hasAge) {
			writer.writeInt(fieldNumberAge, age);
		}
		if (hasEmail) {
			writer.writeString(fieldNumberEmail, email);
		}
		if (hasPhoneNumber) {
			writer.writeString(fieldNumberPhoneNumber, phoneNumber);
		}
		if (hasReferrer) {
			writer.writeString(fieldNumberReferrer, referrer);
		}
	}
	
	/**
	 * Reads field numbers until getNextFieldNumber returns zero or less. A field seen twice keeps
	 * its last value, because each setter overwrites the earlier one. A missing required field
	 * shows up only at the final build, as UninitializedMessageException, after all the input has
	 * been read.
	 */
	static BINRegisterRequest parseFields(InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();
		while (nextFieldNumber > 0) {
			// this is the call the set the values in the builder
			//if method populateBuilderWithField returns false (the field is not found),
			//let the unknownTagHandler handle the not found tag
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
	
	/**
	 * Returns true when the number matches a known field and its value was read into the builder.
	 * For an unknown number it returns false without reading the value, so the caller can skip it.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean foundField = true;
		
		switch(fieldNumber) {
			case fieldNumberUserName: builder.setUserName(reader.readString(fieldNumber)); break;
			case fieldNumberPassWord: builder.setPassWord(reader.readString(fieldNumber)); break;
			case fieldNumberCp: builder.setCp(reader.readString(fieldNumber)); break;
			case fieldNumberClientType: builder.setClientType(reader.readInt(fieldNumber)); break;
			case fieldNumberGender: builder.setGender(reader.readBoolean(fieldNumber)); break;
			case fieldNumberAge: builder.setAge(reader.readInt(fieldNumber)); break;
			case fieldNumberEmail: builder.setEmail(reader.readString(fieldNumber)); break;
			case fieldNumberPhoneNumber: builder.setPhoneNumber(reader.readString(fieldNumber)); break;
			case fieldNumberReferrer: builder.setReferrer(reader.readString(fieldNumber)); break;
			default: foundField = false;
		}
		
		return foundField;
	}
	
	/**
	 * Replaces the handler for every later parse of this class, since the field is static. Readers
	 * that were already created were given the previous handler.
	 */
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINRegisterRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINRegisterRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINRegisterRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix first, then limits the reader to that many bytes. Parsing therefore
	 * stops at the end of this message and leaves any following bytes in the stream for the next
	 * call.
	 */
	public static BINRegisterRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
