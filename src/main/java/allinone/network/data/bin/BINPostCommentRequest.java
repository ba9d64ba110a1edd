/*
 * Carries a comment that a client submits for a post: a required message string (field 1) and a
 * required int post id (field 2), converted to and from the protobuf wire format. The Builder
 * collects both values, and build throws UninitializedMessageException if either setter was never
 * called. writeFields and computeSize walk the same two fields in order. parseFields reads tagged
 * fields into a Builder through populateBuilderWithField and builds the result once the reader
 * reports no further field.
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

public final class BINPostCommentRequest extends AbstractOutputWriter {
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  private final String message;
  /**
   * Wire tags for the two fields, also used as case labels in populateBuilderWithField. Changing
   * either one breaks compatibility with already encoded data.
   */
  private static final int fieldNumberMessage = 1;
  private final int postId;
  private static final int fieldNumberPostId = 2;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * Each has-flag records whether its setter ran. Calling a setter again overwrites the value, and
   * build can be repeated to produce separate immutable requests.
   */
  public static class Builder {
    private boolean hasMessage = false;
    private String message;
    private boolean hasPostId = false;
    private int postId;
    
    private Builder() {
    }
    
    public Builder setMessage(String message) {
      this.message = message;
      this.hasMessage = true;
      return this;
    }
    
    public Builder setPostId(int postId) {
      this.postId = postId;
      this.hasPostId = true;
      return this;
    }
    
    public BINPostCommentRequest build() {
      return new BINPostCommentRequest(this);
    }
  }
  
  private BINPostCommentRequest(Builder builder) {
    // Setting message to null still counts as set, because only the flags are tested.
    if (!builder.hasMessage || !builder.hasPostId) {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
              " message:" + builder.hasMessage+
              " postId:" + builder.hasPostId+
              "");
    }
    
    this.message = builder.message;
    this.postId = builder.postId;
  }
  
  public String getMessage() {
    return message;
  }
  
  public int getPostId() {
    return postId;
  }
  
  /**
   * For message "hi" and postId 7, the result is the class name followed by "(message = hi
   * postId = 7   )".
   */
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    retValue += "message" + " = " + this.message + TAB;
    retValue += "postId" + " = " + this.postId + TAB;
    retValue += ")";
    
    return retValue;
  }
  
  /**
   * Sums the encoded sizes of the string and the int. It must list the same fields as writeFields
   * so the size agrees with the bytes written.
   */
  public int computeSize() {
    int totalSize = 0;
    totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPostId, postId);
    totalSize += computeNestedMessageSize();
    
    return totalSize;
  }
  
  private int computeNestedMessageSize() {
    int messageSize = 0;
    
    return messageSize;
  }
  
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeString(fieldNumberMessage, message);
    writer.writeInt(fieldNumberPostId, postId);
  }
  
  static BINPostCommentRequest parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    Builder builder = newBuilder();
    
    // A first field number of 0 or less means no fields are read, so build throws for the missing
    // message and post id. Duplicate tags keep the last value.
    while (nextFieldNumber > 0) {
      if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
        reader.getPreviousTagDataTypeAndReadContent();
      }
      
      nextFieldNumber = getNextFieldNumber(reader);
    }
    
    return builder.build();
  }
  
  static int getNextFieldNumber(InputReader reader) throws IOException {
    return reader.getNextFieldNumber();
  }
  
  /**
   * Returns false for any number other than 1 or 2 and reads nothing in that case. The caller then
   * consumes the unread value itself.
   */
  static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    
    switch (fieldNumber) {
      case fieldNumberMessage:
        builder.setMessage(reader.readString(fieldNumber));
        break;
      case fieldNumberPostId:
        builder.setPostId(reader.readInt(fieldNumber));
        break;
      
      default:
        fieldFound = false;
        break;
    }
    
    return fieldFound;
  }
  
  /**
   * Static and shared by every later parse of this class, because each parseFrom call passes the
   * current handler to its new InputReader.
   */
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINPostCommentRequest.unknownTagHandler = unknownTagHandler;
  }
  
  public static BINPostCommentRequest parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  public static BINPostCommentRequest parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * The size prefix limits the reader to one message's bytes, so a following message on the same
   * stream is left unread.
   */
  public static BINPostCommentRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
}
