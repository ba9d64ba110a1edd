/*
 * Holds a slot machine bet request as an immutable protobuf message with three required values: an
 * int betCash, a betLine string and a gameId. The nested Builder collects them, and build() passes
 * it to the private constructor, which rejects any builder missing one of them. computeSize and
 * writeFields encode the three fields under tags 1, 2 and 3. parseFrom and parseDelimitedFrom
 * decode into parseFields, which fills a Builder field by field and builds it when the input ends.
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

public final class BINBetSlotMachineRequest extends AbstractOutputWriter {

    /**
     * One handler is shared by every parse of this class, and setUnknownTagHandler can replace it.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int betCash;
    /**
     * Tags 1 to 3 link the writer, the size computation and the switch in
     * populateBuilderWithField, and they must stay identical in all three.
     */
    private static final int fieldNumberBetCash = 1;

    private final String betLine;
    private static final int fieldNumberBetLine = 2;

    private final int gameId;
    private static final int fieldNumberGameId = 3;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINBetSlotMachineRequest(Builder builder) {
        // All three fields are required, but only the has-flags are checked, so a zero betCash or
        // an empty betLine still passes.
        if (builder.hasBetCash && builder.hasBetLine && builder.hasGameId) {
            this.betCash = builder.betCash;
            this.betLine = builder.betLine;
            this.gameId = builder.gameId;
        } else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
                    " betCash:" + builder.hasBetCash +
                    " betLine:" + builder.hasBetLine +
                    " gameId:" + builder.hasGameId +
                    "");
        }
    }

    /**
     * Each setter sets its has-flag, so build succeeds only after all three setters have run at
     * least once. Later calls overwrite earlier values.
     */
    public static class Builder {
        private int betCash;
        private boolean hasBetCash = false;
        private String betLine;
        private boolean hasBetLine = false;
        private int gameId;
        private boolean hasGameId = false;

        private Builder() {
        }

        public Builder setBetCash(int betCash) {
            this.betCash = betCash;
            this.hasBetCash = true;
            return this;
        }

        public Builder setBetLine(String betLine) {
            this.betLine = betLine;
            this.hasBetLine = true;
            return this;
        }

        public Builder setGameId(int gameId) {
            this.gameId = gameId;
            this.hasGameId = true;
            return this;
        }


        /**
         * Throws UninitializedMessageException listing the three flags. For example, if setBetLine
         * was never called, the text reads betCash:true betLine:false gameId:true.
         */
        public BINBetSlotMachineRequest build() {
            return new BINBetSlotMachineRequest(this);
        }
    }

    public int getBetCash() {
        return betCash;
    }

    public String getBetLine() {
        return betLine;
    }

    public int getGameId() {
        return gameId;
    }

    /**
     * Every field is printed unconditionally because none is optional, and each entry ends with
     * three spaces.
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";

        retValue +=
                this.getClass().getName() + "(" +
                        "betCash = " + this.betCash + TAB +
                        "betLine = " + this.betLine + TAB +
                        "gameId = " + this.gameId + TAB +
                        ")";

        return retValue;
    }

    /**
     * Sums the three tagged fields. With no optional fields, the size depends only on their
     * values, and the nested part adds 0.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberBetCash, this.betCash);

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberBetLine, this.betLine);

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberGameId, this.gameId);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes all three fields unconditionally in tag order. Any change here must be matched in
     * computeSize so a length prefix stays correct.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberBetCash, this.betCash);
        writer.writeString(fieldNumberBetLine, this.betLine);
        writer.writeInt(fieldNumberGameId, this.gameId);
    }

    /**
     * Loops until the reader reports no further field number, meaning zero or less. Unknown tags
     * are skipped. A message lacking tag 3, for example, fails at build() with gameId:false.
     */
    static BINBetSlotMachineRequest parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // Unknown field: read its content to skip it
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
     * Returns false for any tag other than 1, 2 or 3 without consuming its content, so parseFields
     * can skip it.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberBetCash:
                builder.setBetCash(reader.readInt(fieldNumber));
                break;
            case fieldNumberBetLine:
                builder.setBetLine(reader.readString(fieldNumber));
                break;
            case fieldNumberGameId:
                builder.setGameId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }
        return fieldFound;
    }

    /**
     * Replaces the handler for every later parse of this class.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINBetSlotMachineRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINBetSlotMachineRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINBetSlotMachineRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINBetSlotMachineRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // Reads the length prefix and then limits the reader to that many bytes, so parsing ends
        // at this message's boundary rather than at the end of the stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
