/*
 * Holds an immutable remove-friend request carrying a single required integer uid, and converts it
 * to and from protobuf wire bytes. The Builder records uid and whether it was set, and build fails
 * through the private constructor if it was not. Serialising writes field 1 only. Parsing reads
 * tags through parseFields, stores field 1 in a new Builder, hands any other number back to be
 * skipped, and finishes with build.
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

public final class BINRemoveFriendRequest extends AbstractOutputWriter {
	/**
	 * The handler is shared by all parses of this class and is read each time a parseFrom variant
	 * creates its InputReader.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	private final int uid;
	private static final int fieldNumberUid = 1;
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private BINRemoveFriendRequest(Builder builder) {
		// uid has no default. A builder on which setUid was never called throws here, even though
		// uid would read as 0, while setUid(0) is accepted.
		if (!builder.hasUid) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
				+ " uid:" + builder.hasUid
			);
		}
		this.uid = builder.uid;
	}
	
	public static class Builder {
		private int uid;
		private boolean hasUid = false;
		
		private Builder() {}
		
		public Builder setUid(int uid) {
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		
		public BINRemoveFriendRequest build() {
			return new BINRemoveFriendRequest(this);
		}
	}
	
	public int getUid() {
		return uid;
	}
	
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		
		retValue = retValue + this.getClass().getName() + "(";
		retValue = retValue + "uid = " + this.uid + TAB;
		retValue += ")";
		return retValue;
	}
	
	public int computeSize() {
		int totalSize = 0;
		// Under standard protobuf encoding, uid 5 takes two bytes (one tag byte, one value byte)
		// and uid 300 takes three, because 300 needs two varint bytes.
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * uid is not a nested message, so this always returns 0.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}
	
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeInt(fieldNumberUid, uid);
	}
	
	/**
	 * Reads until the field number is zero or less. If several uid fields arrive, the last one
	 * wins, and input with no uid fails at build.
	 */
	static BINRemoveFriendRequest parseFields(InputReader reader) throws IOException {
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
	 * Only field 1 is recognised. A return of false means the value was not read and the caller
	 * must skip it.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean foundField = true;
		
		switch(fieldNumber) {
			case fieldNumberUid: builder.setUid(reader.readInt(fieldNumber)); break;
			default: foundField = false;
		}
		
		return foundField;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINRemoveFriendRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINRemoveFriendRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINRemoveFriendRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads the length prefix, then limits the reader to that many bytes, so any bytes after this
	 * message stay in the stream.
	 */
	public static BINRemoveFriendRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
	
}
