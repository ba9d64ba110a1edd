package allinone.network.data.bin;

/**
 * Message with one required field, code (field 1), two optional fields with presence flags, and
 * two repeated lists of nested messages. Scalar fields are final, but both Vectors are held by
 * reference, so the builder's Vector stays shared with the built message.
 */
public final class BINEnterZoneResponse extends net.jarlehansen.protobuf.javame.AbstractOutputWriter{

    
    /**
     * Shared by every parse of this class, including the inner readers made for each nested room
     * and player. Replacing it with setUnknownTagHandler affects every parse that creates a reader
     * afterwards.
     */
    private static net.jarlehansen.protobuf.javame.input.taghandler.UnknownTagHandler unknownTagHandler = net.jarlehansen.protobuf.javame.input.taghandler.DefaultUnknownTagHandlerImpl.newInstance();

    // Code (Required)
    private final boolean code;
    /**
     * The hex value is the wire tag byte, (field number << 3) | wire type: 1 << 3 | 0 (varint) =
     * 0x08.
     */
    private static final int fieldNumberCode = 1; //0x08

    // Message
    private final String message;
    /**
     * 2 << 3 | 2 (length-delimited) = 0x12.
     */
    private static final int fieldNumberMessage = 2; //0x12

    // Boolean to check if field exists or not
    private final boolean hasMessage;


    // ChannelList (Repeated)
    private final java.util.Vector channelList;
    /**
     * 3 << 3 | 2 = 0x1a. Each element travels as one length-delimited BINRoom.
     */
    private static final int fieldNumberChannelList = 3; //0x1a

    // ZoneId
    private final int zoneId;
    /**
     * 4 << 3 | 0 = 0x20.
     */
    private static final int fieldNumberZoneId = 4; //0x20

    // Boolean to check if field exists or not
    private final boolean hasZoneId;


