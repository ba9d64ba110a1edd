/*
 * Holds one user record as an immutable message that is serialized in the protobuf field-and-tag
 * format of the protobuf-javame library. Values enter only through the nested Builder, either set
 * directly by callers or filled in by the parser from bytes or a stream. Every field but id is
 * optional and is paired with a presence flag. That flag decides whether the field appears in
 * toString, is counted by computeSize and is emitted by writeFields. Building without an id fails,
 * so any parsed input lacking field 1 is rejected.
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

/**
 * Instances are immutable: every field is final and is copied once from a Builder, so calling
 * setters after build() never changes an already built object.
 */
public final class BINUserInfo extends AbstractOutputWriter {

    /**
     * Shared by every parse call in the class, because each parseFrom and parseDelimitedFrom hands
     * this same handler to the new InputReader; replacing it through setUnknownTagHandler affects
     * all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    // Int: id
    private final int id;
    /**
     * The fieldNumber constants are the wire tags for each field and also serve as the case labels
     * in populateBuilderWithField, so they must stay compile-time constants and must not change
     * without breaking data exchanged with peers using the same numbering.
     */
    private static final int fieldNumberId = 1;
    // String: name
    private final String name;
    private static final int fieldNumberName = 2;
    /**
     * Each has-flag records whether the matching value was explicitly set; the value field alone
     * cannot tell, since an unset int reads as 0, an unset boolean as false and an unset String as
     * null.
     */
    private final boolean hasName;
    // int: avatar
    private final int avatar;
    private static final int fieldNumberAvatar = 3;
    private final boolean hasAvatar;
    // int: level
    private final int level;
    private static final int fieldNumberLevel = 4;
    private final boolean hasLevel;
    // Long: cash
    private final long cash;
    private static final int fieldNumberCash = 5;
    private final boolean hasCash;
    // Boolean: isMale
    private final boolean isMale;
    private static final int fieldNumberIsMale = 6;
    private final boolean hasIsMale;
    // int: age
    private final int age;
    private static final int fieldNumberAge = 7;
    private final boolean hasAge;
    // int: numPlays
    private final int numPlays;
    private static final int fieldNumberNumPlays = 8;
    private final boolean hasNumPlays;
    // int: exp
    private final int exp;
    private static final int fieldNumberExp = 9;
    private final boolean hasExp;
    // String: email
    private final String email;
    private static final int fieldNumberEmail = 10;
    private final boolean hasEmail;
    // String: phone
    private final String phone;
    private static final int fieldNumberPhone = 11;
    private final boolean hasPhone;
    // Boolean: isFriend
    private final boolean isFriend;
    private static final int fieldNumberIsFriend = 12;
    private final boolean hasIsFriend;
    // Boolean: isOnline
    private final boolean isOnline;
    private static final int fieldNumberIsOnline = 13;
    private final boolean hasIsOnline;
    // Long: dateTime
    private final long dateTime;
    private static final int fieldNumberDateTime = 14;
    private final boolean hasDateTime;
    // Long: updateLevelMoney
    private final long updateLevelMoney;
    private static final int fieldNumberUpdateLevelMoney = 15;
    private final boolean hasUpdateLevelMoney;
    // String: cmnd
    private final String cmnd;
    private static final int fieldNumberCmnd = 16;
    private final boolean hasCmnd;

