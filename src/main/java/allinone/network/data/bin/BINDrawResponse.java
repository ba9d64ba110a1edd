/*
 * Holds a protobuf response message whose only required field is the boolean code (field 1), with
 * optional message, matchID and uid (fields 2 to 4). Each optional field carries a has flag from
 * the Builder into the built message. toString, computeSize and writeFields all skip optional
 * fields whose flag is false, so unset fields are neither printed nor encoded. Parsing goes
 * through parseFields, which sets only the fields present in the input.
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

public final class BINDrawResponse extends AbstractOutputWriter
{
	
	private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
	
	public static Builder newBuilder()
	{
		return new Builder();
	}

	private BINDrawResponse(Builder builder)
	{
		// Only code is enforced. A builder with only setCode(false) builds a valid response with
		// no optional fields.
		if (!builder.hasCode)
		{
			throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + "");
		}

		code = builder.code;
		message = builder.message;
		// The has flags are copied along with the values so the message can still tell an unset
		// field from one set to its default.
		hasMessage = builder.hasMessage;
		matchID = builder.matchID;
		hasMatchID = builder.hasMatchID;
		uid = builder.uid;
		hasUid = builder.hasUid;
	}
	
	public static class Builder
	{
		
		
		private boolean code;
		private boolean hasCode = false;
		private String message;
		private boolean hasMessage = false;
		private int matchID;
		private boolean hasMatchID = false;
		private int uid;
		private boolean hasUid = false;
		
		private Builder()
		{
		}
		
		
		public Builder setCode(final boolean code)
		{
			this.code = code;
			this.hasCode = true;
			return this;
		}
		
		
		/**
		 * Raises hasMessage whatever the argument is, so after this call the field counts as
		 * present.
		 */
		public Builder setMessage(final String message)
		{
			this.message = message;
			this.hasMessage = true;
			return this;
		}
		
		
		public Builder setMatchID(final int matchID)
		{
			this.matchID = matchID;
			this.hasMatchID = true;
			return this;
		}
		
		
		public Builder setUid(final int uid)
		{
			this.uid = uid;
			this.hasUid = true;
			return this;
		}
		
		
		public BINDrawResponse build()
		{
			return new BINDrawResponse(this);
		}
	}
	
	private final boolean code;
	private static final int FIELD_NUMBER_code = 1;
	private final String message;
	private final boolean hasMessage;
	private static final int FIELD_NUMBER_message = 2;
	private final int matchID;
	private final boolean hasMatchID;
	private static final int FIELD_NUMBER_matchID = 3;
	private final int uid;
	private final boolean hasUid;
	private static final int FIELD_NUMBER_uid = 4;

	
	public boolean getCode()
	{
		return code;
	}
	
	public String getMessage()
	{
		return message;
	}

	/**
	 * Callers should check this before trusting getMessage, which returns null when the field was
	 * never set.
	 */
	public boolean hasMessage()
	{
		return hasMessage;
	}
	
	public int getMatchID()
	{
		return matchID;
	}

	/**
	 * getMatchID returns 0 both when matchID is unset and when it was set to 0; only this flag
	 * tells the two apart.
	 */
	public boolean hasMatchID()
	{
		return hasMatchID;
	}
	
	public int getUid()
	{
		return uid;
	}

	public boolean hasUid()
	{
		return hasUid;
	}
	
	public String toString() 
	{
		String TAB   = "   ";
		String retValue   = "";
		retValue += this.getClass().getName() + "(";
		retValue += "code = " + this.code + TAB;
		if (this.hasMessage)
		{
			retValue += "message = " + this.message + TAB;
		}
		if (this.hasMatchID)
		{
			retValue += "matchID = " + this.matchID + TAB;
		}
		if (this.hasUid)
		{
			retValue += "uid = " + this.uid + TAB;
		}
		retValue += ")";
		return retValue;
	}
	
	@Override
	public int computeSize()
	{
		int totalSize = 0;
		totalSize += ComputeSizeUtil.computeBooleanSize(FIELD_NUMBER_code, this.code);
		// Worked example: code true plus matchID 12 gives 2 bytes for field 1 (tag and value) plus
		// 2 bytes for field 3, 4 in all, while message and uid add nothing when unset.
		if (this.hasMessage) totalSize += ComputeSizeUtil.computeStringSize(FIELD_NUMBER_message, this.message);
		if (this.hasMatchID) totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_matchID, this.matchID);
		if (this.hasUid) totalSize += ComputeSizeUtil.computeIntSize(FIELD_NUMBER_uid, this.uid);
		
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
		// Follows the same conditions as computeSize field for field. An optional field written
		// here but not counted there, or counted but not written, breaks the size.
		writer.writeBoolean(FIELD_NUMBER_code, this.code);
		if (this.hasMessage) writer.writeString(FIELD_NUMBER_message, this.message);
		if (this.hasMatchID) writer.writeInt(FIELD_NUMBER_matchID, this.matchID);
		if (this.hasUid) writer.writeInt(FIELD_NUMBER_uid, this.uid);
	}
	
	static BINDrawResponse parseFields(final InputReader reader) throws IOException 
	{
		int nextFieldNumber = getNextFieldNumber(reader);
		final Builder builder = BINDrawResponse.newBuilder();
		
		while(nextFieldNumber > 0) 
		{
			// An optional field missing from the input leaves its has flag false. A missing code
			// makes build() throw after the loop.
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
			case FIELD_NUMBER_code:
				// Each case reads the value with the reader method matching the field's type;
				// reading with the wrong one would misread the wire data.
				builder.setCode(reader.readBoolean(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_message:
				builder.setMessage(reader.readString(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_matchID:
				builder.setMatchID(reader.readInt(fieldNumber));
				break;
				
	
			case FIELD_NUMBER_uid:
				builder.setUid(reader.readInt(fieldNumber));
				break;
				
			
			default:
				fieldFound = false;
		}
		return fieldFound;
	}
	
	public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
	{
		BINDrawResponse.unknownTagHandler = unknownTagHandler;
	}
	
	public static BINDrawResponse parseFrom(final byte[] data) throws IOException 
	{
		return parseFields(new InputReader(data, unknownTagHandler));
	}
	
	public static BINDrawResponse parseFrom(final InputStream inputStream) throws IOException 
	{
		return parseFields(new InputReader(inputStream, unknownTagHandler));
	}
	
	public static BINDrawResponse parseDelimitedFrom(final InputStream inputStream) throws IOException
	{
		final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
		return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
	}
}
