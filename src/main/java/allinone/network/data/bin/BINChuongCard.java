/*
 * Pairs a uid with a card value as a protobuf-style message with two required int fields, numbered
 * 1 and 2. Builder collects both, build throws unless both were set, and the resulting object
 * cannot change. Encoding uses computeSize and writeFields, and decoding goes from the parseFrom
 * variants through parseFields into a Builder.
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

public final class BINChuongCard extends AbstractOutputWriter {

    /**
     * One handler for all parses of this class; it is read each time an InputReader is created.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int uid;
    private static final int fieldNumberUid = 1;
    private final int card;
    private static final int fieldNumberCard = 2;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINChuongCard(Builder builder) {
        // A parse that sees only uid, or only card, fails here instead of returning an object with
        // a default 0 in the missing field.
        if (!builder.hasUid || !builder.hasCard) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message),  uid:"
                            + builder.hasUid + " card:" + builder.hasCard + "");
        }

        uid = builder.uid;
        card = builder.card;
    }

    /**
     * Unset fields stay 0 until their setter runs; the has-flags, not the values, record whether a
     * setter ran, since 0 is also a possible uid or card.
     */
    public static class Builder {
        private int uid;
        private boolean hasUid;
        private int card;
        private boolean hasCard;

        private Builder() {
            hasUid = false;
            hasCard = false;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setCard(int card) {
            this.card = card;
            this.hasCard = true;
            return this;
        }

        public BINChuongCard build() {
            return new BINChuongCard(this);
        }
    }

    public int getUid() {
        return uid;
    }

    public int getCard() {
        return card;
    }

    /**
     * Both fields are always printed; uid 5 and card 12 give the class name followed by (uid = 5
     * card = 12   ).
     */
    public String toString() {
        final String TAB = "   ";

        String retValue = "";


        retValue = retValue + this.getClass().getName() + "(";


        retValue = retValue + "uid = " + this.uid + TAB;


        retValue = retValue + "card = " + this.card + TAB;


        retValue = retValue + ")";

        return retValue;
    }

    /**
     * Both fields are required, so both are always counted, matching the two writes in
     * writeFields.
     */
    public int computeSize() {
        int totalSize = 0;

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);

        if (true)
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, card);


        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes uid then card; these calls and computeSize must stay in step.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberUid, uid);
        writer.writeInt(fieldNumberCard, card);

    }

    /**
     * Keeps reading until getNextFieldNumber returns zero or less; if the same number appears
     * twice, the second value replaces the first in the Builder.
     */
    static BINChuongCard parseFields(InputReader reader) throws IOException {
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
     * Returns true only for field numbers 1 and 2.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber)
            throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberCard:
                builder.setCard(reader.readInt(fieldNumber));
                break;

            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Changes the handler used by every later parse of this class.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINChuongCard.unknownTagHandler = unknownTagHandler;
    }

    public static BINChuongCard parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINChuongCard parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * The prefix sets how many bytes the reader may consume from the stream for this message.
     */
    public static BINChuongCard parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);

        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