    /**
     * The Builder constructor is private, so this is the only way to start building an instance,
     * and every flag in the returned builder starts false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only id is checked; a builder whose setId was never called makes this throw
     * UninitializedMessageException, whose message reports "id:false".
     */
    private BINUserInfo(Builder builder) {
        if (builder.hasId) {
            id = builder.id;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " id:" + builder.hasId + ""
            );
        }
        {
            // These bare braces are plain scoping blocks with no condition, so every optional
            // value and its flag is copied unconditionally, including default values whose flag is
            // false.
            name = builder.name;
        } {
            hasName = builder.hasName;
        } {
            avatar = builder.avatar;
        } {
            hasAvatar = builder.hasAvatar;
        } {
            level = builder.level;
        } {
            hasLevel = builder.hasLevel;
        } {
            cash = builder.cash;
        } {
            hasCash = builder.hasCash;
        } {
            isMale = builder.isMale;
        } {
            hasIsMale = builder.hasIsMale;
        } {
            age = builder.age;
        } {
            hasAge = builder.hasAge;
        } {
            numPlays = builder.numPlays;
        } {
            hasNumPlays = builder.hasNumPlays;
        } {
            exp = builder.exp;
        } {
            hasExp = builder.hasExp;
        } {
            email = builder.email;
        } {
            hasEmail = builder.hasEmail;
        } {
            phone = builder.phone;
        } {
            hasPhone = builder.hasPhone;
        } {
            isFriend = builder.isFriend;
        } {
            hasIsFriend = builder.hasIsFriend;
        } {
            isOnline = builder.isOnline;
        } {
            hasIsOnline = builder.hasIsOnline;
        } {
            dateTime = builder.dateTime;
        } {
            hasDateTime = builder.hasDateTime;
        } {
            updateLevelMoney = builder.updateLevelMoney;
        } {
            hasUpdateLevelMoney = builder.hasUpdateLevelMoney;
        } {
            cmnd = builder.cmnd;
        } {
            hasCmnd = builder.hasCmnd;
        }
    }


    /**
     * Mutable accumulator for one message; setters overwrite earlier values, so calling the same
     * setter twice keeps only the last value.
     */
    public static class Builder {
        private int id;
        private boolean hasId;
        private String name;
        private boolean hasName;
        private int avatar;
        private boolean hasAvatar;
        private int level;
        private boolean hasLevel;
        private long cash;
        private boolean hasCash;
        private boolean isMale;
        private boolean hasIsMale;
        private int age;
        private boolean hasAge;
        private int numPlays;
        private boolean hasNumPlays;
        private int exp;
        private boolean hasExp;
        private String email;
        private boolean hasEmail;
        private String phone;
        private boolean hasPhone;
        private boolean isFriend;
        private boolean hasIsFriend;
        private boolean isOnline;
        private boolean hasIsOnline;
        private long dateTime;
        private boolean hasDateTime;
        private long updateLevelMoney;
        private boolean hasUpdateLevelMoney;
        private String cmnd;
        private boolean hasCmnd;

        /**
         * Starting every flag at false means a field counts as present only after its setter runs,
         * which is what drives serialization and the required-id check.
         */
        private Builder() {
            hasId = false;
            hasName = false;
            hasAvatar = false;
            hasLevel = false;
            hasCash = false;
            hasIsMale = false;
            hasAge = false;
            hasNumPlays = false;
            hasExp = false;
            hasEmail = false;
            hasPhone = false;
            hasIsFriend = false;
            hasIsOnline = false;
            hasDateTime = false;
            hasUpdateLevelMoney = false;
            hasCmnd = false;
        }

        /**
         * The only setter build() insists on; omitting it makes build() throw.
         */
        public Builder setId(int id) {
            this.id = id;
            hasId = true;
            return this;
        }

        /**
         * The flag becomes true for any argument, null included, so a null name is then treated as
         * present by toString, computeSize and writeFields.
         */
        public Builder setName(String name) {
            this.name = name;
            hasName = true;
            return this;
        }

        public Builder setAvatar(int avatar) {
            this.avatar = avatar;
            hasAvatar = true;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            hasLevel = true;
            return this;
        }

        public Builder setCash(long cash) {
            this.cash = cash;
            hasCash = true;
            return this;
        }

        public Builder setIsMale(boolean isMale) {
            this.isMale = isMale;
            hasIsMale = true;
            return this;
        }

        public Builder setAge(int age) {
            this.age = age;
            hasAge = true;
            return this;
        }

        public Builder setNumPlays(int numPlays) {
            this.numPlays = numPlays;
            hasNumPlays = true;
            return this;
        }

        public Builder setExp(int exp) {
            this.exp = exp;
            hasExp = true;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            hasEmail = true;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            hasPhone = true;
            return this;
        }

        public Builder setIsFriend(boolean isFriend) {
            this.isFriend = isFriend;
            hasIsFriend = true;
            return this;
        }

        public Builder setIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            hasIsOnline = true;
            return this;
        }

        public Builder setDateTime(long dateTime) {
            this.dateTime = dateTime;
            hasDateTime = true;
            return this;
        }

        public Builder setUpdateLevelMoney(long updateLevelMoney) {
            this.updateLevelMoney = updateLevelMoney;
            hasUpdateLevelMoney = true;
            return this;
        }

        public Builder setCmnd(String cmnd) {
            this.cmnd = cmnd;
            hasCmnd = true;
            return this;
        }

        /**
         * Can be called repeatedly; each call makes a separate snapshot of the builder's current
         * values and repeats the id check.
         */
        public BINUserInfo build() {
            return new BINUserInfo(this);
        }
    }

    /**
     * Always meaningful on a built instance, since construction fails without an id.
     */
    public int getId() {
        return id;
    }

    /**
     * For this and the other optional getters, check the matching has-method first; an unset field
     * returns the Java default, which cannot be told apart from an explicitly set default.
     */
    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasName;
    }

    public int getAvatar() {
        return avatar;
    }

    public boolean hasAvatar() {
        return hasAvatar;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasLevel() {
        return hasLevel;
    }

    public long getCash() {
        return cash;
    }

    public boolean hasCash() {
        return hasCash;
    }

    public boolean getIsMale() {
        return isMale;
    }

    public boolean hasIsMale() {
        return hasIsMale;
    }

    public int getAge() {
        return age;
    }

    public boolean hasAge() {
        return hasAge;
    }

    public int getNumPlays() {
        return numPlays;
    }

    public boolean hasNumPlays() {
        return hasNumPlays;
    }

    public int getExp() {
        return exp;
    }

    public boolean hasExp() {
        return hasExp;
    }

    public String getEmail() {
        return email;
    }

    public boolean hasEmail() {
        return hasEmail;
    }

    public String getPhone() {
        return phone;
    }

    public boolean hasPhone() {
        return hasPhone;
    }

    public boolean getIsFriend() {
        return isFriend;
    }

    public boolean hasIsFriend() {
        return hasIsFriend;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public boolean hasIsOnline() {
        return hasIsOnline;
    }

    public long getDateTime() {
        return dateTime;
    }

    public boolean hasDateTime() {
        return hasDateTime;
    }

    public long getUpdateLevelMoney() {
        return updateLevelMoney;
    }

    public boolean hasUpdateLevelMoney() {
        return hasUpdateLevelMoney;
    }

    public String getCmnd() {
        return cmnd;
    }

    public boolean hasCmnd() {
        return hasCmnd;
    }

    /** Return a String representation of this object. */
    @Override
    public java.lang.String toString() {
        // Builds the text by repeated string concatenation: the class name, id always, then only
        // the fields whose flags are true, each followed by three spaces, closed by ")". For
        // example, with id 7 and only level 3 set, the result is
        // "allinone.network.data.bin.BINUserInfo(id = 7   level = 3   )".
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        // id is printed without a flag check because a built instance always has one.
        retValue += "id = " + this.id + TAB;
        if (hasName) {
            retValue += "name = " + this.name + TAB;
        }
        if (hasAvatar) {
            retValue += "avatar = " + this.avatar + TAB;
        }
        if (hasLevel) {
            retValue += "level = " + this.level + TAB;
        }
        if (hasCash) {
            retValue += "cash = " + this.cash + TAB;
        }
        if (hasIsMale) {
            retValue += "isMale = " + this.isMale + TAB;
        }
        if (hasAge) {
            retValue += "age = " + this.age + TAB;
        }
        if (hasNumPlays) {
            retValue += "numPlays = " + this.numPlays + TAB;
        }
        if (hasExp) {
            retValue += "exp = " + this.exp + TAB;
        }
        if (hasEmail) {
            retValue += "email = " + this.email + TAB;
        }
        if (hasPhone) {
            retValue += "phone = " + this.phone + TAB;
        }
        if (hasIsFriend) {
            retValue += "isFriend = " + this.isFriend + TAB;
        }
        if (hasIsOnline) {
            retValue += "isOnline = " + this.isOnline + TAB;
        }
        if (hasDateTime) {
            retValue += "dateTime = " + this.dateTime + TAB;
        }
        if (hasUpdateLevelMoney) {
            retValue += "updateLevelMoney = " + this.updateLevelMoney + TAB;
        }
        if (hasCmnd) {
            retValue += "cmnd = " + this.cmnd + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Adds up the encoded size contribution of every present field, using the same presence
     * conditions and field numbers as writeFields. The two methods must change together, or the
     * reported size will disagree with the bytes actually written.
     */
    public int computeSize() {
        int totalSize = 0;
        // Counted unconditionally, matching writeFields, which always writes id.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, id);
        if (hasName) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberName, name);
        }
        if (hasAvatar) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatar, avatar);
        }
        if (hasLevel) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);
        }
        if (hasCash) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
        }
        if (hasIsMale) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsMale, isMale);
        }
        if (hasAge) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAge, age);
        }
        if (hasNumPlays) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberNumPlays, numPlays);
        }
        if (hasExp) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberExp, exp);
        }
        if (hasEmail) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberEmail, email);
        }
        if (hasPhone) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhone, phone);
        }
        if (hasIsFriend) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsFriend, isFriend);
        }
        if (hasIsOnline) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsOnline, isOnline);
        }
        if (hasDateTime) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberDateTime, dateTime);
        }
        if (hasUpdateLevelMoney) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUpdateLevelMoney, updateLevelMoney);
        }
        if (hasCmnd) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCmnd, cmnd);
        }
        // Adds zero here, since computeNestedMessageSize always returns 0.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    /**
     * Always returns 0, so it adds nothing to computeSize.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Emits fields in ascending field-number order, id always and each optional field only when
     * its flag is true. Absent fields produce no bytes at all rather than a default value.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        // Written with no flag check, since construction guarantees an id.
        writer.writeInt(fieldNumberId, id);
        if (hasName) {
            writer.writeString(fieldNumberName, name);
        }
        if (hasAvatar) {
            writer.writeInt(fieldNumberAvatar, avatar);
        }
        if (hasLevel) {
            writer.writeInt(fieldNumberLevel, level);
        }
        if (hasCash) {
            writer.writeLong(fieldNumberCash, cash);
        }
        if (hasIsMale) {
            writer.writeBoolean(fieldNumberIsMale, isMale);
        }
        if (hasAge) {
            writer.writeInt(fieldNumberAge, age);
        }
        if (hasNumPlays) {
            writer.writeInt(fieldNumberNumPlays, numPlays);
        }
        if (hasExp) {
            writer.writeInt(fieldNumberExp, exp);
        }
        if (hasEmail) {
            writer.writeString(fieldNumberEmail, email);
        }
        if (hasPhone) {
            writer.writeString(fieldNumberPhone, phone);
        }
        if (hasIsFriend) {
            writer.writeBoolean(fieldNumberIsFriend, isFriend);
        }
        if (hasIsOnline) {
            writer.writeBoolean(fieldNumberIsOnline, isOnline);
        }
        if (hasDateTime) {
            writer.writeLong(fieldNumberDateTime, dateTime);
        }
        if (hasUpdateLevelMoney) {
            writer.writeLong(fieldNumberUpdateLevelMoney, updateLevelMoney);
        }
        if (hasCmnd) {
            writer.writeString(fieldNumberCmnd, cmnd);
        }
    }

    /**
     * Reads tags until the reader reports a field number of 0 or less, filling a fresh Builder,
     * and then builds. A field repeated in the input overwrites the earlier value, so the last
     * occurrence wins. Input without field 1 ends in UninitializedMessageException from build().
     */
    static BINUserInfo parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINUserInfo.newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // For a field number this class does not know, the reader is asked to read past
                // that field's content using the previous tag's data type, so the next
                // getNextFieldNumber starts at the following tag instead of inside the skipped
                // data.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }
        // The id requirement is enforced here, after all input has been read, rather than while
        // parsing.
        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Maps one field number to the matching reader call and setter, returning true when it
     * consumed the field. It returns false, with nothing read, when the number is unknown, which
     * tells parseFields to skip the content itself. For example, field number 5 reads a long into
     * setCash, while field number 17 returns false.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
        // The reader call for each case must match the type used when writing, such as readLong
        // for fields written with writeLong.
        case fieldNumberId:
            builder.setId(reader.readInt(fieldNumber));
            break;
        case fieldNumberName:
            builder.setName(reader.readString(fieldNumber));
            break;
        case fieldNumberAvatar:
            builder.setAvatar(reader.readInt(fieldNumber));
            break;
        case fieldNumberLevel:
            builder.setLevel(reader.readInt(fieldNumber));
            break;
        case fieldNumberCash:
            builder.setCash(reader.readLong(fieldNumber));
            break;
        case fieldNumberIsMale:
            builder.setIsMale(reader.readBoolean(fieldNumber));
            break;
        case fieldNumberAge:
            builder.setAge(reader.readInt(fieldNumber));
            break;
        case fieldNumberNumPlays:
            builder.setNumPlays(reader.readInt(fieldNumber));
            break;
        case fieldNumberExp:
            builder.setExp(reader.readInt(fieldNumber));
            break;
        case fieldNumberEmail:
            builder.setEmail(reader.readString(fieldNumber));
            break;
        case fieldNumberPhone:
            builder.setPhone(reader.readString(fieldNumber));
            break;
        case fieldNumberIsFriend:
            builder.setIsFriend(reader.readBoolean(fieldNumber));
            break;
        case fieldNumberIsOnline:
            builder.setIsOnline(reader.readBoolean(fieldNumber));
            break;
        case fieldNumberDateTime:
            builder.setDateTime(reader.readLong(fieldNumber));
            break;
        case fieldNumberUpdateLevelMoney:
            builder.setUpdateLevelMoney(reader.readLong(fieldNumber));
            break;
        case fieldNumberCmnd:
            builder.setCmnd(reader.readString(fieldNumber));
            break;
        // Returning false here leaves the field's content unread, so the caller must skip it.
        default:
            fieldFound = false;
            break;
        }
        return fieldFound;
    }

    /**
     * Replaces the handler for every later parse in the class, not just one call, because the
     * field is static.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINUserInfo.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Treats the whole array as a single message and reads fields until none remain.
     */
    public static BINUserInfo parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * Reads fields until the reader reports none left, so the stream should hold just this one
     * message; for several messages on one stream, use parseDelimitedFrom.
     */
    public static BINUserInfo parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINUserInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix first, then wraps the stream in a DelimitedInputStream limited
        // to that many bytes. Parsing therefore stops at the end of this message and leaves any
        // following messages on the stream unread.
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
