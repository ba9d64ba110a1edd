/*
 * Answers a post-comment request with a required boolean code (field 1) and an optional message
 * string (field 2), converted to and from the protobuf wire format. The Builder tracks whether
 * each field was set, and build fails only when the code is missing. The hasMessage flag is copied
 * into the object, and writeFields, computeSize and toString all test it, so an absent message is
 * neither sized, written nor printed. parseFields fills a Builder from an InputReader through
 * populateBuilderWithField, skips unknown field numbers, and builds at the end.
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

public final class BINPostCommentResponse extends AbstractOutputWriter {
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  /**
   * Required field: a response without it cannot be built or parsed.
   */
  private final boolean code;
  private static final int fieldNumberCode = 1;
  private final String message;
  /**
   * Tracks whether setMessage was called. This flag, not a null check, decides whether the message
   * is written, so setMessage(null) still sets it.
   */
  private final boolean hasMessage;
  private static final int fieldNumberMessage = 2;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  public static class Builder {
    private boolean hasCode = false;
    private boolean code;
    private boolean hasMessage = false;
    private String message;
    
    private Builder() {
    }
    
    public Builder setCode(boolean code) {
      this.code = code;
      this.hasCode = true;
      return this;
    }
    
    public Builder setMessage(String message) {
      this.message = message;
      this.hasMessage = true;
      return this;
    }
    
    public BINPostCommentResponse build() {
      return new BINPostCommentResponse(this);
    }
  }
  
  private BINPostCommentResponse(Builder builder) {
    // Only code is checked here; message may be left unset, so a parsed payload needs to contain
    // only field 1.
    if (!builder.hasCode) {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
              " code:" + builder.hasCode+
              "");
    }
    
    this.code = builder.code;
    this.message = builder.message;
    this.hasMessage = builder.hasMessage;
  }
  
  public boolean getCode() {
    return code;
  }
  
  /**
   * Returns null when setMessage was never called; check hasMessage first to tell that apart from
   * a message that was sent.
   */
  public String getMessage() {
    return message;
  }
  
  public boolean hasMessage() {
    return hasMessage;
  }
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    retValue += "code" + " = " + this.code + TAB;
    // With code true and no message, the result is the class name followed by "(code = true   )".
    if (this.hasMessage) {
      retValue += "message" + " = " + this.message + TAB;
    }
    retValue += ")";
    
    return retValue;
  }
  
  public int computeSize() {
    int totalSize = 0;
    totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
    // The message's size is added only when it will also be written, which keeps this total equal
    // to the output of writeFields.
    if (hasMessage) {
      totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
    }
    totalSize += computeNestedMessageSize();
    
    return totalSize;
  }
  
  private int computeNestedMessageSize() {
    int messageSize = 0;
    
    return messageSize;
  }
  
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeBoolean(fieldNumberCode, code);
    // An unset message is left off the wire entirely, so a reader sees only field 1.
    if (hasMessage) {
      writer.writeString(fieldNumberMessage, message);
    }
  }
  
  static BINPostCommentResponse parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    Builder builder = newBuilder();
    
    while (nextFieldNumber > 0) {
      if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
        reader.getPreviousTagDataTypeAndReadContent();
      }
      
      nextFieldNumber = getNextFieldNumber(reader);
    }
    
    // Throws UninitializedMessageException if field 1 never appeared, even if a message was read.
    return builder.build();
  }
  
  static int getNextFieldNumber(InputReader reader) throws IOException {
    return reader.getNextFieldNumber();
  }
  
  static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    
    switch (fieldNumber) {
      case fieldNumberCode:
        builder.setCode(reader.readBoolean(fieldNumber));
        break;
      case fieldNumberMessage:
        builder.setMessage(reader.readString(fieldNumber));
        break;
      
      default:
        fieldFound = false;
        break;
    }
    
    return fieldFound;
  }
  
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINPostCommentResponse.unknownTagHandler = unknownTagHandler;
  }
  
  public static BINPostCommentResponse parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  public static BINPostCommentResponse parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  public static BINPostCommentResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
}
