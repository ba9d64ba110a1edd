/*
 * Defines an immutable protobuf request that carries a required current page and game id for a
 * paged top query. A Builder gathers both values and build throws when either setter was skipped.
 * The resulting object reports its encoded size through computeSize and emits both int fields
 * through writeFields. Parsing reverses this: the parseFrom and parseDelimitedFrom entry points
 * build an InputReader with the static unknownTagHandler, and parseFields reads tags into a
 * Builder through populateBuilderWithField until the reader stops yielding field numbers.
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

public final class BINGetSlotMachineTopRequest extends AbstractOutputWriter
{
    /**
     * Shared across all parses of this class; each new InputReader takes whatever handler is
     * current when it is created.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int currentPage;
    /**
     * Wire tag of currentPage, written in the code below as the literal 1.
     */
    private static final int fieldNumberCurrentPage = 1;

    private final int gameId;
    private static final int fieldNumberGameId = 2;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Instantiate using {@link BINGetSlotMachineTopRequest.Builder}.
     */
    private BINGetSlotMachineTopRequest(Builder builder)
    {
        // Presence comes from the has flags, so an explicit value of 0 satisfies the check.
        if (builder.hasCurrentPage && builder.hasGameId )
        {
            this.currentPage = builder.currentPage;
            this.gameId = builder.gameId;

        }
        else
        {
            // For example, only calling setGameId(5) yields " currentPage:false gameId:true" in
            // the message.
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
                        " currentPage:" + builder.hasCurrentPage +
                        " gameId:" + builder.hasGameId +
                        "");
        }
    }

    public static class Builder
    {
        private int currentPage;
        private boolean hasCurrentPage = false;

        private int gameId;
        /**
         * Set only by setGameId; the constructor refuses to build while it is false.
         */
        private boolean hasGameId = false;

        private Builder()
        {
        }

        public Builder setCurrentPage(int currentPage)
        {
            // Overwrites any earlier value, which is how a duplicate tag in the input ends with
            // its last value.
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

        public BINGetSlotMachineTopRequest build()
        {
            return new BINGetSlotMachineTopRequest(this);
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
        // With currentPage 1 and gameId 4, this yields the class name followed by "(currentPage =
        // 1   gameId = 4   )".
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

        // Each term is the size of one tagged int, and together they must match what writeFields
        // emits.
        totalSize += ComputeSizeUtil.computeIntSize(1, this.currentPage);
        totalSize += ComputeSizeUtil.computeIntSize(2, this.gameId);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize()
    {
        // No nested message fields exist here, so the total is always 0.
        int messageSize = 0;
        

        return messageSize;
    }

    public void writeFields(OutputWriter outputWriter) throws IOException
    {
        // Both fields are always written, tag 1 before tag 2.
        outputWriter.writeInt(1, this.currentPage);
        outputWriter.writeInt(2, this.gameId);

    }

    static BINGetSlotMachineTopRequest parseFields(InputReader inputReader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(inputReader);
        BINGetSlotMachineTopRequest.Builder builder = BINGetSlotMachineTopRequest.newBuilder();

        // The loop runs while field numbers stay positive, and build afterwards rejects input that
        // lacks either required tag.
        while(nextFieldNumber > 0)
        {
            boolean isFieldFound = populateBuilderWithField(inputReader, builder, nextFieldNumber);
            if(!isFieldFound)
            {
                // Skips the unknown field's data so the reader stays aligned on tag boundaries.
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

    static boolean populateBuilderWithField(InputReader inputReader, BINGetSlotMachineTopRequest.Builder builder, int fieldNumber) throws IOException
    {
        boolean isFieldFound = true;

        switch(fieldNumber)
        {
            case 1:
                // Tag 1 fills currentPage and tag 2 fills gameId; any other number falls through
                // to the default branch.
                builder.setCurrentPage(inputReader.readInt(fieldNumber));
                break;
            case 2:
                builder.setGameId(inputReader.readInt(fieldNumber));
                break;
            default:
                isFieldFound = false;
                break;
        }

        return isFieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler handler)
    {
        // A reader that was already created keeps the handler it was given.
        unknownTagHandler = handler;
    }

    /**
     * To be used to parse an object when it IS NOT prefixed with a delimited size. Can NOT be used to read
     * several objects from the same stream! Use parseDelimitedFrom for these scenarios.
     */
    public static BINGetSlotMachineTopRequest parseFrom(byte[] bytes) throws IOException
    {
        InputReader inputReader = new InputReader(bytes, unknownTagHandler);
        return BINGetSlotMachineTopRequest.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS NOT prefixed with a delimited size. Can NOT be used to read
     * several objects from the same stream! Use parseDelimitedFrom for these scenarios.
     */
    public static BINGetSlotMachineTopRequest parseFrom(InputStream is) throws IOException
    {
        InputReader inputReader = new InputReader(is, unknownTagHandler);
        return BINGetSlotMachineTopRequest.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS prefixed with a delimited size.<br>
     * This should be used when you need to parse several objects from the same stream.
     */
    public static BINGetSlotMachineTopRequest parseDelimitedFrom(InputStream is) throws IOException
    {
        // The length prefix bounds the DelimitedInputStream, so parsing ends exactly at this
        // message and the rest of the stream remains unread.
        int size = DelimitedSizeUtil.readDelimitedSize(is);

        InputReader inputReader = new InputReader(new DelimitedInputStream(is, size), unknownTagHandler);
        return BINGetSlotMachineTopRequest.parseFields(inputReader);
    }
}
