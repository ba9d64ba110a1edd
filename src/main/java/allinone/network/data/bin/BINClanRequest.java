/*
 * Carries one clan request as an immutable protobuf message with one required integer, clanAction
 * (field 1), and eleven optional fields numbered 2 to 12. A Builder gathers values and presence
 * flags, and build rejects it only when clanAction is missing. No combination of optional fields
 * is checked here, so the receiver must validate whatever a particular action needs. Serialising
 * runs computeSize and writeFields over the same presence tests. Parsing runs parseFrom or
 * parseDelimitedFrom into parseFields, which routes each tag through populateBuilderWithField and
 * finishes with build.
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

public final class BINClanRequest extends AbstractOutputWriter {

    /**
     * Static and shared by every parse of this class. It is read each time a parseFrom method
     * builds an InputReader, so a replacement set through setUnknownTagHandler applies to all
     * later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /**
     * Required. It is stored without a presence flag because no instance can exist unless it was
     * set, so encoding and toString always include it.
     */
    private final int clanAction;
    /**
     * Tag numbers 1 to 12 are shared by the size calculation, the writer and the parse switch.
     * Renumbering any of them breaks decoding by peers that still use the old value, and two equal
     * constants would not compile as switch cases.
     */
    private static final int fieldNumberClanAction = 1;
    private final int uid;
    private static final int fieldNumberUid = 2;
    /**
     * Each has-flag records whether its value was set explicitly. This lets a value of 0 or an
     * empty string still be encoded, and keeps unset fields out of the output.
     */
    private final boolean hasUid;
    private final String name;
    private static final int fieldNumberName = 3;
    private final boolean hasName;
    private final String tag;
    private static final int fieldNumberTag = 4;
    private final boolean hasTag;
    private final String des;
    private static final int fieldNumberDes = 5;
    private final boolean hasDes;
    private final int avatarId;
    private static final int fieldNumberAvatarId = 6;
    private final boolean hasAvatarId;
    private final int start;
    private static final int fieldNumberStart = 7;
    private final boolean hasStart;
    private final int len;
    private static final int fieldNumberLen = 8;
    private final boolean hasLen;
    private final String message;
    private static final int fieldNumberMessage = 9;
    private final boolean hasMessage;
    /**
     * The only 64-bit field. It is sized with computeLongSize, written with writeLong and read
     * with readLong; swapping any of these for the int variants would change its encoding.
     */
    private final long donationAmount;
    private static final int fieldNumberDonationAmount = 10;
    private final boolean hasDonationAmount;
    private final int clanId;
    private static final int fieldNumberClanId = 11;
    private final boolean hasClanId;
    private final int subAction;
    private static final int fieldNumberSubAction = 12;
    private final boolean hasSubAction;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Mutable accumulator with a value and a presence flag per field. Flags start false and only
     * setters turn them true, so a field can never be marked absent again. A second call to the
     * same setter overwrites the first, which is also what happens when a tag repeats in parsed
     * input.
     */
    public static class Builder {

        /**
         * Private, so builders are obtained only through newBuilder.
         */
        private Builder() {
        };

        private int clanAction;
        private boolean hasClanAction = false;
        private int uid;
        private boolean hasUid = false;
        private String name;
        private boolean hasName = false;
        private String tag;
        private boolean hasTag = false;
        private String des;
        private boolean hasDes = false;
        private int avatarId;
        private boolean hasAvatarId = false;
        private int start;
        private boolean hasStart = false;
        private int len;
        private boolean hasLen = false;
        private String message;
        private boolean hasMessage = false;
        private long donationAmount;
        private boolean hasDonationAmount = false;
        private int clanId;
        private boolean hasClanId = false;
        private int subAction;
        private boolean hasSubAction = false;

        /**
         * The only setter that build requires; without it build throws.
         */
        public Builder setClanAction(final int clanAction) {
            this.clanAction = clanAction;
            this.hasClanAction = true;
            return this;
        }

        public Builder setUid(final int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            this.hasName = true;
            return this;
        }

        public Builder setTag(final String tag) {
            this.tag = tag;
            this.hasTag = true;
            return this;
        }

        public Builder setDes(final String des) {
            this.des = des;
            this.hasDes = true;
            return this;
        }

        public Builder setAvatarId(final int avatarId) {
            this.avatarId = avatarId;
            this.hasAvatarId = true;
            return this;
        }

        public Builder setStart(final int start) {
            this.start = start;
            this.hasStart = true;
            return this;
        }

        public Builder setLen(final int len) {
            this.len = len;
            this.hasLen = true;
            return this;
        }

        public Builder setMessage(final String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setDonationAmount(final long donationAmount) {
            this.donationAmount = donationAmount;
            this.hasDonationAmount = true;
            return this;
        }

        public Builder setClanId(final int clanId) {
            this.clanId = clanId;
            this.hasClanId = true;
            return this;
        }

        public Builder setSubAction(final int subAction) {
            this.subAction = subAction;
            this.hasSubAction = true;
            return this;
        }

        /**
         * Can be called repeatedly. Each call copies the current state into a new immutable
         * request, so reusing the builder afterwards doesn't affect requests already built.
         */
        public BINClanRequest build() {
            return new BINClanRequest(this);
        }

    }

    /**
     * Throws UninitializedMessageException when clanAction was never set. For example, input
     * holding only a uid tag ends here with a message ending in "clanAction:false".
     */
    private BINClanRequest(final Builder builder) {
        if (!builder.hasClanAction) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " clanAction:" + builder.hasClanAction + "");
        }
        clanAction = builder.clanAction;
        // Optional values are copied even when unset, leaving 0 or null next to a false flag.
        // Callers must check the has-method before they trust a getter.
        uid = builder.uid;
        hasUid = builder.hasUid;
        name = builder.name;
        hasName = builder.hasName;
        tag = builder.tag;
        hasTag = builder.hasTag;
        des = builder.des;
        hasDes = builder.hasDes;
        avatarId = builder.avatarId;
        hasAvatarId = builder.hasAvatarId;
        start = builder.start;
        hasStart = builder.hasStart;
        len = builder.len;
        hasLen = builder.hasLen;
        message = builder.message;
        hasMessage = builder.hasMessage;
        donationAmount = builder.donationAmount;
        hasDonationAmount = builder.hasDonationAmount;
        clanId = builder.clanId;
        hasClanId = builder.hasClanId;
        subAction = builder.subAction;
        hasSubAction = builder.hasSubAction;
    }

    public int getClanAction() {
        return clanAction;
    }

    public int getUid() {
        return uid;
    }

    public boolean hasUid() {
        return hasUid;
    }

    /**
     * Returns null when no name was set. hasName tells that case apart from a stored value,
     * including an explicit setName(null).
     */
    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasName;
    }

    public String getTag() {
        return tag;
    }

    public boolean hasTag() {
        return hasTag;
    }

    public String getDes() {
        return des;
    }

    public boolean hasDes() {
        return hasDes;
    }

    public int getAvatarId() {
        return avatarId;
    }

    public boolean hasAvatarId() {
        return hasAvatarId;
    }

    public int getStart() {
        return start;
    }

    public boolean hasStart() {
        return hasStart;
    }

    public int getLen() {
        return len;
    }

    public boolean hasLen() {
        return hasLen;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    /**
     * Zero both when unset and when zero was sent; hasDonationAmount tells which.
     */
    public long getDonationAmount() {
        return donationAmount;
    }

    public boolean hasDonationAmount() {
        return hasDonationAmount;
    }

    public int getClanId() {
        return clanId;
    }

    public boolean hasClanId() {
        return hasClanId;
    }

    public int getSubAction() {
        return subAction;
    }

    public boolean hasSubAction() {
        return hasSubAction;
    }

    /**
     * Always shows clanAction, then only the present optional fields in tag order, each followed
     * by three spaces. For example, clanAction 3 and uid 7 give
     * "allinone.network.data.bin.BINClanRequest(clanAction = 3   uid = 7   )". Strings are
     * inserted unquoted, and a null string set explicitly prints as null.
     */
    @Override
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "clanAction = " + this.clanAction + TAB;
        if (this.hasUid) {
            retValue += "uid = " + this.uid + TAB;
        }
        if (this.hasName) {
            retValue += "name = " + this.name + TAB;
        }
        if (this.hasTag) {
            retValue += "tag = " + this.tag + TAB;
        }
        if (this.hasDes) {
            retValue += "des = " + this.des + TAB;
        }
        if (this.hasAvatarId) {
            retValue += "avatarId = " + this.avatarId + TAB;
        }
        if (this.hasStart) {
            retValue += "start = " + this.start + TAB;
        }
        if (this.hasLen) {
            retValue += "len = " + this.len + TAB;
        }
        if (this.hasMessage) {
            retValue += "message = " + this.message + TAB;
        }
        if (this.hasDonationAmount) {
            retValue += "donationAmount = " + this.donationAmount + TAB;
        }
        if (this.hasClanId) {
            retValue += "clanId = " + this.clanId + TAB;
        }
        if (this.hasSubAction) {
            retValue += "subAction = " + this.subAction + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Adds up the encoded size, tag included, of exactly the fields writeFields emits: clanAction
     * always, and each optional field only when its flag is set. Adding a field to one method and
     * not the other would make the reported size differ from the bytes written.
     */
    @Override
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClanAction, clanAction);
        if (hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        if (hasName) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);
        }
        if (hasTag) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberTag, tag);
        }
        if (hasDes) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDes, des);
        }
        if (hasAvatarId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatarId, avatarId);
        }
        if (hasStart) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberStart, start);
        }
        if (hasLen) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLen, len);
        }
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if (hasDonationAmount) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDonationAmount, donationAmount);
        }
        if (hasClanId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberClanId, clanId);
        }
        if (hasSubAction) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSubAction, subAction);
        }
        // Contributes zero: none of the twelve fields is a nested message, so there is no embedded
        // length to add.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        final int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes in ascending tag order from 1 to 12. Only clanAction is written without a presence
     * test, matching the check the constructor makes.
     */
    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberClanAction, clanAction);
        if (this.hasUid) {
            writer.writeInt(fieldNumberUid, uid);
        }
        if (this.hasName) {
            writer.writeString(fieldNumberName, name);
        }
        if (this.hasTag) {
            writer.writeString(fieldNumberTag, tag);
        }
        if (this.hasDes) {
            writer.writeString(fieldNumberDes, des);
        }
        if (this.hasAvatarId) {
            writer.writeInt(fieldNumberAvatarId, avatarId);
        }
        if (this.hasStart) {
            writer.writeInt(fieldNumberStart, start);
        }
        if (this.hasLen) {
            writer.writeInt(fieldNumberLen, len);
        }
        if (this.hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if (this.hasDonationAmount) {
            writer.writeLong(fieldNumberDonationAmount, donationAmount);
        }
        if (this.hasClanId) {
            writer.writeInt(fieldNumberClanId, clanId);
        }
        if (this.hasSubAction) {
            writer.writeInt(fieldNumberSubAction, subAction);
        }
    }

    /**
     * Reads tags until the reader returns zero or less, then builds. Fields may arrive in any
     * order, and a repeated tag keeps its last value because each one calls the same setter again.
     * A missing clanAction is reported only at the final build, after all other fields have been
     * read.
     */
    static BINClanRequest parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        final Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            final boolean isFieldPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
            // Tags this class doesn't know are passed back to the reader so that their content is
            // consumed. Otherwise the next getNextFieldNumber would read from inside that content.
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
     * Reads and stores the value for tags 1 to 12 with the reader method that matches the field's
     * type, and returns true. Any other tag returns false at once, leaving its content unread for
     * parseFields to skip.
     */
    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int nextFieldNumber) throws IOException {
        final boolean isFieldPopulated = true;
        switch (nextFieldNumber) {
        case fieldNumberClanAction:
            final int clanAction = reader.readInt(nextFieldNumber);
            builder.setClanAction(clanAction);
            break;
        case fieldNumberUid:
            final int uid = reader.readInt(nextFieldNumber);
            builder.setUid(uid);
            break;
        case fieldNumberName:
            final String name = reader.readString(nextFieldNumber);
            builder.setName(name);
            break;
        case fieldNumberTag:
            final String tag = reader.readString(nextFieldNumber);
            builder.setTag(tag);
            break;
        case fieldNumberDes:
            final String des = reader.readString(nextFieldNumber);
            builder.setDes(des);
            break;
        case fieldNumberAvatarId:
            final int avatarId = reader.readInt(nextFieldNumber);
            builder.setAvatarId(avatarId);
            break;
        case fieldNumberStart:
            final int start = reader.readInt(nextFieldNumber);
            builder.setStart(start);
            break;
        case fieldNumberLen:
            final int len = reader.readInt(nextFieldNumber);
            builder.setLen(len);
            break;
        case fieldNumberMessage:
            final String message = reader.readString(nextFieldNumber);
            builder.setMessage(message);
            break;
        case fieldNumberDonationAmount:
            final long donationAmount = reader.readLong(nextFieldNumber);
            builder.setDonationAmount(donationAmount);
            break;
        case fieldNumberClanId:
            final int clanId = reader.readInt(nextFieldNumber);
            builder.setClanId(clanId);
            break;
        case fieldNumberSubAction:
            final int subAction = reader.readInt(nextFieldNumber);
            builder.setSubAction(subAction);
            break;
        default:
            return false;
        }

        // Always true when reached; the default branch returns false before this line.
        return isFieldPopulated;
    }

    /**
     * Replaces the handler used by every later parse of BINClanRequest, because the field is
     * static. Parses that already created their reader keep the handler they were given.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler newUnknownTagHandler) {
        BINClanRequest.unknownTagHandler = newUnknownTagHandler;
    }

    /**
     * Decodes the whole array as one message; the array holds no length prefix.
     */
    public static BINClanRequest parseFrom(final byte[] bytes) throws IOException {
        return parseFields(new InputReader(bytes, unknownTagHandler));
    }

    /**
     * Decodes fields until the reader reports no further field number, so the stream should hold
     * only this message.
     */
    public static BINClanRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first, then confines decoding to that many bytes. The stream is left
     * at the next message, so several requests can be read from one stream in sequence.
     */
    public static BINClanRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }

}
