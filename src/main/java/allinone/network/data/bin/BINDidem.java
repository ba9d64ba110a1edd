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
 * Message with two optional fields, id (field 1) and money (field 2). No field is required, so
 * building or parsing never fails for a missing field. An unset field reads as 0 and its has-flag
 * stays false.
 */
public final class BINDidem extends AbstractOutputWriter {

  /**
   * Shared by every parse of this class. A handler passed to setUnknownTagHandler applies to all
   * later parses, on any thread.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  
  /* optional int32 id = 1; */
  private final int id;
  private static final int fieldNumberId = 1;
  private final boolean hasId;
  
  
  /* optional int64 money = 2; */
  private final long money;
  private static final int fieldNumberMoney = 2;
  private final boolean hasMoney;
  
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Values and presence flags are copied together, so hasId and hasMoney report exactly which
   * setters were called, even when the value set was 0.
   */
  private BINDidem(Builder builder) {
    id = builder.id;
    hasId = builder.hasId;
    
    money = builder.money;
    hasMoney = builder.hasMoney;
    

    

  }
  
  
  public static class Builder {
  
    
    private int id;
    private boolean hasId = false;
    
    
    private long money;
    private boolean hasMoney = false;
    
    
    private Builder() {}
  
    // --------------------- <id> -------------------------
    
    
    public Builder setId(int id) {
      this.id = id;
      this.hasId = true;
      return this;
    }
    
    
    // --------------------- </id> -------------------------
    
    
    // --------------------- <money> -------------------------
    
    
    public Builder setMoney(long money) {
      this.money = money;
      this.hasMoney = true;
      return this;
    }
    
    
    // --------------------- </money> -------------------------
    
    
    public BINDidem build() {
      return new BINDidem(this);
    }
  }
  
  
  // --------------------- <id> -------------------------
  
  
  public int getId() {
    return id;
  }
  
  
  public boolean hasId() {
    return hasId;
  }
  
  
  // --------------------- </id> -------------------------
  
  
  // --------------------- <money> -------------------------
  
  
  public long getMoney() {
    return money;
  }
  
  
  public boolean hasMoney() {
    return hasMoney;
  }
  
  
  // --------------------- </money> -------------------------
  
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    
    
    // Absent fields are left out of the text rather than shown as 0.
    if (hasId)
      retValue += "id = " + this.id + TAB;
    
    
    if (hasMoney)
      retValue += "money = " + this.money + TAB;
    
    
    
    retValue += ")";
    return retValue;
  }
  
  
  /**
   * Measures the size (in bytes) of this message.
   * 
   * @return the size of this message
   */
  public int computeSize() {
    // Must skip the same absent fields that writeFields skips. Otherwise the computed size will
    // not match the bytes actually written.
    int totalSize = 0;
    
    
    if (hasId)
      totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
    
    
    if (hasMoney)
      totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, money);
    
    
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
    
    // Keep these presence checks in step with computeSize.
    if (hasId)
      writer.writeInt(fieldNumberId, id);
    
    if (hasMoney)
      writer.writeLong(fieldNumberMoney, money);
    
    
  }
  
  // --------------- de-serialization methods ------------------
  
  /**
   * Parse all the fields from the InputReader.
   * 
   * @param inputReader
   * @return A new instance of the type BINDidem
   * @throws IOException
   */
  static BINDidem parseFields(InputReader inputReader) throws IOException {
    // The loop ends when the reader returns a field number of 0 or less. A field that appears
    // twice keeps its last value, since each occurrence calls the setter again.
    int nextFieldNumber = -1;
    nextFieldNumber = getNextFieldNumber(inputReader);
    Builder builder = BINDidem.newBuilder();
    
    while (nextFieldNumber > 0) {
      boolean knownField = populateBuilderWithField(inputReader, builder, nextFieldNumber);
      
      // The content of an unrecognised field is still consumed, so the next tag read starts at the
      // right byte.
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
    
    // Returns false for any number other than 1 or 2. The caller then skips that field's content.
    switch (fieldNumber) {
    case fieldNumberId:
      builder.setId(inputReader.readInt(fieldNumber));
      break;
    
    case fieldNumberMoney:
      builder.setMoney(inputReader.readLong(fieldNumber));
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
    BINDidem.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Creates a new instance of BINDidem from the given bytes.
   * 
   * @param data
   * @return A new instance of the type BINDidem
   * @throws IOException
   */
  public static BINDidem parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDidem from the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDidem
   * @throws IOException
   */
  public static BINDidem parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDidem from a size-delimited message in the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDidem
   * @throws IOException
   */
  public static BINDidem parseDelimitedFrom(InputStream inputStream) throws IOException {
    // The size prefix bounds the stream, so parsing stops at the end of this one message instead
    // of reading into whatever follows.
    int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
    DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
    return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
  }
  
  
}
