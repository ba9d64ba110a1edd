/*
 * Defines an immutable protobuf message that carries two required integers, a current page and a
 * game id, along with a builder, wire-size computation, serialization and parsing. To send one, a
 * caller sets both fields on a Builder and calls build, which throws unless both setters ran; the
 * built object then supplies computeSize and writeFields to the library's output machinery. To
 * read one, parseFrom or parseDelimitedFrom wraps the input in an InputReader that carries the
 * shared static unknownTagHandler. parseFields then reads tags one at a time, routes each through
 * populateBuilderWithField into a fresh Builder, and finally calls build.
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

public final class BINGetSlotMachineHistoryRequest extends AbstractOutputWriter
{
    /**
     * This handler is static and shared by every parse of this class; it is handed to each
     * InputReader at creation, so replacing it only affects readers created afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int currentPage;
    /**
     * Wire tag of currentPage; computeSize, writeFields and populateBuilderWithField use the
     * matching literal 1 directly.
     */
    private static final int fieldNumberCurrentPage = 1;

    private final int gameId;
    private static final int fieldNumberGameId = 2;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Instantiate using {@link BINGetSlotMachineHistoryRequest.Builder}.
     */
    private BINGetSlotMachineHistoryRequest(Builder builder)
    {
        // Presence is judged by the has flags rather than the values, so a field explicitly set to
        // 0 still counts as included.
        if (builder.hasCurrentPage && builder.hasGameId )
        {
            this.currentPage = builder.currentPage;
            this.gameId = builder.gameId;

        }
        else
        {
            // The message reports each flag; for example, a builder given only setCurrentPage(3)
            // produces "... currentPage:true gameId:false".
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
                        " currentPage:" + builder.hasCurrentPage +
                        " gameId:" + builder.hasGameId +
                        "");
        }
    }

    public static class Builder
    {
        private int currentPage;
        /**
         * Only setCurrentPage sets this flag, and build requires it, so a page of 0 must still be
         * set explicitly.
         */
        private boolean hasCurrentPage = false;

        private int gameId;
        private boolean hasGameId = false;

        private Builder()
        {
        }

        public Builder setCurrentPage(int currentPage)
        {
            // A second call simply overwrites the value, which is why a tag repeated in parsed
            // input ends with its last value.
            this.currentPage = currentPage;
            this.hasCurrentPage = true;

            return this;
        }

        public Builder setGameId(int gameId)
        {
            this.gameId = gameId;
            this.hasGameId = true;

            return this;
        }

        public BINGetSlotMachineHistoryRequest build()
        {
            return new BINGetSlotMachineHistoryRequest(this);
        }
    }

    /**
     * @return Returns field value.
     */
    public int getCurrentPage()
    {
        return currentPage;
    }

    /**
     * @return Returns field value.
     */
    public int getGameId()
    {
        return gameId;
    }

    public String toString()
    {
        // For currentPage 2 and gameId 7, the result is the class name followed by "(currentPage =
        // 2   gameId = 7   )".
        String TAB = "   ";
        String retValue = "";

        retValue += this.getClass().getName() + "(";

        retValue += "currentPage = " + this.currentPage + TAB;
        retValue += "gameId = " + this.gameId + TAB;
        retValue += ")";

        return retValue;
    }

    public int computeSize()
    {
        int totalSize = 0;

        // Adds the tag-plus-int size of each field; this must stay in step with writeFields
        // whenever a field is added or removed.
        totalSize += ComputeSizeUtil.computeIntSize(1, this.currentPage);
        totalSize += ComputeSizeUtil.computeIntSize(2, this.gameId);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize()
    {
        // The message has no nested message fields, so this always contributes 0.
        int messageSize = 0;
        

        return messageSize;
    }

    public void writeFields(OutputWriter outputWriter) throws IOException
    {
        // Both fields are written unconditionally, in tag order 1 then 2, which matches the two
        // terms in computeSize.
        outputWriter.writeInt(1, this.currentPage);
        outputWriter.writeInt(2, this.gameId);

    }

    static BINGetSlotMachineHistoryRequest parseFields(InputReader inputReader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(inputReader);
        BINGetSlotMachineHistoryRequest.Builder builder = BINGetSlotMachineHistoryRequest.newBuilder();

        // Reading continues while the reader yields a positive field number; once it stops, build
        // enforces that both required tags arrived.
        while(nextFieldNumber > 0)
        {
            boolean isFieldFound = populateBuilderWithField(inputReader, builder, nextFieldNumber);
            if(!isFieldFound)
            {
                // Consumes the content of an unrecognised tag so the next getNextFieldNumber
                // starts at the following tag, not inside this field's data.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }

            nextFieldNumber = getNextFieldNumber(inputReader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader inputReader) throws IOException
    {
        int nextFieldNumber = inputReader.getNextFieldNumber();
        

        return nextFieldNumber;
    }

    static boolean populateBuilderWithField(InputReader inputReader, BINGetSlotMachineHistoryRequest.Builder builder, int fieldNumber) throws IOException
    {
        boolean isFieldFound = true;

        switch(fieldNumber)
        {
            // Tag 1 is read as an int into currentPage; tag 2 below fills gameId.
            case 1:
                builder.setCurrentPage(inputReader.readInt(fieldNumber));
                break;
            case 2:
                builder.setGameId(inputReader.readInt(fieldNumber));
                break;
            default:
                // False makes parseFields skip this field's content instead of failing.
                isFieldFound = false;
                break;
        }

        return isFieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler handler)
    {
        unknownTagHandler = handler;
    }

    /**
     * To be used to parse an object when it IS NOT prefixed with a delimited size. Can NOT be used to read
     * several objects from the same stream! Use parseDelimitedFrom for these scenarios.
     */
    public static BINGetSlotMachineHistoryRequest parseFrom(byte[] bytes) throws IOException
    {
        InputReader inputReader = new InputReader(bytes, unknownTagHandler);
        return BINGetSlotMachineHistoryRequest.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS NOT prefixed with a delimited size. Can NOT be used to read
     * several objects from the same stream! Use parseDelimitedFrom for these scenarios.
     */
    public static BINGetSlotMachineHistoryRequest parseFrom(InputStream is) throws IOException
    {
        InputReader inputReader = new InputReader(is, unknownTagHandler);
        return BINGetSlotMachineHistoryRequest.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS prefixed with a delimited size.<br>
     * This should be used when you need to parse several objects from the same stream.
     */
    public static BINGetSlotMachineHistoryRequest parseDelimitedFrom(InputStream is) throws IOException
    {
        // Reads the size prefix first; DelimitedInputStream then limits reading to that many
        // bytes, so parsing stops at this message's end and leaves the stream positioned at the
        // next one.
        int size = DelimitedSizeUtil.readDelimitedSize(is);

        InputReader inputReader = new InputReader(new DelimitedInputStream(is, size), unknownTagHandler);
        return BINGetSlotMachineHistoryRequest.parseFields(inputReader);
    }
}
