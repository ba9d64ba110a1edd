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

/**
 * Fields 1 to 6 are fixed once built, except historyList, whose Vector is shared with the builder.
 * code, totalPage and numberRecordOfPage are required, message and type are optional, and
 * historyList repeats BINGameHistory elements.
 */
public final class BINGetGameHistoryResponse extends AbstractOutputWriter
{


   /**
    * Static and shared by every parse of this class, including the reader made for each nested
    * history element, so setUnknownTagHandler changes all later parses.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl
         .newInstance();

   // Fields
   private final boolean code;
   private static final int fieldNumberCode = 1;

   private final String message;
   private static final int fieldNumberMessage = 2;
   private final boolean hasMessage;

   private final int totalPage;
   private static final int fieldNumberTotalPage = 3;

   private final Vector historyList;
   private static final int fieldNumberHistoryList = 4;

   private final int numberRecordOfPage;
   private static final int fieldNumberNumberRecordOfPage = 5;

   private final int type;
   private static final int fieldNumberType = 6;
   private final boolean hasType;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINGetGameHistoryResponse(Builder builder)
   {
      // Required fields are checked by their has-flags, not their values, so an explicit false or
      // 0 passes while an unset field throws. parseFields relies on this to reject input that
      // lacks any of the three.
      if(!(builder.hasCode && builder.hasTotalPage && builder.hasNumberRecordOfPage))
      {
         throw new UninitializedMessageException(
               "Not all required fields were included (false = not included in message), "
                     + " code:" + builder.hasCode + " totalPage:"
                     + builder.hasTotalPage + " numberRecordOfPage:"
                     + builder.hasNumberRecordOfPage + "");
      }

      this.code = builder.code;

      this.message = builder.message;
      this.hasMessage = builder.hasMessage;

      this.totalPage = builder.totalPage;

      // The builder's Vector is stored by reference, so elements added to the builder after
      // build() also show up in this message.
      this.historyList = builder.historyList;

      this.numberRecordOfPage = builder.numberRecordOfPage;

      this.type = builder.type;
      this.hasType = builder.hasType;

   }

   /**
    * Builder for BINGetGameHistoryResponse.
    */
   public static class Builder
   {

      private boolean code;
      private boolean hasCode = false;
      private String message;
      private boolean hasMessage = false;
      private int totalPage;
      private boolean hasTotalPage = false;
      private Vector historyList = new Vector();
      private boolean hasHistoryList = false;
      private int numberRecordOfPage;
      private boolean hasNumberRecordOfPage = false;
      private int type;
      private boolean hasType = false;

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

      /**
       * Optional/Required (depending on protobuf version) 3: totalPage Required: true
       */
      public Builder setTotalPage(int totalPage)
      {
         this.totalPage = totalPage;
         this.hasTotalPage = true;

         return this;
      }

      /**
       * Replaces the whole list of BINGameHistory elements (field 4).
       */
      public Builder setHistoryList(Vector historyList)
      {
         // The given Vector replaces any elements added earlier and is kept by reference, not
         // copied.
         if (!this.hasHistoryList)
         {
            hasHistoryList = true;
         }

         this.historyList = historyList;

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 4: historyList Required: false
       */
      public Builder addElementHistoryList(BINGameHistory element)
      {
         if (!this.hasHistoryList)
         {
            hasHistoryList = true;
         }

         // Appends rather than replaces, so repeated calls and repeated field 4 entries during
         // parsing accumulate.
         this.historyList.addElement(element);

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 5: numberRecordOfPage Required: true
       */
      public Builder setNumberRecordOfPage(int numberRecordOfPage)
      {
         this.numberRecordOfPage = numberRecordOfPage;
         this.hasNumberRecordOfPage = true;

         return this;
      }

      /**
       * Optional/Required (depending on protobuf version) 6: type Required: false
       */
      public Builder setType(int type)
      {
         this.type = type;
         this.hasType = true;

         return this;
      }

      public BINGetGameHistoryResponse build()
      {
         return new BINGetGameHistoryResponse(this);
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

   /**
    * Getter for fieldNumberTotalPage
    */
   public int getTotalPage()
   {
      return this.totalPage;
   }

   /**
    * Returns a Vector with elements of type BINGameHistory
    */
   public Vector getHistoryList()
   {
      // Returns the internal Vector itself; changing it changes what writeFields sends.
      return this.historyList;
   }

   /**
    * Getter for fieldNumberNumberRecordOfPage
    */
   public int getNumberRecordOfPage()
   {
      return this.numberRecordOfPage;
   }

   /**
    * Getter for fieldNumberType
    */
   public int getType()
   {
      return this.type;
   }

   /**
    * boolean that describes if type is filled
    */
   public boolean hasType()
   {
      return this.hasType;
   }

   @Override
   public String toString()
   {
      final String TAB = "   ";

      String retValue = "";

      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + TAB;

      if (this.hasMessage)
      {
         retValue = retValue + "message = " + this.message + TAB;
      }

      retValue = retValue + "totalPage = " + this.totalPage + TAB;
      retValue = retValue + "historyList = " + this.historyList + TAB;
      retValue = retValue + "numberRecordOfPage = " + this.numberRecordOfPage
            + TAB;

      if (this.hasType)
      {
         retValue = retValue + "type = " + this.type + TAB;
      }

      retValue = retValue + ")";

      return retValue;
   }

   public int computeSize()
   {
      int totalSize = 0;

      // Required fields are always counted, even when false or 0. Only message and type depend on
      // their flags, matching writeFields.
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);

      if (this.hasMessage)
      {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage,
               this.message);
      }

      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotalPage,
            this.totalPage);

      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNumberRecordOfPage,
            this.numberRecordOfPage);

