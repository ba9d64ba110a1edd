/*
 * Carries two optional ints, id and sttToi, as a javame protobuf message. A Builder records which
 * fields were set, the size and write methods emit only those fields, and the parse methods
 * rebuild an instance from bytes or a stream. Since neither field is required, build never throws:
 * an empty input yields a message with both has-flags false and both getters returning 0.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINToiList extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class, so setUnknownTagHandler changes it for all later
     * parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int id;
    private static final int fieldNumberId = 1;
    private final boolean hasId;
    private final int sttToi;
    private static final int fieldNumberSttToi = 2;
    private final boolean hasSttToi;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * There is no required-field check, so any combination of set and unset fields is accepted.
     */
    private BINToiList(Builder builder) {
        this.id = builder.id;
        this.hasId = builder.hasId;
        this.sttToi = builder.sttToi;
        this.hasSttToi = builder.hasSttToi;
    }

    public static class Builder {
        private int id;
        private boolean hasId = false;
        private int sttToi;
        private boolean hasSttToi = false;

        private Builder() {
        }

        public Builder setId(int id) {
            this.id = id;
            this.hasId = true;
            return this;
        }

        public Builder setSttToi(int sttToi) {
            this.sttToi = sttToi;
            this.hasSttToi = true;
            return this;
        }

        public BINToiList build() {
            return new BINToiList(this);
        }
    }

    public int getId() {
        return id;
    }

    public boolean hasId() {
        return hasId;
    }

    public int getSttToi() {
        return sttToi;
    }

    public boolean hasSttToi() {
        return hasSttToi;
    }

    /**
     * Only set fields are printed, each followed by three spaces. With only id 7 set, the class
     * name is followed by (id = 7   ), and with neither set the parentheses are empty.
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        if (this.hasId) {
            retValue = retValue + "id = " + this.id + TAB;
        }
        if (this.hasSttToi) {
            retValue = retValue + "sttToi = " + this.sttToi + TAB;
        }
        retValue = retValue + ")";

        return retValue;
    }

    /**
     * An empty message sizes to 0 and writeFields writes nothing for it, because both fields are
     * guarded by their has-flags. The guards here and in writeFields must stay identical.
     */
    public int computeSize() {
        int totalSize = 0;

        if (this.hasId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
        }
        if (this.hasSttToi) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberSttToi, this.sttToi);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * No field of this message is itself a message, so this always returns 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        if (this.hasId) {
            writer.writeInt(fieldNumberId, this.id);
        }
        if (this.hasSttToi) {
            writer.writeInt(fieldNumberSttToi, this.sttToi);
        }
    }

    /**
     * Reads until the reader reports a field number of zero or less. Unknown numbers are handed
     * back to the reader to read past, so input with extra fields still yields id and sttToi.
     */
    static BINToiList parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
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

    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberId:
                builder.setId(reader.readInt(fieldNumber));
                break;
            case fieldNumberSttToi:
                builder.setSttToi(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINToiList.unknownTagHandler = unknownTagHandler;
    }

    public static BINToiList parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINToiList parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first, then limits the stream to that many bytes, so parsing stops
     * at the end of this message.
     */
    public static BINToiList parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
