/*
 * Carries a response holding a required boolean code, an optional message string, a list of
 * BINPost entries and an optional long serverTime, and converts it to and from the protobuf wire
 * format. The Builder gathers values, and build hands them to the private constructor, which
 * rejects the message only when code was never set. computeSize and writeFields emit code, then
 * message and serverTime only when their has-flags are set, and the post list in every case.
 * Parsing creates an InputReader and runs parseFields, where populateBuilderWithField decodes each
 * post by running a second InputReader over its bytes to fill a BINPost.Builder.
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

public final class BINGetPostListResponse extends AbstractOutputWriter {
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private Builder() {
		}

		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		/**
		 * Starts as an empty Vector, so addElementPostList works without a prior setPostList, and
		 * a message built with no posts still has a non-null list.
		 */
		private Vector postList = new Vector();
		private boolean hasPostList = false;
		private long serverTime;
		private boolean hasServerTime = false;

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
		 * Replaces the list reference instead of copying it, so later addElementPostList calls add
		 * into the caller's Vector.
		 */
		public Builder setPostList(final Vector postList) {
			if (!hasPostList) {
				hasPostList = true;
			}
			this.postList = postList;

			return this;
		}

		public Builder addElementPostList(final BINPost element) {
			if (!hasPostList) {
				hasPostList = true;
			}
			postList.addElement(element);
			return this;
		}

		public Builder setServerTime(final long serverTime) {
			this.serverTime = serverTime;
			this.hasServerTime = true;
			return this;
		}

		public BINGetPostListResponse build() {
			return new BINGetPostListResponse(this);
		}
	}

	private final boolean code;
	private static final int fieldNumberCode = 1;
	private final String message;
	private static final int fieldNumberMessage = 2;
	/**
	 * Only message and serverTime keep a has-flag, being the optional scalars; computeSize,
	 * writeFields and toString consult these flags to skip absent values.
	 */
	private final boolean hasMessage;
	private final Vector postList;
	private static final int fieldNumberPostList = 3;
	private final long serverTime;
	private static final int fieldNumberServerTime = 4;
	private final boolean hasServerTime;

	private BINGetPostListResponse(final Builder builder) {
		// code is the only required field; a response without message, posts or serverTime still
		// builds.
		if (!(builder.hasCode)) {
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:"
					+ builder.hasCode + "");
		}

		code = builder.code;
		message = builder.message;
		hasMessage = builder.hasMessage;
		// The built message shares the builder's Vector, so adding to the builder after build, or
		// changing the Vector returned by getPostList, changes this message too.
		postList = builder.postList;
		serverTime = builder.serverTime;
		hasServerTime = builder.hasServerTime;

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
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (hasMessage) {
			retValue += "message = " + this.message + TAB;
		}
		retValue += "postList = " + this.postList + TAB;
		if (hasServerTime) {
			retValue += "serverTime = " + this.serverTime + TAB;
		}
		retValue += ")";

		return retValue;
	}

	public int computeSize() {
		int totalSize = 0;

		// code is always counted; message and serverTime are counted only under the same has-flags
		// that writeFields checks, so the size matches the bytes written.
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
		if (hasMessage) {
			totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
		}
		if (hasServerTime) {
			totalSize += ComputeSizeUtil.computeLongSize(fieldNumberServerTime, serverTime);
		}

		totalSize += computeNestedMessageSize();
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;

		// Uses the same field number and type argument as the writeList call in writeFields, so
		// the counted size matches what is written.
		messageSize += ComputeSizeUtil.computeListSize(fieldNumberPostList, 8, postList);

		return messageSize;
	}

	public void writeFields(final OutputWriter outputWriter) throws IOException {
		outputWriter.writeBoolean(fieldNumberCode, code);
		if (hasMessage) {
			outputWriter.writeString(fieldNumberMessage, message);
		}
		outputWriter.writeList(fieldNumberPostList, 8, postList);
		if (hasServerTime) {
			outputWriter.writeLong(fieldNumberServerTime, serverTime);
		}
	}

	/**
	 * Loops until getNextFieldNumber returns 0 or less, skipping unknown fields, then builds,
	 * which throws if field 1 never arrived. A repeated scalar field keeps its last value.
	 */
	static BINGetPostListResponse parseFields(final InputReader inputReader) throws IOException {
		int fieldNumber = getNextFieldNumber(inputReader);

		final Builder builder = BINGetPostListResponse.newBuilder();
		while (fieldNumber > 0) {
			boolean isPopulated = populateBuilderWithField(inputReader, builder, fieldNumber);

			if (!isPopulated) {
				// Unknown field: skip its content
				inputReader.getPreviousTagDataTypeAndReadContent();
			}

			fieldNumber = getNextFieldNumber(inputReader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(final InputReader inputReader) throws IOException {
		return inputReader.getNextFieldNumber();
	}

	static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
		boolean isPopulated = true;

		switch (fieldNumber) {
		case fieldNumberCode: {
			builder.setCode(inputReader.readBoolean(fieldNumber));
			break;
		}
		case fieldNumberMessage: {
			builder.setMessage(inputReader.readString(fieldNumber));
			break;
		}
		case fieldNumberPostList: {
			// This initial Vector is replaced straight away by the result of readMessages, whose
			// elements are each one post's raw bytes, as the byte[] cast below requires.
			Vector vcPostList = new Vector();
			BINPost.Builder builderPostList;
			vcPostList = inputReader.readMessages(fieldNumberPostList);
			byte[] eachBinData;
			for (int i = 0; i < vcPostList.size(); i++) {
				eachBinData = (byte[]) vcPostList.elementAt(i);
				builderPostList = BINPost.newBuilder();
				// Each post gets its own reader over its byte array, using this class's static
				// unknownTagHandler rather than the one in BINPost.
				InputReader innerInputReader = new InputReader(
						eachBinData, unknownTagHandler);
				int nestedFieldPostList = -1;
				boolean boolPostList = true;
				// Feeds nested fields to BINPost.populateBuilderWithField until it returns false;
				// the loop has no other exit and never checks the field number itself.
				while (boolPostList) {
					nestedFieldPostList = getNextFieldNumber(innerInputReader);
					boolPostList = BINPost.populateBuilderWithField(
							innerInputReader, builderPostList,
							nestedFieldPostList);
				}
				eachBinData = null;
				innerInputReader = null;
				// Each decoded post is appended to the builder's list, so posts from several
				// occurrences of field 3 accumulate in order rather than replacing one another.
				builder.addElementPostList(builderPostList.build());
			}
			break;
		}
		case fieldNumberServerTime: {
			builder.setServerTime(inputReader.readLong(fieldNumber));
			break;
		}
		default: {
			isPopulated = false;
			break;
		}
		}

		return isPopulated;
	}

	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
		BINGetPostListResponse.unknownTagHandler = unknownTagHandler;
	}

	public static BINGetPostListResponse parseFrom(final byte[] content) throws IOException {
		final InputReader inputReader = new InputReader(content, unknownTagHandler);
		return parseFields(inputReader);
	}

	public static BINGetPostListResponse parseFrom(final InputStream inputStream) throws IOException {
		final InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

	/**
	 * Reads a length prefix first and limits the reader to that many bytes, leaving any following
	 * messages on the stream unread.
	 */
	public static BINGetPostListResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
		final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

		final InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
		return parseFields(inputReader);
	}

}
