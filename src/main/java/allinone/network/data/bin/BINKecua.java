/*
 * Holds an immutable pair of optional values, an int id and a long money amount, and converts it
 * to and from the protobuf binary encoding through the protobuf-javame library. Either a caller or
 * parseFields fills the nested Builder. build() copies its values and has-flags into a new
 * instance without any required-field check, so even empty input yields an instance whose two
 * flags are false. computeSize, writeFields and toString each include a field only when its flag
 * is set.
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


public final class BINKecua extends AbstractOutputWriter {
    /**
     * Static, so it is shared by every parse of this class; setUnknownTagHandler swaps it for all
     * later calls.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int id;
    private static final int fieldNumberId = 1;
    private final boolean hasId;
    
    private final long money;
    private static final int fieldNumberMoney = 2;
    private final boolean hasMoney;

    public static Builder newBuilder() {
        return new Builder();
    }

    // Use BINKecua.newBuilder() to construct.
    private BINKecua(Builder builder) {
        // No field is required, so construction cannot fail; an unset id or money stays 0 with its
        // flag false.
        id = builder.id;
        hasId = builder.hasId;
        money = builder.money;
        hasMoney = builder.hasMoney;
    }

    /**
     * Each setter stores its value and raises the matching flag; a repeated setter call, or a
     * field repeated in parsed input, keeps the last value.
     */
    public static class Builder {
        private int id;
        private boolean hasId = false;
        private long money;
        private boolean hasMoney = false;

        private Builder() {
        }

        public Builder setId(int id) {
            this.id = id;
            this.hasId = true;
            return this;
        }

        public Builder setMoney(long money) {
            this.money = money;
            this.hasMoney = true;
            return this;
        }

        public BINKecua build() {
            return new BINKecua(this);
        }
    }

    // Getters

    public int getId() {
        return id;
    }
    
    /**
     * Distinguishes an id never set from one set to 0, since getId returns 0 in both cases.
     */
    public boolean hasId() {
        return hasId;
    }
    
    
    public long getMoney() {
        return money;
    }
    
    public boolean hasMoney() {
        return hasMoney;
    }
    
    

    /**
     * With no fields set this gives allinone.network.data.bin.BINKecua(); with id 3 and money 100
     * it gives allinone.network.data.bin.BINKecua(id = 3   money = 100   ).
     */
    public String toString() {
        final String TAB  = "   ";

        String retValue   = "";

        retValue = ( (retValue + this.getClass().getName() ) + "(");

        if (hasId) {
            retValue = retValue + "id = " + this.id + TAB;
        }

        if (hasMoney) {
            retValue = retValue + "money = " + this.money + TAB;
        }

        retValue = retValue + ")";
        return retValue;
    }


    /**
     * An instance with neither flag set sizes to 0 and writeFields emits nothing, which keeps the
     * two methods in step.
     */
    public int computeSize() {
        int totalSize = 0;

        if (hasId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberId, this.id);
        }

        if (hasMoney) {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMoney, this.money);
        }

        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        if (hasId) {
            writer.writeInt(fieldNumberId, this.id);
        }

        if (hasMoney) {
            writer.writeLong(fieldNumberMoney, this.money);
        }

    }
    /**
     * Loops while the reader yields a positive field number, feeding each one to
     * populateBuilderWithField; build() here never throws, because neither field is required.
     */
    static BINKecua parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        for (; nextFieldNumber > 0; nextFieldNumber = getNextFieldNumber(reader)) {
            boolean handled = populateBuilderWithField(reader, builder, nextFieldNumber);
            if (!handled) {
                // Consumes the payload of a field number other than 1 or 2 so the next tag is read
                // from the right position.
                reader.getPreviousTagDataTypeAndReadContent();
            }
        }
        return builder.build();
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    static int getNextFieldNumber(InputReader reader) throws IOException {
        int tag = reader.getNextFieldNumber();
        return tag;
    }

    /**
     * Field 1 is read as an int and field 2 as a long, the same types writeFields uses; any other
     * number returns false without reading.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
        case fieldNumberId:
            builder.setId(reader.readInt(fieldNumber));
            break;
        case fieldNumberMoney:
            builder.setMoney(reader.readLong(fieldNumber));
            break;
        default:
            fieldFound = false;
        }
        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINKecua.unknownTagHandler = unknownTagHandler;
    }

    public static BINKecua parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINKecua parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    /**
     * Reads the length prefix, then bounds the reader to exactly that many bytes, so the rest of
     * the stream stays unread for the next message.
     */
    public static BINKecua parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
        return parseFields(inputReader);
    }
}
