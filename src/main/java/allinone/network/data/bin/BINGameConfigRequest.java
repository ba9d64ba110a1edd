package allinone.network.data.bin;

/**
 * Message with a required string cp (field 1) and an optional string clientType (field 2).
 */
public final class BINGameConfigRequest extends net.jarlehansen.protobuf.javame.AbstractOutputWriter{

    
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();

    // Cp (Required)
    private final String cp;
    /**
     * 1 << 3 | 2 (length-delimited) = 0x0a.
     */
    private static final int fieldNumberCp = 1; //0x0a

    // ClientType
    private final String clientType;
    /**
     * 2 << 3 | 2 = 0x12.
     */
    private static final int fieldNumberClientType = 2; //0x12

    // Boolean to check if field exists or not
    private final boolean hasClientType;


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only cp is checked. setCp marks cp present whatever value it gets, including null.
     */
    private BINGameConfigRequest(Builder builder) {
        // Check required
        if(builder.hasCp) {
            this.cp = builder.cp;

            this.clientType = builder.clientType;
            this.hasClientType = builder.hasClientType;

        } else {
            // Thrown by build(), and therefore by every parse whose input has no field 1.
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " cp:" + builder.hasCp + ""
            );
        }
    }

    public static class Builder {
        private String cp;
        private boolean hasCp = false;

        private String clientType;
        private boolean hasClientType = false;


        private Builder() {
        }

        /**
         * A second call overwrites the first, so a repeated cp in the input keeps its last value.
         */
        public Builder setCp(String cp) {
            this.cp = cp;
            this.hasCp = true;
            return this;
        }

        public Builder setClientType(String clientType) {
            this.clientType = clientType;
            this.hasClientType = true;
            return this;
        }


        public allinone.network.data.bin.BINGameConfigRequest build() {
            return new allinone.network.data.bin.BINGameConfigRequest(this);
        }
    } //end of class Builder

    /**
     * Method to retrieve the value of field cp
     * @return String
     */
    public String getCp() {
        	return cp;
    }

    /**
     * Method to retrieve the value of field clientType
     * @return String
     */
    public String getClientType() {
        	return clientType;
    }

    /**
     * Method to check if field clientType exists or not
     * @return boolean
     */
    public boolean hasClientType() {
        	return this.hasClientType;
    }



    /**
    * toString for debug-purpose<br>
    * Optional fields are only added when present<br>
    * @return string containing class attributes and values
    */
    public String toString() {

        String TAB = "   ";
        String retValue = "";

        retValue = retValue + this.getClass().getName() + "(";
        retValue = retValue + "cp = " + this.cp + TAB;
        if (this.hasClientType) {
            retValue = retValue + "clientType = " + this.clientType + TAB;
        }
        retValue = retValue + ")";

        return retValue;
    }


    /**
    * Computes the serialized size of this message. Optional fields are only counted when present.
    * @return int with size of object, recursively measured
    */
    public int computeSize() {

        // cp is counted without a presence check because build() guarantees it. Example: cp "ab"
        // adds 1 + 1 + 2 = 4.
        int totalSize = 0;

        // Computes the size required to hold a String field.
        totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(1, this.cp);

        // Must mirror the hasClientType check in writeFields.
        if (this.hasClientType) {
            // Computes the size required to hold a String field.
            totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(2, this.clientType);
        }

        totalSize += computeNestedMessageSize();
        return totalSize;

       }

    /**
     * Always 0, since this message has no nested or repeated fields.
     */
    private int computeNestedMessageSize () {
        int messageSize = 0;

        return messageSize;

    }

    /**
     * Fields go out in ascending field-number order.
     */
    public void writeFields(net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {

        // Write an String field to the stream
        outputWriter.writeString(1, this.cp);

        if (this.hasClientType) {
            // Write an String field to the stream
            outputWriter.writeString(2, this.clientType);
        }

       }

    static allinone.network.data.bin.BINGameConfigRequest parseFields(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException{
        boolean boolNextField = true;
        int nextField = getNextFieldNumber(inputReader);

        allinone.network.data.bin.BINGameConfigRequest.Builder builder = newBuilder();

        // Reading stops at the first field number that is not positive.
        while (nextField > 0) {
            boolNextField = populateBuilderWithField(inputReader, builder, nextField);

            // Unknown field: its content has to be read and skipped
            if (!boolNextField) {
                // This consumes the unknown field's payload, so the next getNextFieldNumber starts
                // on a tag.
                inputReader.getPreviousTagDataTypeAndReadContent();
            }

            nextField = getNextFieldNumber(inputReader);

        } // while

        return (allinone.network.data.bin.BINGameConfigRequest) builder.build();
    }

    static int getNextFieldNumber(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    /**
     * Returns false only for field numbers this message does not define.
     */
    static boolean populateBuilderWithField(net.jarlehansen.protobuf.javame.input.InputReader inputReader, allinone.network.data.bin.BINGameConfigRequest.Builder builder, int nextField) throws java.io.IOException {

        boolean boolNextField = true;

        switch(nextField) {

            case fieldNumberCp:
                builder.setCp(inputReader.readString(nextField));
                break;

            case fieldNumberClientType:
                builder.setClientType(inputReader.readString(nextField));
                break;

            default:
                boolNextField = false;

        } //end of switch

        return boolNextField;
    }

    /**
     * Method to set UnknownTagHandler
     * @param unknownTagHandler the handler used for unknown tags
     */
    public static void setUnknownTagHandler(net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler) {
        // Static, so it changes the handler for every later parse of this class.
        allinone.network.data.bin.BINGameConfigRequest.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Method to retrieve an instance of this class with data from the input byte array
     * @param byteData The byte array with data
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigRequest parseFrom(byte byteData[]) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(byteData, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigRequest parseFrom(java.io.InputStream inputStream) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with size-delimited data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigRequest parseDelimitedFrom(java.io.InputStream inputStream) throws java.io.IOException {
        // The size prefix is read first. The reader then sees only that many bytes of the stream.
        int delimitedDataSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        net.jarlehansen.protobuf.javame.input.DelimitedInputStream delimitedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, delimitedDataSize);
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(delimitedInputStream, unknownTagHandler);

        return parseFields(inputReader);
    }




} // End of BINGameConfigRequest
