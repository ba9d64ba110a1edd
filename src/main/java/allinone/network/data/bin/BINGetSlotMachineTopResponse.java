/*
 * Builds, encodes and decodes a protobuf-style response carrying a boolean code, an optional
 * message, a page count, a game id and a repeated list of BINSlotMachineTop entries. Callers fill
 * a Builder and call build(), which rejects the message unless code, totalPage and gameId were
 * set. For output, computeSize and writeFields walk the same fields in the same order and under
 * the same presence checks. For input, the parseFrom variants wrap the source in an InputReader
 * and feed each field to populateBuilderWithField, which decodes list entries with nested readers
 * that share the class-wide unknown-tag handler.
 */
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

public final class BINGetSlotMachineTopResponse extends AbstractOutputWriter {
   /**
    * Static and shared by every parse in this class, including the inner readers made for each
    * list element, so setUnknownTagHandler changes how all later parses treat unrecognised tags.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   private final boolean code;
   private static final int fieldNumberCode = 1;
   private final String message;
   private static final int fieldNumberMessage = 2;
   private final boolean hasMessage;
   private final int totalPage;
   private static final int fieldNumberTotalPage = 3;
   private final int gameId;
   private static final int fieldNumberGameId = 4;
   private final Vector listData;
   private static final int fieldNumberListData = 5;

   public static Builder newBuilder() {
      return new Builder();
   }

   private BINGetSlotMachineTopResponse(Builder builder) {
      // Required-field check: with any of the three flags false, construction fails and the
      // message names which were missing. A stream lacking field 3, for example, parses up to the
      // end and then throws from builder.build().
      if(!builder.hasCode || !builder.hasTotalPage || !builder.hasGameId) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + " totalPage:" + builder.hasTotalPage + " gameId:" + builder.hasGameId + "");
      } else {
         this.code = builder.code;
         this.message = builder.message;
         this.hasMessage = builder.hasMessage;
         this.totalPage = builder.totalPage;
         this.gameId = builder.gameId;
         // The built message keeps the builder's Vector reference rather than a copy, so further
         // addElementListData calls on the same builder also change what getListData returns on
         // the message.
         this.listData = builder.listData;
      }
   }

   public static class Builder {
      private boolean code = false;
      private boolean hasCode = false;
      private String message = null;
      private boolean hasMessage = false;
      private int totalPage = 0;
      private boolean hasTotalPage = false;
      private int gameId = 0;
      private boolean hasGameId = false;
      /**
       * Starts as an empty Vector, so a message parsed without field 5 reports an empty list, not
       * null.
       */
      private Vector listData = new Vector();
      private boolean hasListData = false;

      private Builder() {
      }

      public BINGetSlotMachineTopResponse.Builder setCode(boolean value) {
         this.code = value;
         this.hasCode = true;
         return this;
      }

      public BINGetSlotMachineTopResponse.Builder setMessage(String value) {
         this.message = value;
         this.hasMessage = true;
         return this;
      }

      public BINGetSlotMachineTopResponse.Builder setTotalPage(int value) {
         this.totalPage = value;
         this.hasTotalPage = true;
         return this;
      }

      public BINGetSlotMachineTopResponse.Builder setGameId(int value) {
         this.gameId = value;
         this.hasGameId = true;
         return this;
      }

      public BINGetSlotMachineTopResponse.Builder setListData(Vector value) {
         if(!this.hasListData) {
            this.hasListData = true;
         }

         this.listData = value;
         return this;
      }

      /**
       * Appends to whatever Vector the builder currently holds; after setListData, that is the
       * caller's Vector, which this call then modifies.
       */
      public BINGetSlotMachineTopResponse.Builder addElementListData(BINSlotMachineTop value) {
         if(!this.hasListData) {
            this.hasListData = true;
         }

         this.listData.addElement(value);
         return this;
      }

