/*
 * Holds an immutable request with two required int values, a match ID and a uid, and converts it
 * to and from the protobuf binary encoding through the protobuf-javame library. The nested Builder
 * collects both values, from a caller or from parseFields. The private constructor refuses to
 * finish unless both were set, so every instance carries both. Because nothing is optional there
 * are no has-flags, and computeSize, writeFields and toString always include both fields.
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


public final class BINKickOutRequest extends AbstractOutputWriter {
    /**
     * Static and shared by every parse of this class; setUnknownTagHandler changes it for all
     * later calls.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int matchID;
    /**
     * Field numbers 1 and 2 must match the other side's schema; populateBuilderWithField switches
     * on them.
     */
    private static final int fieldNumberMatchID = 1;
    
    private final int uid;
    private static final int fieldNumberUid = 2;

    public static Builder newBuilder() {
        return new Builder();
    }

    // Use BINKickOutRequest.newBuilder() to construct.
    private BINKickOutRequest(Builder builder) {
        // Both flags must be true; input holding only field 1, for example, fails here with a
        // message showing matchID:true uid:false.
        if (builder.hasMatchID && builder.hasUid) {
            matchID = builder.matchID;
            uid = builder.uid;
        }
        else {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),"
                    + "  matchID:" + builder.hasMatchID + " uid:" + builder.hasUid + "");
        }

    }

    /**
     * Setters record the value and its flag; a second call to the same setter, or a repeated field
     * in parsed input, overwrites the first value.
     */
    public static class Builder {
        private int matchID;
        private boolean hasMatchID = false;
        private int uid;
        private boolean hasUid = false;

        private Builder() {
        }

        public Builder setMatchID(int matchID) {
            this.matchID = matchID;
            this.hasMatchID = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        /**
         * Throws UninitializedMessageException unless both setMatchID and setUid were called.
         */
        public BINKickOutRequest build() {
            return new BINKickOutRequest(this);
        }
    }

    // Getters

    public int getMatchID() {
        return matchID;
    }
    
    
    public int getUid() {
        return uid;
    }
    
    

    /**
     * Prints both fields every time; matchID 12 and uid 7 give
     * allinone.network.data.bin.BINKickOutRequest(matchID = 12   uid = 7   ).
     */
    public String toString() {
        final String TAB  = "   ";

        String retValue   = "";

        retValue = ( (retValue + this.getClass().getName() ) + "(") +
            "matchID = " + this.matchID + TAB +
            "uid = " + this.uid + TAB +
            ")";
        return retValue;
    }


    /**
     * Both fields count every time, because the constructor guarantees they were set.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, this.matchID);
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, this.uid);

        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes both fields without checks, in field-number order, matching what computeSize counted.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberMatchID, this.matchID);
        writer.writeInt(fieldNumberUid, this.uid);

    }
    /**
     * Reads field numbers until the reader yields zero or less. build() then throws if either
     * field never appeared in the input.
     */
    static BINKickOutRequest parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();
        for (; nextFieldNumber > 0; nextFieldNumber = getNextFieldNumber(reader)) {
            boolean handled = populateBuilderWithField(reader, builder, nextFieldNumber);
            if (!handled) {
                // Discards the payload of any field number other than 1 or 2 so parsing stays
                // aligned on the next tag.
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
     * Both known fields are read as ints; an unknown number returns false and leaves its payload
     * for the caller to skip.
     */
    @SuppressWarnings("UnnecessaryLocalVariable")
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
        case fieldNumberMatchID:
            builder.setMatchID(reader.readInt(fieldNumber));
            break;
        case fieldNumberUid:
            builder.setUid(reader.readInt(fieldNumber));
            break;
        default:
            fieldFound = false;
        }
        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINKickOutRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINKickOutRequest parseFrom(byte[] data) throws IOException {
        InputReader inputReader = new InputReader(data, unknownTagHandler);
        return parseFields(inputReader);
    }

    public static BINKickOutRequest parseFrom(InputStream inputStream) throws IOException {
        InputReader inputReader = new InputReader(inputStream, unknownTagHandler);
        return parseFields(inputReader);
    }

    /**
     * Reads the length prefix and limits the reader to that many bytes, leaving any following
     * message in the stream untouched.
     */
    public static BINKickOutRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        InputReader inputReader = new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler);
        return parseFields(inputReader);
    }
}
