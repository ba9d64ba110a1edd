/*
 * Carries the reply to a private chat: a required flag and message, plus an optional sender ID and
 * sender name. It encodes the reply as protocol buffer fields and rebuilds it from them. Values
 * enter through a Builder. build() passes it to the constructor, which checks that both required
 * fields are present. computeSize and writeFields test the same has-flags so the computed length
 * matches the written bytes. parseFields loops over incoming tags, fills a Builder and finishes
 * with build(). One static unknown-tag handler serves every parse of this class.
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

public final class BINChatPrivateResponse extends AbstractOutputWriter {

    /**
     * Shared by all parses of this class and swapped by setUnknownTagHandler.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /** required bool code = 1;*/
    private final boolean code;
    /**
     * Parsing uses these constants, while computeSize and writeFields use literal numbers, so the
     * two must stay equal.
     */
    private static final int fieldNumberCode = 1;

    /** required string message = 2;*/
    private final String message;
    private static final int fieldNumberMessage = 2;

    /** optional int32 srcUid = 3;*/
    private final int srcUid;
    private static final int fieldNumberSrcUid = 3;
    /**
     * Set only through Builder.setSrcUid; when false, srcUid is 0 and it is neither counted nor
     * written.
     */
    private final boolean hasSrcUid;

    /** optional string srcName = 4;*/
    private final String srcName;
    private static final int fieldNumberSrcName = 4;
    /**
     * When false, srcName is null and toString, computeSize and writeFields omit it.
     */
    private final boolean hasSrcName;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChatPrivateResponse(Builder builder) {
        // Only the has-flags are tested, so setCode(false) still satisfies the check; a missing
        // code or message throws, with each flag printed in the exception text.
        if (builder.hasCode && builder.hasMessage) {
            this.code = builder.code;
            this.message = builder.message;
            this.srcUid = builder.srcUid;
            this.hasSrcUid = builder.hasSrcUid;
            this.srcName = builder.srcName;
            this.hasSrcName = builder.hasSrcName;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + " message:" + builder.hasMessage + "");
        }
    }

    /**
     * Each setter records its value plus a has-flag and returns this for chaining. A repeated call
     * overwrites the earlier value, and every build() creates a separate message from the current
     * state.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        private int srcUid;
        private boolean hasSrcUid = false;

        private String srcName;
        private boolean hasSrcName = false;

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

        public Builder setSrcUid(int srcUid) {
            this.srcUid = srcUid;
            this.hasSrcUid = true;
            return this;
        }

        public Builder setSrcName(String srcName) {
            this.srcName = srcName;
            this.hasSrcName = true;
            return this;
        }

        public BINChatPrivateResponse build() {
            return new BINChatPrivateResponse(this);
        }
    }


    public boolean getCode() {
        return code;
    }



    public String getMessage() {
        return message;
    }



    public int getSrcUid() {
        return srcUid;
    }

    public boolean hasSrcUid() {
        return this.hasSrcUid;
    }

    public String getSrcName() {
        return srcName;
    }

    public boolean hasSrcName() {
        return this.hasSrcName;
    }

    /**
     * Required fields always appear, even a null message, which Java concatenation prints as
     * "null". Optional ones appear only when their flag is set.
     */
    public String toString() {
        String TAB = "   ";

        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "code = " + this.code + TAB;
        retValue += "message = " + this.message + TAB;
        if (this.hasSrcUid) {
            retValue += "srcUid = " + this.srcUid + TAB;
        }
        if (this.hasSrcName) {
            retValue += "srcName = " + this.srcName + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Mirrors writeFields condition by condition. For example, the bool under field 1 takes one
     * tag byte plus one value byte, and srcName "abc" under field 4 takes one tag byte, one length
     * byte and three content bytes, adding 5.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);

        totalSize += ComputeSizeUtil.computeStringSize(2, this.message);

        if (hasSrcUid) {
            totalSize += ComputeSizeUtil.computeIntSize(3, this.srcUid);
        }

        if (hasSrcName) {
            totalSize += ComputeSizeUtil.computeStringSize(4, this.srcName);
        }


        // Adds 0, since the message has no nested message fields.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Any change to which fields are written or when must be matched in computeSize, or the
     * reported size will differ from the bytes produced.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(1, this.code);
        writer.writeString(2, this.message);
        if (hasSrcUid) {
            writer.writeInt(3, this.srcUid);
        }
        if (hasSrcName) {
            writer.writeString(4, this.srcName);
        }
    }

    /*package*/
    static BINChatPrivateResponse parseFields(InputReader reader) throws IOException {
        // Reading stops at the first non-positive field number; the Builder collects whatever
        // arrived, and build() throws if code or message never came.
        int nextFieldNumber = getNextFieldNumber(reader);
        boolean unknownField;
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            // A false return marks a field number this class does not define, and its content is
            // then skipped.
            unknownField = !populateBuilderWithField(reader, builder, nextFieldNumber);

            if (unknownField) {
                // Unknown field: read past its content
                reader.getPreviousTagDataTypeAndReadContent();
            }

            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }


    /*package*/
    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /*package*/
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberSrcUid:
                builder.setSrcUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberSrcName:
                builder.setSrcName(reader.readString(fieldNumber));
                break;


            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }

    /**
     * Sets the static unknown tag handler. This unknown tag handler will be used instead of the default unknown tag handler.
     *
     * @param unknownTagHandler the unknown tag handler
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        // The handler is read when each parseFrom call builds its InputReader, so the change
        // affects later parses only.
        BINChatPrivateResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINChatPrivateResponse parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatPrivateResponse parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINChatPrivateResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Restricts reading to the prefixed length so the next message in the stream remains
        // untouched.
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, delimitedSize);
        InputReader inputReader = new InputReader(delimitedInputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

}
