/*
 * Defines an immutable protocol-buffer message with three required int fields: matchID, srcUid and
 * dstUid. A message is made by calling newBuilder, setting all three fields, then build, which
 * throws if any field was never set. computeSize and writeFields encode the fields as tagged ints,
 * numbered 1, 2 and 3. The static parse methods wrap the input in an InputReader and hand it to
 * parseFields, which fills a fresh Builder field by field and ends with the same build check.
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

public final class BINInviteRequest extends AbstractOutputWriter
{
   /**
    * Shared by every parse of this class: each parseFrom and parseDelimitedFrom passes the current
    * handler to the InputReader it creates.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   /**
    * All three fields are required, so there are no has-flags; a built instance always holds a
    * value set through its Builder.
    */
   private final int matchID;
   private static final int fieldNumberMatchID = 1;
   private final int srcUid;
   private static final int fieldNumberSrcUid = 2;
   private final int dstUid;
   private static final int fieldNumberDstUid = 3;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINInviteRequest(Builder builder)
   {
      // Rejects the message unless every required field was set, whether the builder was filled by
      // hand or by parseFields; the exception text lists which flags are false.
      if (!(builder.hasMatchID && builder.hasSrcUid && builder.hasDstUid))
      {
         throw new UninitializedMessageException(
         	"Not all required fields were included (false = not included in message), "
            + " matchID:" + builder.hasMatchID
            + " srcUid:" + builder.hasSrcUid
            + " dstUid:" + builder.hasDstUid
            + "");
      }
      matchID = builder.matchID;
      srcUid = builder.srcUid;
      dstUid = builder.dstUid;
   }

   /**
    * Mutable staging area whose has-flags record which setters were called; setting a field twice
    * keeps the last value.
    */
   public static class Builder
   {
      private int matchID;
      private boolean hasMatchID;
      private int srcUid;
      private boolean hasSrcUid;
      private int dstUid;
      private boolean hasDstUid;

      private Builder()
      {
         hasMatchID = false;
         hasSrcUid = false;
         hasDstUid = false;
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

      public Builder setDstUid(int value)
      {
         this.dstUid = value;
         this.hasDstUid = true;
         return this;
      }

      /**
       * Can be called more than once; each call copies the current int values, so later setter
       * calls do not change messages already built.
       */
      public BINInviteRequest build()
      {
         return new BINInviteRequest(this);
      }
   }

   public int getMatchID()
   {
      return matchID;
   }

   public int getSrcUid()
   {
      return srcUid;
   }

   public int getDstUid()
   {
      return dstUid;
   }

   public String toString()
   {
      final String TAB = "   ";
      String retValue = "";
      retValue += this.getClass().getName()+"(";
      retValue += "matchID = "+ matchID + TAB;
      retValue += "srcUid = "+ srcUid + TAB;
      retValue += "dstUid = "+ dstUid + TAB;
      retValue += ")";
      return retValue;
   }

   /**
    * Must count exactly the fields writeFields writes. With standard protobuf varint encoding,
    * matchID 5, srcUid 300 and dstUid 7 take 2 + 3 + 2 = 7 bytes: one tag byte each, plus 1, 2 and
    * 1 value bytes.
    */
   public int computeSize()
   {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSrcUid, srcUid);
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberDstUid, dstUid);
      totalSize += computeNestedMessageSize();
      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      int messageSize = 0;
      return messageSize;
   }

   /**
    * Writes the fields in ascending field-number order; all three are written unconditionally
    * because they are required.
    */
   public void writeFields(OutputWriter writer) throws IOException
   {
      writer.writeInt(fieldNumberMatchID, matchID);
      writer.writeInt(fieldNumberSrcUid, srcUid);
      writer.writeInt(fieldNumberDstUid, dstUid);
   }

   /**
    * Reads tags until the reader returns a field number of zero or less. A repeated field number
    * overwrites the earlier value through the setter. Empty input sets nothing, so build throws.
    */
   static BINInviteRequest parseFields(InputReader reader) throws IOException
   {
      int nextFieldNumber = getNextFieldNumber(reader);
      BINInviteRequest.Builder builder = BINInviteRequest.newBuilder();
      while (nextFieldNumber > 0)
      {
         boolean found = populateBuilderWithField(reader, builder, nextFieldNumber);
         if (!found)
         {
            // A field number this class does not know is passed back to the reader to read its
            // content, so the next tag can be fetched.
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

   static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
   {
      boolean fieldFound = true;
      switch (fieldNumber)
      {
         case fieldNumberMatchID:
            builder.setMatchID(reader.readInt(fieldNumber));
	    break;
         case fieldNumberSrcUid:
            builder.setSrcUid(reader.readInt(fieldNumber));
	    break;
         case fieldNumberDstUid:
            builder.setDstUid(reader.readInt(fieldNumber));
	    break;
         default:
            fieldFound = false;
            break;
      }
      return fieldFound;
   }

   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
   {
      BINInviteRequest.unknownTagHandler = unknownTagHandler;
   }

   public static BINInviteRequest parseFrom(byte[] data) throws IOException
   {
      return parseFields(new InputReader(data, unknownTagHandler));
   }

   public static BINInviteRequest parseFrom(InputStream inputStream) throws IOException
   {
      return parseFields(new InputReader(inputStream, unknownTagHandler));
   }

   /**
    * Reads a length prefix first and limits the stream to that many bytes, so parsing stops at
    * this message's end and a following message on the same stream is left unread.
    */
   public static BINInviteRequest parseDelimitedFrom(InputStream inputStream) throws IOException
   {
      int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
      DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);
      return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
   }
}
