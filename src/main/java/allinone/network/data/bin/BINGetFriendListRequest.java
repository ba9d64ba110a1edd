package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

/**
 * 获取我的好友信息
 * Mapping class for protocol buffers message BINGetFriendListRequest.
 */
public final class BINGetFriendListRequest extends AbstractOutputWriter {
   /**
    * One handler is shared by every parse of this class. It is read when each parse starts, so
    * changing it affects only later parses.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();/*
   若onLine=true,表示获取在线的,
   若onLine=false,表示获取所有的*/
   private final boolean onLine;
   private static final int fieldNumberOnLine = 1;

   /**
    * Every field here is optional. Each has-flag decides whether its field is printed, counted in
    * computeSize and written. A field set to 0 or false is sent, while an unset one is left out
    * entirely.
    */
   private final boolean hasOnLine;
   private final int start;
   private static final int fieldNumberStart = 2;

   private final boolean hasStart;
   private final int len;
   private static final int fieldNumberLen = 3;

   private final boolean hasLen;

   /**
    * @return new Builder instance
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * No field is required, so build() never throws. A message with nothing set has a computed size
    * of 0 and writes no bytes.
    */
   private BINGetFriendListRequest(Builder builder) {
      this.onLine = builder.onLine;
      this.hasOnLine = builder.hasOnLine;
      this.start = builder.start;
      this.hasStart = builder.hasStart;
      this.len = builder.len;
      this.hasLen = builder.hasLen;
   }

   /** Builder class for class BINGetFriendListRequest */ public static class Builder {
      /*
      若onLine=true,表示获取在线的,
      若onLine=false,表示获取所有的*/
      private boolean onLine;
      private boolean hasOnLine = false;

      private int start;
      private boolean hasStart = false;

      private int len;
      private boolean hasLen = false;

      /**
       * Private constructor, should only be invoked from the newBuilder() method
       */
      private Builder() {}

      /**
       * Optional field onLine
       *
       * @param onLine the value to set
       * @return Builder instance
       */
      public Builder setOnLine(boolean onLine) {
         this.onLine = onLine;
         hasOnLine = true;
         return this;
      }

      /**
       * Like the other setters, this marks start as present even when the value is 0.
       */
      public Builder setStart(int start) {
         this.start = start;
         hasStart = true;
         return this;
      }

      /**
       * Optional field len
       *
       * @param len the value to set
       * @return Builder instance
       */
      public Builder setLen(int len) {
         this.len = len;
         hasLen = true;
         return this;
      }

      /**
       * @return new instance of BINGetFriendListRequest
       */
      public BINGetFriendListRequest build() {
         return new BINGetFriendListRequest(this);
      }
   }

   /**
    * @return optional field onLine
    */
   public boolean getOnLine() {
      return onLine;
   }

   /**
    * @return whether optional field onLine has been set
    */
   public boolean hasOnLine() {
      return hasOnLine;
   }

   /**
    * @return optional field start
    */
   public int getStart() {
      return start;
   }

   /**
    * @return whether optional field start has been set
    */
   public boolean hasStart() {
      return hasStart;
   }

   /**
    * @return optional field len
    */
   public int getLen() {
      return len;
   }

   /**
    * @return whether optional field len has been set
    */
   public boolean hasLen() {
      return hasLen;
   }

   /**
    * @return String representation of this class.
    */
   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      // Only fields whose setter was called appear in the text, so an unset field and a field set
      // to 0 look different here.
      if (hasOnLine) {
         retValue = retValue + "onLine = " + this.onLine + TAB;
      }
      if (hasStart) {
         retValue = retValue + "start = " + this.start + TAB;
      }
      if (hasLen) {
         retValue = retValue + "len = " + this.len + TAB;
      }
      retValue = retValue + ")"; return retValue;
   }

   /**
    * @return serialized size, in bytes, of this message
    */
   public int computeSize() {
      int totalSize = 0;
      if (hasOnLine) {
         totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberOnLine, onLine);
      }
      if (hasStart) {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberStart, start);
      }
      if (hasLen) {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLen, len);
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
      if (hasOnLine) {
         outputWriter.writeBoolean(fieldNumberOnLine, onLine);
      }
      if (hasStart) {
         outputWriter.writeInt(fieldNumberStart, start);
      }
      if (hasLen) {
         outputWriter.writeInt(fieldNumberLen, len);
      }
   }


   /**
    * Reads the input and generates the Object
    *
    * @param inputReader the inputReader to read from
    */
   static BINGetFriendListRequest parseFields(InputReader inputReader) throws IOException {
      int nextFieldNumber = getNextFieldNumber(inputReader);
      BINGetFriendListRequest.Builder builder = newBuilder();
      // A field number of zero or less ends the loop. A field that arrives twice keeps its last
      // value. Unmatched field numbers are skipped, not rejected.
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
         // These case labels must track fieldNumberOnLine, fieldNumberStart and fieldNumberLen,
         // because the constants are not used in the switch.
         case 1:
            builder.setOnLine(inputReader.readBoolean(fieldNumber));
            break;
         case 2:
            builder.setStart(inputReader.readInt(fieldNumber));
            break;
         case 3:
            builder.setLen(inputReader.readInt(fieldNumber));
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
       BINGetFriendListRequest.unknownTagHandler = unknownTagHandler;
   }

   /**
    * Parser
    *
    * @param data Bytes to parse
    * @return Created object
    */
   public static BINGetFriendListRequest parseFrom(byte[] data) throws IOException {
      InputReader inputReader = new InputReader(data, unknownTagHandler);
      return parseFields(inputReader);
   }

   /**
    * Parser
    *
    * @param inputStream InputStream to parse
    * @return Created object
    */
   public static BINGetFriendListRequest parseFrom(InputStream inputStream) throws IOException {
      InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
      return parseFields(inputReader);
   }
   
   /**
    * Reads a delimited stream and parses BINGetFriendListRequest object
    *
    * @param inputStream InputStream which is written by OutputWriter.writeDelimitedTo()
    */
   public static BINGetFriendListRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
      // The length prefix limits the reader to this one message and leaves the rest of the stream
      // unread.
      int length = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputStream delimitedInputstream = new DelimitedInputStream(inputStream, length);
      InputReader inputReader = new InputReader(delimitedInputstream, unknownTagHandler);
      return parseFields(inputReader);
   }
}
