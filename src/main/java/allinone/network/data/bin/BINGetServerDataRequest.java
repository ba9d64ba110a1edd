/*
 * Carries a request with a single optional integer command and converts it to and from the
 * protobuf wire format. Because no field is required, build never throws, and parsing empty input
 * yields a request with hasCommand false and command 0. Sending goes through computeSize and
 * writeFields; receiving goes through the parse methods into parseFields, using the shared static
 * unknownTagHandler.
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

public final class BINGetServerDataRequest extends AbstractOutputWriter {
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    private final int command;
    private static final int fieldNumberCommand = 1;
    /**
     * Tells an unset command from an explicit 0, since both leave command at 0.
     */
    private final boolean hasCommand;

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * There is no required-field check: copying both values is enough, so an empty builder gives a
     * valid empty request.
     */
    private BINGetServerDataRequest(Builder builder) {
        this.command = builder.command;
        this.hasCommand = builder.hasCommand;
    }

    public static class Builder {
        private int command;
        private boolean hasCommand = false;

        private Builder() {
        }

        public Builder setCommand(int command) {
            this.command = command;
            this.hasCommand = true;
            return this;
        }

        public BINGetServerDataRequest build() {
            return new BINGetServerDataRequest(this);
        }
    }

    public int getCommand() {
        return this.command;
    }

    public boolean hasCommand() {
        return this.hasCommand;
    }

    /**
     * With no command set, the result is just the class name followed by '()'.
     */
    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        if(this.hasCommand) {
            retValue = retValue + "command = " + this.command + TAB;
        }

        retValue = retValue + ")";
        return retValue;
    }

    /**
     * Returns 0 when command is absent. writeFields then writes nothing, so the encoding is empty.
     */
    public int computeSize() {
        int totalSize = 0;
        if(this.hasCommand) {
            totalSize += ComputeSizeUtil.computeIntSize(1, this.command);
        }

        totalSize += this.computeNestedMessageSize();
        return totalSize;
    }

    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException {
        if(this.hasCommand) {
            writer.writeInt(1, this.command);
        }

    }

    /**
     * Loops until getNextFieldNumber returns zero or less. Only tag 1 is read here; any other tag
     * is handed back to the reader to consume so the next tag can be reached. A repeated tag 1
     * keeps its last value.
     */
    static BINGetServerDataRequest parseFields(InputReader reader) throws IOException {
        int fieldNumber = getNextFieldNumber(reader);
        BINGetServerDataRequest.Builder builder = newBuilder();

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

    static boolean populateBuilderWithField(InputReader reader, BINGetServerDataRequest.Builder builder, int fieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(fieldNumber) {
            case 1:
                builder.setCommand(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
        }

        return fieldFound;
    }

    /**
     * Affects every later parse of this class, since the handler is static.
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINGetServerDataRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetServerDataRequest parseFrom(byte[] data) throws IOException {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINGetServerDataRequest parseFrom(InputStream inputStream) throws IOException {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Reads a length prefix first and limits the reader to that many bytes, so one request can be
     * taken from a stream carrying several in a row.
     */
    public static BINGetServerDataRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        int size = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, size), unknownTagHandler));
    }
}
