/*
 * Holds an immutable message of three required fields, matchId, taixiu and xucxac, and converts it
 * to and from protobuf wire format through the javame protobuf library. Values go into a Builder
 * whose flags the private constructor checks, throwing UninitializedMessageException if any is
 * missing. computeSize and writeFields produce output in which every field is always present.
 * parseFrom and parseDelimitedFrom read input through parseFields, which matches each field number
 * to a Builder setter and reads past unknown ones. The fields have the same types as matchId,
 * taixiu and xucxac in BINTaiXiuEndGameResponse but use field numbers 1 to 3 instead of 3 to 5.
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

public final class BINTaiXiuHistory extends AbstractOutputWriter
{
    /**
     * Shared by every parse of this class; a handler set through setUnknownTagHandler applies only
     * to parses started afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final long matchId;
    /**
     * Field numbers double as wire tags and as parsing switch labels, so renumbering one breaks
     * compatibility with data already encoded.
     */
    private static final int fieldNumberMatchId = 1;

    private final int taixiu;
    private static final int fieldNumberTaixiu = 2;

    private final String xucxac;
    private static final int fieldNumberXucxac = 3;



    public static Builder newBuilder()
    {
        return new Builder();
    }

    private BINTaiXiuHistory(Builder builder)
    {
        // All three fields are required. For example, a builder given only matchId and taixiu
        // throws with text ending in "xucxac:false".
        if (builder.hasMatchId  && builder.hasTaixiu  && builder.hasXucxac 
)
        {
            this.matchId = builder.matchId;

            this.taixiu = builder.taixiu;

            this.xucxac = builder.xucxac;


        }
        else
        {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " matchId:" + builder.hasMatchId
                + " taixiu:" + builder.hasTaixiu
                + " xucxac:" + builder.hasXucxac
                + "");
        }
    }

    /**
     * Each setter stores its value and sets a flag; repeated calls, or a field repeated in parsed
     * input, keep the last value.
     */
    public static class Builder
    {
        private long matchId;
        private boolean hasMatchId = false;
        private int taixiu;
        private boolean hasTaixiu = false;
        private String xucxac;
        private boolean hasXucxac = false;


        private Builder()
        {
        }

        public Builder setMatchId(long matchId)
        {
            this.matchId = matchId;
            this.hasMatchId = true;
            return this;
        }

        public Builder setTaixiu(int taixiu)
        {
            this.taixiu = taixiu;
            this.hasTaixiu = true;
            return this;
        }

        public Builder setXucxac(String xucxac)
        {
            this.xucxac = xucxac;
            this.hasXucxac = true;
            return this;
        }


        /**
         * Each call re-runs the required-field check and returns a new message built from the
         * current values.
         */
        public BINTaiXiuHistory build()
        {
            return new BINTaiXiuHistory(this);
        }
    }


    public long getMatchId()
    {
        return matchId;
    }

    public int getTaixiu()
    {
        return taixiu;
    }

    public String getXucxac()
    {
        return xucxac;
    }


    /**
     * With no optional fields, all three values are always printed, each followed by three spaces.
     */
    public String toString()
    {
        String TAB = "   ";
        String retValue = "";

        retValue += getClass().getName() + "(";
        retValue += "matchId = " + matchId + TAB;
        retValue += "taixiu = " + taixiu + TAB;
        retValue += "xucxac = " + xucxac + TAB;

         retValue += ")";

        return retValue;
    }

    

    public int computeSize()
    {
        int totalSize = 0;

        // Every field is counted unconditionally, matching writeFields; adding an optional field
        // means guarding it the same way in both methods.
        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, matchId);

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTaixiu, taixiu);

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberXucxac, xucxac);


        // Adds 0, since none of the fields is a nested message.
        totalSize += computeNestedMessageSize();

        return totalSize;
    }

    private int computeNestedMessageSize()
    {
        int messageSize = 0;

        return messageSize;
    }

    public void writeFields(OutputWriter writer) throws IOException
    {
        // Writes in field-number order: matchId as a long, taixiu as an int, then xucxac as a
        // string.
        writer.writeLong(fieldNumberMatchId, matchId);

        writer.writeInt(fieldNumberTaixiu, taixiu);

        writer.writeString(fieldNumberXucxac, xucxac);

    }

    static BINTaiXiuHistory parseFields(InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);

        Builder builder = newBuilder();
        // The loop keeps reading while the reader reports a positive field number; build then
        // throws if any of the three fields never appeared.
        while (nextFieldNumber > 0)
        {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber))
            {
                // An unknown field's content is read using its tag's data type so the reader moves
                // past it, letting input with extra fields still parse.
                reader.getPreviousTagDataTypeAndReadContent();
            }

            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    static int getNextFieldNumber(InputReader reader) throws IOException
    {
        return reader.getNextFieldNumber();
    }

    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
    {
        boolean fieldFound = true;

        // Returns false only for numbers other than 1, 2 and 3.
        switch (fieldNumber)
        {
            case fieldNumberMatchId:
                builder.setMatchId(reader.readLong(fieldNumber));
                break;
            case fieldNumberTaixiu:
                builder.setTaixiu(reader.readInt(fieldNumber));
                break;
            case fieldNumberXucxac:
                builder.setXucxac(reader.readString(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
    {
        BINTaiXiuHistory.unknownTagHandler = unknownTagHandler;
    }

    public static BINTaiXiuHistory parseFrom(byte[] data) throws IOException
    {
        // Parses the whole array as one message with no length prefix.
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINTaiXiuHistory parseFrom(InputStream inputStream) throws IOException
    {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINTaiXiuHistory parseDelimitedFrom(InputStream inputStream) throws IOException
    {
        // Reads the length prefix, then restricts the reader to that many bytes so any following
        // messages stay unread in the stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);

        return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
