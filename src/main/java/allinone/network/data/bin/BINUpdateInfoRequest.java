/*
 * Holds a request with two required strings, oldPass and newPass, and five optional fields (email,
 * phone, fullName, an int sex and cmnd), and turns it into protobuf wire bytes and back through
 * the javame protobuf library. Values are gathered in the mutable Builder, and build() passes them
 * to the private constructor, which rejects a builder missing either required field and then
 * copies everything into final fields. computeSize and writeFields walk the same fields under the
 * same has-flags. parseFields feeds each tag through populateBuilderWithField into a fresh Builder
 * and builds once the input runs out.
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

public final class BINUpdateInfoRequest extends AbstractOutputWriter {

    /**
     * Static and shared by every parse call of this class; setUnknownTagHandler replaces it for
     * all readers created afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final String oldPass;
    /**
     * The field numbers are the wire tags, so changing one makes messages unreadable to any peer
     * still using the old number.
     */
    private static final int fieldNumberOldPass = 1;
   private final String newPass;
    private static final int fieldNumberNewPass = 2;
    private final String email;
    private static final int fieldNumberEmail = 3;
    /**
     * Each has-flag separates "not set" from a default value: with setSex(0) the flag is true and
     * sex 0 is still written, while an unset sex is left out.
     */
    private final boolean hasEmail;
    private final String phone;
    private static final int fieldNumberPhone = 4;
    private final boolean hasPhone;
    private final String fullName;
    private static final int fieldNumberFullName = 5;
    private final boolean hasFullName;
    private final int sex;
    private static final int fieldNumberSex = 6;
    private final boolean hasSex;
    private final String cmnd;
    private static final int fieldNumberCmnd = 7;
    private final boolean hasCmnd;

    

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINUpdateInfoRequest(Builder builder) {
        // Only the two required fields are checked; a message built without setOldPass or
        // setNewPass throws here, and so does a parse of bytes lacking field 1 or 2.
        if (!(builder.hasOldPass && builder.hasNewPass)) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " 
                + " oldPass:" + builder.hasOldPass + " newPass:" + builder.hasNewPass + "");
        }

        oldPass = builder.oldPass;
        newPass = builder.newPass;
        email = builder.email;
        hasEmail = builder.hasEmail;
        phone = builder.phone;
        hasPhone = builder.hasPhone;
        fullName = builder.fullName;
        hasFullName = builder.hasFullName;
        sex = builder.sex;
        hasSex = builder.hasSex;
        cmnd = builder.cmnd;
        hasCmnd = builder.hasCmnd;
    }

    /**
     * Mutable collector whose setters return this for chaining; calling a setter twice keeps the
     * last value, which is also how a repeated field in parsed input resolves.
     */
    public static class Builder {
        private String oldPass;
        private boolean hasOldPass = false;
        private String newPass;
        private boolean hasNewPass = false;
        private String email;
        private boolean hasEmail = false;
        private String phone;
        private boolean hasPhone = false;
        private String fullName;
        private boolean hasFullName = false;
        private int sex;
        private boolean hasSex = false;
        private String cmnd;
        private boolean hasCmnd = false;

        private Builder() {
        }

       	public Builder setOldPass(String oldPass) {
            this.oldPass = oldPass;
            // The flag is set whatever the argument is, so passing null still counts as included
            // for the check in the constructor.
            hasOldPass = true;
            return this;
        }

        public Builder setNewPass(String newPass) {
            this.newPass = newPass;
            hasNewPass = true;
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

        public Builder setFullName(String fullName) {
            this.fullName = fullName;
            hasFullName = true;
            return this;
        }

        public Builder setSex(int sex) {
			this.sex = sex;
            hasSex = true;
            return this;
        }

        public Builder setCmnd(String cmnd) {
			this.cmnd = cmnd;
            hasCmnd = true;
            return this;
        }


        /**
         * Each call makes a new immutable message from the builder's current values, so one
         * builder can produce several messages.
         */
        public BINUpdateInfoRequest build() {
            return new BINUpdateInfoRequest(this);
        }
    }

    public String getOldPass() {
        return oldPass;
    }

    public String getNewPass() {
        return newPass;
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

    public String getFullName() {
        return fullName;
    }

    public boolean hasFullName() {
        return hasFullName;
    }

    public int getSex() {
        return sex;
    }

    public boolean hasSex() {
        return hasSex;
    }

    public String getCmnd() {
        return cmnd;
    }

    public boolean hasCmnd() {
        return hasCmnd;
    }


    /**
     * Optional fields appear only when their has-flag is set; the two required fields are always
     * printed.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "oldPass = " + this.oldPass + TAB;
        retValue = retValue + "newPass = " + this.newPass + TAB;
        if (this.hasEmail) {
            retValue = retValue + "email = " + this.email + TAB;
        }
        if (this.hasPhone) {
            retValue = retValue + "phone = " + this.phone + TAB;
        }
        if (this.hasFullName) {
            retValue = retValue + "fullName = " + this.fullName + TAB;
        }
        if (this.hasSex) {
            retValue = retValue + "sex = " + this.sex + TAB;
        }
        if (this.hasCmnd) {
            retValue = retValue + "cmnd = " + this.cmnd + TAB;
        }

        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must match writeFields field for field, or the size reported for length prefixes will not
     * match the bytes written. Under standard protobuf encoding, oldPass "ab" and newPass "cd"
     * with no optional fields give 1 tag byte + 1 length byte + 2 data bytes each, 8 in total.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberOldPass, this.oldPass);
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberNewPass, this.newPass);
        if (this.hasEmail) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberEmail, this.email);
        }
        if (this.hasPhone) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhone, this.phone);
        }
        if (this.hasFullName) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberFullName, this.fullName);
        }
        if (this.hasSex) {
            // sex is sized as an int field, matching writeInt in writeFields and readInt in
            // populateBuilderWithField.
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSex, this.sex);
        }
        if (this.hasCmnd) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCmnd, this.cmnd);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always 0, since the message declares no nested message fields; computeSize adds it only to
     * keep the usual layout.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes fields in ascending field-number order, the same order and the same has-flag checks
     * that computeSize uses.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeString(fieldNumberOldPass, this.oldPass);
        writer.writeString(fieldNumberNewPass, this.newPass);
        if (this.hasEmail) {
            writer.writeString(fieldNumberEmail, this.email);
        }
        if (this.hasPhone) {
            writer.writeString(fieldNumberPhone, this.phone);
        }
        if (this.hasFullName) {
            writer.writeString(fieldNumberFullName, this.fullName);
        }
        if (this.hasSex) {
            writer.writeInt(fieldNumberSex, this.sex);
        }
        if (this.hasCmnd) {
            writer.writeString(fieldNumberCmnd, this.cmnd);
        }
    }

    /**
     * Reads tags until getNextFieldNumber returns 0 or less, which ends the loop; build() then
     * applies the required-field check to whatever was read.
     */
    static BINUpdateInfoRequest parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // An unknown field number leaves its value unread, so the reader is told to
                // consume the content of that tag before the next one is fetched.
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
     * Returns true when the number matches one of the seven declared fields and its value has been
     * read into the builder; otherwise nothing is read and false is returned.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
        case fieldNumberOldPass:
            builder.setOldPass(reader.readString(fieldNumber));
            break;
        case fieldNumberNewPass:
            builder.setNewPass(reader.readString(fieldNumber));
            break;
        case fieldNumberEmail:
            builder.setEmail(reader.readString(fieldNumber));
            break;
        case fieldNumberPhone:
            builder.setPhone(reader.readString(fieldNumber));
            break;
        case fieldNumberFullName:
            builder.setFullName(reader.readString(fieldNumber));
            break;
        case fieldNumberSex:
            builder.setSex(reader.readInt(fieldNumber));
            break;
        case fieldNumberCmnd:
            builder.setCmnd(reader.readString(fieldNumber));
            break;
        default:
            fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINUpdateInfoRequest.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Reads the whole array as one message, with no length prefix expected.
     */
    public static BINUpdateInfoRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINUpdateInfoRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINUpdateInfoRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The leading length limits the reader to exactly one message, so bytes after it stay in
        // inputStream for later reads.
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
