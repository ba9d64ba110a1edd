/*
 * Defines an immutable protocol-buffer message with one required int (action, field 1), two
 * optional ints (imageId 2, cardId 3) and two optional strings (code 4, serial 5). Callers fill a
 * Builder, whose setters also raise a presence flag, and build() copies everything into the
 * message, refusing when action was never set. computeSize and writeFields emit action
 * unconditionally and each optional field only when its flag is true, in ascending field-number
 * order. The parse entry points wrap the input in an InputReader that uses the class-wide static
 * unknown-tag handler. parseFields then feeds each tag through populateBuilderWithField into a
 * fresh Builder and finishes with build(), so the required-field check also applies to decoded
 * input.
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

public final class BINGetUserDataRequest extends AbstractOutputWriter {
    // Variables
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    // field action
    private final int action;
    /**
     * Wire field number for action; it must agree with the peer's schema, and the switch in
     * populateBuilderWithField also uses it as a case label.
     */
    private static final int fieldNumberAction = 1;

    // field imageId
    private final int imageId;
    private static final int fieldNumberImageId = 2;
    /**
     * getImageId returns 0 when the field was absent, so only this flag separates "not sent" from
     * an explicit 0; the other has-flags work the same way.
     */
    private final boolean hasImageId;

    // field cardId
    private final int cardId;
    private static final int fieldNumberCardId = 3;
    private final boolean hasCardId;

    // field code
    private final String code;
    private static final int fieldNumberCode = 4;
    private final boolean hasCode;

    // field serial
    private final String serial;
    private static final int fieldNumberSerial = 5;
    private final boolean hasSerial;

    // getNewBuilder.
    public static Builder newBuilder() {
        return new Builder();
    }

    // Constructor using builder
    private BINGetUserDataRequest(final Builder builder) {
        // Only action is checked, and every optional value is copied together with its flag
        // whether it was set or not. An unset int stays 0 and an unset string stays null, with its
        // flag false.
        if(builder.hasAction) {
            action = builder.action;
            imageId = builder.imageId;
            hasImageId = builder.hasImageId;
            cardId = builder.cardId;
            hasCardId = builder.hasCardId;
            code = builder.code;
            hasCode = builder.hasCode;
            serial = builder.serial;
            hasSerial = builder.hasSerial;
        } else {
            // build() surfaces this exception, including when parseFields reads input that never
            // contained field 1.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                            + " action:" + builder.hasAction + "");
        }
    }

    // Clasee Buider
    public static class Builder {
        // field action
        private int action;
        /**
         * The constructor tests this flag, not the value, so setAction(0) still satisfies the
         * required-field check.
         */
        private boolean hasAction = false;

        // field imageId
        private int imageId;
        private boolean hasImageId = false;

        // field cardId
        private int cardId;
        private boolean hasCardId = false;

        // field code
        private String code;
        private boolean hasCode = false;

        // field serial
        private String serial;
        private boolean hasSerial = false;

        // private constructor for getterbuilder.
        private Builder() {
        }

        /**
         * Each setter returns the builder for chaining and overwrites any earlier value. If a
         * field number repeats on the wire during parsing, the last occurrence wins.
         */
        public Builder setAction(final int value) {
            this.action = value;
            hasAction = true;
            return this;
        }

        public Builder setImageId(final int value) {
            this.imageId = value;
            hasImageId = true;
            return this;
        }

        public Builder setCardId(final int value) {
            this.cardId = value;
            hasCardId = true;
            return this;
        }

        /**
         * The flag is raised for any argument, including null, so setCode(null) marks code as
         * present.
         */
        public Builder setCode(final String value) {
            this.code = value;
            hasCode = true;
            return this;
        }

        public Builder setSerial(final String value) {
            this.serial = value;
            hasSerial = true;
            return this;
        }

        /**
         * build() reads the builder's current state and does not reset it, so the builder can be
         * changed and built again into separate messages.
         */
        public BINGetUserDataRequest build() {
            return new BINGetUserDataRequest(this);
        }
    }

    // Getters
    // field action
    public int getAction() {
        return action;
    }

    // field imageId
    public int getImageId() {
        return imageId;
    }

    public boolean hasImageId() {
        return hasImageId;
    }

    // field cardId
    public int getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasCardId;
    }

    // field code
    public String getCode() {
        return code;
    }

    public boolean hasCode() {
        return hasCode;
    }

    // field serial
    public String getSerial() {
        return serial;
    }

    public boolean hasSerial() {
        return hasSerial;
    }

    /**
     * toString method that prints all the fields, tab separated.
     */
    public String toString() {
        final String TAB = "   ";
        String retValue = "";
        // Absent optional fields are left out entirely. For example, action 2 with only cardId 7
        // set gives "allinone.network.data.bin.BINGetUserDataRequest(action = 2   cardId = 7   )".
        retValue = retValue + this.getClass().getName() + "(" +

                        "action = " + action + TAB +

                        (hasImageId ? "imageId = " + imageId + TAB : "") +
                        (hasCardId ? "cardId = " + cardId + TAB : "") +
                        (hasCode ? "code = " + code + TAB : "") +
                        (hasSerial ? "serial = " + serial + TAB : "") +
                        ")";
        return retValue;
    }

    /**
     * For each field, this adds the tag size plus the encoded value size, guarded by the same
     * flags as writeFields. If a field is added to one method but not the other, the computed size
     * no longer matches the bytes written.
     */
    public int computeSize() {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAction, action);
        if(hasImageId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberImageId, imageId);
        }
        if(hasCardId) {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCardId, cardId);
        }
        if(hasCode) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCode, code);
        }
        if(hasSerial) {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSerial, serial);
        }
        // This always adds 0, because the message has no message-typed fields.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;

        return messageSize;
    }

    @Override
    public void writeFields(final OutputWriter writer) throws IOException {
        // action is written even when it is 0, because its presence is guaranteed by the
        // constructor.
        writer.writeInt(fieldNumberAction, action);
        if(hasImageId) {
            writer.writeInt(fieldNumberImageId, imageId);
        }
        if(hasCardId) {
            writer.writeInt(fieldNumberCardId, cardId);
        }
        if(hasCode) {
            writer.writeString(fieldNumberCode, code);
        }
        if(hasSerial) {
            writer.writeString(fieldNumberSerial, serial);
        }
    }

    /**
     * The loop ends as soon as the reader returns a field number that is not positive. Recognised
     * fields go into the builder, and anything else is skipped.
     */
    static BINGetUserDataRequest parseFields(final InputReader inputReader) throws IOException {
        int fieldNumber = getNextFieldNumber(inputReader);
        final Builder builder = newBuilder();

        while(fieldNumber > 0) {
            if(!populateBuilderWithField(inputReader, builder, fieldNumber)) {
                // This consumes the payload of a field number this class does not handle, so the
                // next getNextFieldNumber call starts at the following tag instead of inside that
                // payload.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }
            // Prepare for next iteration
            fieldNumber = getNextFieldNumber(inputReader);
        }
        // This throws UninitializedMessageException when no field 1 was read.
        return builder.build();
    }

    static int getNextFieldNumber(final InputReader inputReader) throws IOException {
        return inputReader.getNextFieldNumber();
    }

    /**
     * Returns true when the field number was handled by a case. Returns false otherwise, so that
     * parseFields skips the field's content.
     */
    static boolean populateBuilderWithField(final InputReader inputReader, final Builder builder, final int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case fieldNumberAction:
                builder.setAction(inputReader.readInt(fieldNumber));
                break;
            case fieldNumberImageId:
                builder.setImageId(inputReader.readInt(fieldNumber));
                break;
            case fieldNumberCardId:
                builder.setCardId(inputReader.readInt(fieldNumber));
                break;
            case fieldNumberCode:
                builder.setCode(inputReader.readString(fieldNumber));
                break;
            case fieldNumberSerial:
                builder.setSerial(inputReader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    /**
     * The handler is static, so replacing it affects every later parse of this class, on all
     * threads. Readers that were already created keep the handler they were given.
     */
    public static void setUnknownTagHandler(final UnknownTagHandler aUnknownTagHandler) {
        unknownTagHandler = aUnknownTagHandler;
    }

    public static BINGetUserDataRequest parseFrom(final byte[] data) throws IOException {
        // The whole array is treated as one message.
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * WARNING! This method is not recommended for reading multiple messages from the same InputStream. The reason for this is that the Protocol Buffer reader cannot determine where to
     * stop when reading the message which may result in the parser reading more data from the stream than this message consists of.
     *
     * This method is recommended for reading one message from one physical message.
     */
    public static BINGetUserDataRequest parseFrom(final InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINGetUserDataRequest parseDelimitedFrom(final InputStream inputStream) throws IOException {
        // The length prefix is read first, and the inner reader is then limited to exactly that
        // many bytes. This lets several delimited messages be read one after another from the same
        // stream.
        final int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
