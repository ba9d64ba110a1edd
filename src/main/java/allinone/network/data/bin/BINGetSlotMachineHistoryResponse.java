/*
 * Defines an immutable protobuf reply for a paged history query. It holds a required boolean code,
 * total page count and game id, an optional message string, and a repeated field of
 * BINSlotMachineHistory entries. A Builder collects the values, and build throws unless the three
 * required fields were set. computeSize and writeFields describe and emit the same fields for
 * output. On input, parseFields drives a tag loop through populateBuilderWithField, which decodes
 * each embedded history entry with its own InputReader and appends the result to the builder's
 * list.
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

public final class BINGetSlotMachineHistoryResponse extends AbstractOutputWriter
{
    /**
     * This handler is static and is passed both to the top-level reader and to each nested reader
     * built for a list entry.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final boolean code;
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;

    /**
     * Copied from the builder so that writeFields, computeSize and toString can omit the optional
     * message when it was never set.
     */
    private final boolean hasMessage;
    private final int totalPage;
    private static final int fieldNumberTotalPage = 3;

    private final int gameId;
    private static final int fieldNumberGameId = 4;

    /**
     * This is the same Vector object the builder held, and getListData hands out that reference
     * directly.
     */
    private final Vector listData;
    private static final int fieldNumberListData = 5;

    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Instantiate using {@link BINGetSlotMachineHistoryResponse.Builder}.
     */
    private BINGetSlotMachineHistoryResponse(Builder builder)
    {
        // Only code, totalPage and gameId are checked; message and listData may be absent, in
        // which case the list is simply empty.
        if (builder.hasCode && builder.hasTotalPage && builder.hasGameId )
        {
            this.code = builder.code;
            this.message = builder.message;
            this.hasMessage = builder.hasMessage;
            this.totalPage = builder.totalPage;
            this.gameId = builder.gameId;
            this.listData = builder.listData;

        }
        else
        {
            // For example, a builder that only had setCode called yields " code:true
            // totalPage:false gameId:false".
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " +
                        " code:" + builder.hasCode +
                        " totalPage:" + builder.hasTotalPage +
                        " gameId:" + builder.hasGameId +
                        "");
        }
    }

    public static class Builder
    {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        private int totalPage;
        private boolean hasTotalPage = false;

        private int gameId;
        private boolean hasGameId = false;

        /**
         * Starts as an empty Vector, so a response with no entries serializes an empty list rather
         * than failing.
         */
        private Vector listData = new Vector();
        /**
         * Recorded by both list setters but never copied into the message; the list is written
         * whether or not this is set.
         */
        private boolean hasListData = false;

        private Builder()
        {
        }

        public Builder setCode(boolean code)
        {
            this.code = code;
            this.hasCode = true;

            return this;
        }

        /**
         * Any call, even one with an empty string, marks the message as present, so it will be
         * written.
         */
        public Builder setMessage(String message)
        {
            this.message = message;
            this.hasMessage = true;

            return this;
        }

        public Builder setTotalPage(int totalPage)
        {
            this.totalPage = totalPage;
            this.hasTotalPage = true;

            return this;
        }

        public Builder setGameId(int gameId)
        {
            this.gameId = gameId;
            this.hasGameId = true;

            return this;
        }

        public Builder setListData(Vector listData)
        {
            if(!this.hasListData)
            {
                this.hasListData = true;
            }

             // Replaces the builder's Vector with the caller's object, so later addElementListData
             // calls append into that caller-owned Vector.
             this.listData = listData;

            return this;
        }

        public Builder addElementListData(BINSlotMachineHistory listData)
        {
            if (!this.hasListData)
            {
                this.hasListData = true;
            }

            // Appends to whichever Vector is current, the default one or the one passed to
            // setListData; entries keep the order in which they were added.
            this.listData.addElement(listData);

            return this;
        }

        public BINGetSlotMachineHistoryResponse build()
        {
            return new BINGetSlotMachineHistoryResponse(this);
        }
    }

    /**
     * @return Returns field value.
     */
    public boolean getCode()
    {
        return code;
    }

    /**
     * @return Returns field value.
     */
    public String getMessage()
    {
        return message;
    }

    public boolean hasMessage()
    {
        return hasMessage;
    }

    /**
     * @return Returns field value.
     */
    public int getTotalPage()
    {
        return totalPage;
    }

    /**
     * @return Returns field value.
     */
    public int getGameId()
    {
        return gameId;
    }

    /**
     * @return Returns field value.
     */
    public Vector getListData()
    {
        return listData;
    }

    public String toString()
    {
        String TAB = "   ";
        String retValue = "";

        retValue += this.getClass().getName() + "(";

        retValue += "code = " + this.code + TAB;
        // The message is shown only when set, matching how it is serialized.
        if (hasMessage)
        {
            retValue += "message = " + this.message + TAB;
        }
        retValue += "totalPage = " + this.totalPage + TAB;
        retValue += "gameId = " + this.gameId + TAB;
        retValue += "listData = " + this.listData + TAB;
        retValue += ")";

        return retValue;
    }

    public int computeSize()
    {
        int totalSize = 0;

        // The boolean, totalPage and gameId are always counted, while the message counts only when
        // hasMessage is set, mirroring writeFields branch for branch.
        totalSize += ComputeSizeUtil.computeBooleanSize(1, this.code);
        if (this.hasMessage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(2, this.message);
        }
        totalSize += ComputeSizeUtil.computeIntSize(3, this.totalPage);
        totalSize += ComputeSizeUtil.computeIntSize(4, this.gameId);

        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize()
    {
        int messageSize = 0;
        

        // Sizes the repeated field with the same tag and arguments that writeFields passes to
        // writeList, so the computed size matches the bytes written.
        messageSize += ComputeSizeUtil.computeListSize(5, 8, this.listData); 

        return messageSize;
    }

    public void writeFields(OutputWriter outputWriter) throws IOException
    {
        // Fields go out in tag order 1 to 5, and the optional string is skipped when unset.
        outputWriter.writeBoolean(1, this.code);
        if (this.hasMessage)
        {
            outputWriter.writeString(2, this.message);
        }
        outputWriter.writeInt(3, this.totalPage);
        outputWriter.writeInt(4, this.gameId);

        // The list is written even when empty.
        outputWriter.writeList(5, 8, this.listData);
    }

    static BINGetSlotMachineHistoryResponse parseFields(InputReader inputReader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(inputReader);
        BINGetSlotMachineHistoryResponse.Builder builder = BINGetSlotMachineHistoryResponse.newBuilder();

        // Reading continues while a positive field number is returned; unknown tags are skipped,
        // and build then checks the three required fields.
        while(nextFieldNumber > 0)
        {
            boolean isFieldFound = populateBuilderWithField(inputReader, builder, nextFieldNumber);
            if(!isFieldFound)
            {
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

    static boolean populateBuilderWithField(InputReader inputReader, BINGetSlotMachineHistoryResponse.Builder builder, int fieldNumber) throws IOException
    {
        boolean isFieldFound = true;

        switch(fieldNumber)
        {
            case 1:
                // Scalar tags overwrite the builder's value, so when a tag is repeated the last
                // occurrence wins.
                builder.setCode(inputReader.readBoolean(fieldNumber));
                break;
            case 2:
                builder.setMessage(inputReader.readString(fieldNumber));
                break;
            case 3:
                builder.setTotalPage(inputReader.readInt(fieldNumber));
                break;
            case 4:
                builder.setGameId(inputReader.readInt(fieldNumber));
                break;
            case 5:
                // readMessages returns each occurrence of tag 5 as raw bytes; every element is
                // decoded on its own below.
                Vector vcListData = inputReader.readMessages(5);
                for (int i = 0; i < vcListData.size(); i++)
                {
                    byte[] eachBinData = (byte[]) vcListData.elementAt(i);
                    BINSlotMachineHistory.Builder builderListData = BINSlotMachineHistory.newBuilder();
                    // A separate reader over one entry's bytes keeps nested tags from being
                    // confused with this message's tags.
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);

                    boolean boolListData = true;
                    int nestedFieldListData = -1;
                    // Keeps feeding nested field numbers to BINSlotMachineHistory's own
                    // populateBuilderWithField and stops at the first one it reports as not
                    // handled.
                    while(boolListData)
                    {
                        nestedFieldListData = getNextFieldNumber(innerInputReader);
                        boolListData = BINSlotMachineHistory.populateBuilderWithField(innerInputReader, builderListData, nestedFieldListData);
                    }
                    // Drops the references to this entry's bytes and reader before the next
                    // iteration.
                    eachBinData = null;
                    innerInputReader = null;
                    // Building each entry applies BINSlotMachineHistory's own field checks before
                    // the entry is appended in wire order.
                    builder.addElementListData(builderListData.build());
                }
                break;
            default:
                // False makes parseFields consume and discard this field's content.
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
    public static BINGetSlotMachineHistoryResponse parseFrom(byte[] bytes) throws IOException
    {
        InputReader inputReader = new InputReader(bytes, unknownTagHandler);
        return BINGetSlotMachineHistoryResponse.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS NOT prefixed with a delimited size. Can NOT be used to read
     * several objects from the same stream! Use parseDelimitedFrom for these scenarios.
     */
    public static BINGetSlotMachineHistoryResponse parseFrom(InputStream is) throws IOException
    {
        InputReader inputReader = new InputReader(is, unknownTagHandler);
        return BINGetSlotMachineHistoryResponse.parseFields(inputReader);
    }

    /**
     * To be used to parse an object when it IS prefixed with a delimited size.<br>
     * This should be used when you need to parse several objects from the same stream.
     */
    public static BINGetSlotMachineHistoryResponse parseDelimitedFrom(InputStream is) throws IOException
    {
        // After the size prefix is read, reading is capped at that many bytes, so several
        // responses can be read one after another from a single stream.
        int size = DelimitedSizeUtil.readDelimitedSize(is);

        InputReader inputReader = new InputReader(new DelimitedInputStream(is, size), unknownTagHandler);
        return BINGetSlotMachineHistoryResponse.parseFields(inputReader);
    }
}
