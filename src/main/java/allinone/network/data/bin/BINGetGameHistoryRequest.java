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
 * Mapping class for protocol buffers message BINGetGameHistoryRequest.
 */
public final class BINGetGameHistoryRequest extends AbstractOutputWriter {
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
   private final int currentPage;
   private static final int fieldNumberCurrentPage = 1;

   private final int type;
   private static final int fieldNumberType = 2;

   /**
    * Only type has a presence flag. currentPage is required, so it is always printed, counted and
    * written.
    */
   private final boolean hasType;

   /**
    * @return new Builder instance
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   private BINGetGameHistoryRequest(Builder builder) {
      // Input that lacks field 1 fails here at the end of parsing, even if type was present.
      if (!(builder.hasCurrentPage)) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " currentPage:" + builder.hasCurrentPage + "");
      }
      this.currentPage = builder.currentPage;
      this.type = builder.type;
      this.hasType = builder.hasType;
   }

   /** Builder class for class BINGetGameHistoryRequest */ public static class Builder {
      private int currentPage;
      private boolean hasCurrentPage = false;

      private int type;
      private boolean hasType = false;

      /**
       * Private constructor, should only be invoked from the newBuilder() method
       */
      private Builder() {}

      /**
       * Required field currentPage
       *
       * @param currentPage the value to set
       * @return Builder instance
       */
      public Builder setCurrentPage(int currentPage) {
         // Setting currentPage to 0 still counts as set and satisfies the required-field check.
         this.currentPage = currentPage;
         hasCurrentPage = true;
         return this;
      }

      /**
       * Optional field type
       *
       * @param type the value to set
       * @return Builder instance
       */
      public Builder setType(int type) {
         this.type = type;
         hasType = true;
         return this;
      }

      /**
       * @return new instance of BINGetGameHistoryRequest
       */
      public BINGetGameHistoryRequest build() {
         return new BINGetGameHistoryRequest(this);
      }
   }

   /**
    * @return required field currentPage
    */
   public int getCurrentPage() {
      return currentPage;
   }

   /**
    * @return optional field type
    */
   public int getType() {
      return type;
   }

   /**
    * @return whether optional field type has been set
    */
   public boolean hasType() {
      return hasType;
   }

   /**
    * @return String representation of this class.
    */
   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "currentPage = " + this.currentPage + TAB;
      if (hasType) {
         retValue = retValue + "type = " + this.type + TAB;
      }
      retValue = retValue + ")"; return retValue;
   }

   /**
    * @return serialized size, in bytes, of this message
    */
   public int computeSize() {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCurrentPage, currentPage);
      // type is left out unless setType was called, and setType(0) still sends it. writeFields
      // must follow the same rule so the size matches the bytes written.
      if (hasType) {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberType, type);
      }

      totalSize += computeNestedMessageSize();

      return totalSize;
   }

   private int computeNestedMessageSize() {
      int messageSize = 0;
      return messageSize;
   }


   /**
    * Writes the content of this Object to an OutputWriter
    *
    * @param outputWriter OutputWriter to write to
    */
   public void writeFields(OutputWriter outputWriter) throws IOException {
      outputWriter.writeInt(fieldNumberCurrentPage, currentPage);
      if (hasType) {
         outputWriter.writeInt(fieldNumberType, type);
      }
   }


   /**
    * Reads the input and generates the Object
    *
    * @param inputReader the inputReader to read from
    */
   static BINGetGameHistoryRequest parseFields(InputReader inputReader) throws IOException {
      int nextFieldNumber = getNextFieldNumber(inputReader);
      BINGetGameHistoryRequest.Builder builder = newBuilder();
      // A field number of zero or less ends the loop. A field that arrives twice keeps its last
      // value, and unmatched field numbers are skipped.
      while (nextFieldNumber > 0) {
         boolean tagFound = populateBuilderWithField(inputReader, builder, nextFieldNumber);
         if (!tagFound) {
            // Unknown tag: read its content and ignore it
            inputReader.getPreviousTagDataTypeAndReadContent();
         }
         nextFieldNumber = getNextFieldNumber(inputReader);
      }
      return builder.build();
   }

   static int getNextFieldNumber(InputReader inputReader) throws IOException {
      return inputReader.getNextFieldNumber();
   }

   static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
      boolean tagFound = true;
      // These case labels must track fieldNumberCurrentPage and fieldNumberType, because the
      // constants are not used in the switch.
      switch (fieldNumber) {
         case 1:
            builder.setCurrentPage(inputReader.readInt(fieldNumber));
            break;
         case 2:
            builder.setType(inputReader.readInt(fieldNumber));
            break;
         default:
               tagFound = false;
               break;
      }
		return tagFound;
   }

   /**
    * Sets static UnknownTagHandler for class. Use if other than default UnknownTagHandler implementation should be used.
    *
    * @param unknownTagHandler user defined unknown tag handler
    */
   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
       BINGetGameHistoryRequest.unknownTagHandler = unknownTagHandler;
   }

   /**
    * Parser
    *
    * @param data Bytes to parse
    * @return Created object
    */
   public static BINGetGameHistoryRequest parseFrom(byte[] data) throws IOException {
      InputReader inputReader = new InputReader(data, unknownTagHandler);
      return parseFields(inputReader);
   }

   /**
    * Parser
    *
    * @param inputStream InputStream to parse
    * @return Created object
    */
   public static BINGetGameHistoryRequest parseFrom(InputStream inputStream) throws IOException {
      InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
      return parseFields(inputReader);
   }
   
   /**
    * Reads a delimited stream and parses BINGetGameHistoryRequest object
    *
    * @param inputStream InputStream which is written by OutputWriter.writeDelimitedTo()
    */
   public static BINGetGameHistoryRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
      // The length prefix bounds the reader to this one message, so the stream stays positioned at
      // the next one.
      int length = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputStream delimitedInputstream = new DelimitedInputStream(inputStream, length);
      InputReader inputReader = new InputReader(delimitedInputstream, unknownTagHandler);
      return parseFields(inputReader);
   }
}
