/*
 * Holds a response message with one required boolean code, six optional fields each paired with a
 * presence flag, and a repeated list of BINGuiBai entries, and converts it to and from the
 * protobuf wire format through the javame protobuf library. Instances are immutable and come only
 * from a Builder, whose build rejects a builder that never had its code set. Parsing reads tags
 * one at a time, routes each into a Builder through populateBuilderWithField, decodes every GuiBai
 * entry with its own nested reader, and ends with build. Serializing pairs computeSize with
 * writeFields, which visit the same fields in the same order under the same presence checks.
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

public final class BINHaPhomResponse extends AbstractOutputWriter {

    /**
     * Shared by every parse of this class, including the inner readers made for GuiBai entries;
     * setUnknownTagHandler replaces it for all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Required field, so it has no presence flag: the constructor refuses to build without it.
     */
    private final boolean code;
    private static final int fieldNumberCode = 1;
    private final String message;
    private static final int fieldNumberMessage = 2;
    private final boolean hasMessage;
    private final int matchID;
    private static final int fieldNumberMatchID = 3;
    private final boolean hasMatchID;
    private final int uid;
    private static final int fieldNumberUid = 4;
    private final boolean hasUid;
    private final int uType;
    private static final int fieldNumberUType = 5;
    private final boolean hasUType;
    private final String phoms;
    private static final int fieldNumberPhoms = 6;
    private final boolean hasPhoms;
    private final int card;
    private static final int fieldNumberCard = 7;
    private final boolean hasCard;
    /**
     * No presence flag is kept for this list, so computeSize, writeFields and toString always
     * receive it, whether it is empty or not.
     */
    private final Vector guiBai;
    private static final int fieldNumberGuiBai = 8;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Throws UninitializedMessageException when setCode was never called, for example when a
     * parsed payload has no field 1. The GuiBai Vector is assigned by reference, so appending
     * through the builder after build also changes this message's list.
     */
    private BINHaPhomResponse(Builder builder) {
        if (!builder.hasCode) {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                    + " code:" + builder.hasCode + "");
        }
        code = builder.code;
        message = builder.message;
        hasMessage = builder.hasMessage;
        matchID = builder.matchID;
        hasMatchID = builder.hasMatchID;
        uid = builder.uid;
        hasUid = builder.hasUid;
        uType = builder.uType;
        hasUType = builder.hasUType;
        phoms = builder.phoms;
        hasPhoms = builder.hasPhoms;
        card = builder.card;
        hasCard = builder.hasCard;
        guiBai = builder.guiBai;
    }

    public static class Builder {

        private boolean code;
        /**
         * Every presence flag starts false, its setter turns it true, and nothing turns it back,
         * so a field once set stays present.
         */
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int matchID;
        private boolean hasMatchID = false;
        private int uid;
        private boolean hasUid = false;
        private int uType;
        private boolean hasUType = false;
        private String phoms;
        private boolean hasPhoms = false;
        private int card;
        private boolean hasCard = false;
        private Vector guiBai;
        private boolean hasGuiBai = false;

        /**
         * Starts with an empty Vector so addElementGuiBai can append without a prior setGuiBai.
         */
        private Builder() {
            guiBai = new Vector();
        }

        public Builder setCode(boolean code) {
            this.code = code;
            hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            hasMessage = true;
            return this;
        }

        public Builder setMatchID(int matchID) {
            this.matchID = matchID;
            hasMatchID = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            hasUid = true;
            return this;
        }

        public Builder setUType(int uType) {
            this.uType = uType;
            hasUType = true;
            return this;
        }

        public Builder setPhoms(String phoms) {
            this.phoms = phoms;
            hasPhoms = true;
            return this;
        }

        public Builder setCard(int card) {
            this.card = card;
            hasCard = true;
            return this;
        }

        /**
         * Keeps the caller's Vector itself rather than a copy, so later addElementGuiBai calls
         * append to that same Vector; after setGuiBai(null), a later addElementGuiBai throws
         * NullPointerException.
         */
        public Builder setGuiBai(Vector guiBai) {
            if (!hasGuiBai) {
                hasGuiBai = true;
            }
            this.guiBai = guiBai;
            return this;
        }

        /**
         * Appends to whichever Vector is current, the initial empty one or the one given to
         * setGuiBai; hasGuiBai is set here but is never copied into the built message.
         */
        public Builder addElementGuiBai(BINGuiBai element) {
            if (!hasGuiBai) {
                hasGuiBai = true;
            }
            guiBai.addElement(element);
            return this;
        }

        public BINHaPhomResponse build() {
            return new BINHaPhomResponse(this);
        }
    }

    public boolean getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public int getMatchID() {
        return matchID;
    }

    public boolean hasMatchID() {
        return hasMatchID;
    }

    public int getUid() {
        return uid;
    }

    public boolean hasUid() {
        return hasUid;
    }

    public int getUType() {
        return uType;
    }

    public boolean hasUType() {
        return hasUType;
    }

    public String getPhoms() {
        return phoms;
    }

    public boolean hasPhoms() {
        return hasPhoms;
    }

    public int getCard() {
        return card;
    }

    public boolean hasCard() {
        return hasCard;
    }

    /**
     * Returns the internal Vector, so changes made to it appear in later computeSize, writeFields
     * and toString results.
     */
    public Vector getGuiBai() {
        return guiBai;
    }

    /**
     * Always prints code and guiBai, and each optional field only when its flag is set. For
     * example, with code true and only uid 7 set, the result is
     * allinone.network.data.bin.BINHaPhomResponse(code = true   uid = 7   guiBai = []   ).
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + code + TAB;
        if (hasMessage) {
            retValue = retValue + "message = " + message + TAB;
        }
        if (hasMatchID) {
            retValue = retValue + "matchID = " + matchID + TAB;
        }
        if (hasUid) {
            retValue = retValue + "uid = " + uid + TAB;
        }
        if (hasUType) {
            retValue = retValue + "uType = " + uType + TAB;
        }
        if (hasPhoms) {
            retValue = retValue + "phoms = " + phoms + TAB;
        }
        if (hasCard) {
            retValue = retValue + "card = " + card + TAB;
        }
        retValue = retValue + "guiBai = " + guiBai + TAB;
        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must stay in step with writeFields: a field added to one needs the same presence check and
     * field number in the other.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        if (hasMessage) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if (hasMatchID) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberMatchID, matchID);
        }
        if (hasUid) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        if (hasUType) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUType, uType);
        }
        if (hasPhoms) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberPhoms, phoms);
        }
        if (hasCard) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCard, card);
        }
        // The repeated GuiBai entries are sized separately, using the same list arguments that
        // writeFields passes to writeList.
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    /**
     * The 8 after the field number must match the value passed to writeList in writeFields.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberGuiBai,
                8, guiBai);
        return messageSize;
    }

    /**
     * Writes code unconditionally because it is required, then each optional field only when its
     * flag is set, then every GuiBai entry.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(fieldNumberCode, code);
        if (hasMessage) {
            writer.writeString(fieldNumberMessage, message);
        }
        if (hasMatchID) {
            writer.writeInt(fieldNumberMatchID, matchID);
        }
        if (hasUid) {
            writer.writeInt(fieldNumberUid, uid);
        }
        if (hasUType) {
            writer.writeInt(fieldNumberUType, uType);
        }
        if (hasPhoms) {
            writer.writeString(fieldNumberPhoms, phoms);
        }
        if (hasCard) {
            writer.writeInt(fieldNumberCard, card);
        }
        writer.writeList(fieldNumberGuiBai, 8, guiBai);

    }

    /*
     * Start static parse functions
     */
    static BINHaPhomResponse parseFields(InputReader reader) throws IOException {
        // Reads field numbers until the reader yields one that is not positive. A field this class
        // does not recognise is passed to getPreviousTagDataTypeAndReadContent so the stream moves
        // past its content; the value that call returns is not used.
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINHaPhomResponse.newBuilder();

        while (fieldNumber > 0) {
            if (!populateBuilderWithField(reader, builder, fieldNumber)) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
            fieldNumber = getNextFieldNumber(reader);
        }

        // Throws UninitializedMessageException if no code field was read.
        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Returns false, without reading anything, for a field number outside the eight known ones,
     * and leaves skipping it to the caller. A repeated scalar or string field overwrites the
     * earlier value, because each setter just assigns.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder,
            int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch (fieldNumber) {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberMatchID:
                builder.setMatchID(reader.readInt(fieldNumber));
                break;
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                break;
            case fieldNumberUType:
                builder.setUType(reader.readInt(fieldNumber));
                break;
            case fieldNumberPhoms:
                builder.setPhoms(reader.readString(fieldNumber));
                break;
            case fieldNumberCard:
                builder.setCard(reader.readInt(fieldNumber));
                break;
            case fieldNumberGuiBai:
                // Each element is the raw bytes of one entry, and each is decoded below with its
                // own InputReader.
                Vector vcGuiBai = reader.readMessages(fieldNumberGuiBai);
                for (int i = 0; i < vcGuiBai.size(); i++) {
                    byte[] eachBinData = (byte[]) vcGuiBai.elementAt(i);

                    BINGuiBai.Builder builderGuiBai = BINGuiBai.newBuilder();
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

                    int nestedFieldGuiBai = -1;
                    boolean boolGuiBai = true;
                    // Feeds each nested field into BINGuiBai's own populate method and stops the
                    // first time that method returns false.
                    while (boolGuiBai) {
                        nestedFieldGuiBai = getNextFieldNumber(innerInputReader);
                        boolGuiBai = BINGuiBai.populateBuilderWithField(innerInputReader,
                                builderGuiBai, nestedFieldGuiBai);
                    }

                    eachBinData = null;
                    innerInputReader = null;
                    // Entries are appended in order, so entries from several occurrences of field
                    // 8 accumulate in one list.
                    builder.addElementGuiBai(builderGuiBai.build());
                }
                break;

            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /*
     * Start static parseFrom functions
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINHaPhomResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINHaPhomResponse parseFrom(byte[] data) throws IOException {
        // Treats the whole array as a single message, with no length prefix.
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINHaPhomResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix first and limits the reader to that many bytes of the stream.
     */
    public static BINHaPhomResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
