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
 * Message with two required fields, id (1) and name (2). Both are always written, and a message
 * missing either cannot be built.
 */
public final class BINDoiThuongNhaMang extends AbstractOutputWriter {

  /**
   * Shared by every parse of this class. Nested parses started from BINDoiThuongResponse use that
   * class's handler instead.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  
  /* required int32 id = 1; */
  private final int id;
  private static final int fieldNumberId = 1;
  
  
  /* required String name = 2; */
  private final String name;
  private static final int fieldNumberName = 2;
  
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  private BINDoiThuongNhaMang(Builder builder) {
    // Presence is judged by the has-flags, not the values. So setName(null) counts as set, and an
    // id of 0 is valid.
    if (builder.hasId && builder.hasName) {
      id = builder.id;
      
      
      name = builder.name;
      
      
    } else {
      // The text shows which required field was absent, e.g. " id:true name:false" when only setId
      // was called. Parsing bytes that lack field 2 also ends here, after all fields have been
      // read.
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " id:" + builder.hasId + " name:" + builder.hasName + "");
    }
    

  }
  
  
  public static class Builder {
  
    
    private int id;
    private boolean hasId = false;
    
    
    
    
    private String name;
    private boolean hasName = false;
    
    
    private Builder() {}
  
    // --------------------- <id> -------------------------
    
    
    public Builder setId(int id) {
      this.id = id;
      this.hasId = true;
      return this;
    }
    
    
    // --------------------- </id> -------------------------
    
    
    // --------------------- <name> -------------------------
    
    
    public Builder setName(String name) {
      this.name = name;
      this.hasName = true;
      return this;
    }
    
    
    // --------------------- </name> -------------------------
    
    
    public BINDoiThuongNhaMang build() {
      return new BINDoiThuongNhaMang(this);
    }
  }
  
  
  // --------------------- <id> -------------------------
  
  
  public int getId() {
    return id;
  }
  
  
  // --------------------- </id> -------------------------
  
  
  // --------------------- <name> -------------------------
  
  
  public String getName() {
    return name;
  }
  
  
  // --------------------- </name> -------------------------
  
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    
    
    retValue += "id = " + this.id + TAB;
    
    
    
    retValue += "name = " + this.name + TAB;
    
    
    
    retValue += ")";
    return retValue;
  }
  
  
  /**
   * Measures the size (in bytes) of this message.
   * 
   * @return the size of this message
   */
  public int computeSize() {
    int totalSize = 0;
    
    
    // Required fields are counted unconditionally, matching writeFields.
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
    
    
    totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);
    
    
    totalSize += computeNestedMessageSize();
    
    return totalSize;
  }
  
  /**
   * Compute the size of the message, which has nested messages.
   * 
   * @return The size of this messages nested messages. 
   */
  private int computeNestedMessageSize() {
    int messageSize = 0;
    
    
    return messageSize;
  }
  
  /**
   * Writer to write the fields of the message.
   * 
   * @param writer
   * @throws IOException
   */
  public void writeFields(OutputWriter writer) throws IOException {
    
    // No presence checks are needed, because the constructor guarantees both fields were set.
    writer.writeInt(fieldNumberId, id);
    
    writer.writeString(fieldNumberName, name);
    
    
  }
  
  // --------------- de-serialization methods ------------------
  
  /**
   * Parse all the fields from the InputReader.
   * 
   * @param inputReader
   * @return A new instance of the type BINDoiThuongNhaMang
   * @throws IOException
   */
  static BINDoiThuongNhaMang parseFields(InputReader inputReader) throws IOException {
    int nextFieldNumber = -1;
    nextFieldNumber = getNextFieldNumber(inputReader);
    Builder builder = BINDoiThuongNhaMang.newBuilder();
    
    // The loop ends at a field number of 0 or less. A repeated id or name keeps the last value
    // read.
    while (nextFieldNumber > 0) {
      boolean knownField = populateBuilderWithField(inputReader, builder, nextFieldNumber);
      
      // The content of an unrecognised field is consumed so the next tag read starts at the right
      // byte.
      if (!knownField) {
        // Read the content to avoid errors when parsing
        inputReader.getPreviousTagDataTypeAndReadContent();
      }
      
      nextFieldNumber = getNextFieldNumber(inputReader);
    }
    
    return builder.build();
  }
  
  
  static int getNextFieldNumber(InputReader inputReader) throws IOException {
    return inputReader.getNextFieldNumber();
  }
  
  
  /**
   * Populate the correct field in the builder.
   * 
   * @param inputReader
   * @param builder
   * @param fieldNumber
   * @throws IOException
   */
  static boolean populateBuilderWithField(InputReader inputReader, Builder builder, int fieldNumber) throws IOException {
    boolean knownField = true;
    
    // Returns false for the end-of-data field number and for any number other than 1 or 2. The
    // nested loop in BINDoiThuongResponse stops on that false.
    switch (fieldNumber) {
    case fieldNumberId:
      builder.setId(inputReader.readInt(fieldNumber));
      break;
    
    case fieldNumberName:
      builder.setName(inputReader.readString(fieldNumber));
      break;
    
    default:
      // Unknown field
      knownField = false;
      break;
    }
    
    return knownField;
  }
  
  
  /**
   * Set the {@link UnknownTagHandler}, which allows you to handle unparsed tag numbers in the stream.
   * 
   * @param unknownTagHandler
   */
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINDoiThuongNhaMang.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Creates a new instance of BINDoiThuongNhaMang from the given bytes.
   * 
   * @param data
   * @return A new instance of the type BINDoiThuongNhaMang
   * @throws IOException
   */
  public static BINDoiThuongNhaMang parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongNhaMang from the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongNhaMang
   * @throws IOException
   */
  public static BINDoiThuongNhaMang parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongNhaMang from a size-delimited message in the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongNhaMang
   * @throws IOException
   */
  public static BINDoiThuongNhaMang parseDelimitedFrom(InputStream inputStream) throws IOException {
    // The size prefix bounds the stream so parsing stops at the end of this one message.
    int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
    DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
    return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
  }
  
  
}
