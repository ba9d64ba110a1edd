/*
 * Holds one immutable seven-field message and converts it to and from the protobuf wire format
 * with the javame protobuf library. Callers fill a Builder and call build, whose constructor
 * rejects the message if any field was never set. The built object is sized by computeSize and
 * serialized by writeFields, both driven by the AbstractOutputWriter base. Parsing runs the other
 * way: a parseFrom or parseDelimitedFrom entry wraps the input in an InputReader, parseFields
 * walks the tags, populateBuilderWithField routes each known number to a setter, and build applies
 * the same completeness check. The unknown-tag handler is static, so one setting applies to every
 * later parse of this class.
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

public final class BINChargeAppStoreRequest extends AbstractOutputWriter {
	
	/**
	 * Shared by every reader this class creates. Each InputReader receives it when it is
	 * constructed, so replacing it affects only parses started afterwards.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder() {
		return new Builder();
	}
	
	private final String orderId;
	/**
	 * Field numbers 1 to 7 are the wire tags. writeFields and populateBuilderWithField use these
	 * constants, but computeSize repeats the same numbers as literals, so renumbering a field
	 * means changing both places.
	 */
	private static final int fieldNumberOrderId = 1;

	private final String packageName;
	private static final int fieldNumberPackageName = 2;

	private final String productId;
	private static final int fieldNumberProductId = 3;

	private final float purchaseTime;
	private static final int fieldNumberPurchaseTime = 4;

	private final int purchaseState;
	private static final int fieldNumberPurchaseState = 5;

	private final String payload;
	private static final int fieldNumberPayload = 6;

	private final String tokenPurchase;
	private static final int fieldNumberTokenPurchase = 7;

	/**
	 * Each value is staged together with a has-flag set by its setter, because a default such as 0
	 * or null cannot show whether a field was set. Calling a setter twice keeps the last value,
	 * which is also how a repeated tag in parsed input resolves.
	 */
	public static class Builder {
		// Required fields
		private String orderId;
		private boolean hasOrderId = false;
		private String packageName;
		private boolean hasPackageName = false;
		private String productId;
		private boolean hasProductId = false;
		private float purchaseTime;
		private boolean hasPurchaseTime = false;
		private int purchaseState;
		private boolean hasPurchaseState = false;
		private String payload;
		private boolean hasPayload = false;
		private String tokenPurchase;
		private boolean hasTokenPurchase = false;
		
		private Builder() { }

		public Builder setOrderId(String orderId) {
			this.orderId = orderId;
			this.hasOrderId = true;
			return this;
		}
		
		public Builder setPackageName(String packageName) {
			this.packageName = packageName;
			this.hasPackageName = true;
			return this;
		}
		
		public Builder setProductId(String productId) {
			this.productId = productId;
			this.hasProductId = true;
			return this;
		}
		
		public Builder setPurchaseTime(float purchaseTime) {
			this.purchaseTime = purchaseTime;
			this.hasPurchaseTime = true;
			return this;
		}
		
		public Builder setPurchaseState(int purchaseState) {
			this.purchaseState = purchaseState;
			this.hasPurchaseState = true;
			return this;
		}
		
		public Builder setPayload(String payload) {
			this.payload = payload;
			this.hasPayload = true;
			return this;
		}
		
		public Builder setTokenPurchase(String tokenPurchase) {
			this.tokenPurchase = tokenPurchase;
			this.hasTokenPurchase = true;
			return this;
		}
		

		/**
		 * Can be called more than once. Each call copies the current values into a new immutable
		 * message, or throws if any flag is still false.
		 */
		public BINChargeAppStoreRequest build() {
			return new BINChargeAppStoreRequest(this);
		}
	}

	private BINChargeAppStoreRequest(Builder builder) {

		// All seven fields are required, but the check reads only the flags, so setOrderId(null)
		// passes it. The exception text lists every flag; a builder missing only the token reports
		// tokenPurchase:false with the other six true.
		if (!builder.hasOrderId || !builder.hasPackageName || !builder.hasProductId || !builder.hasPurchaseTime || !builder.hasPurchaseState || !builder.hasPayload || !builder.hasTokenPurchase) {
			throw new UninitializedMessageException( "Not all required fields were included (false = not included in message)" + ", " + " orderId:" + builder.hasOrderId + " packageName:" + builder.hasPackageName + " productId:" + builder.hasProductId + " purchaseTime:" + builder.hasPurchaseTime + " purchaseState:" + builder.hasPurchaseState + " payload:" + builder.hasPayload + " tokenPurchase:" + builder.hasTokenPurchase + "" );
		}
		
		orderId = builder.orderId;
		packageName = builder.packageName;
		productId = builder.productId;
		purchaseTime = builder.purchaseTime;
		purchaseState = builder.purchaseState;
		payload = builder.payload;
		tokenPurchase = builder.tokenPurchase;
	}

	public String getOrderId() {
		return this.orderId;
	}

	public String getPackageName() {
		return this.packageName;
	}

	public String getProductId() {
		return this.productId;
	}

	public float getPurchaseTime() {
		return this.purchaseTime;
	}

	public int getPurchaseState() {
		return this.purchaseState;
	}

	public String getPayload() {
		return this.payload;
	}

	public String getTokenPurchase() {
		return this.tokenPurchase;
	}

	public String toString() {
		final String TAB = "   ";
		String retValue = "";
		retValue = retValue + getClass().getName() + "(" + "";
		retValue += "orderId = " + this.orderId + TAB;
		retValue += "packageName = " + this.packageName + TAB;
		retValue += "productId = " + this.productId + TAB;
		retValue += "purchaseTime = " + this.purchaseTime + TAB;
		retValue += "purchaseState = " + this.purchaseState + TAB;
		retValue += "payload = " + this.payload + TAB;
		retValue += "tokenPurchase = " + this.tokenPurchase + TAB;
		retValue += ")";
		return retValue;
	}

	/**
	 * Must equal the number of bytes writeFields emits, since the size is computed before the
	 * fields are written. All seven fields are counted unconditionally, matching the unconditional
	 * writes. Under standard protobuf encoding the float field costs 1 tag byte plus 4 data bytes,
	 * 5 in all, whatever its value.
	 */
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeStringSize(1, orderId);
		totalSize += ComputeSizeUtil.computeStringSize(2, packageName);
		totalSize += ComputeSizeUtil.computeStringSize(3, productId);
		totalSize += ComputeSizeUtil.computeFloatSize(4, purchaseTime);
		totalSize += ComputeSizeUtil.computeIntSize(5, purchaseState);
		totalSize += ComputeSizeUtil.computeStringSize(6, payload);
		totalSize += ComputeSizeUtil.computeStringSize(7, tokenPurchase);
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	/**
	 * Returns 0 because none of the fields is itself a message; computeSize still adds the result.
	 */
	private int computeNestedMessageSize() {
		int messageSize = 0;
		
		return messageSize;
	}

	/**
	 * Emits fields in field-number order. Every field is written, since construction guarantees
	 * that all of them were set.
	 */
	public void writeFields(OutputWriter outputWriter) throws IOException {
		outputWriter.writeString( fieldNumberOrderId, this.orderId );
		outputWriter.writeString( fieldNumberPackageName, this.packageName );
		outputWriter.writeString( fieldNumberProductId, this.productId );
		outputWriter.writeFloat( fieldNumberPurchaseTime, this.purchaseTime );
		outputWriter.writeInt( fieldNumberPurchaseState, this.purchaseState );
		outputWriter.writeString( fieldNumberPayload, this.payload );
		outputWriter.writeString( fieldNumberTokenPurchase, this.tokenPurchase );
	}
	
	/**
	 * A non-positive field number from the reader ends the loop. If the input ended before all
	 * seven tags arrived, build throws UninitializedMessageException instead of returning a
	 * partial message.
	 */
	static BINChargeAppStoreRequest parseFields(InputReader reader) throws IOException {
		int fieldNumber = getNextFieldNumber(reader);
		final Builder builder = newBuilder();

		while (fieldNumber > 0) {
			// An unmatched number still has a value on the wire. Reading it here means the next
			// getNextFieldNumber starts at a tag rather than inside the skipped value.
			if (!populateBuilderWithField(reader, builder, fieldNumber)) {
				//Store unknown field
				reader.getPreviousTagDataTypeAndReadContent();
			}
			fieldNumber = getNextFieldNumber(reader);
		}

		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Returns false only for numbers outside 1 to 7, without reading that field's value. Each case
	 * reads with the same type the field is written with in writeFields; if a read type differed
	 * from the written one, the stream would be misparsed.
	 */
	static boolean populateBuilderWithField( InputReader reader, Builder builder, int fieldNumber ) throws IOException {
		boolean fieldFound = true;

		switch (fieldNumber) {
			case fieldNumberOrderId: {
				builder.setOrderId( reader.readString( fieldNumber ) );
				break;
			}
			case fieldNumberPackageName: {
				builder.setPackageName( reader.readString( fieldNumber ) );
				break;
			}
			case fieldNumberProductId: {
				builder.setProductId( reader.readString( fieldNumber ) );
				break;
			}
			case fieldNumberPurchaseTime: {
				builder.setPurchaseTime( reader.readFloat( fieldNumber ) );
				break;
			}
			case fieldNumberPurchaseState: {
				builder.setPurchaseState( reader.readInt( fieldNumber ) );
				break;
			}
			case fieldNumberPayload: {
				builder.setPayload( reader.readString( fieldNumber ) );
				break;
			}
			case fieldNumberTokenPurchase: {
				builder.setTokenPurchase( reader.readString( fieldNumber ) );
				break;
			}

			default:
				fieldFound = false;
				break;
		}
		return fieldFound;
	}
	
	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINChargeAppStoreRequest.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINChargeAppStoreRequest parseFrom(byte[] bytes) throws IOException {
		final InputReader reader = new InputReader(bytes, unknownTagHandler);
		return parseFields(reader);
	}
	
	public static BINChargeAppStoreRequest parseFrom(InputStream inputStream) throws IOException {
		final InputReader reader = new InputReader(inputStream, unknownTagHandler);
		return parseFields(reader);
	}

	/**
	 * Reads a length prefix first and limits the reader to that many bytes. Parsing therefore
	 * stops at this message's end and leaves any following messages in the stream for later calls.
	 */
	public static BINChargeAppStoreRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
		final InputReader reader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
		return parseFields(reader);
	}

}
