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
 * A message with one required boolean field, getHelp, numbered 1.
 */
public final class BINGetHelpRequest extends AbstractOutputWriter
{


   /**
    * Static and shared by every parse of this class; setUnknownTagHandler replaces it for all
    * later parses.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl
         .newInstance();

   // Fields
   private final boolean getHelp;
   private static final int fieldNumberGetHelp = 1;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINGetHelpRequest(Builder builder)
   {
      // An unset getHelp throws even though false is a valid value; only setGetHelp marks the
      // field present.
      if(!(builder.hasGetHelp))
      {
         throw new UninitializedMessageException(
               "Not all required fields were included (false = not included in message), "
                     + " getHelp:" + builder.hasGetHelp + "");
      }

      this.getHelp = builder.getHelp;

   }

   /**
    * Builder for BINGetHelpRequest.
    */
   public static class Builder
   {

      private boolean getHelp;
      private boolean hasGetHelp = false;

      private Builder()
      {

      }

      /**
       * Optional/Required (depending on protobuf version) 1: getHelp Required: true
       */
      public Builder setGetHelp(boolean getHelp)
      {
         this.getHelp = getHelp;
         this.hasGetHelp = true;

         return this;
      }

      public BINGetHelpRequest build()
      {
         return new BINGetHelpRequest(this);
      }
   }

   /**
    * Getter for fieldNumberGetHelp
    */
   public boolean getGetHelp()
   {
      return this.getHelp;
   }

   @Override
   public String toString()
   {
      final String TAB = "   ";

      String retValue = "";

      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "getHelp = " + this.getHelp + TAB;

      retValue = retValue + ")";

      return retValue;
   }

   public int computeSize()
   {
      int totalSize = 0;

      // The field is always counted and written, including when it is false.
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberGetHelp,
            this.getHelp);

      totalSize += computeNestedMessageSize();

      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      // Always 0, since this message has no nested message fields, so computeSize is the size of
      // field 1 alone.
      int messageSize = 0;

      return messageSize;
   }

   public void writeFields(OutputWriter outputWriter) throws IOException
   {
      outputWriter.writeBoolean(fieldNumberGetHelp, this.getHelp);
   }

   static BINGetHelpRequest parseFields(InputReader inputReader)
         throws IOException
   {
      // Parsing ends at the first non-positive field number. If field 1 never appeared, build()
      // throws UninitializedMessageException.
      int fieldNumber = getNextFieldNumber(inputReader);

      Builder builder = BINGetHelpRequest.newBuilder();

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

      case fieldNumberGetHelp:
         // If field 1 is repeated, the last value wins.
         builder.setGetHelp(inputReader.readBoolean(fieldNumber));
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
      BINGetHelpRequest.unknownTagHandler = handler;
   }

   /**
    * Method for parsing a byte array (byte[]) into a BINGetHelpRequest.
    */
   public static BINGetHelpRequest parseFrom(byte[] input) throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a InputStream into a BINGetHelpRequest. Can be used to sequentially
    * parse more than one BINGetHelpRequest from the InputStream. There must be implemented
    * a logic outside this method that knows when it has reached the end of the stream.
    */
   public static BINGetHelpRequest parseFrom(final InputStream input)
         throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a DelimitedInputStream into a BINGetHelpRequest. Can be used to
    * sequentially parse more than one BINGetHelpRequest from the InputStream. There must
    * be implemented a logic outside this method that knows when it has reached the end of
    * the stream.
    * 
    * This method needs to be used when more than one language-neutral message instance is
    * written sequentially in the same StromBuffer stream. This method will read the delimiter
    * in the stream first, to ensure that the correct amount of bytes are read from the underlying
    * stream.
    * 
    */
   public static BINGetHelpRequest parseDelimitedFrom(final InputStream input)
         throws IOException
   {
      // Reading is bounded to the length prefix, so a following message in the same stream stays
      // intact.
      final int size = DelimitedSizeUtil.readDelimitedSize(input);
      final DelimitedInputStream dataInputStream = new DelimitedInputStream(
            input, size);

      final InputReader inputReader = new InputReader(dataInputStream,
            unknownTagHandler);

      return parseFields(inputReader);
   }

}
