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
 * A request with required ints currentPage, field 1, and typeTop, field 2, plus an optional int
 * zoneId, field 3.
 */
public final class BINGetMiniPokerTopHistoryRequest extends AbstractOutputWriter
{


   /**
    * Static and shared by every parse of this class; setUnknownTagHandler replaces it for all
    * later parses.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl
         .newInstance();

   // Fields
   private final int currentPage;
   private static final int fieldNumberCurrentPage = 1;

   private final int typeTop;
   private static final int fieldNumberTypeTop = 2;

   private final int zoneId;
   private static final int fieldNumberZoneId = 3;
   private final boolean hasZoneId;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINGetMiniPokerTopHistoryRequest(Builder builder)
   {
      // Checked by has-flags, so an explicit 0 is accepted while a field that was never set
      // throws.
      if(!(builder.hasCurrentPage && builder.hasTypeTop))
      {
         throw new UninitializedMessageException(
               "Not all required fields were included (false = not included in message), "
                     + " currentPage:" + builder.hasCurrentPage + " typeTop:"
                     + builder.hasTypeTop + "");
      }

      this.currentPage = builder.currentPage;

      this.typeTop = builder.typeTop;

      this.zoneId = builder.zoneId;
      // When zoneId is unset it holds 0, which only hasZoneId tells apart from an explicit 0.
      this.hasZoneId = builder.hasZoneId;

   }

   /**
    * Builder for BINGetMiniPokerTopHistoryRequest.
    */
   public static class Builder
   {

      private int currentPage;
      private boolean hasCurrentPage = false;
      private int typeTop;
      private boolean hasTypeTop = false;
      private int zoneId;
      private boolean hasZoneId = false;

      private Builder()
      {

      }

      /**
       * Optional/Required (depending on protobuf version) 1: currentPage Required: true
       */
      public Builder setCurrentPage(int currentPage)
      {
         this.currentPage = currentPage;
         this.hasCurrentPage = true;

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 2: typeTop Required: true
       */
      public Builder setTypeTop(int typeTop)
      {
         this.typeTop = typeTop;
         this.hasTypeTop = true;

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 3: zoneId Required: false
       */
      public Builder setZoneId(int zoneId)
      {
         this.zoneId = zoneId;
         this.hasZoneId = true;

         return this;
      }

      public BINGetMiniPokerTopHistoryRequest build()
      {
         return new BINGetMiniPokerTopHistoryRequest(this);
      }
   }

   /**
    * Getter for fieldNumberCurrentPage
    */
   public int getCurrentPage()
   {
      return this.currentPage;
   }

   /**
    * Getter for fieldNumberTypeTop
    */
   public int getTypeTop()
   {
      return this.typeTop;
   }

   /**
    * Getter for fieldNumberZoneId
    */
   public int getZoneId()
   {
      // Returns 0 when the field is absent, so check hasZoneId first.
      return this.zoneId;
   }

   /**
    * boolean that describes if zoneId is filled
    */
   public boolean hasZoneId()
   {
      return this.hasZoneId;
   }

   @Override
   public String toString()
   {
      final String TAB = "   ";

      String retValue = "";

      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "currentPage = " + this.currentPage + TAB;
      retValue = retValue + "typeTop = " + this.typeTop + TAB;

      // zoneId is listed only when it was set.
      if (this.hasZoneId)
      {
         retValue = retValue + "zoneId = " + this.zoneId + TAB;
      }

      retValue = retValue + ")";

      return retValue;
   }

   public int computeSize()
   {
      int totalSize = 0;

      // Both required ints are always counted and written, even when 0.
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCurrentPage,
            this.currentPage);

      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTypeTop, this.typeTop);

      // Uses the same condition as writeFields so the computed size matches the output.
      if (this.hasZoneId)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId,
               this.zoneId);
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
      // Fields are written in ascending field-number order.
      outputWriter.writeInt(fieldNumberCurrentPage, this.currentPage);

      outputWriter.writeInt(fieldNumberTypeTop, this.typeTop);

      if (this.hasZoneId)
      {
         outputWriter.writeInt(fieldNumberZoneId, this.zoneId);
      }
   }

   static BINGetMiniPokerTopHistoryRequest parseFields(InputReader inputReader)
         throws IOException
   {
      int fieldNumber = getNextFieldNumber(inputReader);

      Builder builder = BINGetMiniPokerTopHistoryRequest.newBuilder();

      // Parsing ends at the first non-positive field number. If currentPage or typeTop never
      // appeared, build() throws UninitializedMessageException.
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

      case fieldNumberCurrentPage:
         // A repeated field keeps its last value.
         builder.setCurrentPage(inputReader.readInt(fieldNumber));
         break;

      case fieldNumberTypeTop:
         builder.setTypeTop(inputReader.readInt(fieldNumber));
         break;

      case fieldNumberZoneId:
         builder.setZoneId(inputReader.readInt(fieldNumber));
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
      BINGetMiniPokerTopHistoryRequest.unknownTagHandler = handler;
   }

   /**
    * Method for parsing a byte array (byte[]) into a BINGetMiniPokerTopHistoryRequest.
    */
   public static BINGetMiniPokerTopHistoryRequest parseFrom(byte[] input)
         throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a InputStream into a BINGetMiniPokerTopHistoryRequest. Can be used
    * to sequentially parse more than one BINGetMiniPokerTopHistoryRequest from the InputStream.
    * There must be implemented a logic outside this method that knows when it has reached
    * the end of the stream.
    */
   public static BINGetMiniPokerTopHistoryRequest parseFrom(
         final InputStream input) throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a DelimitedInputStream into a BINGetMiniPokerTopHistoryRequest.
    * Can be used to sequentially parse more than one BINGetMiniPokerTopHistoryRequest from
    * the InputStream. There must be implemented a logic outside this method that knows when
    * it has reached the end of the stream.
    * 
    * This method needs to be used when more than one language-neutral message instance is
    * written sequentially in the same StromBuffer stream. This method will read the delimiter
    * in the stream first, to ensure that the correct amount of bytes are read from the underlying
    * stream.
    * 
    */
   public static BINGetMiniPokerTopHistoryRequest parseDelimitedFrom(
         final InputStream input) throws IOException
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
