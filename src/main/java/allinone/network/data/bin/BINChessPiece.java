/*
 * Carries one move as four required int values, frCol, frRow, toCol and toRow, encoded
 * protobuf-style. A Builder collects the values, and build refuses to create an instance unless
 * all four were set, so every instance holds a full move. computeSize and writeFields size and
 * write the four fields in field-number order. The parseFrom variants accept fields in any order,
 * route them through parseFields into a Builder and then build.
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

public final class BINChessPiece extends AbstractOutputWriter {

    /**
     * Static and shared across all parses of this class; each parseFrom method hands the current
     * value to its new InputReader.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int frCol;
    /**
     * Numbers 1 to 4 tie each value to its wire tag; the switch in populateBuilderWithField needs
     * them as compile-time constants, and changing one breaks decoding of data encoded with the
     * old number.
     */
    private static final int fieldNumberFrCol = 1;
    private final int frRow;
    private static final int fieldNumberFrRow = 2;
    private final int toCol;
    private static final int fieldNumberToCol = 3;
    private final int toRow;
    private static final int fieldNumberToRow = 4;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChessPiece(Builder builder) {
        // All four flags must be true; input missing any coordinate fails with a message listing
        // each flag, for example frCol:true frRow:true toCol:false toRow:true.
        if (!builder.hasFrCol || !builder.hasFrRow || !builder.hasToCol || !builder.hasToRow) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message),  frCol:"
                            + builder.hasFrCol + " frRow:" + builder.hasFrRow + " toCol:" + builder.hasToCol + " toRow:" + builder.hasToRow + "");
        }

        frCol = builder.frCol;
        frRow = builder.frRow;
        toCol = builder.toCol;
        toRow = builder.toRow;
    }

    /**
     * Each setter records the value and marks it present; setting a field again simply overwrites
     * it, so a repeated field in parsed input keeps its last value.
     */
    public static class Builder {
        private int frCol;
        private boolean hasFrCol;
        private int frRow;
        private boolean hasFrRow;
        private int toCol;
        private boolean hasToCol;
        private int toRow;
        private boolean hasToRow;

        private Builder() {
            hasFrCol = false;
            hasFrRow = false;
            hasToCol = false;
            hasToRow = false;
        }

        public Builder setFrCol(int frCol) {
            this.frCol = frCol;
            this.hasFrCol = true;
            return this;
        }

        public Builder setFrRow(int frRow) {
            this.frRow = frRow;
            this.hasFrRow = true;
            return this;
        }

        public Builder setToCol(int toCol) {
            this.toCol = toCol;
            this.hasToCol = true;
            return this;
        }

        public Builder setToRow(int toRow) {
            this.toRow = toRow;
            this.hasToRow = true;
            return this;
        }

        public BINChessPiece build() {
            return new BINChessPiece(this);
        }
    }

    public int getFrCol() {
        return frCol;
    }

    public int getFrRow() {
        return frRow;
    }

    public int getToCol() {
        return toCol;
    }

    public int getToRow() {
        return toRow;
    }

    /**
     * Prints all four values with no presence checks, since build guarantees each was set.
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";


        retValue = retValue + this.getClass().getName() + "(";


        retValue = retValue + "frCol = " + this.frCol + TAB;


        retValue = retValue + "frRow = " + this.frRow + TAB;


        retValue = retValue + "toCol = " + this.toCol + TAB;


        retValue = retValue + "toRow = " + this.toRow + TAB;


        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Each term pairs a field number with its value exactly as writeFields does, so the sum equals
     * the byte count written for this message.
     */
    public int computeSize() {
        int totalSize = 0;

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberFrCol, frCol);

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberFrRow, frRow);

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberToCol, toCol);

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberToRow, toRow);


        // Contributes 0; there are no nested messages to size.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes all four fields unconditionally, in the same order and with the same numbers
     * computeSize uses.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberFrCol, frCol);
        writer.writeInt(fieldNumberFrRow, frRow);
        writer.writeInt(fieldNumberToCol, toCol);
        writer.writeInt(fieldNumberToRow, toRow);

    }

    /**
     * Loops while getNextFieldNumber returns a positive number; fields may arrive in any order
     * because each is routed by number, and build afterwards throws if any coordinate never
     * appeared.
     */
    static BINChessPiece parseFields(InputReader reader) throws IOException {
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

    /**
     * Returns false for any number other than 1 to 4, so parseFields passes that field back to the
     * reader instead of storing it.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber)
            throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberFrCol:
                builder.setFrCol(reader.readInt(fieldNumber));
                break;
            case fieldNumberFrRow:
                builder.setFrRow(reader.readInt(fieldNumber));
                break;
            case fieldNumberToCol:
                builder.setToCol(reader.readInt(fieldNumber));
                break;
            case fieldNumberToRow:
                builder.setToRow(reader.readInt(fieldNumber));
                break;

            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Affects only readers created after the call; a parse already running keeps the handler it
     * was given.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChessPiece.unknownTagHandler = unknownTagHandler;
    }

    public static BINChessPiece parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINChessPiece parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads the size prefix before anything else, then limits the reader to that many bytes of the
     * stream.
     */
    public static BINChessPiece parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
