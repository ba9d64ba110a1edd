/*
 * Holds a protobuf-style response carrying a boolean code, an optional message, paging and
 * top-type integers, an optional zone id and a list of BINMiniPokerHistory entries, and converts
 * it to and from bytes. Callers fill a Builder, and build() rejects the object unless code,
 * totalPage and typeTop were set. Outgoing, computeSize() and writeFields() walk the same fields,
 * skipping optional ones whose has-flag is false. Incoming, parseFrom or parseDelimitedFrom wraps
 * the input in an InputReader, and parseFields loops over field numbers, routing each to
 * populateBuilderWithField before building. Nested list entries are decoded through
 * BINMiniPokerHistory's own builder and field routine.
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

/**
 * Immutable once built; the only construction path is newBuilder() followed by build(), since the
 * constructor is private.
 */
public final class BINGetMiniPokerTopHistoryResponse extends AbstractOutputWriter{
    private final boolean code;
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;

    /**
     * Separate flag because message may be absent; writeFields, computeSize and toString consult
     * it before touching message.
     */
    private final boolean hasMessage;
    private final int totalPage;
    private static final int fieldNumberTotalPage = 3;

    private final int typeTop;
    private static final int fieldNumberTypeTop = 4;

    /**
     * Not guarded by a has-flag: writeFields and computeSize always pass it, and it is an empty
     * Vector unless the builder received elements or a replacement.
     */
    private final Vector listData;
    private static final int fieldNumberListData = 5;

    private final int zoneId;
    private static final int fieldNumberZoneId = 6;

    private final boolean hasZoneId;

    /**
     * Static and shared by every parse call, including the inner readers built for each nested
     * list entry, so setUnknownTagHandler changes the behaviour of all later parses.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    public static Builder newBuilder()
    {
        return new Builder();
    }

    private BINGetMiniPokerTopHistoryResponse(Builder builder)
    {
        // Only the three required flags are checked; for example, a builder given only setCode and
        // setTotalPage throws with the text "code:true totalPage:true typeTop:false".
        if (!(builder.hasCode && builder.hasTotalPage && builder.hasTypeTop))
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message),  code:" + builder.hasCode + " totalPage:" + builder.hasTotalPage + " typeTop:" + builder.hasTypeTop + "");

        this.code = builder.code;
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.totalPage = builder.totalPage;
        this.typeTop = builder.typeTop;
        // The Vector reference is taken from the builder as is, so the built object and the
        // builder share one list.
        this.listData = builder.listData;
        this.zoneId = builder.zoneId;
        this.hasZoneId = builder.hasZoneId;
    }

    public static class Builder
    {
        private boolean code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private int totalPage;
        private boolean hasTotalPage = false;
        private int typeTop;
        private boolean hasTypeTop = false;
        /**
         * Starts as an empty Vector so addElementListData can append without a prior setListData
         * call.
         */
        private Vector listData = new Vector();
        /**
         * Set by both list methods but never read by build(), so an untouched list still reaches
         * the message as an empty Vector.
         */
        private boolean hasListData = false;
        private int zoneId;
        private boolean hasZoneId = false;

        private Builder()
        {
        }

        public Builder setCode(boolean code)
        {
            this.code = code;
            this.hasCode = true;
            return this;
        }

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

        public Builder setTypeTop(int typeTop)
        {
            this.typeTop = typeTop;
            this.hasTypeTop = true;
            return this;
        }

        /**
         * Replaces the builder's Vector with the caller's own object; later addElementListData
         * calls append into that caller-held Vector.
         */
        public Builder setListData(Vector listData)
        {
            if(!hasListData)
            {
                hasListData = true;
            }
            this.listData = listData;
            return this;
        }
        /**
         * Called once per decoded entry by populateBuilderWithField, so several field-5
         * occurrences in the input accumulate rather than replace one another.
         */
        public Builder addElementListData (BINMiniPokerHistory element)
        {
            if(!hasListData)
            {
                hasListData = true;
            }
            listData.addElement(element);
            return this;
        }

        public Builder setZoneId(int zoneId)
        {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }

        public BINGetMiniPokerTopHistoryResponse build()
        {
            return new BINGetMiniPokerTopHistoryResponse(this);
        }
    }

    // used by repeated or required fields
    public boolean getCode()
    {
        return code;
    }
    // used by optional fields
    public String getMessage()
    {
        return message;
    }
    public boolean hasMessage()
    {
        return hasMessage;
    }

    // used by repeated or required fields
    public int getTotalPage()
    {
        return totalPage;
    }
    // used by repeated or required fields
    public int getTypeTop()
    {
        return typeTop;
    }
    // used by repeated or required fields
    public Vector getListData()
    {
        return listData;
    }
    // used by optional fields
    public int getZoneId()
    {
        return zoneId;
    }
    public boolean hasZoneId()
    {
        return hasZoneId;
    }

    @Override
    public String toString()
    {
        // With message and zone id absent, an empty list, code true, totalPage 3 and typeTop 1,
        // this yields the class name followed by "(code = true   totalPage = 3   typeTop = 1
        // listData = []   )".
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        retValue += "code = " + this.code + TAB;
        if (this.hasMessage) retValue += "message = " + this.message + TAB;
        retValue += "totalPage = " + this.totalPage + TAB;
        retValue += "typeTop = " + this.typeTop + TAB;
        retValue += "listData = " + this.listData + TAB;
        if (this.hasZoneId) retValue += "zoneId = " + this.zoneId + TAB;
        retValue += ")";
        return retValue;
    }

    /**
     * Must stay in step with writeFields: each field written there needs its size added here under
     * the same has-flag condition, or the reported size will not match the bytes produced.
     */
    public int computeSize()
    {
        int totalSize = 0;

        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, code);
        
        //Compute size for optional field
        if(hasMessage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTotalPage, totalPage);
        
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTypeTop, typeTop);

        //Compute size for optional field
        if(hasZoneId)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, zoneId);
        }

        // The list is counted last although it is written before zoneId; only the total matters,
        // so the order of the sums is free.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize()
    {
        int messageSize = 0;
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberListData, 8, listData);

        return messageSize;
    }

    /**
     * Writes fields in ascending field-number order, emitting message and zoneId only when their
     * has-flags are true; the required fields are always written because build() guaranteed them.
     */
    public void writeFields(OutputWriter writer) throws IOException
    {
        writer.writeBoolean(fieldNumberCode, code);
        if(hasMessage)
        {
            writer.writeString(fieldNumberMessage, message);
        }

        writer.writeInt(fieldNumberTotalPage, totalPage);
        writer.writeInt(fieldNumberTypeTop, typeTop);
        writer.writeList(fieldNumberListData, 8, listData);
        if(hasZoneId)
        {
            writer.writeInt(fieldNumberZoneId, zoneId);
        }
    }

    /**
     * Keeps reading until the reader yields a field number of zero or less, then builds, so a
     * stream missing code, totalPage or typeTop ends in UninitializedMessageException.
     */
    static BINGetMiniPokerTopHistoryResponse parseFields(InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINGetMiniPokerTopHistoryResponse.newBuilder();

        while(nextFieldNumber > 0)
        {
            boolean fieldFound = populateBuilderWithField(reader,builder,nextFieldNumber);
            if(!fieldFound)
            {
                // Consumes the content of an unrecognised field so the next getNextFieldNumber
                // call starts at the following tag.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        return  builder.build();
    }

     static int getNextFieldNumber(InputReader reader) throws IOException
    {
        return reader.getNextFieldNumber();
    }

     /**
      * Returns false only for numbers outside 1 to 6; for scalar fields a repeated occurrence
      * overwrites the earlier value through the setter.
      */
     static boolean populateBuilderWithField(InputReader reader,Builder builder,int fieldNumber) throws IOException
    {
        boolean fieldFound = true;
        switch(fieldNumber)
        {
            case fieldNumberCode://fieldBoolCode
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            case fieldNumberMessage://fieldStringMessage
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberTotalPage://fieldInt32TotalPage
                builder.setTotalPage(reader.readInt(fieldNumber));
                break;
            case fieldNumberTypeTop://fieldInt32TypeTop
                builder.setTypeTop(reader.readInt(fieldNumber));
                break;
            case fieldNumberListData://fieldRepeatedListData
                // readMessages hands back the raw bytes of each nested entry, which are decoded
                // one at a time below.
                Vector vcListData = reader.readMessages(fieldNumber);
                byte[] eachBinData;
                for (int i=0;i<vcListData.size();i++)
                {
                    eachBinData = (byte[])vcListData.elementAt(i);
                    // each nested message is parsed into its own fresh builder
                    BINMiniPokerHistory.Builder builderListData = BINMiniPokerHistory.newBuilder();

                    // Each entry gets its own reader over just its bytes, so its fields cannot run
                    // into the outer message.
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    int nestedFieldListData = -1;

                    boolean boolListData = true;
                    // Repeats until BINMiniPokerHistory.populateBuilderWithField reports false,
                    // delegating all nested field handling to that class.
                    while (boolListData)
                    {
                        nestedFieldListData = getNextFieldNumber(innerInputReader);
                        boolListData = BINMiniPokerHistory.populateBuilderWithField(innerInputReader, builderListData, nestedFieldListData);
                    }
                    eachBinData = null;
                    innerInputReader = null;

                    // build() on the nested builder may throw if that entry lacks its own required
                    // fields, which aborts the whole parse.
                    builder.addElementListData(builderListData.build());
                }
                break;
            case fieldNumberZoneId:
                builder.setZoneId(reader.readInt(fieldNumber));
                break;
            default://No such field exists, read as unknown field
                fieldFound = false;
                break;
        }
         return fieldFound;
    }

     /**
      * Replaces the static handler used by all subsequent parseFrom, parseDelimitedFrom and
      * nested-entry readers.
      */
     public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
     {
         BINGetMiniPokerTopHistoryResponse.unknownTagHandler = unknownTagHandler;
     }

    public static BINGetMiniPokerTopHistoryResponse parseFrom(byte[] data) throws IOException
    {
        // Expects the whole byte array to be one message, with no length prefix.
        return parseFields(new InputReader(data, unknownTagHandler));
    }

     public static BINGetMiniPokerTopHistoryResponse parseFrom(InputStream inputStream) throws IOException
    {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINGetMiniPokerTopHistoryResponse parseDelimitedFrom(InputStream inputStream) throws IOException
    {
        // Reads the length prefix first, then limits the stream to that many bytes so parsing
        // stops at this message's end and leaves following data unread.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
