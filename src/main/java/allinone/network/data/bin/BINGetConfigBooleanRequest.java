/*
 * Holds a request carrying a single required int, action, as field number 1. build() refuses a
 * builder on which setAction was never called. The message is then sized by computeSize and
 * written by writeFields. Parsing loops over field numbers in parseFields, fills the Builder
 * through populateBuilderWithField, skips unknown fields and builds at the end.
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

public final class BINGetConfigBooleanRequest extends AbstractOutputWriter {


/**
 * One static handler serves every parse of this class, and setUnknownTagHandler replaces it for
 * all later parses.
 */
private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int action;
    private static final int fieldNumberAction = 1;
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * hasAction separates an unset action from one set to 0, since both leave the int at 0.
     */
    public static class Builder {
        private int action;
        private boolean hasAction = false;

        
        private Builder() {}


        public Builder setAction(int action) {
            this.action = action;
            hasAction = true;
            return this;
        }
        public BINGetConfigBooleanRequest build() {
            return new BINGetConfigBooleanRequest(this);
        }
    }

    /**
     * Throws when setAction was never called, with text ending in action:false. An explicit
     * setAction(0) passes.
     */
    private BINGetConfigBooleanRequest(Builder builder) {
        if(builder.hasAction) {
            action = builder.action;
        } else {
            throw new UninitializedMessageException(
                "Not all required fields were included (false = not included in message),  action:" + builder.hasAction + ""
            );
        }
    }

    public int getAction() {
        return action;
    }

    public String toString() {
        String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        retValue += "action" + " = " + this.action + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * action is always counted, matching writeFields, which always writes it.
     */
    public int computeSize() {
        int totalSize = 0;
        //INT
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAction, action);

        totalSize += computeNestedMessageSize();
        return totalSize;
    }
    
    /**
     * No nested fields exist here, so the result is always 0.
     */
    private int computeNestedMessageSize() {
        int messageSize = 0;
        return messageSize;
    }

    public void writeFields(OutputWriter output) throws IOException {
        //INT
        output.writeInt(fieldNumberAction, action);

    }

    /**
     * Reads until the field number is zero or less. A repeated field 1 keeps its last value, and
     * any other number has its content skipped. Input without field 1 makes build() throw after
     * the loop.
     */
    static BINGetConfigBooleanRequest parseFields(InputReader input) throws IOException {
        int nextFieldNumber = getNextFieldNumber(input);
        Builder builder = newBuilder();
        while(nextFieldNumber > 0) {    
            boolean fieldFound = populateBuilderWithField(input, builder, nextFieldNumber);
            if(!fieldFound) {
                //unknown field - skip
                input.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(input);
        }
        BINGetConfigBooleanRequest msg = builder.build();
        return msg;
    }

    static int getNextFieldNumber(InputReader input) throws IOException {
        return input.getNextFieldNumber();
    }

    /**
     * Returns false for every number except 1, so parseFields discards that field's content.
     */
    static boolean populateBuilderWithField(InputReader input, Builder builder, int nextFieldNumber) throws IOException {
        boolean fieldFound = true;
        switch(nextFieldNumber) {
            case fieldNumberAction:
                //int
                int action = input.readInt(nextFieldNumber);
                builder.setAction(action);
                break;
        default:
            fieldFound = false;
            break;
        }
        return fieldFound;
    }

    /**
    * Set a custom unknown tag handler.
    * In order to set the instance back to the default unknown tag handler, use <code>newInstance()</code> in DefaultUnknownTagHandlerImpl.
    *
    */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler) {
        BINGetConfigBooleanRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINGetConfigBooleanRequest parseFrom(byte[] input) throws IOException {
        InputReader input2 = new InputReader(input, unknownTagHandler);
        return parseFields(input2);
    }

    public static BINGetConfigBooleanRequest parseFrom(InputStream stream) throws IOException {
        InputReader input = new InputReader(stream, unknownTagHandler);
        return parseFields(input);
    }

    /**
     * Reads the size prefix, then limits parsing to that many bytes, leaving later data on the
     * stream.
     */
    public static BINGetConfigBooleanRequest parseDelimitedFrom(InputStream stream) throws IOException {
        int delimitedSize = DelimitedSizeUtil.readDelimitedSize(stream);
        InputReader input = new InputReader(new DelimitedInputStream(stream, delimitedSize), unknownTagHandler);
        return parseFields(input);
    }

}
