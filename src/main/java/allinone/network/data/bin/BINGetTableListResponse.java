/*
 * Defines a protobuf-style response listing tables: a required boolean code, optional message,
 * maxTable and defMinBet, and a repeated list of BINTable entries under field 5. Builder collects
 * values and presence flags, and build() insists only on code. The has flags decide which optional
 * fields toString, computeSize and writeFields include. Parsing walks tags through
 * populateBuilderWithField, decoding each table entry with an inner reader that uses the same
 * static unknown-tag handler.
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

public final class BINGetTableListResponse extends AbstractOutputWriter {
   /**
    * Static handler shared by all parses of this class, including the inner readers created for
    * each BINTable entry.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   private final boolean code;
   private static final int fieldNumberCode = 1;
   private final String message;
   private static final int fieldNumberMessage = 2;
   private final boolean hasMessage;
   private final int maxTable;
   private static final int fieldNumberMaxTable = 3;
   private final boolean hasMaxTable;
   private final int defMinBet;
   private static final int fieldNumberDefMinBet = 4;
   private final boolean hasDefMinBet;
   private final Vector tableList;
   private static final int fieldNumberTableList = 5;

   public static Builder newBuilder() {
      return new Builder();
   }

   private BINGetTableListResponse(Builder builder) {
      // Only code is required. A response carrying just field 1 builds with no message, maxTable
      // and defMinBet left at 0 with their has flags false, and an empty tableList.
      if(!builder.hasCode) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
      } else {
         this.code = builder.code;
         this.message = builder.message;
         this.hasMessage = builder.hasMessage;
         this.maxTable = builder.maxTable;
         this.hasMaxTable = builder.hasMaxTable;
         this.defMinBet = builder.defMinBet;
         this.hasDefMinBet = builder.hasDefMinBet;
         // The Vector is taken by reference, so later edits through the same builder also show up
         // in getTableList on the built message.
         this.tableList = builder.tableList;
      }
   }

   public static class Builder {
      private boolean code = false;
      private boolean hasCode = false;
      private String message = null;
      private boolean hasMessage = false;
      private int maxTable = 0;
      private boolean hasMaxTable = false;
      private int defMinBet = 0;
      private boolean hasDefMinBet = false;
      /**
       * Begins empty, so getTableList never returns null unless setTableList is given null.
       */
      private Vector tableList = new Vector();
      private boolean hasTableList = false;

      private Builder() {
      }

      public BINGetTableListResponse.Builder setCode(boolean value) {
         this.code = value;
         this.hasCode = true;
         return this;
      }

      public BINGetTableListResponse.Builder setMessage(String value) {
         this.message = value;
         this.hasMessage = true;
         return this;
      }

      public BINGetTableListResponse.Builder setMaxTable(int value) {
         this.maxTable = value;
         this.hasMaxTable = true;
         return this;
      }

      public BINGetTableListResponse.Builder setDefMinBet(int value) {
         this.defMinBet = value;
         this.hasDefMinBet = true;
         return this;
      }

      public BINGetTableListResponse.Builder setTableList(Vector value) {
         if(!this.hasTableList) {
            this.hasTableList = true;
         }

         this.tableList = value;
         return this;
      }

      /**
       * Adds to the builder's current Vector, which is the caller's own Vector if setTableList was
       * called earlier.
       */
      public BINGetTableListResponse.Builder addElementTableList(BINTable value) {
         if(!this.hasTableList) {
            this.hasTableList = true;
         }

         this.tableList.addElement(value);
         return this;
      }

      public BINGetTableListResponse build() {
         return new BINGetTableListResponse(this);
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

   public int getMaxTable() {
      return this.maxTable;
   }

   public boolean hasMaxTable() {
      return this.hasMaxTable;
   }

   public int getDefMinBet() {
      return this.defMinBet;
   }

   public boolean hasDefMinBet() {
      return this.hasDefMinBet;
   }

   public Vector getTableList() {
      return this.tableList;
   }

   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "code = " + this.code + "   ";
      if(this.hasMessage) {
         retValue = retValue + "message = " + this.message + "   ";
      }

      // The optional integers are printed only when set, so an explicit 0 is shown but an unset 0
      // is not.
      if(this.hasMaxTable) {
         retValue = retValue + "maxTable = " + this.maxTable + "   ";
      }

      if(this.hasDefMinBet) {
         retValue = retValue + "defMinBet = " + this.defMinBet + "   ";
      }

      retValue = retValue + "tableList = " + this.tableList + "   ";
      retValue = retValue + ")";
      return retValue;
   }

   /**
    * Mirrors writeFields step by step: code always, then each optional field only under its has
    * flag, then the list. Any new field must be added to both methods.
    */
   public int computeSize() {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
      if(this.hasMessage) {
         totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
      }

      if(this.hasMaxTable) {
         totalSize += ComputeSizeUtil.computeIntSize(3, this.maxTable);
      }

      if(this.hasDefMinBet) {
         totalSize += ComputeSizeUtil.computeIntSize(4, this.defMinBet);
      }

      totalSize += this.computeNestedMessageSize();
      return totalSize;
   }

   private int computeNestedMessageSize() {
      int messageSize = 0;
      // The field number and second argument must match the writeList call in writeFields, or the
      // size will not match the encoded bytes.
      messageSize += ComputeSizeUtil.computeListSize(5, 8, this.tableList);
      return messageSize;
   }

   public void writeFields(OutputWriter out) throws IOException {
      out.writeBoolean(1, this.code);
      if(this.hasMessage) {
         out.writeString(2, this.message);
      }

      // Fields are written in ascending order, 1 to 5, and optional ones are skipped entirely when
      // unset rather than written as zero.
      if(this.hasMaxTable) {
         out.writeInt(3, this.maxTable);
      }

      if(this.hasDefMinBet) {
         out.writeInt(4, this.defMinBet);
      }

      out.writeList(5, 8, this.tableList);
   }

   /**
    * Starts from an empty builder and applies each field as it arrives. A repeated scalar field
    * overwrites its earlier value, while repeated field-5 entries accumulate.
    */
   static BINGetTableListResponse parseFields(InputReader in) throws IOException {
      int fieldNumber = getNextFieldNumber(in);
      BINGetTableListResponse.Builder builder = newBuilder();

      while(fieldNumber > 0) {
         boolean fieldFound = populateBuilderWithField(in, builder, fieldNumber);
         if(!fieldFound) {
            // Consumes the content of a field this class does not recognise, so the next tag read
            // is aligned.
            in.getPreviousTagDataTypeAndReadContent();
         }

         fieldNumber = getNextFieldNumber(in);
      }

      return builder.build();
   }

   static int getNextFieldNumber(InputReader in) throws IOException {
      return in.getNextFieldNumber();
   }

   static boolean populateBuilderWithField(InputReader in, BINGetTableListResponse.Builder builder, int fieldNumber) throws IOException {
      boolean fieldFound = true;
      switch(fieldNumber) {
      case 1:
         builder.setCode(in.readBoolean(fieldNumber));
         break;
      case 2:
         builder.setMessage(in.readString(fieldNumber));
         break;
      case 3:
         builder.setMaxTable(in.readInt(fieldNumber));
         break;
      case 4:
         builder.setDefMinBet(in.readInt(fieldNumber));
         break;
      case 5:
         // Each table arrives as a byte array that is decoded on its own, independent of the outer
         // reader's position.
         Vector vcTableList = in.readMessages(5);

         for(int i = 0; i < vcTableList.size(); ++i) {
            byte[] eachBinData = (byte[])vcTableList.elementAt(i);
            BINTable.Builder builderTableList = BINTable.newBuilder();
            InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
            int nestedFieldTableList = -1;
            boolean fieldFoundTableList = true;

            // Stops once BINTable.populateBuilderWithField returns false for a field number it
            // does not handle, which includes the end of the entry's bytes.
            while(fieldFoundTableList) {
               nestedFieldTableList = getNextFieldNumber(innerInputReader);
               fieldFoundTableList = BINTable.populateBuilderWithField(innerInputReader, builderTableList, nestedFieldTableList);
            }

            eachBinData = null;
            innerInputReader = null;
            // Tables are appended in the order they were received.
            builder.addElementTableList(builderTableList.build());
         }
         break;
      default:
         // Signals parseFields to skip this field's content instead of failing.
         fieldFound = false;
         return fieldFound;
      }

      return fieldFound;
   }

   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
      BINGetTableListResponse.unknownTagHandler = unknownTagHandler;
   }

   public static BINGetTableListResponse parseFrom(byte[] data) throws IOException {
      InputReader in = new InputReader(data, unknownTagHandler);
      return parseFields(in);
   }

   public static BINGetTableListResponse parseFrom(InputStream inputStream) throws IOException {
      InputReader in = new InputReader(inputStream, unknownTagHandler);
      return parseFields(in);
   }

   /**
    * The size prefix limits reading to one message, leaving any bytes after it in the stream for
    * the next call.
    */
   public static BINGetTableListResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
      int readBytes = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputReader in = new InputReader(new DelimitedInputStream(inputStream, readBytes), unknownTagHandler);
      return parseFields(in);
   }
}
