/*
 * Holds one immutable protobuf-style message describing a turn in a match: three int ids, two
 * strings, and two optional fields (a give-up flag and a time value). Instances are assembled
 * through Builder, whose build step refuses to create one unless the five required fields were
 * set. Encoding runs through computeSize and writeFields, which emit the optional fields only when
 * their has-flag is true. Decoding runs through parseFrom or parseDelimitedFrom into parseFields,
 * which loops over incoming field numbers and dispatches each to populateBuilderWithField. All
 * parses share one static unknown-tag handler.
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

public final class TurnObject extends AbstractOutputWriter {

    /**
     * Every InputReader built by the parse methods receives this static handler, so replacing it
     * through setUnknownTagHandler changes how all later parses treat unrecognised tags.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int mid;
    /**
     * The fieldNumber constants are the wire tags; they must match the peer's schema, and
     * populateBuilderWithField switches on them when decoding.
     */
    private static final int fieldNumberMid = 1;
    private final int uid;
    private static final int fieldNumberUid = 2;
    private final int match_id;
    private static final int fieldNumberMatch_id = 3;
    private final boolean isGiveup;
    private static final int fieldNumberIsGiveup = 4;
    /**
     * Distinguishes "field 4 absent" from "field 4 sent as false"; when this is false, isGiveup is
     * not written or printed.
     */
    private final boolean hasIsGiveup;
    private final String cards;
    private static final int fieldNumberCards = 5;
    private final int timeReq;
    private static final int fieldNumberTimeReq = 6;
    private final boolean hasTimeReq;
    private final String sessionId;
    private static final int fieldNumberSessionId = 7;

    public static Builder newBuilder() {
        return new Builder();
    }

    private TurnObject(Builder builder) {
        // mid, uid, match_id, cards and sessionId are required; isGiveup and timeReq are optional
        // and copied along with their has-flags whatever their state.
        if (builder.hasMid && builder.hasUid && builder.hasMatch_id && builder.hasCards && builder.hasSessionId) {
            this.mid = builder.mid;
            this.uid = builder.uid;
            this.match_id = builder.match_id;
            this.isGiveup = builder.isGiveup;
            this.hasIsGiveup = builder.hasIsGiveup;
            this.cards = builder.cards;
            this.timeReq = builder.timeReq;
            this.hasTimeReq = builder.hasTimeReq;
            this.sessionId = builder.sessionId;
        } else {
            // The text lists each required flag, so a builder missing only uid reports "mid:true
            // uid:false match_id:true cards:true sessionId:true".
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  mid:" + builder.hasMid + " uid:" + builder.hasUid + " match_id:" + builder.hasMatch_id + " cards:" + builder.hasCards + " sessionId:" + builder.hasSessionId + "");
        }
    }

    public static class Builder {
        private int mid;
        /**
         * Each has-flag starts false and is flipped to true only by its setter; nothing resets it,
         * so a field once set stays present for every later build.
         */
        private boolean hasMid = false;
        private int uid;
        private boolean hasUid = false;
        private int match_id;
        private boolean hasMatch_id = false;
        private boolean isGiveup;
        private boolean hasIsGiveup = false;
        private String cards;
        private boolean hasCards = false;
        private int timeReq;
        private boolean hasTimeReq = false;
        private String sessionId;
        private boolean hasSessionId = false;

        private Builder() {
        }

        public Builder setMid(int mid) {
            this.mid = mid;
            this.hasMid = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setMatch_id(int match_id) {
            this.match_id = match_id;
            this.hasMatch_id = true;
            return this;
        }

        public Builder setIsGiveup(boolean isGiveup) {
            this.isGiveup = isGiveup;
            this.hasIsGiveup = true;
            return this;
        }

        public Builder setCards(String cards) {
            this.cards = cards;
            this.hasCards = true;
            return this;
        }

        public Builder setTimeReq(int timeReq) {
            this.timeReq = timeReq;
            this.hasTimeReq = true;
            return this;
        }

        public Builder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            this.hasSessionId = true;
            return this;
        }

        /**
         * Can be called more than once; each call snapshots the builder's current values into a
         * new object, or throws UninitializedMessageException when a required field was never set.
         */
        public TurnObject build() {
            return new TurnObject(this);
        }
    }

    public int getMid() {
        return mid;
    }

    public int getUid() {
        return uid;
    }

    public int getMatch_id() {
        return match_id;
    }

    public boolean getIsGiveup() {
        return isGiveup;
    }

    public boolean hasIsGiveup() {
        return hasIsGiveup;
    }

    public String getCards() {
        return cards;
    }

    public int getTimeReq() {
        return timeReq;
    }

    public boolean hasTimeReq() {
        return hasTimeReq;
    }

    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String toString() {
        // Optional fields appear in the output only when present, so their absence is visible in
        // logs.
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "mid = " + this.mid + TAB;
        retValue += "uid = " + this.uid + TAB;
        retValue += "match_id = " + this.match_id + TAB;
        if (hasIsGiveup) {
            retValue += "isGiveup = " + this.isGiveup + TAB;
        }
        retValue += "cards = " + this.cards + TAB;
        if (hasTimeReq) {
            retValue += "timeReq = " + this.timeReq + TAB;
        }
        retValue += "sessionId = " + this.sessionId + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * Sums the encoded size of each field (tag plus value) under exactly the same conditions and
     * order as writeFields; the two must stay in step, or a length prefix built from this size
     * would not match the written bytes.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMid, mid);
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatch_id, match_id);
        if (hasIsGiveup) {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberIsGiveup, isGiveup);
        }
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCards, cards);
        if (hasTimeReq) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTimeReq, timeReq);
        }
        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSessionId, sessionId);

        // The message has no nested message fields, so this always adds zero.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Writes fields in ascending tag order, 1 to 7, skipping tags 4 and 6 when their has-flags are
     * false.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberMid, mid);
        writer.writeInt(fieldNumberUid, uid);
        writer.writeInt(fieldNumberMatch_id, match_id);
        if (hasIsGiveup) {
            writer.writeBoolean(fieldNumberIsGiveup, isGiveup);
        }
        writer.writeString(fieldNumberCards, cards);
        if (hasTimeReq) {
            writer.writeInt(fieldNumberTimeReq, timeReq);
        }
        writer.writeString(fieldNumberSessionId, sessionId);
    }

    /**
     * The loop ends once the reader returns a field number of zero or below. A tag that arrives
     * twice is simply set again, so the last value wins, and build then enforces the required
     * fields.
     */
    static TurnObject parseFields(InputReader reader) throws IOException {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = newBuilder();

        while (nextFieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber)) {
                // For a tag this class does not know, the reader is asked to consume that field's
                // content so the next tag read starts at the correct position.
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
     * Returns true and reads the value when the tag is one of the seven known numbers; for any
     * other tag it reads nothing and returns false, leaving the caller to consume the field.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;

        switch (fieldNumber) {
            case fieldNumberMid:
                builder.setMid(reader.readInt(fieldNumber));
                break;
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberMatch_id:
                builder.setMatch_id(reader.readInt(fieldNumber));
                break;
            case fieldNumberIsGiveup:
                builder.setIsGiveup(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberCards:
                builder.setCards(reader.readString(fieldNumber));
                break;
            case fieldNumberTimeReq:
                builder.setTimeReq(reader.readInt(fieldNumber));
                break;
            case fieldNumberSessionId:
                builder.setSessionId(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        TurnObject.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Treats the whole array as a single message, with no length prefix expected.
     */
    public static TurnObject parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * Parses the stream as one message without a length prefix, reading until the reader reports
     * no further field.
     */
    public static TurnObject parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * First reads the size prefix, then limits the reader to that many bytes, so parsing stops at
     * the message end and any following messages on the stream are left unread.
     */
    public static TurnObject parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }

}
