/*
 * Holds one immutable clan post and converts it to and from the protobuf wire format using the
 * jarlehansen javame runtime. Callers fill a Builder, and build copies every value and presence
 * flag into a new instance, but only when field 1 (id) was set. computeSize and writeFields then
 * always emit id, and emit each optional field only when its flag is true. Parsing runs the other
 * way: parseFrom or parseDelimitedFrom wrap the input in an InputReader that uses the static
 * unknownTagHandler, and parseFields passes each tag through populateBuilderWithField before it
 * calls build.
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

public final class BINClanPost extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class. setUnknownTagHandler replaces it for all later parses,
     * because each parseFrom reads this field at call time and does not capture it once.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /**
     * Required field with no presence flag. The constructor refuses to build without it, so
     * writeFields and computeSize always emit it.
     */
    private final int id;
    /**
     * Each fieldNumber constant is the protobuf tag used by computeSize, writeFields and the parse
     * switch alike. Changing one breaks decoding by peers that still use the old number.
     */
    private static final int fieldNumberId = 1;
    private final String title;
    private static final int fieldNumberTitle = 2;
    /**
     * Presence flags let a set value equal to a default (empty string, 0) still be sent, and let
     * an unset field be left out of the output and out of toString.
     */
    private final boolean hasTitle;
    private final String content;
    private static final int fieldNumberContent = 3;
    private final boolean hasContent;
    private final int avatar;
    private static final int fieldNumberAvatar = 4;
    private final boolean hasAvatar;
    private final long date;
    private static final int fieldNumberDate = 5;
    private final boolean hasDate;
    private final int clanId;
    private static final int fieldNumberClanId = 6;
    private final boolean hasClanId;
    private final int userId;
    private static final int fieldNumberUserId = 7;
    private final boolean hasUserId;
    private final String userName;
    private static final int fieldNumberUserName = 8;
    private final boolean hasUserName;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable accumulator. Each setter stores the value and marks it present, and no method clears
     * a field once set. A setter called twice keeps only the last value, which is also how a
     * repeated tag behaves during parsing.
     */
    public static class Builder {

        private Builder() {
        };

        private int id;
        private boolean hasId = false;
        private String title;
        private boolean hasTitle = false;
        private String content;
        private boolean hasContent = false;
        private int avatar;
        private boolean hasAvatar = false;
        private long date;
        private boolean hasDate = false;
        private int clanId;
        private boolean hasClanId = false;
        private int userId;
        private boolean hasUserId = false;
        private String userName;
        private boolean hasUserName = false;

        public Builder setId(final int id) {
            this.id = id;
            this.hasId = true;
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            this.hasTitle = true;
            return this;
        }

        public Builder setContent(final String content) {
            this.content = content;
            this.hasContent = true;
            return this;
        }

        public Builder setAvatar(final int avatar) {
            this.avatar = avatar;
            this.hasAvatar = true;
            return this;
        }

        public Builder setDate(final long date) {
            this.date = date;
            this.hasDate = true;
            return this;
        }

        public Builder setClanId(final int clanId) {
            this.clanId = clanId;
            this.hasClanId = true;
            return this;
        }

        public Builder setUserId(final int userId) {
            this.userId = userId;
            this.hasUserId = true;
            return this;
        }

        public Builder setUserName(final String userName) {
            this.userName = userName;
            this.hasUserName = true;
            return this;
        }

        /**
         * Can be called more than once. Each call snapshots the current values into a new
         * immutable instance, so later setter calls don't change objects already built.
         */
        public BINClanPost build() {
            return new BINClanPost(this);
        }

    }

    /**
     * Throws UninitializedMessageException when setId was never called. For example, parsing input
     * that carries only a title tag ends here, with the message ending in "id:false".
     */
    private BINClanPost(final Builder builder) {
        if (!builder.hasId) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " id:" + builder.hasId + "");
        }
        id = builder.id;
        title = builder.title;
        hasTitle = builder.hasTitle;
        content = builder.content;
        hasContent = builder.hasContent;
        avatar = builder.avatar;
        hasAvatar = builder.hasAvatar;
        date = builder.date;
        hasDate = builder.hasDate;
        clanId = builder.clanId;
        hasClanId = builder.hasClanId;
        userId = builder.userId;
        hasUserId = builder.hasUserId;
        userName = builder.userName;
        hasUserName = builder.hasUserName;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null when hasTitle is false. Check the flag rather than testing for null, because
     * setTitle(null) also stores null while marking the field present.
     */
    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasTitle;
    }

    public String getContent() {
        return content;
    }

    public boolean hasContent() {
        return hasContent;
    }

    public int getAvatar() {
        return avatar;
    }

    public boolean hasAvatar() {
        return hasAvatar;
    }

    /**
     * The only 64-bit field of this message; the matching size, write and read calls use the long
     * variants.
     */
    public long getDate() {
        return date;
    }

    public boolean hasDate() {
        return hasDate;
    }

    public int getClanId() {
        return clanId;
    }

    public boolean hasClanId() {
        return hasClanId;
    }

    public int getUserId() {
        return userId;
    }

    public boolean hasUserId() {
        return hasUserId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean hasUserName() {
        return hasUserName;
    }

    /**
     * Lists id first, then only the present optional fields in tag order, each followed by three
     * spaces. For example, id 5 and title "Hi" give "allinone.network.data.bin.BINClanPost(id = 5
     * title = Hi   )".
     */
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "id = " + this.id + TAB;
        if (this.hasTitle) {
            retValue += "title = " + this.title + TAB;
        }
        if (this.hasContent) {
            retValue += "content = " + this.content + TAB;
        }
        if (this.hasAvatar) {
            retValue += "avatar = " + this.avatar + TAB;
        }
        if (this.hasDate) {
            retValue += "date = " + this.date + TAB;
        }
        if (this.hasClanId) {
            retValue += "clanId = " + this.clanId + TAB;
        }
        if (this.hasUserId) {
            retValue += "userId = " + this.userId + TAB;
        }
        if (this.hasUserName) {
            retValue += "userName = " + this.userName + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Adds up the encoded size of each emitted field, tag included, using the same presence tests
     * as writeFields. Both must change together so that the reported size matches what writeFields
     * produces.
     */
    @Override
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
        if (hasTitle) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTitle, title);
        }
        if (hasContent) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberContent, content);
        }
        if (hasAvatar) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatar, avatar);
        }
        if (hasDate) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDate, date);
        }
        if (hasClanId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClanId, clanId);
        }
        if (hasUserId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUserId, userId);
        }
        if (hasUserName) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUserName, userName);
        }
        // Adds zero: no field of this message is itself a message, so there is no nested length to
        // add.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        final int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes fields in ascending tag order: id first and always, then each optional field whose
     * flag is set.
     */
    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberId, id);
        if (this.hasTitle) {
            writer.writeString(fieldNumberTitle, title);
        }
        if (this.hasContent) {
            writer.writeString(fieldNumberContent, content);
        }
        if (this.hasAvatar) {
            writer.writeInt(fieldNumberAvatar, avatar);
        }
        if (this.hasDate) {
            writer.writeLong(fieldNumberDate, date);
        }
        if (this.hasClanId) {
            writer.writeInt(fieldNumberClanId, clanId);
        }
        if (this.hasUserId) {
            writer.writeInt(fieldNumberUserId, userId);
        }
        if (this.hasUserName) {
            writer.writeString(fieldNumberUserName, userName);
        }
    }

    /**
     * Loops until getNextFieldNumber returns zero or less, which ends the message. Every field
     * goes into one Builder, and the final build enforces the required id.
     */
    static BINClanPost parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        final Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            final boolean isFieldPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
            // An unrecognised tag is handed back to the reader so that its payload is consumed.
            // Without this, the next read would start inside that payload and misread it.
            if (!isFieldPopulated) {
                reader.getPreviousTagDataTypeAndReadContent();
            }

            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        final int nextFieldNumber = reader.getNextFieldNumber();
        return nextFieldNumber;
    }

    /**
     * Returns true after storing a known field. For any tag outside 1 to 8 it returns false
     * without reading the content, and parseFields then skips that content.
     */
    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int nextFieldNumber) throws IOException {
        final boolean isFieldPopulated = true;
        switch (nextFieldNumber) {
        case fieldNumberId:
            final int id = reader.readInt(nextFieldNumber);
            builder.setId(id);
            break;
        case fieldNumberTitle:
            final String title = reader.readString(nextFieldNumber);
            builder.setTitle(title);
            break;
        case fieldNumberContent:
            final String content = reader.readString(nextFieldNumber);
            builder.setContent(content);
            break;
        case fieldNumberAvatar:
            final int avatar = reader.readInt(nextFieldNumber);
            builder.setAvatar(avatar);
            break;
        case fieldNumberDate:
            final long date = reader.readLong(nextFieldNumber);
            builder.setDate(date);
            break;
        case fieldNumberClanId:
            final int clanId = reader.readInt(nextFieldNumber);
            builder.setClanId(clanId);
            break;
        case fieldNumberUserId:
            final int userId = reader.readInt(nextFieldNumber);
            builder.setUserId(userId);
            break;
        case fieldNumberUserName:
            final String userName = reader.readString(nextFieldNumber);
            builder.setUserName(userName);
            break;
        default:
            return false;
        }

        // Always true at this point; the default branch is the only path that reports false.
        return isFieldPopulated;
    }

    /**
     * Changes the handler for every later parse of BINClanPost, because it is a static field that
     * each parseFrom reads when it is called.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler newUnknownTagHandler) {
        BINClanPost.unknownTagHandler = newUnknownTagHandler;
    }

    /**
     * Treats the whole array as one message.
     */
    public static BINClanPost parseFrom(final byte[] bytes) throws IOException {
        return parseFields(new InputReader(bytes, unknownTagHandler));
    }

    public static BINClanPost parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first and limits the reader to that many bytes. This leaves the
     * stream at the start of the next message instead of reading it to the end.
     */
    public static BINClanPost parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
