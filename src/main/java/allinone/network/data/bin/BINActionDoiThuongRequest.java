/*
 * Encodes and decodes a three-field protobuf message made of two int ids, id and cpId, and a long
 * uId. The Builder records which setters ran, and build() accepts only a Builder that has all
 * three, so every instance carries each value. writeFields and computeSize emit the fields under
 * numbers 1 to 3. The parse entry points construct a reader with the class-wide unknown tag
 * handler and hand it to parseFields, which fills a Builder tag by tag and then runs the same
 * completeness check.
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

public final class BINActionDoiThuongRequest extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int id;
    private final static int fieldNumberId = 1;
    private final int cpId;
    private final static int fieldNumberCpId = 2;
    /**
     * uId is a long, so the size, write and read steps all use the long variants and must keep
     * using them together.
     */
    private final long uId;
    private final static int fieldNumberUId = 3;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINActionDoiThuongRequest(Builder builder) {
        // All three fields are required. Input that lacks any tag makes parseFields throw here,
        // and the message shows which presence flags were false.
        if (!(builder.hasId && builder.hasCpId && builder.hasUId)) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message), "
                            + " id:" + builder.hasId
                            + " cpId:" + builder.hasCpId
                            + " uId:" + builder.hasUId + "");
        }
        this.id = builder.id;
        this.cpId = builder.cpId;
        this.uId = builder.uId;
    }

    public static class Builder {
        private int id;
        private boolean hasId = false;
        private int cpId;
        private boolean hasCpId = false;
        /**
         * The has-flags exist because 0 cannot be told apart from a value that was never set.
         */
        private long uId;
        private boolean hasUId = false;

        private Builder() {
        }

        public Builder setId(int id) {
            this.id = id;
            this.hasId = true;
            return this;
        }

        public Builder setCpId(int cpId) {
            this.cpId = cpId;
            this.hasCpId = true;
            return this;
        }

        public Builder setUId(long uId) {
            this.uId = uId;
            this.hasUId = true;
            return this;
        }

        public BINActionDoiThuongRequest build() {
            return new BINActionDoiThuongRequest(this);
        }
    }

    public int getId() {
        return id;
    }

    public int getCpId() {
        return cpId;
    }

    public long getUId() {
        return uId;
    }


    public String toString() {
        String TAB = "   ";
        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(" + "id = " + this.id + TAB + "cpId = " + this.cpId + TAB + "uId = " + this.uId + TAB + ")";

        return retValue;
    }


    public int computeSize() {
        int totalSize = 0;

        // With protobuf varints, id 7, cpId 300 and uId 5 cost 2 + 3 + 2 = 7 bytes. The literals
        // must match the constants that writeFields uses.
        totalSize += ComputeSizeUtil.computeIntSize(1, id);
        totalSize += ComputeSizeUtil.computeIntSize(2, cpId);
        totalSize += ComputeSizeUtil.computeLongSize(3, uId);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always 0, since none of the fields is a nested message.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;


        return messageSize;
    }


    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberId, id);
        writer.writeInt(fieldNumberCpId, cpId);
        writer.writeLong(fieldNumberUId, uId);
    }


    /**
     * Stops at the first field number that is not positive. A field seen twice keeps its last
     * value.
     */
    static BINActionDoiThuongRequest parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINActionDoiThuongRequest.newBuilder();

        while (fieldNumber > 0) {
            boolean foundField = populateBuilderWithField(reader, builder, fieldNumber);

            if (!(foundField)) {
                // Reads past the content of an unknown field so the next tag starts at the correct
                // position.
                reader.getPreviousTagDataTypeAndReadContent();
            }

            fieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }


    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }


    /**
     * Returns false for any number other than 1, 2 or 3, so the caller can consume that field.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean foundField = true;
        switch (fieldNumber) {
            case fieldNumberId: {
                builder.setId(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberCpId: {
                builder.setCpId(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberUId: {
                // Reads with the long variant to match writeLong for field 3.
                builder.setUId(reader.readLong(fieldNumber));
                break;
            }
            default: {
                foundField = false;
                break;
            }
        }
        return foundField;
    }

    /**
     * Readers created afterwards use the new handler, while readers already built keep the one
     * they were given.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINActionDoiThuongRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINActionDoiThuongRequest parseFrom(byte[] bytes) throws IOException {
        final InputReader reader = new InputReader(bytes, BINActionDoiThuongRequest.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINActionDoiThuongRequest parseFrom(InputStream inputStream) throws IOException {
        final InputReader reader = new InputReader(inputStream, BINActionDoiThuongRequest.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINActionDoiThuongRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix confines parsing to this message, so bytes that follow it on the
        // stream are not consumed.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);

        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

        final InputReader reader = new InputReader(delimitedInputStream, BINActionDoiThuongRequest.unknownTagHandler);
        return parseFields(reader);
    }

}
