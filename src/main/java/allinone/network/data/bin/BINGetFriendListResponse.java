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
 * Mapping class for protocol buffers message BINGetFriendListResponse.
 */
public final class BINGetFriendListResponse extends AbstractOutputWriter {
   /**
    * This handler is shared by all parses of this class. It is also passed to the reader of each
    * nested friend element.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
   private final boolean code;
   private static final int fieldNumberCode = 1;

   private final String message;
   private static final int fieldNumberMessage = 2;

   private final boolean hasMessage;
   /**
    * Only the reference is final. The Vector is the builder's own object, so adding to the builder
    * after build(), or changing the Vector returned by getFriendList, changes this message.
    */
   private final Vector friendList;
   private static final int fieldNumberFriendList = 3;


   /**
    * @return new Builder instance
    */
   public static Builder newBuilder() {
      return new Builder();
   }

   private BINGetFriendListResponse(Builder builder) {
      // Only code is required. Input without field 1 fails at build; message and friendList may be
      // absent.
      if (!(builder.hasCode)) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
      }
      this.code = builder.code;
      this.message = builder.message;
      this.hasMessage = builder.hasMessage;
      this.friendList = builder.friendList;
   }

   /** Builder class for class BINGetFriendListResponse */ public static class Builder {
      private boolean code;
      private boolean hasCode = false;

      private String message;
      private boolean hasMessage = false;

      /**
       * The list starts as an empty Vector, so friendList is never null unless setFriendList(null)
       * is called. hasFriendList is not copied into the message, and the list is always written.
       */
      private Vector friendList = new Vector();
      private boolean hasFriendList = false;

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
      public Builder setCode(boolean code) {
         this.code = code;
         hasCode = true;
         return this;
      }

      public Builder setMessage(String message) {
         this.message = message;
         hasMessage = true;
         return this;
      }

      /**
       * Repeated field friendList
       *
       * @param friendList the values to set
       * @return Builder instance
       */
      public Builder setFriendList(Vector friendList) {
         // The builder keeps the caller's Vector itself. Later calls to addElementFriendList add
         // into that same object.
         hasFriendList = true;
         this.friendList = friendList;
         return this;
      }

      /**
       * Repeated field friendList
       *
       * @param elementFriendList Element to add to friendList
       * @return Builder instance
       */
      public Builder addElementFriendList(BINUserInfo elementFriendList) {
         if (!hasFriendList)
            hasFriendList = true;
         friendList.addElement(elementFriendList);
         return this;
      }

      /**
       * @return new instance of BINGetFriendListResponse
       */
      public BINGetFriendListResponse build() {
         return new BINGetFriendListResponse(this);
      }
   }

   /**
    * @return required field code
    */
   public boolean getCode() {
      return code;
   }

   /**
    * @return optional field message or null if not set
    */
   public String getMessage() {
      return message;
   }

   public boolean hasMessage() {
      return hasMessage;
   }

   /**
    * @return repeated field friendList
    */
   public Vector getFriendList() {
      return friendList;
   }

   /**
    * @return String representation of this class.
    */
   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + TAB;
      if (hasMessage) {
         retValue = retValue + "message = " + this.message + TAB;
      }
      retValue = retValue + "friendList = " + this.friendList + TAB;
      retValue = retValue + ")"; return retValue;
   }

   /**
    * @return serialized size, in bytes, of this message
    */
   public int computeSize() {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
      if (hasMessage) {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
      }

      totalSize += computeNestedMessageSize();

      return totalSize;
   }

   private int computeNestedMessageSize() {
      int messageSize = 0;
      // The list is counted here rather than in computeSize. The same 8 is passed to writeList,
      // and the two values must stay equal.
      messageSize += ComputeSizeUtil.computeListSize(fieldNumberFriendList, 8, friendList);
      return messageSize;
   }


   /**
    * Writes the content of this Object to an OutputWriter
    *
    * @param outputWriter OutputWriter to write to
    */
   public void writeFields(OutputWriter outputWriter) throws IOException {
      outputWriter.writeBoolean(fieldNumberCode, code);
      if (hasMessage) {
         outputWriter.writeString(fieldNumberMessage, message);
      }
      // The list is written whether or not any element was added.
      outputWriter.writeList(fieldNumberFriendList, 8, friendList);
   }


   /**
    * Reads the input and generates the Object
    *
    * @param inputReader the inputReader to read from
    */
   static BINGetFriendListResponse parseFields(InputReader inputReader) throws IOException {
      int nextFieldNumber = getNextFieldNumber(inputReader);
      BINGetFriendListResponse.Builder builder = newBuilder();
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
            builder.setCode(inputReader.readBoolean(fieldNumber));
            break;
         case 2:
            builder.setMessage(inputReader.readString(fieldNumber));
            break;
         // Field 3 may arrive several times. Each occurrence appends its elements, so they
         // accumulate rather than being replaced as the scalar fields are.
         case 3: {
            Vector vcFriendList = inputReader.readMessages(fieldNumberFriendList);

            for (int i = 0; i < vcFriendList.size(); i++) {
               byte[] eachBinData = (byte[])vcFriendList.elementAt(i);
               allinone.network.data.bin.BINUserInfo.Builder builderFriendList = allinone.network.data.bin.BINUserInfo.newBuilder();
               // Each element is decoded from its own byte array by a fresh reader, so its field
               // numbers are independent of the outer message.
               InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
               int nestedFieldFriendList = -1;
               boolean boolFriendList = true;
               // Reading one element ends as soon as BINUserInfo.populateBuilderWithField returns
               // false. The outer loop's skipping of unmatched fields is not applied here.
               while (boolFriendList) {
                  nestedFieldFriendList = getNextFieldNumber(innerInputReader);
                  boolFriendList = BINUserInfo.populateBuilderWithField(innerInputReader, builderFriendList, nestedFieldFriendList);
               }
               eachBinData = null;
               innerInputReader = null;
               // Elements are appended in the order they were read.
               builder.addElementFriendList(builderFriendList.build());
            }
            break;
         }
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
       BINGetFriendListResponse.unknownTagHandler = unknownTagHandler;
   }

   /**
    * Parser
    *
    * @param data Bytes to parse
    * @return Created object
    */
   public static BINGetFriendListResponse parseFrom(byte[] data) throws IOException {
      InputReader inputReader = new InputReader(data, unknownTagHandler);
      return parseFields(inputReader);
   }

   /**
    * Parser
    *
    * @param inputStream InputStream to parse
    * @return Created object
    */
   public static BINGetFriendListResponse parseFrom(InputStream inputStream) throws IOException {
      InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
      return parseFields(inputReader);
   }
   
   /**
    * Reads a delimited stream and parses BINGetFriendListResponse object
    *
    * @param inputStream InputStream which is written by OutputWriter.writeDelimitedTo()
    */
   public static BINGetFriendListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
      int length = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputStream delimitedInputstream = new DelimitedInputStream(inputStream, length);
      InputReader inputReader = new InputReader(delimitedInputstream, unknownTagHandler);
      return parseFields(inputReader);
   }
}
