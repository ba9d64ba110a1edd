/*
 * Holds a protobuf message with three required int fields, id, tienThat and tienAo, numbered 1 to
 * 3, and converts it to and from the wire format through the javame protobuf library. Values are
 * collected in the nested Builder, and the private constructor rejects a builder that left any
 * field unset. For output, computeSize and writeFields go through the fields in the same order.
 * For input, every parse entry point wraps its source in an InputReader and hands it to
 * parseFields, which fills a builder tag by tag.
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

public final class BINDoiThuongTyGia extends AbstractOutputWriter
{
	
	/**
	 * Shared by every parse entry point of this class and read only when an InputReader is
	 * created, so a handler set through setUnknownTagHandler affects later parses only.
	 */
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINDoiThuongTyGia(Builder builder)
	{
		// Only the has flags are checked, not the values, so a field explicitly set to zero
		// passes. Example: a builder given only setId(7) and setTienThat(100) throws with id:true
		// tienThat:true tienAo:false in its text.
		if (!builder.hasId || !builder.hasTienThat || !builder.hasTienAo)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  id:" + builder.hasId + " tienThat:" + builder.hasTienThat + " tienAo:" + builder.hasTienAo + "");
		}

		id = builder.id;
		tienThat = builder.tienThat;
		tienAo = builder.tienAo;
	}
	
	public static class Builder
	{
		
		
		/**
		 * Each value sits next to a has flag that its setter raises. A second call overwrites the
		 * first, so a tag repeated on the wire keeps its last value.
		 */
		private int id;
		private boolean hasId = false;
		private int tienThat;
		private boolean hasTienThat = false;
		private int tienAo;
		private boolean hasTienAo = false;
		
		private Builder()
		{
		}
		
		
		public Builder setId(final int id)
		{
			this.id = id;
			this.hasId = true;
			return this;
		}
		
		
		public Builder setTienThat(final int tienThat)
		{
			this.tienThat = tienThat;
			this.hasTienThat = true;
			return this;
		}
		
		
		public Builder setTienAo(final int tienAo)
		{
			this.tienAo = tienAo;
			this.hasTienAo = true;
			return this;
		}
		
		
		public BINDoiThuongTyGia build()
		{
			return new BINDoiThuongTyGia(this);
		}
	}
	
	private final int id;
	private static final int FIELD_NUMBER_id = 1;
	private final int tienThat;
	private static final int FIELD_NUMBER_tienThat = 2;
	private final int tienAo;
	private static final int FIELD_NUMBER_tienAo = 3;

	
	public int getId()
	{
		return id;
	}
	
	
	public int getTienThat()
	{
		return tienThat;
	}
	
	
	public int getTienAo()
	{
		return tienAo;
	}
	
	
	public String toString() 
	{
		String TAB   = "   ";
		String retValue   = "";
		retValue += this.getClass().getName() + "(";
		retValue += "id = " + this.id + TAB;
		retValue += "tienThat = " + this.tienThat + TAB;
		retValue += "tienAo = " + this.tienAo + TAB;
		retValue += ")";
		return retValue;
	}
	
	@Override
	public int computeSize()
	{
		int totalSize = 0;
		// All three fields are always counted, zero included. Under varint encoding, id 5 in field
		// 1 costs one tag byte plus one value byte, so 2 bytes.
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_id, this.id);
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_tienThat, this.tienThat);
		totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_tienAo, this.tienAo);
		
		totalSize += computeNestedMessageSize();
		return totalSize;
	}
	
	private int computeNestedMessageSize() 
	{
		int messageSize = 0;
		
			
		return messageSize;
	}
	
	@Override
	public void writeFields(final OutputWriter writer) throws IOException 
	{
		// Must list the same fields as computeSize, or the computed size will no longer match the
		// bytes written.
		writer.writeInt(FIELD_NUMBER_id, this.id);
		writer.writeInt(FIELD_NUMBER_tienThat, this.tienThat);
		writer.writeInt(FIELD_NUMBER_tienAo, this.tienAo);
	}
	
	static BINDoiThuongTyGia parseFields(final InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = BINDoiThuongTyGia.newBuilder();
		
		// Loops until the reader reports a field number of zero or less. Fields may arrive in any
		// order; an unmatched one is handed back to the reader so its content is consumed before
		// the next tag.
		while(nextFieldNumber > 0) 
		{
			if (!populateBuilderWithField(reader, builder, nextFieldNumber)) reader.getPreviousTagDataTypeAndReadContent();
			nextFieldNumber = getNextFieldNumber(reader);
		}
		
		return builder.build();
	}
	
	static int getNextFieldNumber(final InputReader reader) throws IOException
	{
		return reader.getNextFieldNumber();
	}
	
	static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException 
	{
		boolean fieldFound = true;
		
		switch (fieldNumber) 
		{
			case FIELD_NUMBER_id:
				builder.setId(reader.readInt(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_tienThat:
				builder.setTienThat(reader.readInt(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_tienAo:
				builder.setTienAo(reader.readInt(fieldNumber));
				break;
				
			
			default:
				fieldFound = false;
		}
		return fieldFound;
	}
	
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINDoiThuongTyGia.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINDoiThuongTyGia parseFrom(final byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINDoiThuongTyGia parseFrom(final InputStream inputStream) throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	public static BINDoiThuongTyGia parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
