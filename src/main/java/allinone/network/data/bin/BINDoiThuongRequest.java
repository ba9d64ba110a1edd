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
 * Message with one required string field, cp (1). Building or parsing without it throws
 * UninitializedMessageException.
 */
public final class BINDoiThuongRequest extends AbstractOutputWriter {

  /**
   * Shared by every parse of this class. A handler passed to setUnknownTagHandler applies to all
   * later parses.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  
  /* required String cp = 1; */
  private final String cp;
  private static final int fieldNumberCp = 1;
  
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  private BINDoiThuongRequest(Builder builder) {
    // Only the flag is checked, so setCp(null) still passes this test.
    if (builder.hasCp) {
      cp = builder.cp;
      
      
    } else {
      // Reports " cp:false" when setCp was never called, including after parsing bytes that lack
      // field 1.
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " cp:" + builder.hasCp + "");
    }
    

  }
  
  
  public static class Builder {
  
    
    
    private String cp;
    private boolean hasCp = false;
    
    
    private Builder() {}
  
    // --------------------- <cp> -------------------------
    
    
    public Builder setCp(String cp) {
      this.cp = cp;
      this.hasCp = true;
      return this;
    }
    
    
    // --------------------- </cp> -------------------------
    
    
    public BINDoiThuongRequest build() {
      return new BINDoiThuongRequest(this);
    }
  }
  
  
  // --------------------- <cp> -------------------------
  
  
  public String getCp() {
    return cp;
  }
  
  
  // --------------------- </cp> -------------------------
  
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    
    
    retValue += "cp = " + this.cp + TAB;
    
    
    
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
    
    
    // Counted unconditionally because the constructor guarantees cp was set. Must match
    // writeFields.
    totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCp, cp);
    
    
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
    
    writer.writeString(fieldNumberCp, cp);
    
    
  }
  
  // --------------- de-serialization methods ------------------
  
  /**
   * Parse all the fields from the InputReader.
   * 
   * @param inputReader
   * @return A new instance of the type BINDoiThuongRequest
   * @throws IOException
   */
  static BINDoiThuongRequest parseFields(InputReader inputReader) throws IOException {
    int nextFieldNumber = -1;
    nextFieldNumber = getNextFieldNumber(inputReader);
    Builder builder = BINDoiThuongRequest.newBuilder();
    
    // The loop ends at a field number of 0 or less. If cp appears more than once, the last value
    // wins.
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
    
    // Any number other than 1 returns false, and the caller skips that field.
    switch (fieldNumber) {
    case fieldNumberCp:
      builder.setCp(inputReader.readString(fieldNumber));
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
    BINDoiThuongRequest.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Creates a new instance of BINDoiThuongRequest from the given bytes.
   * 
   * @param data
   * @return A new instance of the type BINDoiThuongRequest
   * @throws IOException
   */
  public static BINDoiThuongRequest parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongRequest from the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongRequest
   * @throws IOException
   */
  public static BINDoiThuongRequest parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongRequest from a size-delimited message in the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongRequest
   * @throws IOException
   */
  public static BINDoiThuongRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    // The size prefix bounds the stream so parsing stops at the end of this one message.
    int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
    DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
    return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
  }
  
  
}
