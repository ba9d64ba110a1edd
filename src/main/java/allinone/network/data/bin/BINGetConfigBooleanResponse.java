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
 * Mapping class for protocol buffers message BINGetConfigBooleanResponse.
 */
public final class BINGetConfigBooleanResponse extends AbstractOutputWriter {
   /**
    * One handler is shared by every parse of this class. parseFrom and parseDelimitedFrom read it
    * when they are called, so setUnknownTagHandler affects only parses that start after it.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
   private final int code;
   /**
    * The field numbers also appear as literals in populateBuilderWithField. A change here must be
    * made there too, or writing and reading will use different numbers.
    */
   private static final int fieldNumberCode = 1;

   private final boolean result;
   private static final int fieldNumberResult = 2;

   private final String message;
   private static final int fieldNumberMessage = 3;


   /**
    * @return new Builder instance
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   private BINGetConfigBooleanResponse(Builder builder) {
      // All three fields are required. build() throws UninitializedMessageException if any setter
      // was never called, even when the value would have been 0, false or null. This includes the
      // build at the end of parsing, so input missing any of fields 1 to 3 fails.
      if (!(builder.hasCode && builder.hasResult && builder.hasMessage)) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + " result:" + builder.hasResult + " message:" + builder.hasMessage + "");
      }
      this.code = builder.code;
      this.result = builder.result;
      this.message = builder.message;
   }

   /** Builder class for class BINGetConfigBooleanResponse */ public static class Builder {
      private int code;
      private boolean hasCode = false;

      private boolean result;
      private boolean hasResult = false;

      private String message;
      private boolean hasMessage = false;

      /**
       * Private constructor, should only be invoked from the newBuilder() method
       */
      private Builder() {}

      /**
       * Required field code
       *
       * @param code the value to set
       * @return Builder instance
       */
      public Builder setCode(int code) {
         this.code = code;
         hasCode = true;
         return this;
      }

      /**
       * Required field result
       *
       * @param result the value to set
       * @return Builder instance
       */
      public Builder setResult(boolean result) {
         this.result = result;
         hasResult = true;
         return this;
      }

      /**
       * Required field message
       *
       * @param message the value to set
       * @return Builder instance
       */
      public Builder setMessage(String message) {
         // hasMessage becomes true even for a null argument, so a null message passes the
         // required-field check.
         this.message = message;
         hasMessage = true;
         return this;
      }

      /**
       * @return new instance of BINGetConfigBooleanResponse
       */
      public BINGetConfigBooleanResponse build() {
         return new BINGetConfigBooleanResponse(this);
      }
   }

   /**
    * @return required field code
    */
   public int getCode() {
      return code;
   }

   /**
    * @return required field result
    */
   public boolean getResult() {
      return result;
   }

   /**
    * @return required field message
    */
   public String getMessage() {
      return message;
   }

   /**
    * @return String representation of this class.
    */
   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + TAB;
      retValue = retValue + "result = " + this.result + TAB;
      retValue = retValue + "message = " + this.message + TAB;
      retValue = retValue + ")"; return retValue;
   }

   /**
    * @return serialized size, in bytes, of this message
    */
   public int computeSize() {
      int totalSize = 0;
      // Each size term must match a write in writeFields, with the same field number and type.
      // Otherwise the computed size no longer equals the bytes written.
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, code);
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberResult, result);
      totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);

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
      outputWriter.writeInt(fieldNumberCode, code);
      outputWriter.writeBoolean(fieldNumberResult, result);
      outputWriter.writeString(fieldNumberMessage, message);
   }


   /**
    * Reads the input and generates the Object
    *
    * @param inputReader the inputReader to read from
    */
   static BINGetConfigBooleanResponse parseFields(InputReader inputReader) throws IOException {
      int nextFieldNumber = getNextFieldNumber(inputReader);
      BINGetConfigBooleanResponse.Builder builder = newBuilder();
      // A field number of zero or less ends the loop. A scalar field that arrives twice keeps the
      // last value, because the setter simply overwrites it.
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
      switch (fieldNumber) {
         case 1:
            builder.setCode(inputReader.readInt(fieldNumber));
            break;
         case 2:
            builder.setResult(inputReader.readBoolean(fieldNumber));
            break;
         case 3:
            builder.setMessage(inputReader.readString(fieldNumber));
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
       BINGetConfigBooleanResponse.unknownTagHandler = unknownTagHandler;
   }

   /**
    * Parser
    *
    * @param data Bytes to parse
    * @return Created object
    */
   public static BINGetConfigBooleanResponse parseFrom(byte[] data) throws IOException {
      InputReader inputReader = new InputReader(data, unknownTagHandler);
      return parseFields(inputReader);
   }

   /**
    * Parser
    *
    * @param inputStream InputStream to parse
    * @return Created object
    */
   public static BINGetConfigBooleanResponse parseFrom(InputStream inputStream) throws IOException {
      InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
      return parseFields(inputReader);
   }
   
   /**
    * Reads a delimited stream and parses BINGetConfigBooleanResponse object
    *
    * @param inputStream InputStream which is written by OutputWriter.writeDelimitedTo()
    */
   public static BINGetConfigBooleanResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
      // The length prefix bounds the reader. Parsing stops at the end of this message and leaves
      // the stream positioned at whatever follows.
      int length = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputStream delimitedInputstream = new DelimitedInputStream(inputStream, length);
      InputReader inputReader = new InputReader(delimitedInputstream, unknownTagHandler);
      return parseFields(inputReader);
   }
}