      public BINGetSlotMachineTopResponse build() {
         return new BINGetSlotMachineTopResponse(this);
      }
   }

   public boolean getCode() {
      return this.code;
   }

   public String getMessage() {
      return this.message;
   }

   public boolean hasMessage() {
      return this.hasMessage;
   }

   public int getTotalPage() {
      return this.totalPage;
   }

   public int getGameId() {
      return this.gameId;
   }

   public Vector getListData() {
      return this.listData;
   }

   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + "   ";
      // The message appears only when it was set, matching how computeSize and writeFields treat
      // it.
      if(this.hasMessage) {
         retValue = retValue + "message = " + this.message + "   ";
      }

      retValue = retValue + "totalPage = " + this.totalPage + "   ";
      retValue = retValue + "gameId = " + this.gameId + "   ";
      retValue = retValue + "listData = " + this.listData + "   ";
      retValue = retValue + ")";
      return retValue;
   }

   public int computeSize() {
      int totalSize = 0;
      // Each term corresponds to one write in writeFields, under the same condition, so the total
      // matches the bytes actually written.
      totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
      if(this.hasMessage) {
         totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
      }

      totalSize += ComputeSizeUtil.computeIntSize(3, this.totalPage);
      totalSize += ComputeSizeUtil.computeIntSize(4, this.gameId);
      totalSize += this.computeNestedMessageSize();
      return totalSize;
   }

   private int computeNestedMessageSize() {
      int messageSize = 0;
      // Uses the same field number and second argument as the writeList call in writeFields;
      // changing one without the other would make the computed size disagree with the output.
      messageSize += ComputeSizeUtil.computeListSize(5, 8, this.listData);
      return messageSize;
   }

   public void writeFields(OutputWriter out) throws IOException {
      out.writeBoolean(1, this.code);
      if(this.hasMessage) {
         out.writeString(2, this.message);
      }

      out.writeInt(3, this.totalPage);
      out.writeInt(4, this.gameId);
      out.writeList(5, 8, this.listData);
   }

   static BINGetSlotMachineTopResponse parseFields(InputReader in) throws IOException {
      int fieldNumber = getNextFieldNumber(in);
      BINGetSlotMachineTopResponse.Builder builder = newBuilder();

      // The loop runs until the reader returns a field number of zero or less, which ends the
      // message.
      while(fieldNumber > 0) {
         boolean fieldFound = populateBuilderWithField(in, builder, fieldNumber);
         if(!fieldFound) {
            // An unrecognised field still has its content consumed here, so the next
            // getNextFieldNumber starts at the following tag instead of inside the skipped value.
            in.getPreviousTagDataTypeAndReadContent();
         }

         fieldNumber = getNextFieldNumber(in);
      }

      return builder.build();
   }

   static int getNextFieldNumber(InputReader in) throws IOException {
      return in.getNextFieldNumber();
   }

   static boolean populateBuilderWithField(InputReader in, BINGetSlotMachineTopResponse.Builder builder, int fieldNumber) throws IOException {
      boolean fieldFound = true;
      switch(fieldNumber) {
      case 1:
         builder.setCode(in.readBoolean(fieldNumber));
         break;
      case 2:
         builder.setMessage(in.readString(fieldNumber));
         break;
      case 3:
         builder.setTotalPage(in.readInt(fieldNumber));
         break;
      case 4:
         builder.setGameId(in.readInt(fieldNumber));
         break;
      case 5:
         // Each entry comes back as raw bytes and gets its own InputReader. Those bytes are then
         // decoded field by field by BINSlotMachineTop's own populateBuilderWithField.
         Vector vcListData = in.readMessages(5);

         for(int i = 0; i < vcListData.size(); ++i) {
            byte[] eachBinData = (byte[])vcListData.elementAt(i);
            BINSlotMachineTop.Builder builderListData = BINSlotMachineTop.newBuilder();
            InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
            int nestedFieldListData = -1;
            boolean fieldFoundListData = true;

            // Reading continues until the nested populate call returns false, which is how that
            // method signals a field number it does not handle.
            while(fieldFoundListData) {
               nestedFieldListData = getNextFieldNumber(innerInputReader);
               fieldFoundListData = BINSlotMachineTop.populateBuilderWithField(innerInputReader, builderListData, nestedFieldListData);
            }

            eachBinData = null;
            innerInputReader = null;
            // Entries are appended in wire order, so the list keeps the sender's ordering.
            builder.addElementListData(builderListData.build());
         }
         break;
      default:
         fieldFound = false;
         return fieldFound;
      }

      return fieldFound;
   }

   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
      BINGetSlotMachineTopResponse.unknownTagHandler = unknownTagHandler;
   }

   public static BINGetSlotMachineTopResponse parseFrom(byte[] data) throws IOException {
      InputReader in = new InputReader(data, unknownTagHandler);
      return parseFields(in);
   }

   public static BINGetSlotMachineTopResponse parseFrom(InputStream inputStream) throws IOException {
      InputReader in = new InputReader(inputStream, unknownTagHandler);
      return parseFields(in);
   }

   /**
    * Reads the length prefix first, then restricts the reader to exactly that many bytes so
    * parsing stops at this message's end.
    */
   public static BINGetSlotMachineTopResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
      int readBytes = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputReader in = new InputReader(new DelimitedInputStream(inputStream, readBytes), unknownTagHandler);
      return parseFields(in);
   }
}
