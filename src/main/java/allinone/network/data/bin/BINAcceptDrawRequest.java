/*
 * Encodes and decodes a three-field protobuf message that carries a match id, a user id and an
 * accept flag, using the Java ME protobuf runtime. Callers fill a Builder, and build() refuses to
 * create an instance unless every field was set, so each built message carries all three values.
 * writeFields and computeSize serialize those values under field numbers 1 to 3. The parseFrom and
 * parseDelimitedFrom entry points wrap their input in a reader and pass it to parseFields, which
 * replays the tags into a fresh Builder and ends with the same build() check.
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

public final class BINAcceptDrawRequest extends AbstractOutputWriter {
    /**
     * Shared by every parse of this class. setUnknownTagHandler replaces it only for readers
     * created afterwards, because each reader receives the reference when it is constructed.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int matchId;
    /**
     * These numbers are the wire keys for each value, and computeSize repeats them as literals.
     */
    private final static int fieldNumberMatchId = 1;
    private final int uid;
    private final static int fieldNumberUid = 2;
    private final boolean isAccept;
    private final static int fieldNumberIsAccept = 3;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINAcceptDrawRequest(Builder builder) {
        // All three fields are required. A Builder missing any of them fails here, whether it was
        // filled by hand or by parseFields from input that lacked a tag. The exception message
        // shows which presence flags are still false.
        if (!(builder.hasMatchId && builder.hasUid && builder.hasIsAccept)) {
            throw new UninitializedMessageException(
                    "Not all required fields were included (false = not included in message), "
                            + " matchId:" + builder.hasMatchId
                            + " uid:" + builder.hasUid
                            + " isAccept:" + builder.hasIsAccept + "");
        }
        this.matchId = builder.matchId;
        this.uid = builder.uid;
        this.isAccept = builder.isAccept;
    }

    public static class Builder {
        private int matchId;
        /**
         * Each has-flag records whether the paired setter ran, because a default 0 or false cannot
         * be told apart from a value that was set.
         */
        private boolean hasMatchId = false;
        private int uid;
        private boolean hasUid = false;
        private boolean isAccept;
        private boolean hasIsAccept = false;

        private Builder() {
        }

        public Builder setMatchId(int matchId) {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setUid(int uid) {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setIsAccept(boolean isAccept) {
            this.isAccept = isAccept;
            this.hasIsAccept = true;
            return this;
        }

        public BINAcceptDrawRequest build() {
            return new BINAcceptDrawRequest(this);
        }
    }

    public int getMatchId() {
        return matchId;
    }

    public int getUid() {
        return uid;
    }

    public boolean getIsAccept() {
        return isAccept;
    }


    public String toString() {
        String TAB = "   ";
        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(" + "matchId = " + this.matchId + TAB + "uid = " + this.uid + TAB + "isAccept = " + this.isAccept + TAB + ")";

        return retValue;
    }


    public int computeSize() {
        int totalSize = 0;

        // Each term is the tag plus the encoded value. With protobuf varints, matchId 300, uid 5
        // and isAccept true give 3 + 2 + 2 = 7 bytes. The literals must stay equal to the
        // constants that writeFields uses, or the size will not describe the written bytes.
        totalSize += ComputeSizeUtil.computeIntSize(1, matchId);
        totalSize += ComputeSizeUtil.computeIntSize(2, uid);
        totalSize += ComputeSizeUtil.computeBooleanSize(3, isAccept);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    /**
     * Always yields 0 here, since no field is a nested message.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;


        return messageSize;
    }


    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeInt(fieldNumberMatchId, matchId);
        writer.writeInt(fieldNumberUid, uid);
        writer.writeBoolean(fieldNumberIsAccept, isAccept);
    }


    /**
     * Reads tags until the reader returns a field number that is not positive. A field that
     * appears twice is set twice, so its last value wins.
     */
    static BINAcceptDrawRequest parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        Builder builder = BINAcceptDrawRequest.newBuilder();

        while (fieldNumber > 0) {
            boolean foundField = populateBuilderWithField(reader, builder, fieldNumber);

            if (!(foundField)) {
                // An unrecognized field still has content on the wire, and reading it here moves
                // the reader past it before the next tag is read.
                reader.getPreviousTagDataTypeAndReadContent();
            }

            fieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }


    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }


    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException {
        boolean foundField = true;
        switch (fieldNumber) {
            case fieldNumberMatchId: {
                builder.setMatchId(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberUid: {
                builder.setUid(reader.readInt(fieldNumber));
                break;
            }
            case fieldNumberIsAccept: {
                builder.setIsAccept(reader.readBoolean(fieldNumber));
                break;
            }
            default: {
                foundField = false;
                break;
            }
        }
        return foundField;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINAcceptDrawRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINAcceptDrawRequest parseFrom(byte[] bytes) throws IOException {
        final InputReader reader = new InputReader(bytes, BINAcceptDrawRequest.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINAcceptDrawRequest parseFrom(InputStream inputStream) throws IOException {
        final InputReader reader = new InputReader(inputStream, BINAcceptDrawRequest.unknownTagHandler);
        return parseFields(reader);
    }

    public static BINAcceptDrawRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        // The length prefix bounds this message, so data that follows it on the same stream is
        // left for later reads.
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);

        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, size);

        final InputReader reader = new InputReader(delimitedInputStream, BINAcceptDrawRequest.unknownTagHandler);
        return parseFields(reader);
    }

}
