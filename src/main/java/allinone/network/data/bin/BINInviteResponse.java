/*
 * Defines an immutable protocol-buffer message carrying a required boolean code and six optional
 * fields: message, matchID, srcUid, srcName, minBet and zone. Each optional field has a has-flag
 * recording whether it was set, and that flag decides whether toString, computeSize and
 * writeFields include the field. Messages are made through newBuilder, the setters and build, and
 * build throws only when code is missing. The static parse methods feed an InputReader to
 * parseFields, which uses populateBuilderWithField to map field numbers 1 to 7 onto setters before
 * calling build.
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

public final class BINInviteResponse extends AbstractOutputWriter
{
   /**
    * Static and shared by all parses of this class; setUnknownTagHandler replaces it for readers
    * created afterwards.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   /**
    * The only required field; the other fields each pair a value with a has-flag.
    */
   private final boolean code;
   private static final int fieldNumberCode = 1;
   private final String message;
   private static final int fieldNumberMessage = 2;
   /**
    * Flags like this separate "not sent" from a default value: an unset matchID still reads as 0
    * from getMatchID, so callers must check hasMatchID.
    */
   private final boolean hasMessage;
   private final int matchID;
   private static final int fieldNumberMatchID = 3;
   private final boolean hasMatchID;
   private final int srcUid;
   private static final int fieldNumberSrcUid = 4;
   private final boolean hasSrcUid;
   private final String srcName;
   private static final int fieldNumberSrcName = 5;
   private final boolean hasSrcName;
   private final int minBet;
   private static final int fieldNumberMinBet = 6;
   private final boolean hasMinBet;
   private final int zone;
   private static final int fieldNumberZone = 7;
   private final boolean hasZone;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINInviteResponse(Builder builder)
   {
      // Only code is checked; missing optional fields are allowed and keep their Java defaults
      // (false, 0 or null) with the flag false.
      if (!(builder.hasCode))
      {
         throw new UninitializedMessageException(
         	"Not all required fields were included (false = not included in message), "
            + " code:" + builder.hasCode
            + "");
      }
      // Copies values and flags together, so a field's has-flag always matches whether its setter
      // was called on the builder.
      code = builder.code;
      message = builder.message;
      hasMessage = builder.hasMessage;
      matchID = builder.matchID;
      hasMatchID = builder.hasMatchID;
      srcUid = builder.srcUid;
      hasSrcUid = builder.hasSrcUid;
      srcName = builder.srcName;
      hasSrcName = builder.hasSrcName;
      minBet = builder.minBet;
      hasMinBet = builder.hasMinBet;
      zone = builder.zone;
      hasZone = builder.hasZone;
   }

   /**
    * Collects values before build; every field starts absent, and each setter marks its field
    * present, including when the value passed equals the default.
    */
   public static class Builder
   {
      private boolean code;
      private boolean hasCode;
      private String message;
      private boolean hasMessage;
      private int matchID;
      private boolean hasMatchID;
      private int srcUid;
      private boolean hasSrcUid;
      private String srcName;
      private boolean hasSrcName;
      private int minBet;
      private boolean hasMinBet;
      private int zone;
      private boolean hasZone;

      private Builder()
      {
         hasCode = false;
         hasMessage = false;
         hasMatchID = false;
         hasSrcUid = false;
         hasSrcName = false;
         hasMinBet = false;
         hasZone = false;
      }

      public Builder setCode(boolean value)
      {
         this.code = value;
         this.hasCode = true;
         return this;
      }

      /**
       * Marks message present whatever string is passed, so hasMessage is true after any call to
       * this setter.
       */
      public Builder setMessage(String value)
      {
         this.message = value;
         this.hasMessage = true;
         return this;
      }

      public Builder setMatchID(int value)
      {
         this.matchID = value;
         this.hasMatchID = true;
         return this;
      }

      public Builder setSrcUid(int value)
      {
         this.srcUid = value;
         this.hasSrcUid = true;
         return this;
      }

      public Builder setSrcName(String value)
      {
         this.srcName = value;
         this.hasSrcName = true;
         return this;
      }

      public Builder setMinBet(int value)
      {
         this.minBet = value;
         this.hasMinBet = true;
         return this;
      }

      public Builder setZone(int value)
      {
         this.zone = value;
         this.hasZone = true;
         return this;
      }

      public BINInviteResponse build()
      {
         return new BINInviteResponse(this);
      }
   }

   public boolean getCode()
   {
      return code;
   }

   /**
    * Returns null when message was never set; check hasMessage before relying on the value.
    */
   public String getMessage()
   {
      return message;
   }

   public boolean hasMessage()
   {
      return hasMessage;
   }

   public int getMatchID()
   {
      return matchID;
   }

   public boolean hasMatchID()
   {
      return hasMatchID;
   }

   public int getSrcUid()
   {
      return srcUid;
   }

   public boolean hasSrcUid()
   {
      return hasSrcUid;
   }

   public String getSrcName()
   {
      return srcName;
   }

   public boolean hasSrcName()
   {
      return hasSrcName;
   }

   public int getMinBet()
   {
      return minBet;
   }

   public boolean hasMinBet()
   {
      return hasMinBet;
   }

   public int getZone()
   {
      return zone;
   }

   public boolean hasZone()
   {
      return hasZone;
   }

   /**
    * Prints code always and each optional field only when its flag is set, so an absent field and
    * a field holding 0 print differently.
    */
   public String toString()
   {
      final String TAB = "   ";
      String retValue = "";
      retValue += this.getClass().getName()+"(";
      retValue += "code = "+ code + TAB;
      if (hasMessage)
      {
         retValue += "message = "+ message + TAB;
      }
      if (hasMatchID)
      {
         retValue += "matchID = "+ matchID + TAB;
      }
      if (hasSrcUid)
      {
         retValue += "srcUid = "+ srcUid + TAB;
      }
      if (hasSrcName)
      {
         retValue += "srcName = "+ srcName + TAB;
      }
      if (hasMinBet)
      {
         retValue += "minBet = "+ minBet + TAB;
      }
      if (hasZone)
      {
         retValue += "zone = "+ zone + TAB;
      }
      retValue += ")";
      return retValue;
   }

   /**
    * Adds each optional field only when its flag is set, matching writeFields. With standard
    * protobuf encoding, code true and message "ok" give 2 + 4 = 6 bytes. The 2 is a tag byte plus
    * a value byte. The 4 is a tag byte, a length byte and two characters.
    */
   public int computeSize()
   {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
      if (hasMessage)
      {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
      }
      if (hasMatchID)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
      }
      if (hasSrcUid)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSrcUid, srcUid);
      }
      if (hasSrcName)
      {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSrcName, srcName);
      }
      if (hasMinBet)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMinBet, minBet);
      }
      if (hasZone)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZone, zone);
      }
      totalSize += computeNestedMessageSize();
      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      int messageSize = 0;
      return messageSize;
   }

   /**
    * Writes code first, then each set optional field in ascending field-number order; unset fields
    * add no bytes.
    */
   public void writeFields(OutputWriter writer) throws IOException
   {
      writer.writeBoolean(fieldNumberCode, code);
      if (hasMessage)
      {
         writer.writeString(fieldNumberMessage, message);
      }
      if (hasMatchID)
      {
         writer.writeInt(fieldNumberMatchID, matchID);
      }
      if (hasSrcUid)
      {
         writer.writeInt(fieldNumberSrcUid, srcUid);
      }
      if (hasSrcName)
      {
         writer.writeString(fieldNumberSrcName, srcName);
      }
      if (hasMinBet)
      {
         writer.writeInt(fieldNumberMinBet, minBet);
      }
      if (hasZone)
      {
         writer.writeInt(fieldNumberZone, zone);
      }
   }

   /**
    * Loops over tags until the reader returns zero or less. Fields may arrive in any order, and a
    * repeated one keeps its last value. Without field 1, build throws.
    */
   static BINInviteResponse parseFields(InputReader reader) throws IOException
   {
      int nextFieldNumber = getNextFieldNumber(reader);
      BINInviteResponse.Builder builder = BINInviteResponse.newBuilder();
      while (nextFieldNumber > 0)
      {
         boolean found = populateBuilderWithField(reader, builder, nextFieldNumber);
         if (!found)
         {
            // Unmatched field numbers, such as 8, are handed back to the reader to read their
            // content so the loop can continue at the next tag.
            reader.getPreviousTagDataTypeAndReadContent();
         }
         nextFieldNumber = getNextFieldNumber(reader);
      }
      return builder.build();
   }

   static int getNextFieldNumber(InputReader reader) throws IOException
   {
      return reader.getNextFieldNumber();
   }

   /**
    * Returns false for field numbers outside 1 to 7 so parseFields can deal with the unknown
    * field; each known number reads the value type that writeFields uses for it.
    */
   static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
   {
      boolean fieldFound = true;
      switch (fieldNumber)
      {
         case fieldNumberCode:
            builder.setCode(reader.readBoolean(fieldNumber));
	    break;
         case fieldNumberMessage:
            builder.setMessage(reader.readString(fieldNumber));
	    break;
         case fieldNumberMatchID:
            builder.setMatchID(reader.readInt(fieldNumber));
	    break;
         case fieldNumberSrcUid:
            builder.setSrcUid(reader.readInt(fieldNumber));
	    break;
         case fieldNumberSrcName:
            builder.setSrcName(reader.readString(fieldNumber));
	    break;
         case fieldNumberMinBet:
            builder.setMinBet(reader.readInt(fieldNumber));
	    break;
         case fieldNumberZone:
            builder.setZone(reader.readInt(fieldNumber));
	    break;
         default:
            fieldFound = false;
            break;
      }
      return fieldFound;
   }

   /**
    * Changes the handler for all later parses of this class; readers already built keep the
    * handler passed to them.
    */
   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
   {
      BINInviteResponse.unknownTagHandler = unknownTagHandler;
   }

   public static BINInviteResponse parseFrom(byte[] data) throws IOException
   {
      return parseFields(new InputReader(data, unknownTagHandler));
   }

   public static BINInviteResponse parseFrom(InputStream inputStream) throws IOException
   {
      return parseFields(new InputReader(inputStream, unknownTagHandler));
   }

   /**
    * The length prefix bounds the reader to this one message, so several length-prefixed messages
    * can be read back to back from one stream.
    */
   public static BINInviteResponse parseDelimitedFrom(InputStream inputStream) throws IOException
   {
      int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
      DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);
      return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
   }
}
