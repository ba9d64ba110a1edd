/*
 * Defines a protobuf-style request message with one required integer, channelId, which is field 1.
 * A Builder collects the value and build() refuses to create the message without it. computeSize
 * and writeFields encode that single field, while parseFields reads tags until the stream ends.
 * Unknown tags are passed to the reader to skip, and the static parseFrom helpers select a byte
 * array, raw stream or length-prefixed stream as the source.
 */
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

public final class BINGetTableListRequest extends AbstractOutputWriter {
   /**
    * Shared by every parse of this class; replacing it through setUnknownTagHandler affects all
    * later calls.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   private final int channelId;
   private static final int fieldNumberChannelId = 1;

   public static Builder newBuilder() {
      return new Builder();
   }

   /**
    * Without setChannelId, build() throws, and so does parsing input that lacks field 1. A
    * channelId of 0 is accepted once it has been set explicitly.
    */
   private BINGetTableListRequest(Builder builder) {
      if(!builder.hasChannelId) {
         throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " channelId:" + builder.hasChannelId + "");
      } else {
         this.channelId = builder.channelId;
      }
   }

   public static class Builder {
      private int channelId = 0;
      private boolean hasChannelId = false;

      private Builder() {
      }

      public BINGetTableListRequest.Builder setChannelId(int value) {
         this.channelId = value;
         this.hasChannelId = true;
         return this;
      }

      public BINGetTableListRequest build() {
         return new BINGetTableListRequest(this);
      }
   }

   public int getChannelId() {
      return this.channelId;
   }

   public String toString() {
      String TAB = "   ";
      String retValue = "";
      retValue = retValue + this.getClass().getName() + "(";
      retValue = retValue + "channelId = " + this.channelId + "   ";
      retValue = retValue + ")";
      return retValue;
   }

   public int computeSize() {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeIntSize(1, this.channelId);
      totalSize += this.computeNestedMessageSize();
      return totalSize;
   }

   /**
    * No nested or repeated fields exist here, so this part of the size is always zero.
    */
   private int computeNestedMessageSize() {
      byte messageSize = 0;
      return messageSize;
   }

   public void writeFields(OutputWriter out) throws IOException {
      // The only field written; computeSize counts the same field 1, so the two stay consistent.
      out.writeInt(1, this.channelId);
   }

   static BINGetTableListRequest parseFields(InputReader in) throws IOException {
      int fieldNumber = getNextFieldNumber(in);
      BINGetTableListRequest.Builder builder = newBuilder();

      // Continues until the reader reports a field number of zero or less. If field 1 appears more
      // than once, the last value read wins, because setChannelId overwrites the earlier one.
      while(fieldNumber > 0) {
         boolean fieldFound = populateBuilderWithField(in, builder, fieldNumber);
         if(!fieldFound) {
            in.getPreviousTagDataTypeAndReadContent();
         }

         fieldNumber = getNextFieldNumber(in);
      }

      return builder.build();
   }

   static int getNextFieldNumber(InputReader in) throws IOException {
      return in.getNextFieldNumber();
   }

   static boolean populateBuilderWithField(InputReader in, BINGetTableListRequest.Builder builder, int fieldNumber) throws IOException {
      boolean fieldFound = true;
      switch(fieldNumber) {
      case 1:
         builder.setChannelId(in.readInt(fieldNumber));
         break;
      default:
         // Returning false makes parseFields consume the unknown field's content, so decoding can
         // resume at the next tag.
         fieldFound = false;
      }

      return fieldFound;
   }

   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
      BINGetTableListRequest.unknownTagHandler = unknownTagHandler;
   }

   public static BINGetTableListRequest parseFrom(byte[] data) throws IOException {
      InputReader in = new InputReader(data, unknownTagHandler);
      return parseFields(in);
   }

   public static BINGetTableListRequest parseFrom(InputStream inputStream) throws IOException {
      InputReader in = new InputReader(inputStream, unknownTagHandler);
      return parseFields(in);
   }

   /**
    * The length prefix bounds the reader, so a stream can carry several delimited messages in a
    * row and each call reads just one.
    */
   public static BINGetTableListRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
      int readBytes = DelimitedSizeUtil.readDelimitedSize(inputStream);
      InputReader in = new InputReader(new DelimitedInputStream(inputStream, readBytes), unknownTagHandler);
      return parseFields(in);
   }
}
