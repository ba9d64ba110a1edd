/*
 * Defines an immutable protocol-buffer message with a required int id and optional value,
 * description and num fields, each optional one paired with a has-flag. Instances come from
 * newBuilder, the setters and build, which throws if id was never set. computeSize, writeFields
 * and toString include an optional field only when its flag is true. Parsing goes through
 * parseFields, which reads tags from an InputReader, maps field numbers 1 to 4 onto setters and
 * finishes with build.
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

public final class BINItem extends AbstractOutputWriter
{
   /**
    * Static and shared across every BINItem parse; each new InputReader receives whatever handler
    * is current at that moment.
    */
   private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

   /**
    * Required: build refuses to create an item without it, so every instance carries an id that
    * was set.
    */
   private final int id;
   private static final int fieldNumberId = 1;
   private final int value;
   private static final int fieldNumberValue = 2;
   /**
    * True only when setValue was called; getValue alone cannot tell an unset value from 0.
    */
   private final boolean hasValue;
   private final String description;
   private static final int fieldNumberDescription = 3;
   private final boolean hasDescription;
   private final int num;
   private static final int fieldNumberNum = 4;
   private final boolean hasNum;

   public static Builder newBuilder()
   {
      return new Builder();
   }

   private BINItem(Builder builder)
   {
      // Only id is enforced; value, description and num may be missing, leaving 0, null and 0 with
      // their flags false.
      if (!(builder.hasId))
      {
         throw new UninitializedMessageException(
         	"Not all required fields were included (false = not included in message), "
            + " id:" + builder.hasId
            + "");
      }
      id = builder.id;
      value = builder.value;
      hasValue = builder.hasValue;
      description = builder.description;
      hasDescription = builder.hasDescription;
      num = builder.num;
      hasNum = builder.hasNum;
   }

   /**
    * Each setter stores the value and marks the field present; calling a setter again replaces the
    * value.
    */
   public static class Builder
   {
      private int id;
      private boolean hasId;
      private int value;
      private boolean hasValue;
      private String description;
      private boolean hasDescription;
      private int num;
      private boolean hasNum;

      private Builder()
      {
         hasId = false;
         hasValue = false;
         hasDescription = false;
         hasNum = false;
      }

      public Builder setId(int value)
      {
         this.id = value;
         this.hasId = true;
         return this;
      }

      public Builder setValue(int value)
      {
         this.value = value;
         this.hasValue = true;
         return this;
      }

      public Builder setDescription(String value)
      {
         this.description = value;
         this.hasDescription = true;
         return this;
      }

      public Builder setNum(int value)
      {
         this.num = value;
         this.hasNum = true;
         return this;
      }

      /**
       * Each call copies the builder's current state into a new item, so the builder can be reused
       * without affecting earlier items.
       */
      public BINItem build()
      {
         return new BINItem(this);
      }
   }

   public int getId()
   {
      return id;
   }

   /**
    * Returns 0 when value was never set; use hasValue to tell this apart from a real 0.
    */
   public int getValue()
   {
      return value;
   }

   public boolean hasValue()
   {
      return hasValue;
   }

   public String getDescription()
   {
      return description;
   }

   public boolean hasDescription()
   {
      return hasDescription;
   }

   public int getNum()
   {
      return num;
   }

   public boolean hasNum()
   {
      return hasNum;
   }

   /**
    * Always prints id; optional fields appear only when set, each followed by three spaces.
    */
   public String toString()
   {
      final String TAB = "   ";
      String retValue = "";
      retValue += this.getClass().getName()+"(";
      retValue += "id = "+ id + TAB;
      if (hasValue)
      {
         retValue += "value = "+ value + TAB;
      }
      if (hasDescription)
      {
         retValue += "description = "+ description + TAB;
      }
      if (hasNum)
      {
         retValue += "num = "+ num + TAB;
      }
      retValue += ")";
      return retValue;
   }

   /**
    * Must count the same fields writeFields writes. With standard protobuf varint encoding, id 1
    * and num 3 with nothing else set give 2 + 2 = 4 bytes, one tag byte and one value byte each.
    */
   public int computeSize()
   {
      int totalSize = 0;
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
      if (hasValue)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberValue, value);
      }
      if (hasDescription)
      {
         totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDescription, description);
      }
      if (hasNum)
      {
         totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNum, num);
      }
      totalSize += computeNestedMessageSize();
      return totalSize;
   }

   private int computeNestedMessageSize()
   {
      int messageSize = 0;
      return messageSize;
   }

   /**
    * Writes id first, then each set optional field in ascending field-number order.
    */
   public void writeFields(OutputWriter writer) throws IOException
   {
      writer.writeInt(fieldNumberId, id);
      if (hasValue)
      {
         writer.writeInt(fieldNumberValue, value);
      }
      if (hasDescription)
      {
         writer.writeString(fieldNumberDescription, description);
      }
      if (hasNum)
      {
         writer.writeInt(fieldNumberNum, num);
      }
   }

   /**
    * Stops when the reader returns a field number of zero or less. Duplicate fields overwrite
    * earlier ones, and input without field 1 makes build throw.
    */
   static BINItem parseFields(InputReader reader) throws IOException
   {
      int nextFieldNumber = getNextFieldNumber(reader);
      BINItem.Builder builder = BINItem.newBuilder();
      while (nextFieldNumber > 0)
      {
         boolean found = populateBuilderWithField(reader, builder, nextFieldNumber);
         if (!found)
         {
            // Lets the reader read the content of a field number this class does not recognise, so
            // the next tag is read from the right position.
            reader.getPreviousTagDataTypeAndReadContent();
         }
         nextFieldNumber = getNextFieldNumber(reader);
      }
      return builder.build();
   }

   static int getNextFieldNumber(InputReader reader) throws IOException
   {
      return reader.getNextFieldNumber();
   }

   /**
    * Returns false for any number other than 1 to 4; description is read as a string and the rest
    * as ints, matching writeFields.
    */
   static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
   {
      boolean fieldFound = true;
      switch (fieldNumber)
      {
         case fieldNumberId:
            builder.setId(reader.readInt(fieldNumber));
	    break;
         case fieldNumberValue:
            builder.setValue(reader.readInt(fieldNumber));
	    break;
         case fieldNumberDescription:
            builder.setDescription(reader.readString(fieldNumber));
	    break;
         case fieldNumberNum:
            builder.setNum(reader.readInt(fieldNumber));
	    break;
         default:
            fieldFound = false;
            break;
      }
      return fieldFound;
   }

   /**
    * Affects every later BINItem parse in the process, since the handler is a static field.
    */
   public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
   {
      BINItem.unknownTagHandler = unknownTagHandler;
   }

   public static BINItem parseFrom(byte[] data) throws IOException
   {
      return parseFields(new InputReader(data, unknownTagHandler));
   }

   public static BINItem parseFrom(InputStream inputStream) throws IOException
   {
      return parseFields(new InputReader(inputStream, unknownTagHandler));
   }

   /**
    * Reads the length prefix, then confines parsing to that many bytes so the next message on the
    * stream is left untouched.
    */
   public static BINItem parseDelimitedFrom(InputStream inputStream) throws IOException
   {
      int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
      DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);
      return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
   }
}
