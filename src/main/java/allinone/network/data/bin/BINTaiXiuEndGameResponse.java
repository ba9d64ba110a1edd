/*
 * Holds an immutable message of six numbered fields: code, matchId, taixiu and xucxac are
 * required, while message and zoneId are optional. It converts the message to and from protobuf
 * wire format with the javame protobuf library. Values are gathered in the nested Builder, and the
 * private constructor checks the Builder's set flags before copying them into final fields.
 * Writing goes through computeSize and writeFields, which must cover the same fields under the
 * same conditions. Reading goes through parseFrom or parseDelimitedFrom into parseFields, which
 * feeds each recognised field back into a Builder.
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

public final class BINTaiXiuEndGameResponse extends AbstractOutputWriter
{
    /**
     * Shared by every parse in this class and read when each InputReader is created, so a handler
     * set through setUnknownTagHandler only affects parses started afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final int code;
    /**
     * These numbers are the wire tags and also the case labels in populateBuilderWithField, so
     * changing one changes the format for both reading and writing.
     */
    private static final int fieldNumberCode = 1;

    private final String message;
    private static final int fieldNumberMessage = 2;
    /**
     * Only message and zoneId carry presence flags; the other four fields are required, so a built
     * message always has them.
     */
    private final boolean hasMessage;

    private final long matchId;
    private static final int fieldNumberMatchId = 3;

    private final int taixiu;
    private static final int fieldNumberTaixiu = 4;

    private final String xucxac;
    private static final int fieldNumberXucxac = 5;

    private final int zoneId;
    private static final int fieldNumberZoneId = 6;
    private final boolean hasZoneId;



    public static Builder newBuilder()
    {
        return new Builder();
    }

    private BINTaiXiuEndGameResponse(Builder builder)
    {
        // Only the four required flags are checked. For example, setting code, matchId and taixiu
        // but not xucxac makes build throw with text ending in "xucxac:false".
        if (builder.hasCode  && builder.hasMatchId  && builder.hasTaixiu  && builder.hasXucxac 
)
        {
            this.code = builder.code;

            this.message = builder.message;
            this.hasMessage = builder.hasMessage;

            this.matchId = builder.matchId;

            this.taixiu = builder.taixiu;

            this.xucxac = builder.xucxac;

            // An unset zoneId is copied as the int default 0 with hasZoneId false, so callers must
            // test hasZoneId rather than compare the value with 0.
            this.zoneId = builder.zoneId;
            this.hasZoneId = builder.hasZoneId;


        }
        else
        {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " code:" + builder.hasCode
                + " matchId:" + builder.hasMatchId
                + " taixiu:" + builder.hasTaixiu
                + " xucxac:" + builder.hasXucxac
                + "");
        }
    }

    /**
     * Each value has a flag that only its setter turns on. Calling a setter twice keeps the last
     * value, and the same happens when parsed input repeats a field.
     */
    public static class Builder
    {
        private int code;
        private boolean hasCode = false;
        private String message;
        private boolean hasMessage = false;
        private long matchId;
        private boolean hasMatchId = false;
        private int taixiu;
        private boolean hasTaixiu = false;
        private String xucxac;
        private boolean hasXucxac = false;
        private int zoneId;
        private boolean hasZoneId = false;


        private Builder()
        {
        }

        public Builder setCode(int code)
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

        public Builder setZoneId(int zoneId)
        {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }


        /**
         * Can be called more than once; each call checks the flags again and builds a new message
         * from the current values.
         */
        public BINTaiXiuEndGameResponse build()
        {
            return new BINTaiXiuEndGameResponse(this);
        }
    }


    public int getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public boolean hasMessage()
    {
        return hasMessage;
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

    public int getZoneId()
    {
        return zoneId;
    }

    public boolean hasZoneId()
    {
        return hasZoneId;
    }


    public String toString()
    {
        String TAB = "   ";
        String retValue = "";

        retValue += getClass().getName() + "(";
        retValue += "code = " + code + TAB;
        // Optional fields are printed only when set, while required ones are always printed, each
        // followed by three spaces.
        if (hasMessage)
        {
            retValue += "message = " + message + TAB;
        }
        retValue += "matchId = " + matchId + TAB;
        retValue += "taixiu = " + taixiu + TAB;
        retValue += "xucxac = " + xucxac + TAB;
        if (hasZoneId)
        {
            retValue += "zoneId = " + zoneId + TAB;
        }

         retValue += ")";

        return retValue;
    }

    

    public int computeSize()
    {
        int totalSize = 0;

        // Adds the tagged size of exactly the fields writeFields writes, under the same has-flag
        // conditions, so the two methods must change together.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, code);

        if (hasMessage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMatchId, matchId);

        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberTaixiu, taixiu);

        totalSize += ComputeSizeUtil.computeStringSize(fieldNumberXucxac, xucxac);

        if (hasZoneId)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, zoneId);
        }


        // Always adds 0 here, as none of the fields is a nested message.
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
        // Fields are written in field-number order, and message and zoneId are skipped when their
        // flags are off, matching computeSize.
        writer.writeInt(fieldNumberCode, code);

        if (hasMessage)
        {
            writer.writeString(fieldNumberMessage, message);
        }

        writer.writeLong(fieldNumberMatchId, matchId);

        writer.writeInt(fieldNumberTaixiu, taixiu);

        writer.writeString(fieldNumberXucxac, xucxac);

        if (hasZoneId)
        {
            writer.writeInt(fieldNumberZoneId, zoneId);
        }

    }

    static BINTaiXiuEndGameResponse parseFields(InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);

        Builder builder = newBuilder();
        // The loop runs while the reader reports a positive field number. build then enforces the
        // required fields, so input lacking xucxac fails with UninitializedMessageException.
        while (nextFieldNumber > 0)
        {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber))
            {
                // An unknown field number has its content read using the tag's data type so the
                // reader moves past it, letting input with extra fields still parse.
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

        // Returns false only for numbers not listed here. Each known number is read with the type
        // it is written with: long for matchId, String for message and xucxac, and int otherwise.
        switch (fieldNumber)
        {
            case fieldNumberCode:
                builder.setCode(reader.readInt(fieldNumber));
                break;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                break;
            case fieldNumberMatchId:
                builder.setMatchId(reader.readLong(fieldNumber));
                break;
            case fieldNumberTaixiu:
                builder.setTaixiu(reader.readInt(fieldNumber));
                break;
            case fieldNumberXucxac:
                builder.setXucxac(reader.readString(fieldNumber));
                break;
            case fieldNumberZoneId:
                builder.setZoneId(reader.readInt(fieldNumber));
                break;
            default:
                fieldFound = false;
                break;
        }

        return fieldFound;
    }

    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
    {
        BINTaiXiuEndGameResponse.unknownTagHandler = unknownTagHandler;
    }

    public static BINTaiXiuEndGameResponse parseFrom(byte[] data) throws IOException
    {
        // Treats the whole array as one message with no length prefix.
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINTaiXiuEndGameResponse parseFrom(InputStream inputStream) throws IOException
    {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINTaiXiuEndGameResponse parseDelimitedFrom(InputStream inputStream) throws IOException
    {
        // Reads the length prefix first and limits the reader to that many bytes, so parsing stops
        // at this message's end and leaves later bytes in the stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);

        return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
