/*
 * Carries one required int, avatarId, through the build, size, write and parse cycle. newBuilder
 * and setAvatarId fill a Builder, and build checks that the field was set. computeSize and
 * writeFields always emit the field, and parseFields rebuilds a message from bytes or streams.
 * Because the field is required, input without field 1 ends in UninitializedMessageException from
 * build.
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

public final  class BINBuyAvatarRequest extends AbstractOutputWriter {
	/**
	 * Static and shared by all parses; setUnknownTagHandler swaps it for InputReaders created
	 * later.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	private final  int avatarId;
	private static final  int fieldNumberAvatarId = 1;
	
	public static BINBuyAvatarRequest.Builder newBuilder() {
		return new BINBuyAvatarRequest.Builder();
	}
	


	/**
	 * Passes only a builder on which setAvatarId was called; an explicit 0 is accepted, but an
	 * unset field is not.
	 */
	private BINBuyAvatarRequest(final BINBuyAvatarRequest.Builder builder) {
		if (builder.hasAvatarId) {
			avatarId = builder.avatarId;
		
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
			" avatarId:" + builder.hasAvatarId + "" );
		}
	}
	

	

	public static class Builder {
		private int avatarId;
		private boolean hasAvatarId = false;
		
		
		private Builder() {
		}
		
		/**
		 * 1, Type: int32
		 */
		public BINBuyAvatarRequest.Builder setAvatarId(final int avatarId) {
			this.avatarId = avatarId;
			hasAvatarId = true;
			return this;
			}
		
		/**
		 * Each call yields a new message from the builder's current avatarId.
		 */
		public BINBuyAvatarRequest build() {
			return  new BINBuyAvatarRequest(this);
		}
	}
	
	
	/**
	 * 1, Type: int32
	 */
	public int getAvatarId() {
		return avatarId;
		}
	
	public String toString() {
		final String TAB = "   ";
		String retValue   = "";
		retValue = retValue + this.getClass().getName() + "(";
		retValue += "avatarId = " + this.avatarId + TAB;
		
		retValue += ")";
		return retValue;
	}

	/**
	 * Always counts avatarId because it has no has-flag; computeNestedMessageSize adds 0 since
	 * there are no nested messages.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatarId, avatarId);
		
		totalSize += computeNestedMessageSize();

		return totalSize;
	}
	
	private int computeNestedMessageSize() {
		int messageSize = 0;
				
		return messageSize;
	}

	/**
	 * Writes exactly the one field that computeSize counted.
	 */
	public void writeFields(final OutputWriter output) throws IOException {
		output.writeInt(fieldNumberAvatarId, avatarId);
		
	}

	/**
	 * Skips fields with unknown numbers; if field 1 appears twice, the later value wins because
	 * setAvatarId overwrites.
	 */
	static BINBuyAvatarRequest parseFields(final InputReader input) throws IOException {
		int tag = getNextFieldNumber(input);
		final BINBuyAvatarRequest.Builder builder = BINBuyAvatarRequest.newBuilder();
		while (tag > 0) {
			final boolean found = populateBuilderWithField(input, builder, tag);
			if (!found) {
				input.getPreviousTagDataTypeAndReadContent();
			}
			tag = getNextFieldNumber(input);
		}
		
		return builder.build();
	}
	
	static int getNextFieldNumber(final InputReader input) throws IOException {
		return input.getNextFieldNumber();
	}
	
	/**
	 * Returns false for any field number other than 1, so the caller consumes and skips that
	 * field.
	 */
	static boolean populateBuilderWithField(final InputReader input, final BINBuyAvatarRequest.Builder builder, final int tag)  throws IOException{
		boolean done = true;
		switch(tag) {
		case fieldNumberAvatarId:
			builder.setAvatarId(input.readInt(tag));
			break;
		
		default:
			done = false;
			break;
	}
	
	return done;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINBuyAvatarRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINBuyAvatarRequest parseFrom(final byte[] bytes) throws IOException {
		return parseFields(new InputReader(bytes, unknownTagHandler));
	}

	public static BINBuyAvatarRequest parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	/**
	 * Reads a length prefix and parses only that many following bytes as one message.
	 */
	public static BINBuyAvatarRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));  
	}
	

	
}
