/*
 * Holds a request with three required strings, cp, id and os, encoded in the protobuf wire format
 * through the javame library. The Builder sets each string and its presence flag, and build()
 * throws unless all three flags are set, so a built object always carries every field. writeFields
 * and computeSize cover fields 1, 2 and 3 in order without any presence checks. parseFields loops
 * over the decoded fields, routes each one through populateBuilderWithField and finishes with
 * build(), so input that lacks any of the three fails with UninitializedMessageException.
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

public final class BINPushRequest extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    // fields
    private final String cp;
    /**
     * The parse switch uses these constants, but the writers use the literals 1, 2 and 3, so a
     * renumbering must touch both.
     */
    private static final int fieldNumberCp = 1;

    private final String id;
    private static final int fieldNumberId = 2;

    private final String os;
    private static final int fieldNumberOs = 3;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * All three flags must be true; for example, a builder given cp and id only throws with "
     * cp:true id:true os:false" in the text.
     */
    private BINPushRequest(final Builder builder) {
        if (builder.hasCp && builder.hasId && builder.hasOs) {
            this.cp = builder.cp;
            this.id = builder.id;
            this.os = builder.os;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " cp:" + builder.hasCp + " id:" + builder.hasId + " os:" + builder.hasOs + "");
        }
    }

    public static class Builder {
        private String cp;
        private boolean hasCp = false;
        private String id;
        private boolean hasId = false;
        private String os;
        private boolean hasOs = false;

        private Builder() {
        }

        /**
         * Presence comes from the flag, so passing null still counts as set.
         */
        public Builder setCp(final String cp) {
            this.cp = cp;
            this.hasCp = true;
            return this;

        }

        public Builder setId(final String id) {
            this.id = id;
            this.hasId = true;
            return this;

        }

        public Builder setOs(final String os) {
            this.os = os;
            this.hasOs = true;
            return this;

        }

        public BINPushRequest build() {
            return new BINPushRequest(this);
        }
    }

    public String getCp() {
        return cp;
    }

    public String getId() {
        return id;
    }

    public String getOs() {
        return os;
    }

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        // All three fields are printed because the constructor guarantees each one was set.
        retValue = retValue + this.getClass().getName() + "(" + "cp = " + cp + TAB + "id = " + id + TAB + "os = " + os + TAB + ")";

        return retValue;
    }

    /**
     * Adds one string entry per field, the same three that writeFields writes.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeStringSize(1, this.cp);
        totalSize += ComputeSizeUtil.computeStringSize(2, this.id);
        totalSize += ComputeSizeUtil.computeStringSize(3, this.os);
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes in field-number order with no presence checks, which relies on the constructor having
     * required all three.
     */
    public void writeFields(final OutputWriter writer) throws IOException {
        writer.writeString(1, this.cp);
        writer.writeString(2, this.id);
        writer.writeString(3, this.os);
    }

    /**
     * Reading stops at a field number of 0 or less; fields may come in any order, and the last
     * copy of a repeated field wins.
     */
    static BINPushRequest parseFields(final InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            boolean fieldFound = populateBuilderWithField(reader, builder, nextFieldNumber);

            // Unknown field numbers are consumed and ignored instead of stopping the parse.
            if (!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        // Fails here if any of cp, id or os was missing from the input.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(final InputReader reader, final BINPushRequest.Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;

        // Each known number sets one string; any other number returns false so the caller skips
        // it.
        switch (fieldNumber) {
            case fieldNumberCp:
                builder.setCp(reader.readString(fieldNumber));
                break;
            case fieldNumberId:
                builder.setId(reader.readString(fieldNumber));
                break;
            case fieldNumberOs:
                builder.setOs(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Changes the handler for every later parse of this class, from any caller.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler) {
        BINPushRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINPushRequest parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINPushRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * The size prefix bounds the reader, so only this message's bytes are consumed from the
     * stream.
     */
    public static BINPushRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
