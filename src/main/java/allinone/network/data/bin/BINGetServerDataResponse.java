/*
 * Carries a response made of a required boolean code, optional boolean adminMessage, disconnect
 * and notification flags, and an optional msg string, and converts it to and from the protobuf
 * wire format. Builder collects the values, and build refuses to create an instance unless code
 * was set. computeSize and writeFields must cover the same fields under the same has checks. The
 * parse methods feed each tag through populateBuilderWithField into a builder and finish with
 * build, so input without tag 1 fails. The static unknownTagHandler is shared by every parse of
 * this class.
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

public final class BINGetServerDataResponse extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    /**
     * Unlike the other fields, code has no has flag, because the constructor only succeeds once it
     * is set.
     */
    private final boolean code;
    private static final int fieldNumberCode = 1;
    private final boolean adminMessage;
    private static final int fieldNumberAdminMessage = 2;
    /**
     * Each optional boolean needs its own flag, because the value alone cannot tell an unset field
     * from one explicitly set to false.
     */
    private final boolean hasAdminMessage;
    private final boolean disconnect;
    private static final int fieldNumberDisconnect = 3;
    private final boolean hasDisconnect;
    private final boolean notification;
    private static final int fieldNumberNotification = 4;
    private final boolean hasNotification;
    private final String msg;
    private static final int fieldNumberMsg = 5;
    private final boolean hasMsg;

    public static Builder newBuilder() {
        return new Builder();
    }

    private BINGetServerDataResponse(Builder builder) {
        // Only code is required. Any optional field that was never set keeps its default (false,
        // or null for msg) with its flag cleared.
        if(builder.hasCode) {
            this.code = builder.code;
            this.adminMessage = builder.adminMessage;
            this.hasAdminMessage = builder.hasAdminMessage;
            this.disconnect = builder.disconnect;
            this.hasDisconnect = builder.hasDisconnect;
            this.notification = builder.notification;
            this.hasNotification = builder.hasNotification;
            this.msg = builder.msg;
            this.hasMsg = builder.hasMsg;
        } else {
            // For a builder without code, the text ends in 'code:false'. Parsing input that lacks
            // tag 1 also ends here.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + "");
        }
    }

    public static class Builder {
        private boolean code;
        private boolean hasCode = false;
        private boolean adminMessage;
        private boolean hasAdminMessage = false;
        private boolean disconnect;
        private boolean hasDisconnect = false;
        private boolean notification;
        private boolean hasNotification = false;
        private String msg;
        private boolean hasMsg = false;

        private Builder() {
        }

        /**
         * Marks code present even for false, so setCode(false) satisfies the required check.
         */
        public Builder setCode(boolean code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        public Builder setAdminMessage(boolean adminMessage) {
            this.adminMessage = adminMessage;
            this.hasAdminMessage = true;
            return this;
        }

        public Builder setDisconnect(boolean disconnect) {
            this.disconnect = disconnect;
            this.hasDisconnect = true;
            return this;
        }

        public Builder setNotification(boolean notification) {
            this.notification = notification;
            this.hasNotification = true;
            return this;
        }

        public Builder setMsg(String msg) {
            this.msg = msg;
            this.hasMsg = true;
            return this;
        }

        /**
         * Creates a new instance from the builder's current values. The builder stays usable, and
         * later changes to it do not affect instances already built.
         */
        public BINGetServerDataResponse build() {
            return new BINGetServerDataResponse(this);
        }
    }

    public boolean getCode() {
        return this.code;
    }

    /**
     * Returns false both when absent and when set to false; use hasAdminMessage to tell them
     * apart.
     */
    public boolean getAdminMessage() {
        return this.adminMessage;
    }

    public boolean hasAdminMessage() {
        return this.hasAdminMessage;
    }

    public boolean getDisconnect() {
        return this.disconnect;
    }

    public boolean hasDisconnect() {
        return this.hasDisconnect;
    }

    public boolean getNotification() {
        return this.notification;
    }

    public boolean hasNotification() {
        return this.hasNotification;
    }

    /**
     * Returns null when msg was never set.
     */
    public String getMsg() {
        return this.msg;
    }

    public boolean hasMsg() {
        return this.hasMsg;
    }

    /**
     * Output such as '...BINGetServerDataResponse(code = true   msg = hi   )' always lists code,
     * and lists each optional field only when its flag is set, each entry followed by three
     * spaces.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "code = " + this.code + TAB;
        if(this.hasAdminMessage) {
            retValue = retValue + "adminMessage = " + this.adminMessage + TAB;
        }

        if(this.hasDisconnect) {
            retValue = retValue + "disconnect = " + this.disconnect + TAB;
        }

        if(this.hasNotification) {
            retValue = retValue + "notification = " + this.notification + TAB;
        }

        if(this.hasMsg) {
            retValue = retValue + "msg = " + this.msg + TAB;
        }

        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Must count exactly what writeFields emits: code always, the other four fields only under the
     * same flags. Otherwise the reported size would not match the bytes written.
     */
    public int computeSize() {
        int totalSize = 0;
        totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
        if(this.hasAdminMessage) {
            totalSize += ComputeSizeUtil.computeBooleanSize(2, this.adminMessage);
        }

        if(this.hasDisconnect) {
            totalSize += ComputeSizeUtil.computeBooleanSize(3, this.disconnect);
        }

        if(this.hasNotification) {
            totalSize += ComputeSizeUtil.computeBooleanSize(4, this.notification);
        }

        if(this.hasMsg) {
            totalSize += ComputeSizeUtil.computeStringSize(5, this.msg);
        }

        // No nested message fields exist, so this always adds zero.
        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    /**
     * Writes tags in ascending order from 1 to 5. Code is written unconditionally, including a
     * false value.
     */
    public void writeFields(OutputWriter writer) throws IOException {
        writer.writeBoolean(1, this.code);
        if(this.hasAdminMessage) {
            writer.writeBoolean(2, this.adminMessage);
        }

        if(this.hasDisconnect) {
            writer.writeBoolean(3, this.disconnect);
        }

        if(this.hasNotification) {
            writer.writeBoolean(4, this.notification);
        }

        if(this.hasMsg) {
            writer.writeString(5, this.msg);
        }

    }

    /**
     * Reads tags until getNextFieldNumber returns zero or less, and hands unknown numbers back to
     * the reader to consume. A tag seen twice keeps its last value, and build at the end enforces
     * that tag 1 appeared.
     */
    static BINGetServerDataResponse parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        BINGetServerDataResponse.Builder builder = newBuilder();

        for(; fieldNumber > 0; fieldNumber = getNextFieldNumber(reader)) {
            boolean fieldFound = populateBuilderWithField(reader, builder, fieldNumber);
            if(!fieldFound) {
                reader.getPreviousTagDataTypeAndReadContent();
            }
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException {
        return reader.getNextFieldNumber();
    }

    /**
     * Tags 1 to 4 are read as booleans and tag 5 as a string, matching the write methods. Any
     * other number returns false without reading its content.
     */
    static boolean populateBuilderWithField(InputReader reader, BINGetServerDataResponse.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case 1:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case 2:
                builder.setAdminMessage(reader.readBoolean(fieldNumber));
                break;
            case 3:
                builder.setDisconnect(reader.readBoolean(fieldNumber));
                break;
            case 4:
                builder.setNotification(reader.readBoolean(fieldNumber));
                break;
            case 5:
                builder.setMsg(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Affects all later parses of this class, since the handler is static.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINGetServerDataResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetServerDataResponse parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINGetServerDataResponse parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix and then limits the reader to that many bytes, so one response can be
     * taken from a stream that holds several in a row.
     */
    public static BINGetServerDataResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