      if (this.hasType)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberType, this.type);
      }

      // The list is sized last but written between fields 3 and 5; the order does not change the
      // total.
      totalSize += computeNestedMessageSize();

      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      int messageSize = 0;

      // 8 is the library's list element type code for nested messages
      messageSize += ComputeSizeUtil.computeListSize(fieldNumberHistoryList,
            8, this.historyList);

      return messageSize;
   }

   public void writeFields(OutputWriter outputWriter) throws IOException
   {
      outputWriter.writeBoolean(fieldNumberCode, this.code);

      if (this.hasMessage)
      {
         outputWriter.writeString(fieldNumberMessage, this.message);
      }

      outputWriter.writeInt(fieldNumberTotalPage, this.totalPage);

      // Uses the same element type code 8 as computeNestedMessageSize, so the reported size
      // matches the bytes written. Fields go out in ascending field-number order.
      outputWriter.writeList(fieldNumberHistoryList,
            8, this.historyList);

      outputWriter.writeInt(fieldNumberNumberRecordOfPage,
            this.numberRecordOfPage);

      if (this.hasType)
      {
         outputWriter.writeInt(fieldNumberType, this.type);
      }
   }

   static BINGetGameHistoryResponse parseFields(InputReader inputReader)
         throws IOException
   {
      // A non-positive field number ends the input. An empty input leaves every required flag
      // unset, so build() throws UninitializedMessageException.
      int fieldNumber = getNextFieldNumber(inputReader);

      Builder builder = BINGetGameHistoryResponse.newBuilder();

      while (fieldNumber > 0)
      {
         final boolean found = populateBuilderWithField(inputReader, builder,
               fieldNumber);

         if (!found)
         {
            // Reads past the unrecognised field's content so the next read starts at a tag.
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
         // When a scalar field appears more than once, the last value wins.
         builder.setCode(inputReader.readBoolean(fieldNumber));
         break;

      case fieldNumberMessage:
         builder.setMessage(inputReader.readString(fieldNumber));
         break;

      case fieldNumberTotalPage:
         builder.setTotalPage(inputReader.readInt(fieldNumber));
         break;

      case fieldNumberHistoryList:
         final Vector vcHistoryList = inputReader.readMessages(fieldNumber);

         for (int i = 0; i < vcHistoryList.size(); i++)
         {
            // readMessages yields the raw bytes of each element, and each element gets its own
            // reader.
            byte[] eachBinData = (byte[])vcHistoryList.elementAt(i);
            BINGameHistory.Builder builderHistoryList = BINGameHistory
                  .newBuilder();

            InputReader innerInputReader = new InputReader(eachBinData,
                  unknownTagHandler);

            int nestedFieldHistoryList = -1;

            boolean boolHistoryList = true;

            // Stops at the first field number the element builder does not accept. Unlike the
            // outer loop, that field's content is not skipped here.
            while (boolHistoryList)
            {
               nestedFieldHistoryList = getNextFieldNumber(innerInputReader);

               boolHistoryList = BINGameHistory.populateBuilderWithField(
                     innerInputReader, builderHistoryList,
                     nestedFieldHistoryList);
            }

            eachBinData = null;
            innerInputReader = null;

            // Elements are kept in the order they appear in the input.
            builder.addElementHistoryList(builderHistoryList.build());
         }

         break;

      case fieldNumberNumberRecordOfPage:
         builder.setNumberRecordOfPage(inputReader.readInt(fieldNumber));
         break;

      case fieldNumberType:
         builder.setType(inputReader.readInt(fieldNumber));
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
      BINGetGameHistoryResponse.unknownTagHandler = handler;
   }

   /**
    * Method for parsing a byte array (byte[]) into a BINGetGameHistoryResponse.
    */
   public static BINGetGameHistoryResponse parseFrom(byte[] input)
         throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a InputStream into a BINGetGameHistoryResponse. Can be used to
    * sequentially parse more than one BINGetGameHistoryResponse from the InputStream. There
    * must be implemented a logic outside this method that knows when it has reached the
    * end of the stream.
    */
   public static BINGetGameHistoryResponse parseFrom(final InputStream input)
         throws IOException
   {
      final InputReader inputReader = new InputReader(input, unknownTagHandler);

      return parseFields(inputReader);
   }

   /**
    * Method for parsing a DelimitedInputStream into a BINGetGameHistoryResponse. Can be
    * used to sequentially parse more than one BINGetGameHistoryResponse from the InputStream.
    * There must be implemented a logic outside this method that knows when it has reached
    * the end of the stream.
    * 
    * This method needs to be used when more than one language-neutral message instance is
    * written sequentially in the same StromBuffer stream. This method will read the delimiter
    * in the stream first, to ensure that the correct amount of bytes are read from the underlying
    * stream.
    * 
    */
   public static BINGetGameHistoryResponse parseDelimitedFrom(
         final InputStream input) throws IOException
   {
      // The length prefix is read first and the stream is bounded to that many bytes. Parsing
      // therefore stops at the end of this message and leaves any following message unread.
      final int size = DelimitedSizeUtil.readDelimitedSize(input);
      final DelimitedInputStream dataInputStream = new DelimitedInputStream(
            input, size);

      final InputReader inputReader = new InputReader(dataInputStream,
            unknownTagHandler);

      return parseFields(inputReader);
   }

}
