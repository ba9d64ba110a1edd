package allinone.network.data.bin;

/**
 * Message with three required fields, code (1), changeAward (4) and minimumCashInGame (5), plus an
 * optional message (2) and a repeated list of BINGameItem (3).
 */
public final class BINGameConfigResponse extends net.jarlehansen.protobuf.javame.AbstractOutputWriter{

    
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();

    // Code (Required)
    private final int code;
    /**
     * 1 << 3 | 0 (varint) = 0x08. Here code is an int, unlike the boolean code in
     * BINEnterZoneResponse.
     */
    private static final int fieldNumberCode = 1; //0x08

    // Message
    private final String message;
    private static final int fieldNumberMessage = 2; //0x12

    // Boolean to check if field exists or not
    private final boolean hasMessage;


    // LstGame (Repeated)
    private final java.util.Vector lstGame;
    /**
     * 3 << 3 | 2 = 0x1a. Each element travels as one length-delimited BINGameItem.
     */
    private static final int fieldNumberLstGame = 3; //0x1a

    // ChangeAward (Required)
    private final boolean changeAward;
    /**
     * 4 << 3 | 0 = 0x20.
     */
    private static final int fieldNumberChangeAward = 4; //0x20

    // MinimumCashInGame (Required)
    private final int minimumCashInGame;
    /**
     * 5 << 3 | 0 = 0x28.
     */
    private static final int fieldNumberMinimumCashInGame = 5; //0x28


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * All three required flags must be set. The exception lists each flag, for example " code:true
     * changeAward:false minimumCashInGame:true".
     */
    private BINGameConfigResponse(Builder builder) {
        // Check required
        if(builder.hasCode && builder.hasChangeAward && builder.hasMinimumCashInGame) {
            this.code = builder.code;

            this.message = builder.message;
            this.hasMessage = builder.hasMessage;

            // The builder's own Vector, shared with the built message.
            this.lstGame = builder.lstGame;


            this.changeAward = builder.changeAward;

            this.minimumCashInGame = builder.minimumCashInGame;

        } else {
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " code:" + builder.hasCode  + " changeAward:" + builder.hasChangeAward  + " minimumCashInGame:" + builder.hasMinimumCashInGame + ""
            );
        }
    }

    public static class Builder {
        private int code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        /**
         * Starts empty rather than null, so a message built without games still sizes and writes
         * its list.
         */
        private java.util.Vector lstGame = new java.util.Vector();
        private boolean hasLstGame = false;

        private boolean changeAward;
        private boolean hasChangeAward = false;

        private int minimumCashInGame;
        private boolean hasMinimumCashInGame = false;


        private Builder() {
        }

        /**
         * A second call overwrites the first. Parsing relies on this, so a scalar field that
         * appears twice keeps its last value.
         */
        public Builder setCode(int code) {
            this.code = code;
            this.hasCode = true;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            this.hasMessage = true;
            return this;
        }

        /**
         * Stores the caller's Vector itself. Elements added earlier are dropped, and later changes
         * to the passed Vector show up in the message.
         */
        public Builder setLstGame(java.util.Vector lstGame) {
            if (!this.hasLstGame) this.hasLstGame = true;
            this.lstGame = lstGame;
            return this;
        }

        /**
         * Appends to whatever Vector is current. Games from several field-3 occurrences
         * accumulate.
         */
        public Builder addElementLstGame(allinone.network.data.bin.BINGameItem element) {
            if (!this.hasLstGame) this.hasLstGame = true;
            this.lstGame.addElement(element);
            return this;
        }
        public Builder setChangeAward(boolean changeAward) {
            this.changeAward = changeAward;
            this.hasChangeAward = true;
            return this;
        }

        public Builder setMinimumCashInGame(int minimumCashInGame) {
            this.minimumCashInGame = minimumCashInGame;
            this.hasMinimumCashInGame = true;
            return this;
        }


        public allinone.network.data.bin.BINGameConfigResponse build() {
            return new allinone.network.data.bin.BINGameConfigResponse(this);
        }
    } //end of class Builder

    /**
     * Method to retrieve the value of field code
     * @return int
     */
    public int getCode() {
        	return code;
    }

    /**
     * Method to retrieve the value of field message
     * @return String
     */
    public String getMessage() {
        	return message;
    }

    /**
     * Method to check if field message exists or not
     * @return boolean
     */
    public boolean hasMessage() {
        	return this.hasMessage;
    }

    /**
     * Method to retrieve the value of field lstGame
     * @return java.util.Vector
     */
    public java.util.Vector getLstGame() {
        	// Returns the live Vector, so changing it changes what writeFields sends.
        	return lstGame;
    }

    /**
     * Method to retrieve the value of field changeAward
     * @return boolean
     */
    public boolean getChangeAward() {
        	return changeAward;
    }

    /**
     * Method to retrieve the value of field minimumCashInGame
     * @return int
     */
    public int getMinimumCashInGame() {
        	return minimumCashInGame;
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
        retValue = retValue + "code = " + this.code + TAB;
        if (this.hasMessage) {
            retValue = retValue + "message = " + this.message + TAB;
        }
        retValue = retValue + "lstGame = " + this.lstGame + TAB;
        retValue = retValue + "changeAward = " + this.changeAward + TAB;
        retValue = retValue + "minimumCashInGame = " + this.minimumCashInGame + TAB;
        retValue = retValue + ")";

        return retValue;
    }


    /**
    * Computes the serialized size of this message. Optional fields are only counted when present.
    * @return int with size of object, recursively measured
    */
    public int computeSize() {

        // Must count exactly the fields writeFields writes, under the same has-conditions.
        // Example: code 1 adds 1 + 1 = 2, and minimumCashInGame 1000 is a two-byte varint, adding
        // 1 + 2 = 3.
        int totalSize = 0;

        // Computes the size required to hold an int field
        totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(1, code);

        if (this.hasMessage) {
            // Computes the size required to hold a String field.
            totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(2, this.message);
        }

        // Computes the size required to hold a boolean field
        totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeBooleanSize(4, changeAward);

        // Computes the size required to hold an int field
        totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(5, minimumCashInGame);

        totalSize += computeNestedMessageSize();
        return totalSize;

       }

    /**
     * The 0x08 must equal the one passed to writeList for field 3.
     */
    private int computeNestedMessageSize () {
        int messageSize = 0;

        // Compute the size required to hold an embedded message field
        messageSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeListSize(3, 0x08, lstGame);

        return messageSize;

    }

    /**
     * Written in ascending field-number order. computeSize adds the same fields in another order,
     * which does not change the sum.
     */
    public void writeFields(net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {

        // Write an int to the stream
        outputWriter.writeInt(1, this.code);

        if (this.hasMessage) {
            // Write an String field to the stream
            outputWriter.writeString(2, this.message);
        }

        // Write a list to the stream
        outputWriter.writeList(3, 0x08, lstGame);


        // Write a boolean to the stream
        outputWriter.writeBoolean(4, changeAward);

        // Write an int to the stream
        outputWriter.writeInt(5, this.minimumCashInGame);

       }

    static allinone.network.data.bin.BINGameConfigResponse parseFields(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException{
        boolean boolNextField = true;
        int nextField = getNextFieldNumber(inputReader);

        allinone.network.data.bin.BINGameConfigResponse.Builder builder = newBuilder();

        // Reading stops at the first field number that is not positive. A missing required field
        // surfaces only at build().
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

        return (allinone.network.data.bin.BINGameConfigResponse) builder.build();
    }

    static int getNextFieldNumber(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    /**
     * Returns false only for field numbers this message does not define.
     */
    static boolean populateBuilderWithField(net.jarlehansen.protobuf.javame.input.InputReader inputReader, allinone.network.data.bin.BINGameConfigResponse.Builder builder, int nextField) throws java.io.IOException {

        boolean boolNextField = true;

        switch(nextField) {

            case fieldNumberCode:
                builder.setCode(inputReader.readInt(nextField));
                break;

            case fieldNumberMessage:
                builder.setMessage(inputReader.readString(nextField));
                break;

            case fieldNumberLstGame:
                // Each element is the raw bytes of one BINGameItem, decoded with its own reader
                // that uses this class's unknownTagHandler.
                java.util.Vector vcLstGame = inputReader.readMessages(fieldNumberLstGame);
                for (int i = 0; i < vcLstGame.size(); i ++) {
                    byte eachBinData[] = (byte [])vcLstGame.elementAt(i);

                    allinone.network.data.bin.BINGameItem.Builder builderLstGame = allinone.network.data.bin.BINGameItem.newBuilder();

                    net.jarlehansen.protobuf.javame.input.InputReader innerInputReader =
                        new net.jarlehansen.protobuf.javame.input.InputReader(eachBinData, unknownTagHandler);
                    // This loop ends only when BINGameItem.populateBuilderWithField returns false.
                    int nestedFieldLstGame = -1;
                    boolean boolLstGame = true;

                    // Unmarshall data
                    while (boolLstGame) {

                        // Search for the next tag (field number) and data type
                        nestedFieldLstGame = getNextFieldNumber(innerInputReader);

                        // Populate Builder
                        boolLstGame = allinone.network.data.bin.BINGameItem.populateBuilderWithField(innerInputReader, builderLstGame, nestedFieldLstGame);

                    } // End of while (nested (recursive) data)

                    // Drops references only; decoding does not depend on it.
                    eachBinData = null;
                    innerInputReader = null;

                    // Finally the object is ready to be added to the main class
                    builder.addElementLstGame(builderLstGame.build());
                }
                break;

            case fieldNumberChangeAward:
                builder.setChangeAward(inputReader.readBoolean(nextField));
                break;

            case fieldNumberMinimumCashInGame:
                builder.setMinimumCashInGame(inputReader.readInt(nextField));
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
        // Static, so it changes the handler for every later parse of this class, nested game
        // readers included.
        allinone.network.data.bin.BINGameConfigResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Method to retrieve an instance of this class with data from the input byte array
     * @param byteData The byte array with data
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigResponse parseFrom(byte byteData[]) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(byteData, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigResponse parseFrom(java.io.InputStream inputStream) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with size-delimited data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINGameConfigResponse parseDelimitedFrom(java.io.InputStream inputStream) throws java.io.IOException {
        // The size prefix is read first. The reader then sees only that many bytes of the stream.
        int delimitedDataSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        net.jarlehansen.protobuf.javame.input.DelimitedInputStream delimitedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, delimitedDataSize);
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(delimitedInputStream, unknownTagHandler);

        return parseFields(inputReader);
    }




} // End of BINGameConfigResponse
