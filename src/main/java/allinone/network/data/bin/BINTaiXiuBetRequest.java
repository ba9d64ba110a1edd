/*
 * Holds a bet request with three required values, taixiu, cash and uid, plus an optional zoneId,
 * and converts it to and from protobuf bytes. Cash and uid are 64-bit values and are sized and
 * written with the long helpers. The other two fields use the boolean and int helpers. Parsing
 * goes from parseFrom or parseDelimitedFrom through parseFields and populateBuilderWithField into
 * a Builder. build() rejects any request missing one of the three required fields.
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

public  final class BINTaiXiuBetRequest extends AbstractOutputWriter{
	/**
	 * Static and shared by all parses of this class, and changed only through
	 * setUnknownTagHandler.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	/**
	 * This required field has no has-flag, since every built instance must contain it.
	 */
	private final boolean taixiu;
    private final static int fieldNumberTaixiu = 1;
	private final long cash;
	private final static int fieldNumberCash = 2;
	private final long uid;
	private final static int fieldNumberUid = 3;
	private final int zoneId;
	private final static int fieldNumberZoneId = 4;
	/**
	 * zoneId is the only optional field here. While this flag is false, getZoneId returns 0.
	 */
	private final boolean hasZoneId;
    
	

	public static Builder newBuilder() {
		return new Builder();
	}

	/**
	 * The three required flags must all be true, otherwise construction throws. The optional
	 * zoneId is copied along with its flag.
	 */
	private BINTaiXiuBetRequest(Builder builder) {
		if (builder.hasTaixiu && builder.hasCash && builder.hasUid) {
			this.taixiu = builder.taixiu;
			this.cash = builder.cash;
			this.uid = builder.uid;
			this.zoneId = builder.zoneId;
			this.hasZoneId = builder.hasZoneId;
			
		} else {
			// Each required flag is reported. For example, a builder with only setCash called
			// produces "taixiu:false cash:true uid:false".
			throw new UninitializedMessageException(("Not all required fields were included (false = not included in message), "  + " taixiu:" + (builder.hasTaixiu)+" cash:" + (builder.hasCash)+" uid:" + (builder.hasUid)+""));
		}
	}

	/**
	 * Mutable holder for values before the checks in build. The setters chain and overwrite
	 * earlier values.
	 */
	public static class Builder {
		private boolean taixiu;
		private boolean hasTaixiu = false;
		private long cash;
		private boolean hasCash = false;
		private long uid;
		private boolean hasUid = false;
		private int zoneId;
		private boolean hasZoneId = false;
		
		
		private Builder() {
		}

		public Builder setTaixiu(boolean taixiu) {
			this.taixiu = taixiu;
			this.hasTaixiu = true;
			return this;
		}
		public Builder setCash(long cash) {
			this.cash = cash;
			this.hasCash = true;
			return this;
		}
		public Builder setUid(long uid) {
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		public Builder setZoneId(int zoneId) {
			this.zoneId = zoneId;
			this.hasZoneId = true;
			return this;
		}
		
		
		/**
		 * Throws UninitializedMessageException unless setTaixiu, setCash and setUid were all
		 * called.
		 */
		public BINTaiXiuBetRequest build() {
			return new BINTaiXiuBetRequest(this);
		}
	}

	public boolean getTaixiu() {
		return this.taixiu;
	}
	
	
	public long getCash() {
		return this.cash;
	}
	
	
	public long getUid() {
		return this.uid;
	}
	
	
	public int getZoneId() {
		return this.zoneId;
	}
	public boolean hasZoneId() {
		return this.hasZoneId;
	}
	

	/**
	 * The three required fields are always shown, and zoneId only when present. For example:
	 * "...BINTaiXiuBetRequest(taixiu = true   cash = 500   uid = 9   )".
	 */
	@Override
	public String toString() {
		String TAB = "   ";
		String retValue = "";
		retValue += this.getClass().getName() + "(";
		retValue += "taixiu = " + this.taixiu + TAB;
		retValue += "cash = " + this.cash + TAB;
		retValue += "uid = " + this.uid + TAB;
		if (this.hasZoneId)
			retValue += "zoneId = " + this.zoneId + TAB;
		
		retValue += ")";
		return retValue;
	}

	/**
	 * The three required fields always contribute to the size, and zoneId only when present. This
	 * must match what writeFields emits.
	 */
	@Override
	public int computeSize() {
		int totalSize = 0;
		
		totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberTaixiu, this.taixiu);
		
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, this.cash);
		
		totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUid, this.uid);
		
		if (this.hasZoneId)
			totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, this.zoneId);
		
		totalSize += computeNestedMessageSize();
		
		return totalSize;
	}

	private int computeNestedMessageSize() {
		int messageSize = 0;
		return messageSize;
	}

	/**
	 * Writes the tags in order 1 to 4. The last tag is skipped when zoneId is absent.
	 */
	@Override
	public void writeFields(OutputWriter writer) throws IOException {
		writer.writeBoolean(fieldNumberTaixiu, this.taixiu);
		
		writer.writeLong(fieldNumberCash, this.cash);
		
		writer.writeLong(fieldNumberUid, this.uid);
		
		if (this.hasZoneId)
			writer.writeInt(fieldNumberZoneId, this.zoneId);
		
	}

	/**
	 * Loops over tags until the reader returns a field number that is not positive. A message
	 * missing tag 1, 2 or 3 fails at build.
	 */
	static BINTaiXiuBetRequest parseFields(InputReader reader) throws IOException {
		Builder builder = BINTaiXiuBetRequest.newBuilder();
		int nextFieldNumber = getNextFieldNumber(reader);
		while (nextFieldNumber > 0) {
			boolean success = populateBuilderWithField(reader, builder, nextFieldNumber);
			// The content of an unrecognised tag is consumed so the next tag can be read.
			if (!success)
				reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = getNextFieldNumber(reader);
		}
		return builder.build();
	}

	static int getNextFieldNumber(InputReader reader) throws IOException {
		return reader.getNextFieldNumber();
	}

	/**
	 * Tags 2 and 3 are decoded as longs and tag 4 as an int. Any tag outside 1 to 4 returns false.
	 */
	static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
		boolean success = true;
		switch (fieldNumber) {
			case fieldNumberTaixiu: {
				builder.setTaixiu(reader.readBoolean(fieldNumber));
				break;
			}
			case fieldNumberCash: {
				builder.setCash(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberUid: {
				builder.setUid(reader.readLong(fieldNumber));
				break;
			}
			case fieldNumberZoneId: {
				builder.setZoneId(reader.readInt(fieldNumber));
				break;
			}
			default:
				success = false;
		}
		return success;
	}

	public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
		BINTaiXiuBetRequest.unknownTagHandler = unknownTagHandler;
	}

	public static BINTaiXiuBetRequest parseFrom(byte[] data) throws IOException {
		return parseFields(new InputReader(data, unknownTagHandler));
	}

	public static BINTaiXiuBetRequest parseFrom(InputStream inputStream) throws IOException {
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}

	/**
	 * The length prefix limits this parse, so any bytes after this message stay in the stream.
	 */
	public static BINTaiXiuBetRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
		int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
