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

/**
 * A message with a required boolean code, field 1, and an optional string message, field 2.
 */
public final class BINGetHelpResponse extends AbstractOutputWriter
{


   /**
    * Static and shared by every parse of this class; setUnknownTagHandler replaces it for all
    * later parses.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl
         .newInstance();

   // Fields
   private final boolean code;
   private static final int fieldNumberCode = 1;

   private final String message;
   private static final int fieldNumberMessage = 2;
   private final boolean hasMessage;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINGetHelpResponse(Builder builder)
   {
      // Only code is checked. When message was never set, getMessage returns null and hasMessage
      // returns false.
      if(!(builder.hasCode))
      {
         throw new UninitializedMessageException(
               "Not all required fields were included (false = not included in message), "
                     + " code:" + builder.hasCode + "");
      }

      this.code = builder.code;

      this.message = builder.message;
      // The flag, not the value, decides whether message is sent, because setMessage marks it
      // present whatever value it receives.
      this.hasMessage = builder.hasMessage;

   }

   /**
    * Builder for BINGetHelpResponse.
    */
   public static class Builder
   {

      private boolean code;
      private boolean hasCode = false;
      private String message;
      private boolean hasMessage = false;

      private Builder()
      {

      }

      /**
       * Optional/Required (depending on protobuf version) 1: code Required: true
       */
      public Builder setCode(boolean code)
      {
         this.code = code;
         this.hasCode = true;

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 2: message Required: false
       */
      public Builder setMessage(String message)
      {
         this.message = message;
         this.hasMessage = true;

         return this;
      }

      public BINGetHelpResponse build()
      {
         return new BINGetHelpResponse(this);
      }
   }

   /**
    * Getter for fieldNumberCode
    */
   public boolean getCode()
   {
      return this.code;
   }

   /**
    * Getter for fieldNumberMessage
    */
   public String getMessage()
   {
      return this.message;
   }

   /**
    * boolean that describes if message is filled
    */
   public boolean hasMessage()
   {
      return this.hasMessage;
   }

   @Override
   public String toString()
   {
      final String TAB = "   ";

      String retValue = "";

      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + TAB;

      // message is listed only when its flag is set.
      if (this.hasMessage)
      {
         retValue = retValue + "message = " + this.message + TAB;
      }

      retValue = retValue + ")";

      return retValue;
   }

   public int computeSize()
   {
      int totalSize = 0;

      // code is always counted, even when false. message is counted only under the same flag
      // writeFields tests.
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);

      if (this.hasMessage)
      {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage,
               this.message);
      }

      totalSize += computeNestedMessageSize();

      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      // Always 0, since this message has no nested message fields.
      int messageSize = 0;

      return messageSize;
   }

   public void writeFields(OutputWriter outputWriter) throws IOException
   {
      outputWriter.writeBoolean(fieldNumberCode, this.code);

      // Must test the same flag as computeSize, or the reported size would not match the bytes
      // written.
      if (this.hasMessage)
      {
         outputWriter.writeString(fieldNumberMessage, this.message);
      }
   }

   static BINGetHelpResponse parseFields(InputReader inputReader)
         throws IOException
   {
      // Parsing ends at the first non-positive field number. If code never appeared, build()
      // throws UninitializedMessageException.
      int fieldNumber = getNextFieldNumber(inputReader);

      Builder builder = BINGetHelpResponse.newBuilder();

      while (fieldNumber > 0)
      {
         final boolean found = populateBuilderWithField(inputReader, builder,
               fieldNumber);

         if (!found)
         {
            // Consumes the unknown field's content so the next read starts at a tag boundary.
            inputReader.getPreviousTagDataTypeAndReadContent();
         }

         fieldNumber = getNextFieldNumber(inputReader);
      }

      return builder.build();
   }

   static int getNextFieldNumber(InputReader inputReader) throws IOException
   {
      return inputReader.getNextFieldNumber();
   }

   static boolean populateBuilderWithField(InputReader inputReader,
         Builder builder, int fieldNumber) throws IOException
   {
      boolean found = true;

      switch (fieldNumber)
      {

      case fieldNumberCode:
         builder.setCode(inputReader.readBoolean(fieldNumber));
         break;

      case fieldNumberMessage:
         // A repeated field keeps its last value.
         builder.setMessage(inputReader.readString(fieldNumber));
         break;

      default:
         found = false;
         break;

      }

      return found;
   }

   /**
    * Set the unknown tag handler. This handler will receive a callback for each new unknown
    * tag.
    * 
    * @param handler The handler to be used
    */
   public static void setUnknownTagHandler(UnknownTagHandler handler)
   {
      BINGetHelpResponse.unknownTagHandler = handler;
   }

   /**
    * Method for parsing a byte array (byte[]) into a BINGetHelpResponse.
    */
   public static BINGetHelpResponse parseFrom(byte[] input) throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a InputStream into a BINGetHelpResponse. Can be used to sequentially
    * parse more than one BINGetHelpResponse from the InputStream. There must be implemented
    * a logic outside this method that knows when it has reached the end of the stream.
    */
   public static BINGetHelpResponse parseFrom(final InputStream input)
         throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a DelimitedInputStream into a BINGetHelpResponse. Can be used to
    * sequentially parse more than one BINGetHelpResponse from the InputStream. There must
    * be implemented a logic outside this method that knows when it has reached the end of
    * the stream.
    * 
    * This method needs to be used when more than one language-neutral message instance is
    * written sequentially in the same StromBuffer stream. This method will read the delimiter
    * in the stream first, to ensure that the correct amount of bytes are read from the underlying
    * stream.
    * 
    */
   public static BINGetHelpResponse parseDelimitedFrom(final InputStream input)
         throws IOException
   {
      // The length prefix is read first and reading is bounded to it, so a following message in
      // the same stream is left unread.
      final int size = DelimitedSizeUtil.readDelimitedSize(input);
      final DelimitedInputStream dataInputStream = new DelimitedInputStream(
            input, size);

      final InputReader inputReader = new InputReader(dataInputStream,
            unknownTagHandler);

      return parseFields(inputReader);
   }

}
