/*
 * Holds a response message with a required boolean code, an optional message string, a list of
 * BINPost entries and an optional long server time, encoded in the protobuf wire format through
 * the javame library. A Builder collects the values and build() passes them to the private
 * constructor, which rejects the message unless code was set. writeFields and computeSize walk the
 * same fields in the same order, so the byte count and the written bytes stay in step. The parse
 * entry points wrap the input in an InputReader, and parseFields feeds each field to
 * populateBuilderWithField, which decodes each nested post with its own reader before calling
 * build().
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

public final class BINPostDetailResponse extends AbstractOutputWriter {
	/**
	 * One handler is shared by every parse of this class, including the inner readers built for
	 * each nested post, so setUnknownTagHandler affects all parses that start after it.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	// fields
	private final boolean code;
	/**
	 * These numbers drive the parse switch, while writeFields and computeSize use the literals 1
	 * to 4; both sets must change together.
	 */
	private static final int fieldNumberCode = 1;

	private final String message;
	private static final int fieldNumberMessage = 2;

	/**
	 * Records whether the message was set, so toString, computeSize and writeFields can leave it
	 * out, even when its value is null.
	 */
	private final boolean hasMessage;
	private final Vector postList;
	private static final int fieldNumberPostList = 3;

	private final long serverTime;
	private static final int fieldNumberServerTime = 4;

	private final boolean hasServerTime;

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * Only code is required; for example, a builder given only setMessage("x") throws with "
	 * code:false" in the text.
	 */
	private BINPostDetailResponse(final Builder builder) {
		if (builder.hasCode) {
			this.code = builder.code;
			this.message = builder.message;
			this.hasMessage = builder.hasMessage;
			this.postList = builder.postList;
			this.serverTime = builder.serverTime;
			this.hasServerTime = builder.hasServerTime;
		} else {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
		}
	}

	public static class Builder {
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		/**
		 * Starts empty, so addElementPostList works without a prior setPostList.
		 */
		private Vector postList = new Vector();
		private boolean hasPostList = false;
		private long serverTime;
		private boolean hasServerTime = false;

		private Builder() {
		}

		public Builder setCode(final boolean code) {
			this.code = code;
			this.hasCode = true;
			return this;
		}

		public Builder setMessage(final String message) {
			this.message = message;
			this.hasMessage = true;
			return this;
		}

		/**
		 * Replaces the current vector outright; later addElementPostList calls then append to the
		 * caller's vector.
		 */
		public Builder setPostList(final Vector postList) {
			if (!this.hasPostList) {
				this.hasPostList = true;
			}
			this.postList = postList;
			return this;
		}

		/**
		 * Appends to whichever vector is current; the message object keeps this same vector, not a
		 * copy of it.
		 */
		public Builder addElementPostList(final BINPost element) {
			if (!this.hasPostList) {
				this.hasPostList = true;
			}
			this.postList.addElement(element);
			return this;
		}

		public Builder setServerTime(final long serverTime) {
			this.serverTime = serverTime;
			this.hasServerTime = true;
			return this;
		}

		public BINPostDetailResponse build() {
			return new BINPostDetailResponse(this);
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

	public Vector getPostList() {
		return postList;
	}

	public long getServerTime() {
		return serverTime;
	}

	public boolean hasServerTime() {
		return hasServerTime;
	}

	public String toString() {
		final String TAB = "   ";

		String retValue = "";

		retValue = retValue + this.getClass().getName() + "(" + "code = " + code + TAB;

		if (hasMessage) {
			retValue = retValue + "message = " + message + TAB;
		}

		// The list is always printed because it has no presence flag, unlike the optional fields.
		retValue = retValue + "postList = " + postList + TAB;

		if (hasServerTime) {
			retValue = retValue + "serverTime = " + serverTime + TAB;
		}

		retValue = retValue + ")";

		return retValue;
	}

	/**
	 * Must add exactly what writeFields writes: code always, message and serverTime only when
	 * their flags are set, plus the list.
	 */
	public int computeSize() {
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
		}
		if (hasServerTime) {
			totalSize += ComputeSizeUtil.computeLongSize(4, this.serverTime);
		}
		totalSize += computeNestedMessageSize();

		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;

		messageSize += ComputeSizeUtil.computeListSize(3, 8, postList);

		return messageSize;
	}

	public void writeFields(final OutputWriter writer) throws IOException {
		// Code is written unconditionally because the constructor guarantees it was set.
		writer.writeBoolean(1, this.code);
		if (hasMessage) {
			writer.writeString(2, this.message);
		}
		writer.writeList(3, 8, this.postList);
		if (hasServerTime) {
			writer.writeLong(4, this.serverTime);
		}
	}

	/**
	 * A field number of 0 or less ends the loop, and build() then throws if code never arrived.
	 */
	static BINPostDetailResponse parseFields(final InputReader reader) throws IOException {
		int nextFieldNumber = getNextFieldNumber(reader);
		Builder builder = newBuilder();

		while (nextFieldNumber > 0) {
			boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);

			if (!fieldFound) {
				// Unknown fields are read and discarded so the reader moves on to the next tag.
				reader.getPreviousTagDataTypeAndReadContent();
			}
			nextFieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(final InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(final InputReader reader, final BINPostDetailResponse.Builder builder, final int fieldNumber) throws IOException {
		boolean fieldFound = true;

		// Scalar fields overwrite earlier values, so the last occurrence wins, while each
		// post-list occurrence appends entries.
		switch (fieldNumber) {
		case fieldNumberCode:
			builder.setCode(reader.readBoolean(fieldNumber));
			break;
		case fieldNumberMessage:
			builder.setMessage(reader.readString(fieldNumber));
			break;
		case fieldNumberPostList:
			// Each element comes back as the raw bytes of one embedded post, which the loop below
			// decodes one by one.
			Vector vcPostList = reader.readMessages(fieldNumber);

			{
				for (int i = 0; i < vcPostList.size(); i++) {
					byte[] eachBinData = (byte[]) vcPostList.elementAt(i);

					BINPost.Builder builderPostList = BINPost.newBuilder();
					InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
					int nestedFieldPostList = -1;
					boolean boolPostList = true;
					// Keeps reading nested fields until BINPost.populateBuilderWithField returns
					// false, then builds that post.
					while (boolPostList) {
						nestedFieldPostList = getNextFieldNumber(innerInputReader);
						boolPostList = BINPost.populateBuilderWithField(innerInputReader, builderPostList, nestedFieldPostList);
					}

					eachBinData = null;
					innerInputReader = null;
					builder.addElementPostList(builderPostList.build());
				}
			}
			break;
		case fieldNumberServerTime:
			builder.setServerTime(reader.readLong(fieldNumber));
			break;
		default:
			fieldFound = false;
		}

		return fieldFound;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINPostDetailResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINPostDetailResponse parseFrom(final byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINPostDetailResponse parseFrom(final InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * Reads the length prefix first and caps the stream at that many bytes, so later bytes on the
	 * same stream stay unread.
	 */
	public static BINPostDetailResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
