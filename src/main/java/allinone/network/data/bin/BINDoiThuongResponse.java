/*
 * Represents a response message with a required integer code, an optional text message and two
 * repeated lists of nested messages, and converts it to and from the protobuf wire format through
 * the library's InputReader and OutputWriter. Instances are made only through Builder, whose
 * build() rejects a builder that never received a code. Writing goes through computeSize and
 * writeFields, which emit code always, message only when set, and every element of both lists.
 * Reading runs from parseFrom or parseDelimitedFrom into parseFields, which hands each field
 * number to populateBuilderWithField; list fields are decoded element by element with a fresh
 * reader per element.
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

public final class BINDoiThuongResponse extends AbstractOutputWriter {

  /**
   * Static, so one handler serves every parse of this class and also the inner readers made for
   * nested list elements; replacing it through setUnknownTagHandler affects all later parses, not
   * just one.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  
  
  /* required int32 code = 1; */
  private final int code;
  private static final int fieldNumberCode = 1;
  
  
  /* optional String message = 2; */
  private final String message;
  private static final int fieldNumberMessage = 2;
  /**
   * Decides whether message is written, counted in computeSize and shown in toString; code has no
   * such flag because the constructor refuses to build without it.
   */
  private final boolean hasMessage;
  
  
  /* repeated BINDoiThuongNhaMang nhamang = 3; */
  private final Vector /* <BINDoiThuongNhaMang> */ nhamangList;
  private static final int fieldNumberNhamangList = 3;
  
  
  /* repeated BINDoiThuongTyGia tyGia = 4; */
  private final Vector /* <BINDoiThuongTyGia> */ tyGiaList;
  private static final int fieldNumberTyGiaList = 4;
  
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Only code is checked; message and both lists are taken as they stand, so an unset message
   * stays null with hasMessage false and an untouched list stays the builder's empty Vector. The
   * list fields receive the builder's Vector objects themselves, so elements added through the
   * builder after build() also appear in the built message.
   */
  private BINDoiThuongResponse(Builder builder) {
    if (builder.hasCode) {
      code = builder.code;
      
      
      message = builder.message;
      hasMessage = builder.hasMessage;
      
      
      nhamangList = builder.nhamangList;
      
      
      tyGiaList = builder.tyGiaList;
      
      
    } else {
      // Reached from build(), and therefore from every parse method when the input carried no
      // field 1; the text then reports "code:false".
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
    }
    

  }
  
  
  public static class Builder {
  
    
    private int code;
    private boolean hasCode = false;
    
    
    
    private String message;
    private boolean hasMessage = false;
    
    
    /**
     * Starts as an empty Vector so addElementNhamangList can append without a prior setNhamangList
     * call.
     */
    private Vector /* <BINDoiThuongNhaMang> */ nhamangList = new Vector /* <BINDoiThuongNhaMang> */ ();
    private boolean hasNhamangList = false;
    
    
    private Vector /* <BINDoiThuongTyGia> */ tyGiaList = new Vector /* <BINDoiThuongTyGia> */ ();
    private boolean hasTyGiaList = false;
    
    
    private Builder() {}
  
    // --------------------- <code> -------------------------
    
    
    public Builder setCode(int code) {
      this.code = code;
      this.hasCode = true;
      return this;
    }
    
    
    // --------------------- </code> -------------------------
    
    
    // --------------------- <message> -------------------------
    
    
    public Builder setMessage(String message) {
      this.message = message;
      this.hasMessage = true;
      return this;
    }
    
    
    // --------------------- </message> -------------------------
    
    
    // --------------------- <nhamang> -------------------------
    
    
    public Builder setNhamangList(Vector /* <BINDoiThuongNhaMang> */ nhamangList) {
      if (!hasNhamangList) {
        this.hasNhamangList = true;
      }
      // Replaces the current Vector with the caller's object, dropping any elements added before;
      // later changes the caller makes to that Vector show in the built message too.
      this.nhamangList = nhamangList;
      return this;
    }
    
    
    /**
     * Appends to whichever Vector is current, so repeated calls build up the list in call order;
     * the parser relies on this to collect decoded elements.
     */
    public Builder addElementNhamangList(BINDoiThuongNhaMang element) {
      if (!hasNhamangList) {
        this.hasNhamangList = true;
      }
      this.nhamangList.addElement(element);
      return this;
    }
    
    
    // --------------------- </nhamang> -------------------------
    
    
    // --------------------- <tyGia> -------------------------
    
    
    public Builder setTyGiaList(Vector /* <BINDoiThuongTyGia> */ tyGiaList) {
      if (!hasTyGiaList) {
        this.hasTyGiaList = true;
      }
      this.tyGiaList = tyGiaList;
      return this;
    }
    
    
    public Builder addElementTyGiaList(BINDoiThuongTyGia element) {
      if (!hasTyGiaList) {
        this.hasTyGiaList = true;
      }
      this.tyGiaList.addElement(element);
      return this;
    }
    
    
    // --------------------- </tyGia> -------------------------
    
    
    public BINDoiThuongResponse build() {
      return new BINDoiThuongResponse(this);
    }
  }
  
  
  // --------------------- <code> -------------------------
  
  
  public int getCode() {
    return code;
  }
  
  
  // --------------------- </code> -------------------------
  
  
  // --------------------- <message> -------------------------
  
  
  public String getMessage() {
    return message;
  }
  
  
  public boolean hasMessage() {
    return hasMessage;
  }
  
  
  // --------------------- </message> -------------------------
  
  
  // --------------------- <nhamang> -------------------------
  
  
  public Vector /* <BINDoiThuongNhaMang> */ getNhamangList() {
    return nhamangList;
  }
  
  
  // --------------------- </nhamang> -------------------------
  
  
  // --------------------- <tyGia> -------------------------
  
  
  public Vector /* <BINDoiThuongTyGia> */ getTyGiaList() {
    return tyGiaList;
  }
  
  
  // --------------------- </tyGia> -------------------------
  
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    
    
    retValue += "code = " + this.code + TAB;
    
    
    
    if (hasMessage)
      retValue += "message = " + this.message + TAB;
    
    
    
    // Uses Vector's own toString, so elements print through theirs, e.g.
    // "[allinone.network.data.bin.BINDoiThuongNhaMang(id = 1   name = x   )]".
    retValue += "nhamangList = " + this.nhamangList + TAB;
    
    
    retValue += "tyGiaList = " + this.tyGiaList + TAB;
    
    
    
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
    
    
    // code is always counted because it is required, while message adds bytes only when hasMessage
    // is set, mirroring exactly what writeFields emits.
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, code);
    
    
    if (hasMessage)
      totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
    
    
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
    
    
    // Both lists are counted even when empty, with the same arguments writeFields passes to
    // writeList, so the size stays consistent with the bytes actually written.
    messageSize += ComputeSizeUtil.computeListSize(fieldNumberNhamangList, 8, nhamangList);
    
    
    messageSize += ComputeSizeUtil.computeListSize(fieldNumberTyGiaList, 8, tyGiaList);
    
    
    return messageSize;
  }
  
  /**
   * Writer to write the fields of the message.
   * 
   * @param writer
   * @throws IOException
   */
  public void writeFields(OutputWriter writer) throws IOException {
    
    // Fields are written in field-number order, 1 to 4.
    writer.writeInt(fieldNumberCode, code);
    
    if (hasMessage)
      writer.writeString(fieldNumberMessage, message);
    
    
    writer.writeList(fieldNumberNhamangList, 8, nhamangList);
    
    
    writer.writeList(fieldNumberTyGiaList, 8, tyGiaList);
    
    
  }
  
  // --------------- de-serialization methods ------------------
  
  /**
   * Parse all the fields from the InputReader.
   * 
   * @param inputReader
   * @return A new instance of the type BINDoiThuongResponse
   * @throws IOException
   */
  static BINDoiThuongResponse parseFields(InputReader inputReader) throws IOException {
    int nextFieldNumber = -1;
    // The first field number is fetched before the loop; only a positive number keeps the loop
    // running, so any zero or negative value from the reader ends parsing.
    nextFieldNumber = getNextFieldNumber(inputReader);
    Builder builder = BINDoiThuongResponse.newBuilder();
    
    while (nextFieldNumber > 0) {
      boolean knownField = populateBuilderWithField(inputReader, builder, nextFieldNumber);
      
      // For numbers outside 1 to 4, populateBuilderWithField consumes nothing, so the value is
      // read and dropped here to leave the reader positioned at the next tag.
      if (!knownField) {
        // Read the content to avoid errors when parsing
        inputReader.getPreviousTagDataTypeAndReadContent();
      }
      
      nextFieldNumber = getNextFieldNumber(inputReader);
    }
    
    // build() runs only after all input is consumed, so a missing code is detected last; a
    // repeated code or message keeps its last value, e.g. code 1 followed by code 5 gives
    // getCode() 5.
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
    
    // Returns true only for numbers 1 to 4; false tells parseFields to skip the content itself.
    switch (fieldNumber) {
    case fieldNumberCode:
      builder.setCode(inputReader.readInt(fieldNumber));
      break;
    
    case fieldNumberMessage:
      builder.setMessage(inputReader.readString(fieldNumber));
      break;
    
    case fieldNumberNhamangList:
      // readMessages yields the raw bytes of the embedded elements, each cast to byte[] below and
      // decoded independently.
      Vector vcNhamangList = inputReader.readMessages(fieldNumberNhamangList);
      for (int i = 0; i < vcNhamangList.size(); i++) {
        byte[] eachBinData = (byte[]) (vcNhamangList.elementAt(i));
        BINDoiThuongNhaMang.Builder builderNhamangList = BINDoiThuongNhaMang.newBuilder();
        
        // Each element gets its own reader over just its bytes, using this class's handler rather
        // than the element class's.
        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
        int nestedFieldNhamangList = -1;
        boolean boolNhamangList = true;
        // Each pass fetches a field number and lets the element class's populateBuilderWithField
        // consume it; the loop ends the first time that method does not recognise the number, and
        // nothing is skipped here, so fields after an unrecognised one in the element are left
        // unread.
        while (boolNhamangList) {
          nestedFieldNhamangList = getNextFieldNumber(innerInputReader);
          boolNhamangList = BINDoiThuongNhaMang.populateBuilderWithField(innerInputReader, builderNhamangList, nestedFieldNhamangList);
        }
        
        eachBinData = null;
        innerInputReader = null;
        
        // Building the element throws UninitializedMessageException when it lacked id or name,
        // which aborts the whole response parse.
        builder.addElementNhamangList(builderNhamangList.build());
      }
      break;
    
    case fieldNumberTyGiaList:
      Vector vcTyGiaList = inputReader.readMessages(fieldNumberTyGiaList);
      for (int i = 0; i < vcTyGiaList.size(); i++) {
        byte[] eachBinData = (byte[]) (vcTyGiaList.elementAt(i));
        BINDoiThuongTyGia.Builder builderTyGiaList = BINDoiThuongTyGia.newBuilder();
        
        InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
        int nestedFieldTyGiaList = -1;
        boolean boolTyGiaList = true;
        while (boolTyGiaList) {
          nestedFieldTyGiaList = getNextFieldNumber(innerInputReader);
          // Same per-element decoding as the list above, with field handling delegated to
          // BINDoiThuongTyGia.populateBuilderWithField.
          boolTyGiaList = BINDoiThuongTyGia.populateBuilderWithField(innerInputReader, builderTyGiaList, nestedFieldTyGiaList);
        }
        
        eachBinData = null;
        innerInputReader = null;
        
        builder.addElementTyGiaList(builderTyGiaList.build());
      }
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
    // Takes effect for every later parse in the process, since the field is static and shared.
    BINDoiThuongResponse.unknownTagHandler = unknownTagHandler;
  }
  
  /**
   * Creates a new instance of BINDoiThuongResponse from the given bytes.
   * 
   * @param data
   * @return A new instance of the type BINDoiThuongResponse
   * @throws IOException
   */
  public static BINDoiThuongResponse parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongResponse from the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongResponse
   * @throws IOException
   */
  public static BINDoiThuongResponse parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Creates a new instance of BINDoiThuongResponse from a size-delimited message in the given stream.
   * 
   * @param inputStream
   * @return A new instance of the type BINDoiThuongResponse
   * @throws IOException
   */
  public static BINDoiThuongResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    // The length prefix is read first, then the stream is limited to that many bytes so parsing
    // stops at the message boundary and leaves any following data in the underlying stream.
    int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
    DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);
    return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
  }
  
  
}
