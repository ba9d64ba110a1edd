/*
 * Holds a post as an immutable value with five required fields (an int id, title and content
 * strings, an int avatar and a long date) and converts it to and from the protobuf wire format.
 * Values come in through the nested Builder, and build rejects the post unless every field was
 * set. writeFields and computeSize emit and measure the fields in field-number order. Parsing runs
 * the other way: parseFields feeds each field number from an InputReader to
 * populateBuilderWithField and ends with build, so a payload missing any field fails with
 * UninitializedMessageException.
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

public final class BINPost extends AbstractOutputWriter {
  /**
   * Every parse call of this class shares this handler. It is read each time a parseFrom method
   * builds an InputReader, so replacing it with setUnknownTagHandler affects only later parses.
   */
  private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
  private final int id;
  /**
   * These field-number constants are the wire tags used by writeFields, computeSize and the parse
   * switch. They must stay compile-time constants to serve as case labels, and changing one
   * changes the bytes that peers read.
   */
  private static final int fieldNumberId = 1;
  private final String title;
  private static final int fieldNumberTitle = 2;
  private final String content;
  private static final int fieldNumberContent = 3;
  private final int avatar;
  private static final int fieldNumberAvatar = 4;
  private final long date;
  private static final int fieldNumberDate = 5;
  
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /**
   * The builder is mutable and reusable: each setter stores a value and marks its has-flag, a
   * repeated call overwrites the earlier value, and each build call creates a new post from the
   * current state.
   */
  public static class Builder {
    private boolean hasId = false;
    private int id;
    private boolean hasTitle = false;
    private String title;
    private boolean hasContent = false;
    private String content;
    private boolean hasAvatar = false;
    private int avatar;
    private boolean hasDate = false;
    private long date;
    
    private Builder() {
    }
    
    public Builder setId(int id) {
      this.id = id;
      this.hasId = true;
      return this;
    }
    
    public Builder setTitle(String title) {
      this.title = title;
      this.hasTitle = true;
      return this;
    }
    
    public Builder setContent(String content) {
      this.content = content;
      this.hasContent = true;
      return this;
    }
    
    public Builder setAvatar(int avatar) {
      this.avatar = avatar;
      this.hasAvatar = true;
      return this;
    }
    
    public Builder setDate(long date) {
      this.date = date;
      this.hasDate = true;
      return this;
    }
    
    public BINPost build() {
      return new BINPost(this);
    }
  }
  
  private BINPost(Builder builder) {
    // Only the has-flags are checked, not the values, so a null title or content passes. If only
    // the title is missing, the message ends with " id:true title:false content:true avatar:true
    // date:true".
    if (!builder.hasId || !builder.hasTitle || !builder.hasContent || !builder.hasAvatar || !builder.hasDate) {
      throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + 
              " id:" + builder.hasId+
              " title:" + builder.hasTitle+
              " content:" + builder.hasContent+
              " avatar:" + builder.hasAvatar+
              " date:" + builder.hasDate+
              "");
    }
    
    this.id = builder.id;
    this.title = builder.title;
    this.content = builder.content;
    this.avatar = builder.avatar;
    this.date = builder.date;
  }
  
  public int getId() {
    return id;
  }
  
  public String getTitle() {
    return title;
  }
  
  public String getContent() {
    return content;
  }
  
  public int getAvatar() {
    return avatar;
  }
  
  public long getDate() {
    return date;
  }
  
  public String toString() {
    String TAB = "   ";
    String retValue = "";
    
    retValue += this.getClass().getName() + "(";
    
    retValue += "id" + " = " + this.id + TAB;
    retValue += "title" + " = " + this.title + TAB;
    retValue += "content" + " = " + this.content + TAB;
    retValue += "avatar" + " = " + this.avatar + TAB;
    retValue += "date" + " = " + this.date + TAB;
    retValue += ")";
    
    return retValue;
  }
  
  /**
   * Adds the size ComputeSizeUtil gives for each field, in the same order as writeFields. Both
   * methods must cover the same fields, or the computed size will not match the bytes written.
   */
  public int computeSize() {
    int totalSize = 0;
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
    totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTitle, title);
    totalSize += ComputeSizeUtil.computeStringSize(fieldNumberContent, content);
    totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatar, avatar);
    totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDate, date);
    totalSize += computeNestedMessageSize();
    
    return totalSize;
  }
  
  /**
   * Stays 0 because none of the fields is a nested message.
   */
  private int computeNestedMessageSize() {
    int messageSize = 0;
    
    return messageSize;
  }
  
  public void writeFields(OutputWriter writer) throws IOException {
    writer.writeInt(fieldNumberId, id);
    writer.writeString(fieldNumberTitle, title);
    writer.writeString(fieldNumberContent, content);
    writer.writeInt(fieldNumberAvatar, avatar);
    writer.writeLong(fieldNumberDate, date);
  }
  
  /**
   * The loop ends when getNextFieldNumber returns 0 or less. If that happens on the first read,
   * build throws, because no required field was set. A field number that appears twice keeps the
   * value read last.
   */
  static BINPost parseFields(InputReader reader) throws IOException {
    int nextFieldNumber = getNextFieldNumber(reader);
    Builder builder = newBuilder();
    
    while (nextFieldNumber > 0) {
      if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
        // populateBuilderWithField returns false without reading the value of a field number it
        // does not know. This call is relied on to consume that value before the next tag is read.
        reader.getPreviousTagDataTypeAndReadContent();
      }
      
      nextFieldNumber = getNextFieldNumber(reader);
    }
    
    return builder.build();
  }
  
  static int getNextFieldNumber(InputReader reader) throws IOException {
    return reader.getNextFieldNumber();
  }
  
  static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
    boolean fieldFound = true;
    
    switch (fieldNumber) {
      case fieldNumberId:
        builder.setId(reader.readInt(fieldNumber));
        break;
      case fieldNumberTitle:
        builder.setTitle(reader.readString(fieldNumber));
        break;
      case fieldNumberContent:
        builder.setContent(reader.readString(fieldNumber));
        break;
      case fieldNumberAvatar:
        builder.setAvatar(reader.readInt(fieldNumber));
        break;
      case fieldNumberDate:
        builder.setDate(reader.readLong(fieldNumber));
        break;
      
      default:
        fieldFound = false;
        break;
    }
    
    return fieldFound;
  }
  
  public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
    BINPost.unknownTagHandler = unknownTagHandler;
  }
  
  public static BINPost parseFrom(byte[] data) throws IOException {
    return parseFields(new InputReader(data, unknownTagHandler));
  }
  
  public static BINPost parseFrom(InputStream inputStream) throws IOException {
    return parseFields(new InputReader(inputStream, unknownTagHandler));
  }
  
  /**
   * Reads a size prefix first and bounds parsing to that many bytes, so several posts can follow
   * each other on one stream. The plain InputStream overload reads until the reader reports no
   * more fields.
   */
  public static BINPost parseDelimitedFrom(InputStream inputStream) throws IOException {
    int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
    return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
  }
}
