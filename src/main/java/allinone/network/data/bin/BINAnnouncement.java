/*
 * Holds an announcement with five required fields (an int id, a title, the message text, a date
 * kept as a string and a read flag) and converts it to and from protobuf encoding. The Builder
 * records each value together with a presence flag. build throws UninitializedMessageException
 * unless all five were set, so every built instance has every field, and computeSize and
 * writeFields therefore handle all fields without checks. Parsing wraps the input in an
 * InputReader with the shared unknown tag handler and fills a Builder field by field before
 * building.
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

public final class BINAnnouncement extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class. Each InputReader takes the handler set at its creation,
     * so a change affects only later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int id;
    private static final int fieldNumberId = 1;

    private final String title;
    private static final int fieldNumberTitle = 2;

    private final String msg;
    private static final int fieldNumberMsg = 3;

    private final String date;
    private static final int fieldNumberDate = 4;

    private final boolean isRead;
    private static final int fieldNumberIsRead = 5;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * All five flags must be true. The exception text lists each flag, so a message built without
     * a date reports "date:false" next to the other four as true.
     */
    private BINAnnouncement(final Builder builder) {
        if (builder.hasId && builder.hasTitle && builder.hasMsg && builder.hasDate && builder.hasIsRead) {
            id = builder.id;
            title = builder.title;
            msg = builder.msg;
            date = builder.date;
            isRead = builder.isRead;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  id:" + builder.hasId + " title:" + builder.hasTitle + " msg:" + builder.hasMsg + " date:" + builder.hasDate + " isRead:" + builder.hasIsRead + "");
        }
    }

    public static class Builder {

        private int id;
        private boolean hasId = false;
        private String title;
        private boolean hasTitle = false;
        private String msg;
        private boolean hasMsg = false;
        private String date;
        private boolean hasDate = false;
        /**
         * An isRead of false that was set on purpose counts as present; only hasIsRead matters to
         * build.
         */
        private boolean isRead;
        private boolean hasIsRead = false;

        private Builder() {
        }

        public Builder setId(final int id) {
            this.id = id;
            hasId = true;
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            hasTitle = true;
            return this;
        }

        public Builder setMsg(final String msg) {
            this.msg = msg;
            hasMsg = true;
            return this;
        }

        public Builder setDate(final String date) {
            this.date = date;
            hasDate = true;
            return this;
        }

        public Builder setIsRead(final boolean isRead) {
            this.isRead = isRead;
            hasIsRead = true;
            return this;
        }

        public BINAnnouncement build() {
            return new BINAnnouncement(this);
        }
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }

    public boolean getIsRead() {
        return isRead;
    }

    @Override
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        // Prints every field without checks, since all five are always present.
        retValue = retValue + "id = " + this.id + TAB;
        retValue = retValue + "title = " + this.title + TAB;
        retValue = retValue + "msg = " + this.msg + TAB;
        retValue = retValue + "date = " + this.date + TAB;
        retValue = retValue + "isRead = " + this.isRead + TAB;
        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Counts each field's tag and value. For example, id 3 takes 2 bytes and isRead takes 2 bytes.
     * Each string adds a tag byte, a length prefix and its encoded bytes, so a title of "Hi" adds
     * 1 + 1 + 2 = 4.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTitle, title);
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMsg, msg);
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDate, date);
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsRead, isRead);

        // Adds zero, as none of the fields is a nested message.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        final int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes in field-number order and must cover exactly the fields computeSize counts, so that
     * the size matches the bytes written.
     */
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberId, id);
        writer.writeString(fieldNumberTitle, title);
        writer.writeString(fieldNumberMsg, msg);
        writer.writeString(fieldNumberDate, date);
        writer.writeBoolean(fieldNumberIsRead, isRead);
    }

    /**
     * Fields may come in any order, and a repeated field number keeps its last value. Input
     * missing any of the five fields makes build throw, so a partial announcement cannot be
     * parsed.
     */
    static BINAnnouncement parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);

        final Builder builder = newBuilder();

        // Stops once the reader returns a field number not above zero, which marks the end of the
        // input.
        while (nextFieldNumber > 0) {
            // Content of a field number this class does not know is read and dropped, keeping the
            // reader aligned on the next tag.
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Returns false for any number outside 1 to 5, which makes parseFields skip that field. Fields
     * 2 to 4 are read as strings, field 1 as an int and field 5 as a boolean, matching
     * writeFields.
     */
    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberId:
                builder.setId(reader.readInt(fieldNumber));
                break;
            case fieldNumberTitle:
                builder.setTitle(reader.readString(fieldNumber));
                break;
            case fieldNumberMsg:
                builder.setMsg(reader.readString(fieldNumber));
                break;
            case fieldNumberDate:
                builder.setDate(reader.readString(fieldNumber));
                break;
            case fieldNumberIsRead:
                builder.setIsRead(reader.readBoolean(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /**
     * Static, so the new handler applies to all later parses of this class in every caller.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINAnnouncement.unknownTagHandler = unknownTagHandler;
    }

    public static BINAnnouncement parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINAnnouncement parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the size prefix first and caps the reader at that many bytes, leaving whatever follows
     * in the stream for the next read.
     */
    public static BINAnnouncement parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
