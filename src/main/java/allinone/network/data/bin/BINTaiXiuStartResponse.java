/*
 * Holds a response made of an int code, an optional message, a required matchId, a list of
 * BINTaiXiuHistory entries and an optional zoneId, and converts it to and from the javame protobuf
 * wire format. The Builder gathers values, and the private constructor requires only code and
 * matchId. computeSize and writeFields encode the same fields. The history list is sized in
 * computeNestedMessageSize and written with writeList. Parsing goes through parseFields, and
 * populateBuilderWithField decodes each history entry from its own bytes with a separate
 * InputReader built on this class's handler.
 */
package allinone.network.data.bin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import net.jarlehansen.protobuf.javame.AbstractOutputWriter;
import net.jarlehansen.protobuf.javame.ComputeSizeUtil;
import net.jarlehansen.protobuf.javame.UninitializedMessageException;
import net.jarlehansen.protobuf.javame.input.DelimitedInputStream;
import net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil;
import net.jarlehansen.protobuf.javame.input.InputReader;
import net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl;
import net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler;
import net.jarlehansen.protobuf.javame.output.OutputWriter;

public final class BINTaiXiuStartResponse extends AbstractOutputWriter {

    /**
     * Shared by all parses of this class, including the inner readers that decode history entries,
     * so setUnknownTagHandler changes how those entries are read too.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int code;
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    private final long matchId;
    private static final int fieldNumberMatchId = 3;
    /**
     * Is the same Vector object the builder held, not a copy, so adding to the builder after build
     * also changes this message's list.
     */
    private final Vector lstHistory;
    private static final int fieldNumberLstHistory = 4;
    private final int zoneId;
    private static final int fieldNumberZoneId = 5;
    private final boolean hasZoneId;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINTaiXiuStartResponse(Builder builder) {
        // An empty history list is accepted. For example, a builder with only setCode(0) and
        // setMatchId(9) builds a message whose list has size 0.
        if (!(builder.hasCode && builder.hasMatchId)) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode
                + " matchId:" + builder.hasMatchId
                + "");
        }
        this.code = builder.code;
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.matchId = builder.matchId;
        this.lstHistory = builder.lstHistory;
        this.zoneId = builder.zoneId;
        this.hasZoneId = builder.hasZoneId;
    }

    public static class Builder {
        private int code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private long matchId;
        private boolean hasMatchId = false;
        private Vector lstHistory;
        private boolean hasLstHistory = false;
        private int zoneId;
        private boolean hasZoneId = false;

        /**
         * Starts with an empty Vector so that addElementLstHistory works without a prior
         * setLstHistory call, and an untouched list encodes as empty.
         */
        private Builder() {
            this.lstHistory = new Vector();
        }

        public Builder setCode(int code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        public Builder setMatchId(long matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        /**
         * Replaces the whole list with the given Vector, dropping any elements added earlier with
         * addElementLstHistory.
         */
        public Builder setLstHistory(Vector lstHistory) {
            if (!this.hasLstHistory) {
                this.hasLstHistory = true;
            }
            this.lstHistory = lstHistory;
            return this;
        }

        /**
         * Appends to whatever Vector is current, so a Vector passed to setLstHistory is itself
         * modified.
         */
        public Builder addElementLstHistory(BINTaiXiuHistory element) {
            if (!this.hasLstHistory) {
                this.hasLstHistory = true;
            }
            this.lstHistory.addElement(element);
            return this;
        }

        public Builder setZoneId(int zoneId) {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }

        public BINTaiXiuStartResponse build() {
            return new BINTaiXiuStartResponse(this);
        }
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public long getMatchId() {
        return matchId;
    }

    /**
     * Returns the stored Vector itself, so a caller that changes it changes this message.
     */
    public Vector getLstHistory() {
        return lstHistory;
    }

    public int getZoneId() {
        return zoneId;
    }

    public boolean hasZoneId() {
        return hasZoneId;
    }

    public String toString() {
        final String TAB = "   ";

        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        if (this.hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }
        retValue = retValue + "matchId = " + this.matchId + TAB;
        // The list is printed even when it is empty, using Vector's toString, which lists each
        // element's toString.
        retValue = retValue + "lstHistory = " + this.lstHistory + TAB;
        if (this.hasZoneId) {
            retValue = retValue + "zoneId = " + this.zoneId + TAB;
        }
        retValue = retValue + ")";

        return retValue;
    }

    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, this.code);
        if (this.hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, this.message);
        }
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, this.matchId);
        if (this.hasZoneId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, this.zoneId);
        }

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        // The 8 here must match the 8 passed to writeList in writeFields so that the computed size
        // matches the bytes written.
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberLstHistory, 8, this.lstHistory);

        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberCode, this.code);
        if (this.hasMessage) {
            writer.writeString(fieldNumberMessage, this.message);
        }
        writer.writeLong(fieldNumberMatchId, this.matchId);
        // Written on every call, even for an empty list, and placed between matchId and zoneId to
        // keep the fields in ascending number order.
        writer.writeList(fieldNumberLstHistory, 8, this.lstHistory);
        if (this.hasZoneId) {
            writer.writeInt(fieldNumberZoneId, this.zoneId);
        }
    }

    /**
     * Unknown top-level field numbers are handed to the reader to read past. A repeated scalar
     * field keeps its last value.
     */
    static BINTaiXiuStartResponse parseFields(InputReader reader) throws IOException {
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
            case fieldNumberCode:
                builder.setCode(reader.readInt(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberMatchId:
                builder.setMatchId(reader.readLong(fieldNumber));
                break;
            // Each time field 4 is met, the entries read are appended to the builder's list rather
            // than replacing it.
            case fieldNumberLstHistory:
                // readMessages yields one raw byte array per entry. Each array is decoded with its
                // own InputReader and a fresh BINTaiXiuHistory builder, then appended in order.
                Vector vcLstHistory = reader.readMessages(fieldNumberLstHistory);
                for (int i = 0; i < vcLstHistory.size(); i++) {
                    byte[] eachBinData = (byte[]) vcLstHistory.elementAt(i);
                    BINTaiXiuHistory.Builder builderLstHistory = BINTaiXiuHistory.newBuilder();
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    int nestedFieldLstHistory = -1;
                    boolean boolLstHistory = true;
                    // Stops at the first field number that
                    // BINTaiXiuHistory.populateBuilderWithField reports as not handled. Unlike
                    // parseFields, such a field is not passed to
                    // getPreviousTagDataTypeAndReadContent, so nothing after it in that entry is
                    // decoded.
                    while (boolLstHistory) {
                        nestedFieldLstHistory = getNextFieldNumber(innerInputReader);
                        boolLstHistory = BINTaiXiuHistory.populateBuilderWithField(innerInputReader, builderLstHistory, nestedFieldLstHistory);
                    }//end loop while
                    eachBinData = null;
                    innerInputReader = null;
                    // Any exception thrown by this build propagates out of the whole parse, so no
                    // partial message is returned.
                    builder.addElementLstHistory(builderLstHistory.build());
                }//end loop for
                break;
            case fieldNumberZoneId:
                builder.setZoneId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINTaiXiuStartResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINTaiXiuStartResponse parseFrom(final byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINTaiXiuStartResponse parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the length prefix first, then limits the stream to that many bytes, so parsing stops
     * at the end of this message.
     */
    public static BINTaiXiuStartResponse parseDelimitedFrom(final InputStream inputStream) throws IOException {
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
