/*
 * Asks for the details of one post, identified by a single required int post id on wire field 1,
 * converted to and from the protobuf wire format. The Builder records the id, and build throws
 * UninitializedMessageException if it was never set. writeFields and computeSize each handle just
 * that one field. parseFields reads tagged fields into a Builder until the reader reports none
 * remain, skipping other field numbers, and then builds the request.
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

public final class BINPostDetailRequest extends AbstractOutputWriter {
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  private final int postId;
  /**
   * Wire tag for the post id; it doubles as the case label in populateBuilderWithField, so it must
   * remain a compile-time constant.
   */
  private static final int fieldNumberPostId = 1;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  public static class Builder {
    private boolean hasPostId = false;
    private int postId;
    
    private Builder() {
    }
    
    public Builder setPostId(int postId) {
      this.postId = postId;
      this.hasPostId = true;
      return this;
    }
    
    public BINPostDetailRequest build() {
      return new BINPostDetailRequest(this);
    }
  }
  
  private BINPostDetailRequest(Builder builder) {
    // The check tests only whether setPostId ran, so any int, including 0 or a negative value, is
    // accepted.
    if (!builder.hasPostId) {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
              " postId:" + builder.hasPostId+
              "");
    }
    
    this.postId = builder.postId;
  }
  
  public int getPostId() {
    return postId;
  }
  
  /**
   * For postId 7, the result is the class name followed by "(postId = 7   )".
   */
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    retValue += "postId" + " = " + this.postId + TAB;
    retValue += ")";
    
    return retValue;
  }
  
  /**
   * The total is the size ComputeSizeUtil gives for field 1 holding postId, the same single field
   * that writeFields emits.
   */
  public int computeSize() {
    int totalSize = 0;
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberPostId, postId);
    totalSize += computeNestedMessageSize();
    
    return totalSize;
  }
  
  private int computeNestedMessageSize() {
    int messageSize = 0;
    
    return messageSize;
  }
  
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeInt(fieldNumberPostId, postId);
  }
  
  static BINPostDetailRequest parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    Builder builder = newBuilder();
    
    // If no field is present, the loop body never runs and build throws for the missing post id. A
    // repeated field 1 leaves the last value read.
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
   * Reads a value only for field 1. For any other number it returns false without reading, leaving
   * the caller to consume the value.
   */
  static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    
    switch (fieldNumber) {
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
   * Replaces the handler for all later parses of this class, since each parseFrom call passes the
   * current static value to its InputReader.
   */
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINPostDetailRequest.unknownTagHandler = unknownTagHandler;
  }
  
  public static BINPostDetailRequest parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  public static BINPostDetailRequest parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Reads the size prefix, then bounds parsing to that many bytes, so data that follows on the
   * stream is not consumed.
   */
  public static BINPostDetailRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
}