    // TopPlayer (Repeated)
    private final java.util.Vector topPlayer;
    /**
     * 5 << 3 | 2 = 0x2a. Each element travels as one length-delimited BINUserInfo.
     */
    private static final int fieldNumberTopPlayer = 5; //0x2a


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Only code is checked. Optional values are copied whether set or not, so an unset message
     * stays null with hasMessage false, and an unset zoneId stays 0 with hasZoneId false. The
     * lists are the builder's own Vector instances.
     */
    private BINEnterZoneResponse(Builder builder) {
        // Check required
        if(builder.hasCode) {
            this.code = builder.code;

            this.message = builder.message;
            this.hasMessage = builder.hasMessage;

            this.channelList = builder.channelList;


            this.zoneId = builder.zoneId;
            this.hasZoneId = builder.hasZoneId;

            this.topPlayer = builder.topPlayer;

        } else {
            // Thrown by build(), and therefore by every parse whose input has no field 1.
            throw new net.jarlehansen.protobuf.javame.UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " code:" + builder.hasCode + ""
            );
        }
    }

    /**
     * Each build() makes a new message, but that message shares the builder's current Vectors.
     * Adding to a list after build() therefore changes messages already built.
     */
    public static class Builder {
        private boolean code;
        private boolean hasCode = false;

        private String message;
        private boolean hasMessage = false;

        /**
         * Starts empty rather than null, so a message built without elements still sizes and
         * writes its list.
         */
        private java.util.Vector channelList = new java.util.Vector();
        private boolean hasChannelList = false;

        private int zoneId;
        private boolean hasZoneId = false;

        private java.util.Vector topPlayer = new java.util.Vector();
        private boolean hasTopPlayer = false;


        private Builder() {
        }

        /**
         * A second call overwrites the first. Parsing relies on this, so a scalar field that
         * appears twice in the input keeps its last value.
         */
        public Builder setCode(boolean code) {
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
        public Builder setChannelList(java.util.Vector channelList) {
            if (!this.hasChannelList) this.hasChannelList = true;
            this.channelList = channelList;
            return this;
        }

        /**
         * Appends to whatever Vector is current, including one given to setChannelList. Rooms from
         * several field-3 occurrences accumulate.
         */
        public Builder addElementChannelList(allinone.network.data.bin.BINRoom element) {
            if (!this.hasChannelList) this.hasChannelList = true;
            this.channelList.addElement(element);
            return this;
        }
        public Builder setZoneId(int zoneId) {
            this.zoneId = zoneId;
            this.hasZoneId = true;
            return this;
        }

        public Builder setTopPlayer(java.util.Vector topPlayer) {
            if (!this.hasTopPlayer) this.hasTopPlayer = true;
            this.topPlayer = topPlayer;
            return this;
        }

        public Builder addElementTopPlayer(allinone.network.data.bin.BINUserInfo element) {
            if (!this.hasTopPlayer) this.hasTopPlayer = true;
            this.topPlayer.addElement(element);
            return this;
        }


        public allinone.network.data.bin.BINEnterZoneResponse build() {
            return new allinone.network.data.bin.BINEnterZoneResponse(this);
        }
    } //end of class Builder

    /**
     * Method to retrieve the value of field code
     * @return boolean
     */
    public boolean getCode() {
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
     * Method to retrieve the value of field channelList
     * @return java.util.Vector
     */
    public java.util.Vector getChannelList() {
        	// Returns the live Vector, so changing it changes what writeFields sends.
        	return channelList;
    }

    /**
     * Method to retrieve the value of field zoneId
     * @return int
     */
    public int getZoneId() {
        	return zoneId;
    }

    /**
     * Method to check if field zoneId exists or not
     * @return boolean
     */
    public boolean hasZoneId() {
        	return this.hasZoneId;
    }

    /**
     * Method to retrieve the value of field topPlayer
     * @return java.util.Vector
     */
    public java.util.Vector getTopPlayer() {
        	return topPlayer;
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
        // Lists are printed even when empty; the optional scalars only when present.
        retValue = retValue + "channelList = " + this.channelList + TAB;
        if (this.hasZoneId) {
            retValue = retValue + "zoneId = " + this.zoneId + TAB;
        }
        retValue = retValue + "topPlayer = " + this.topPlayer + TAB;
        retValue = retValue + ")";

        return retValue;
    }


    /**
    * Computes the serialized size of this message. Optional fields are only counted when present.
    * @return int with size of object, recursively measured
    */
    public int computeSize() {

        // Must count exactly the fields writeFields writes, under the same has-conditions, so the
        // size agrees with the bytes written.
        int totalSize = 0;

        // Computes the size required to hold a boolean field
        totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeBooleanSize(1, code);

        // Example: message "abc" adds 1 tag byte + 1 length byte + 3 bytes = 5.
        if (this.hasMessage) {
            // Computes the size required to hold a String field.
            totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeStringSize(2, this.message);
        }

        // Example: zoneId 300 is a two-byte varint, so this adds 1 + 2 = 3.
        if (this.hasZoneId) {
            // Computes the size required to hold an int field
            totalSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeIntSize(4, zoneId);
        }

        totalSize += computeNestedMessageSize();
        return totalSize;

       }

    /**
     * The 0x08 passed with each list must equal the one passed to writeList for the same field.
     */
    private int computeNestedMessageSize () {
        int messageSize = 0;

        // Compute the size required to hold an embedded message field
        messageSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeListSize(3, 0x08, channelList);

        // Compute the size required to hold an embedded message field
        messageSize += net.jarlehansen.protobuf.javame.ComputeSizeUtil.computeListSize(5, 0x08, topPlayer);

        return messageSize;

    }

    /**
     * Fields go out in ascending field-number order; code has no presence check because build()
     * guarantees it.
     */
    public void writeFields(net.jarlehansen.protobuf.javame.output.OutputWriter outputWriter) throws java.io.IOException {

        outputWriter.writeBoolean(1, code);

        if (this.hasMessage) {
            // Write an String field to the stream
            outputWriter.writeString(2, this.message);
        }

        // Write a list to the stream
        outputWriter.writeList(3, 0x08, channelList);


        if (this.hasZoneId) {
            // Write an int to the stream
            outputWriter.writeInt(4, this.zoneId);
        }

        // Write a list to the stream
        outputWriter.writeList(5, 0x08, topPlayer);

       }

    /**
     * Fields may arrive in any order. A missing required field surfaces only at build().
     */
    static allinone.network.data.bin.BINEnterZoneResponse parseFields(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException{
        boolean boolNextField = true;
        int nextField = getNextFieldNumber(inputReader);

        allinone.network.data.bin.BINEnterZoneResponse.Builder builder = newBuilder();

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

        return (allinone.network.data.bin.BINEnterZoneResponse) builder.build();
    }

    static int getNextFieldNumber(net.jarlehansen.protobuf.javame.input.InputReader inputReader) throws java.io.IOException {
        return inputReader.getNextFieldNumber();
    }
    /**
     * Returns false only for field numbers this message does not define.
     */
    static boolean populateBuilderWithField(net.jarlehansen.protobuf.javame.input.InputReader inputReader, allinone.network.data.bin.BINEnterZoneResponse.Builder builder, int nextField) throws java.io.IOException {

        boolean boolNextField = true;

        switch(nextField) {

            case fieldNumberCode:
                builder.setCode(inputReader.readBoolean(nextField));
                break;

            case fieldNumberMessage:
                builder.setMessage(inputReader.readString(nextField));
                break;

            case fieldNumberChannelList:
                // Each element is the raw bytes of one BINRoom, decoded with its own reader.
                java.util.Vector vcChannelList = inputReader.readMessages(fieldNumberChannelList);
                for (int i = 0; i < vcChannelList.size(); i ++) {
                    byte eachBinData[] = (byte [])vcChannelList.elementAt(i);

                    // A fresh builder per element, so values from one room never carry into the
                    // next.
                    allinone.network.data.bin.BINRoom.Builder builderChannelList = allinone.network.data.bin.BINRoom.newBuilder();

                    // Uses this class's unknownTagHandler, not one set on BINRoom.
                    net.jarlehansen.protobuf.javame.input.InputReader innerInputReader =
                        new net.jarlehansen.protobuf.javame.input.InputReader(eachBinData, unknownTagHandler);
                    // This loop ends only when BINRoom.populateBuilderWithField returns false.
                    int nestedFieldChannelList = -1;
                    boolean boolChannelList = true;

                    // Unmarshall data
                    while (boolChannelList) {

                        // Search for the next tag (field number) and data type
                        nestedFieldChannelList = getNextFieldNumber(innerInputReader);

                        // Populate Builder
                        boolChannelList = allinone.network.data.bin.BINRoom.populateBuilderWithField(innerInputReader, builderChannelList, nestedFieldChannelList);

                    } // End of while (nested (recursive) data)

                    // Drops references only; decoding does not depend on it.
                    eachBinData = null;
                    innerInputReader = null;

                    // Finally the object is ready to be added to the main class
                    builder.addElementChannelList(builderChannelList.build());
                }
                break;

            case fieldNumberZoneId:
                builder.setZoneId(inputReader.readInt(nextField));
                break;

            case fieldNumberTopPlayer:
                // Same steps as the channel list, with BINUserInfo elements appended to topPlayer.
                java.util.Vector vcTopPlayer = inputReader.readMessages(fieldNumberTopPlayer);
                for (int i = 0; i < vcTopPlayer.size(); i ++) {
                    byte eachBinData[] = (byte [])vcTopPlayer.elementAt(i);

                    allinone.network.data.bin.BINUserInfo.Builder builderTopPlayer = allinone.network.data.bin.BINUserInfo.newBuilder();

                    net.jarlehansen.protobuf.javame.input.InputReader innerInputReader =
                        new net.jarlehansen.protobuf.javame.input.InputReader(eachBinData, unknownTagHandler);
                    int nestedFieldTopPlayer = -1;
                    boolean boolTopPlayer = true;

                    // Unmarshall data
                    while (boolTopPlayer) {

                        // Search for the next tag (field number) and data type
                        nestedFieldTopPlayer = getNextFieldNumber(innerInputReader);

                        // Populate Builder
                        boolTopPlayer = allinone.network.data.bin.BINUserInfo.populateBuilderWithField(innerInputReader, builderTopPlayer, nestedFieldTopPlayer);

                    } // End of while (nested (recursive) data)

                    eachBinData = null;
                    innerInputReader = null;

                    // Finally the object is ready to be added to the main class
                    builder.addElementTopPlayer(builderTopPlayer.build());
                }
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
        allinone.network.data.bin.BINEnterZoneResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Method to retrieve an instance of this class with data from the input byte array
     * @param byteData The byte array with data
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINEnterZoneResponse parseFrom(byte byteData[]) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(byteData, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINEnterZoneResponse parseFrom(java.io.InputStream inputStream) throws java.io.IOException {
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(inputStream, unknownTagHandler);

        return parseFields(inputReader);
    }

    /**
     * Method to retrieve an instance of this class with size-delimited data from the input stream
     * @param inputStream The Stream where the input comes from
     * @return instance of the class initialized with data
     */
    public static allinone.network.data.bin.BINEnterZoneResponse parseDelimitedFrom(java.io.InputStream inputStream) throws java.io.IOException {
        // The size prefix is read first. The reader then sees only that many bytes of the stream.
        int delimitedDataSize = net.jarlehansen.protobuf.javame.input.DelimitedSizeUtil.readDelimitedSize(inputStream);
        net.jarlehansen.protobuf.javame.input.DelimitedInputStream delimitedInputStream = new net.jarlehansen.protobuf.javame.input.DelimitedInputStream(inputStream, delimitedDataSize);
        net.jarlehansen.protobuf.javame.input.InputReader inputReader = new net.jarlehansen.protobuf.javame.input.InputReader(delimitedInputStream, unknownTagHandler);

        return parseFields(inputReader);
    }




} // End of BINEnterZoneResponse
