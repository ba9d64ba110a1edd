/*
 * Holds an immutable two-field message, a required uid and an optional zoneId, and converts it to
 * and from protobuf wire format with the javame protobuf library. A Builder records each value
 * together with a flag, and the private constructor rejects any build without uid. Output goes
 * through computeSize and writeFields. Input goes through parseFrom or parseDelimitedFrom into
 * parseFields, which loops over field numbers and hands each one to populateBuilderWithField.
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

public final class BINTaiXiuGetRequest extends AbstractOutputWriter
{
    /**
     * One handler is shared by all parses of this class; setUnknownTagHandler replaces it for
     * parses started afterwards.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    private final long uid;
    /**
     * uid goes on the wire as a long under field 1 and zoneId as an int under field 2; these
     * constants are also the switch labels used when parsing.
     */
    private static final int fieldNumberUid = 1;

    private final int zoneId;
    private static final int fieldNumberZoneId = 2;
    private final boolean hasZoneId;



    public static Builder newBuilder()
    {
        return new Builder();
    }

    private BINTaiXiuGetRequest(Builder builder)
    {
        // Only uid is required. A builder given only setZoneId throws with text ending in
        // "uid:false".
        if (builder.hasUid 
)
        {
            this.uid = builder.uid;

            this.zoneId = builder.zoneId;
            // Without setZoneId, zoneId stays 0 and hasZoneId stays false, so a 0 from getZoneId
            // alone does not show whether the field was sent.
            this.hasZoneId = builder.hasZoneId;


        }
        else
        {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " uid:" + builder.hasUid
                + "");
        }
    }

    /**
     * A setter called twice keeps its last value, which is also what happens when parsed input
     * repeats a field.
     */
    public static class Builder
    {
        private long uid;
        private boolean hasUid = false;
        private int zoneId;
        private boolean hasZoneId = false;


        private Builder()
        {
        }

        public Builder setUid(long uid)
        {
            this.uid = uid;
            this.hasUid = true;
            return this;
        }

        public Builder setZoneId(int zoneId)
        {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }


        /**
         * Each call re-checks uid and builds a new message from the current values.
         */
        public BINTaiXiuGetRequest build()
        {
            return new BINTaiXiuGetRequest(this);
        }
    }


    public long getUid()
    {
        return uid;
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
        retValue += "uid = " + uid + TAB;
        // zoneId is printed only when set, while uid is always printed.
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

        totalSize += ComputeSizeUtil.computeLongSize(fieldNumberUid, uid);

        // zoneId is counted only when set, exactly as writeFields writes it, so a change to either
        // method needs the same change in the other.
        if (hasZoneId)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberZoneId, zoneId);
        }


        // Contributes 0, since neither field is a nested message.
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
        writer.writeLong(fieldNumberUid, uid);

        if (hasZoneId)
        {
            writer.writeInt(fieldNumberZoneId, zoneId);
        }

    }

    static BINTaiXiuGetRequest parseFields(InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);

        Builder builder = newBuilder();
        // The loop continues while the reader reports a positive field number. Unknown numbers are
        // read past, and build then throws if uid never appeared.
        while (nextFieldNumber > 0)
        {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber))
            {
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

        // Returns false only for field numbers other than 1 and 2.
        switch (fieldNumber)
        {
            case fieldNumberUid:
                builder.setUid(reader.readLong(fieldNumber));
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
        BINTaiXiuGetRequest.unknownTagHandler = unknownTagHandler;
    }

    public static BINTaiXiuGetRequest parseFrom(byte[] data) throws IOException
    {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    public static BINTaiXiuGetRequest parseFrom(InputStream inputStream) throws IOException
    {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    public static BINTaiXiuGetRequest parseDelimitedFrom(InputStream inputStream) throws IOException
    {
        // The length prefix bounds the reader, so only this message's bytes are consumed from the
        // stream.
        int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        DelimitedInputStream delimitedInputStream = new DelimitedInputStream(inputStream, limit);

        return parseFields(new InputReader(delimitedInputStream, unknownTagHandler));
    }
}
