/*
 * Holds one configuration-load response as an immutable protocol-buffer message built with the
 * Java ME protobuf library, and converts it to and from wire bytes. Callers fill a nested Builder,
 * whose setters record each value with a presence flag, and build() refuses to create the message
 * unless code and configVersion were set. On output, computeSize and writeFields walk the same
 * fields under the same presence checks. On input, parseFrom or parseDelimitedFrom wraps the data
 * in an InputReader that uses the shared static unknownTagHandler, and parseFields feeds each
 * field number to populateBuilderWithField until the reader reports no more fields; level-list
 * entries are decoded as nested BINLevel messages.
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

/**
 * computeSize and writeFields below are the hooks this class supplies to the library base class so
 * it can size and write the message.
 */
public final class BINLoadConfigurationResponse extends AbstractOutputWriter
{
    
/**
 * Static and shared: every InputReader created in this class takes this handler, including the
 * inner readers for nested level entries, so replacing it through setUnknownTagHandler affects all
 * later parses of this type.
 */
private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();
    
    
    /**
     * Required field, so it has no presence flag: the constructor rejects any builder that never
     * set it, and computeSize and writeFields always include it.
     */
    private final boolean code;
    /**
     * Field numbers are the wire tags; they also serve as the case labels in
     * populateBuilderWithField, so changing one changes both the encoding and the decoding and
     * must match the peer's schema.
     */
    private final static int fieldNumberCode = 1;
    
    private final String currency;
    private final static int fieldNumberCurrency = 2;
    /**
     * Presence flags are false when the field was never set; the matching value is then null for
     * strings, false for booleans, and it is left out of the size, the output and toString.
     */
    private final boolean hasCurrency;
    
    private final String downloadUrl;
    private final static int fieldNumberDownloadUrl = 3;
    private final boolean hasDownloadUrl;
    
    private final String avatarRootPath;
    private final static int fieldNumberAvatarRootPath = 4;
    private final boolean hasAvatarRootPath;
    
    private final String helpContent;
    private final static int fieldNumberHelpContent = 5;
    private final boolean hasHelpContent;
    
    private final String channelList;
    private final static int fieldNumberChannelList = 6;
    private final boolean hasChannelList;
    
    private final String cardChargeList;
    private final static int fieldNumberCardChargeList = 7;
    private final boolean hasCardChargeList;
    
    private final String smsChargeList;
    private final static int fieldNumberSmsChargeList = 8;
    private final boolean hasSmsChargeList;
    
    /**
     * Repeated field of BINLevel elements with no presence flag; it is always handed to the size
     * and write calls and is an empty Vector when nothing was added.
     */
    private final java.util.Vector levelList;
    private final static int fieldNumberLevelList = 9;
    
    private final boolean allowChargeCard;
    private final static int fieldNumberAllowChargeCard = 10;
    private final boolean hasAllowChargeCard;
    
    private final boolean allowSMSCharge;
    private final static int fieldNumberAllowSMSCharge = 11;
    private final boolean hasAllowSMSCharge;
    
    private final boolean allowIphoneCharge;
    private final static int fieldNumberAllowIphoneCharge = 12;
    private final boolean hasAllowIphoneCharge;
    
    private final String smsActiveNumber;
    private final static int fieldNumberSmsActiveNumber = 13;
    private final boolean hasSmsActiveNumber;
    
    private final String smsActiveContent;
    private final static int fieldNumberSmsActiveContent = 14;
    private final boolean hasSmsActiveContent;
    
    /**
     * Second required field, always written like code.
     */
    private final int configVersion;
    private final static int fieldNumberConfigVersion = 15;
    
    
    /**
     * Each call returns a fresh Builder with every flag false and an empty level vector.
     */
    public static Builder newBuilder()
    {
        return new Builder();
    }
    
    /**
     * Only reachable through Builder.build(), so every message passes this required-field check.
     */
    private BINLoadConfigurationResponse(final Builder builder)
    {
        // Example: a builder given only setCode(true) throws with a message ending in code:true
        // configVersion:false.
        if (builder.hasCode == false || builder.hasConfigVersion == false)
        {
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), " + " code:" + builder.hasCode + " configVersion:" + builder.hasConfigVersion + "");
        }
        
        code = builder.code;
        currency = builder.currency;
        hasCurrency = builder.hasCurrency;
        downloadUrl = builder.downloadUrl;
        hasDownloadUrl = builder.hasDownloadUrl;
        avatarRootPath = builder.avatarRootPath;
        hasAvatarRootPath = builder.hasAvatarRootPath;
        helpContent = builder.helpContent;
        hasHelpContent = builder.hasHelpContent;
        channelList = builder.channelList;
        hasChannelList = builder.hasChannelList;
        cardChargeList = builder.cardChargeList;
        hasCardChargeList = builder.hasCardChargeList;
        smsChargeList = builder.smsChargeList;
        hasSmsChargeList = builder.hasSmsChargeList;
        // Copies the reference, not the elements, so the message and the builder hold the same
        // Vector; adding to the builder after build() also changes this message's list.
        levelList = builder.levelList;
        allowChargeCard = builder.allowChargeCard;
        hasAllowChargeCard = builder.hasAllowChargeCard;
        allowSMSCharge = builder.allowSMSCharge;
        hasAllowSMSCharge = builder.hasAllowSMSCharge;
        allowIphoneCharge = builder.allowIphoneCharge;
        hasAllowIphoneCharge = builder.hasAllowIphoneCharge;
        smsActiveNumber = builder.smsActiveNumber;
        hasSmsActiveNumber = builder.hasSmsActiveNumber;
        smsActiveContent = builder.smsActiveContent;
        hasSmsActiveContent = builder.hasSmsActiveContent;
        configVersion = builder.configVersion;
    }
    
    /**
     * Mutable and not tied to one message: calling a setter twice keeps the last value, and
     * build() may be called repeatedly, each result sharing the builder's level vector.
     */
    public static class Builder
    {
        
        private boolean code;
        private boolean hasCode = false;
        private String currency;
        private boolean hasCurrency = false;
        private String downloadUrl;
        private boolean hasDownloadUrl = false;
        private String avatarRootPath;
        private boolean hasAvatarRootPath = false;
        private String helpContent;
        private boolean hasHelpContent = false;
        private String channelList;
        private boolean hasChannelList = false;
        private String cardChargeList;
        private boolean hasCardChargeList = false;
        private String smsChargeList;
        private boolean hasSmsChargeList = false;
        /**
         * Starts as an empty Vector so addElementLevelList works without a prior setLevelList.
         */
        private java.util.Vector levelList = new java.util.Vector();
        private boolean hasLevelList = false;
        private boolean allowChargeCard;
        private boolean hasAllowChargeCard = false;
        private boolean allowSMSCharge;
        private boolean hasAllowSMSCharge = false;
        private boolean allowIphoneCharge;
        private boolean hasAllowIphoneCharge = false;
        private String smsActiveNumber;
        private boolean hasSmsActiveNumber = false;
        private String smsActiveContent;
        private boolean hasSmsActiveContent = false;
        private int configVersion;
        private boolean hasConfigVersion = false;
        
        private Builder()
        {
        }
        
        public Builder setCode(final boolean code)
        {
            this.code = code;
            this.hasCode = true;
            return this;
        }
        
        /**
         * The flag is set whatever value is passed, including null, so the field counts as present
         * from then on.
         */
        public Builder setCurrency(final String currency)
        {
            this.currency = currency;
            this.hasCurrency = true;
            return this;
        }
        
        public Builder setDownloadUrl(final String downloadUrl)
        {
            this.downloadUrl = downloadUrl;
            this.hasDownloadUrl = true;
            return this;
        }
        
        public Builder setAvatarRootPath(final String avatarRootPath)
        {
            this.avatarRootPath = avatarRootPath;
            this.hasAvatarRootPath = true;
            return this;
        }
        
        public Builder setHelpContent(final String helpContent)
        {
            this.helpContent = helpContent;
            this.hasHelpContent = true;
            return this;
        }
        
        public Builder setChannelList(final String channelList)
        {
            this.channelList = channelList;
            this.hasChannelList = true;
            return this;
        }
        
        public Builder setCardChargeList(final String cardChargeList)
        {
            this.cardChargeList = cardChargeList;
            this.hasCardChargeList = true;
            return this;
        }
        
        public Builder setSmsChargeList(final String smsChargeList)
        {
            this.smsChargeList = smsChargeList;
            this.hasSmsChargeList = true;
            return this;
        }
        
        /**
         * Replaces the whole vector by reference: elements added earlier are dropped, and later
         * addElementLevelList calls append into the caller's own Vector.
         */
        public Builder setLevelList(java.util.Vector levelList)
        {
            if (this.hasLevelList == false)
            {
                this.hasLevelList = true;
            }
            this.levelList = levelList;
            return this;
        }
        
        /**
         * Appends in call order; the parser uses this to add decoded entries in the order they
         * appear on the wire.
         */
        public Builder addElementLevelList(final BINLevel element)
        {
            if (this.hasLevelList == false)
            {
                this.hasLevelList = true;
            }
            this.levelList.addElement(element);
            return this;
        }
        
        public Builder setAllowChargeCard(final boolean allowChargeCard)
        {
            this.allowChargeCard = allowChargeCard;
            this.hasAllowChargeCard = true;
            return this;
        }
        
        public Builder setAllowSMSCharge(final boolean allowSMSCharge)
        {
            this.allowSMSCharge = allowSMSCharge;
            this.hasAllowSMSCharge = true;
            return this;
        }
        
        public Builder setAllowIphoneCharge(final boolean allowIphoneCharge)
        {
            this.allowIphoneCharge = allowIphoneCharge;
            this.hasAllowIphoneCharge = true;
            return this;
        }
        
        public Builder setSmsActiveNumber(final String smsActiveNumber)
        {
            this.smsActiveNumber = smsActiveNumber;
            this.hasSmsActiveNumber = true;
            return this;
        }
        
        public Builder setSmsActiveContent(final String smsActiveContent)
        {
            this.smsActiveContent = smsActiveContent;
            this.hasSmsActiveContent = true;
            return this;
        }
        
        public Builder setConfigVersion(final int configVersion)
        {
            this.configVersion = configVersion;
            this.hasConfigVersion = true;
            return this;
        }
        
        /**
         * Throws UninitializedMessageException when code or configVersion was never set.
         */
        public BINLoadConfigurationResponse build()
        {
            return new BINLoadConfigurationResponse(this);
        }
    }
    
    
    /**
     * Always meaningful, since a message cannot be built without code.
     */
    public boolean getCode()
    {
        return code;
    }
    
    /**
     * Check hasCurrency first; an absent field returns null, which cannot be told apart from an
     * explicit null by this getter alone.
     */
    public String getCurrency()
    {
        return currency;
    }
    
    public boolean hasCurrency()
    {
        return hasCurrency;
    }
    
    public String getDownloadUrl()
    {
        return downloadUrl;
    }
    
    public boolean hasDownloadUrl()
    {
        return hasDownloadUrl;
    }
    
    public String getAvatarRootPath()
    {
        return avatarRootPath;
    }
    
    public boolean hasAvatarRootPath()
    {
        return hasAvatarRootPath;
    }
    
    public String getHelpContent()
    {
        return helpContent;
    }
    
    public boolean hasHelpContent()
    {
        return hasHelpContent;
    }
    
    public String getChannelList()
    {
        return channelList;
    }
    
    public boolean hasChannelList()
    {
        return hasChannelList;
    }
    
    public String getCardChargeList()
    {
        return cardChargeList;
    }
    
    public boolean hasCardChargeList()
    {
        return hasCardChargeList;
    }
    
    public String getSmsChargeList()
    {
        return smsChargeList;
    }
    
    public boolean hasSmsChargeList()
    {
        return hasSmsChargeList;
    }
    
    /**
     * Returns the internal Vector itself, so changes made through it show up in later computeSize
     * and writeFields calls.
     */
    public java.util.Vector getLevelList()
    {
        return levelList;
    }
    
    public boolean getAllowChargeCard()
    {
        return allowChargeCard;
    }
    
    public boolean hasAllowChargeCard()
    {
        return hasAllowChargeCard;
    }
    
    public boolean getAllowSMSCharge()
    {
        return allowSMSCharge;
    }
    
    public boolean hasAllowSMSCharge()
    {
        return hasAllowSMSCharge;
    }
    
    public boolean getAllowIphoneCharge()
    {
        return allowIphoneCharge;
    }
    
    public boolean hasAllowIphoneCharge()
    {
        return hasAllowIphoneCharge;
    }
    
    public String getSmsActiveNumber()
    {
        return smsActiveNumber;
    }
    
    public boolean hasSmsActiveNumber()
    {
        return hasSmsActiveNumber;
    }
    
    public String getSmsActiveContent()
    {
        return smsActiveContent;
    }
    
    public boolean hasSmsActiveContent()
    {
        return hasSmsActiveContent;
    }
    
    public int getConfigVersion()
    {
        return configVersion;
    }
    
    
    /*
     * ---------------- Java Me specific methods ----------------
     */
    
    /**
     * Returns a description string for this message: the class name followed
     * by the present fields as "name = value" pairs in parentheses
     */
    public String toString()
    {
        // Separator placed after every name-value pair, including the last.
        final String TAB = "   ";
        String retValue = "";
        retValue = retValue + this.getClass().getName() + "(";
        
        // Required fields are printed unconditionally; optional ones only when their flag is set.
        retValue = retValue + "code = " + this.code + TAB;
        
        if (hasCurrency)
        {
            retValue = retValue + "currency = " + this.currency + TAB;
        }
        
        if (hasDownloadUrl)
        {
            retValue = retValue + "downloadUrl = " + this.downloadUrl + TAB;
        }
        
        if (hasAvatarRootPath)
        {
            retValue = retValue + "avatarRootPath = " + this.avatarRootPath + TAB;
        }
        
        if (hasHelpContent)
        {
            retValue = retValue + "helpContent = " + this.helpContent + TAB;
        }
        
        if (hasChannelList)
        {
            retValue = retValue + "channelList = " + this.channelList + TAB;
        }
        
        if (hasCardChargeList)
        {
            retValue = retValue + "cardChargeList = " + this.cardChargeList + TAB;
        }
        
        if (hasSmsChargeList)
        {
            retValue = retValue + "smsChargeList = " + this.smsChargeList + TAB;
        }
        
        // The level list is always printed, through Vector's own toString, which shows an empty
        // list as [].
        retValue = retValue + "levelList = " + this.levelList + TAB;
        
        if (hasAllowChargeCard)
        {
            retValue = retValue + "allowChargeCard = " + this.allowChargeCard + TAB;
        }
        
        if (hasAllowSMSCharge)
        {
            retValue = retValue + "allowSMSCharge = " + this.allowSMSCharge + TAB;
        }
        
        if (hasAllowIphoneCharge)
        {
            retValue = retValue + "allowIphoneCharge = " + this.allowIphoneCharge + TAB;
        }
        
        if (hasSmsActiveNumber)
        {
            retValue = retValue + "smsActiveNumber = " + this.smsActiveNumber + TAB;
        }
        
        if (hasSmsActiveContent)
        {
            retValue = retValue + "smsActiveContent = " + this.smsActiveContent + TAB;
        }
        
        // Example: with only code true and configVersion 3 set, the result is the class name
        // followed by (code = true   levelList = []   configVersion = 3   ).
        retValue = retValue + "configVersion = " + this.configVersion + TAB;
        
        retValue = retValue + ")";
        return retValue;
    }
    
    /**
     * Must stay in step with writeFields: every field counted here under a given condition must be
     * written there under the same condition, or the size announced for the message will not match
     * the bytes written.
     */
    public int computeSize()
    {
        int totalSize = 0;
        
        // Counted unconditionally because code is required.
        totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberCode, this.code);
        
        if (this.hasCurrency)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCurrency, this.currency);
        }
        
        if (this.hasDownloadUrl)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberDownloadUrl, this.downloadUrl);
        }
        
        if (this.hasAvatarRootPath)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberAvatarRootPath, this.avatarRootPath);
        }
        
        if (this.hasHelpContent)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberHelpContent, this.helpContent);
        }
        
        if (this.hasChannelList)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberChannelList, this.channelList);
        }
        
        if (this.hasCardChargeList)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberCardChargeList, this.cardChargeList);
        }
        
        if (this.hasSmsChargeList)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSmsChargeList, this.smsChargeList);
        }
        
        if (this.hasAllowChargeCard)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowChargeCard, this.allowChargeCard);
        }
        
        if (this.hasAllowSMSCharge)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowSMSCharge, this.allowSMSCharge);
        }
        
        if (this.hasAllowIphoneCharge)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberAllowIphoneCharge, this.allowIphoneCharge);
        }
        
        if (this.hasSmsActiveNumber)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSmsActiveNumber, this.smsActiveNumber);
        }
        
        if (this.hasSmsActiveContent)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSmsActiveContent, this.smsActiveContent);
        }
        
        // Required, so always counted, like code.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberConfigVersion, this.configVersion);
        
        // Added last, though the list is written between fields 8 and 10; order does not matter
        // for a sum.
        totalSize += this.computeNestedMessageSize();
        
        return totalSize;
    }
    
    /**
     * Returns the size of all of the nested messages (if applicable) of this
     * message
     */
    private int computeNestedMessageSize()
    {
        int messageSize = 0;
        
        //Handle nested messages
        messageSize += ComputeSizeUtil.computeListSize(fieldNumberLevelList, 8, this.levelList);
        
        return messageSize;
    }
    
    /**
     * Writes the fields of this message to the output writer
     */
    public void writeFields(final OutputWriter writer) throws IOException
    {
        // Fields are written in ascending field-number order, with the optional ones guarded by
        // exactly the flags used in computeSize.
        writer.writeBoolean(fieldNumberCode, this.code);
        
        if (this.hasCurrency)
        {
            writer.writeString(fieldNumberCurrency, this.currency);
        }
        
        if (this.hasDownloadUrl)
        {
            writer.writeString(fieldNumberDownloadUrl, this.downloadUrl);
        }
        
        if (this.hasAvatarRootPath)
        {
            writer.writeString(fieldNumberAvatarRootPath, this.avatarRootPath);
        }
        
        if (this.hasHelpContent)
        {
            writer.writeString(fieldNumberHelpContent, this.helpContent);
        }
        
        if (this.hasChannelList)
        {
            writer.writeString(fieldNumberChannelList, this.channelList);
        }
        
        if (this.hasCardChargeList)
        {
            writer.writeString(fieldNumberCardChargeList, this.cardChargeList);
        }
        
        if (this.hasSmsChargeList)
        {
            writer.writeString(fieldNumberSmsChargeList, this.smsChargeList);
        }
        
        // Written with no presence check, mirroring computeNestedMessageSize, which also counts
        // the list unconditionally.
        writer.writeList(fieldNumberLevelList, 8, levelList);
        
        if (this.hasAllowChargeCard)
        {
            writer.writeBoolean(fieldNumberAllowChargeCard, this.allowChargeCard);
        }
        
        if (this.hasAllowSMSCharge)
        {
            writer.writeBoolean(fieldNumberAllowSMSCharge, this.allowSMSCharge);
        }
        
        if (this.hasAllowIphoneCharge)
        {
            writer.writeBoolean(fieldNumberAllowIphoneCharge, this.allowIphoneCharge);
        }
        
        if (this.hasSmsActiveNumber)
        {
            writer.writeString(fieldNumberSmsActiveNumber, this.smsActiveNumber);
        }
        
        if (this.hasSmsActiveContent)
        {
            writer.writeString(fieldNumberSmsActiveContent, this.smsActiveContent);
        }
        
        // Required, so always written last.
        writer.writeInt(fieldNumberConfigVersion, this.configVersion);
    }
    
    /**
     * Drives decoding: reads field numbers until the reader returns zero or less, dispatching each
     * to populateBuilderWithField, then builds the message.
     */
    static BINLoadConfigurationResponse parseFields(final InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);
        final Builder builder = newBuilder();
        
        // A scalar field seen more than once keeps its last value, since each occurrence calls the
        // setter again; level entries accumulate instead.
        while (nextFieldNumber > 0)
        {
            final boolean builderPopulated = populateBuilderWithField(reader, builder, nextFieldNumber);
            
            if (builderPopulated == false)
            {
                // For a number this class does not handle, the field's content must still be
                // consumed, or the next tag read would start inside that content and misparse the
                // rest of the message.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            
            nextFieldNumber = getNextFieldNumber(reader);
        }
        
        // Throws UninitializedMessageException if the input never carried code or configVersion.
        return builder.build();
    }
    
    /**
     * Separate method so the nested-level loop below can read field numbers from its inner reader
     * in the same way.
     */
    static int getNextFieldNumber(final InputReader reader) throws IOException
    {
        final int nextFieldNumber = reader.getNextFieldNumber();
        return nextFieldNumber;
    }
    
    /**
     * Returns true when the number matches one of this message's fields and its value was read
     * into the builder, false otherwise so the caller can skip the content.
     */
    static boolean populateBuilderWithField(final InputReader reader, final Builder builder, final int fieldNumber) throws IOException
    {
        boolean fieldFound = true;
        switch (fieldNumber)
        {
            case fieldNumberCode:
                builder.setCode(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberCurrency:
                builder.setCurrency(reader.readString(fieldNumber));
                break;
            
            case fieldNumberDownloadUrl:
                builder.setDownloadUrl(reader.readString(fieldNumber));
                break;
            
            case fieldNumberAvatarRootPath:
                builder.setAvatarRootPath(reader.readString(fieldNumber));
                break;
            
            case fieldNumberHelpContent:
                builder.setHelpContent(reader.readString(fieldNumber));
                break;
            
            case fieldNumberChannelList:
                builder.setChannelList(reader.readString(fieldNumber));
                break;
            
            case fieldNumberCardChargeList:
                builder.setCardChargeList(reader.readString(fieldNumber));
                break;
            
            case fieldNumberSmsChargeList:
                builder.setSmsChargeList(reader.readString(fieldNumber));
                break;
            
            
            
            case fieldNumberLevelList:
                
                // Each element of the returned Vector is the raw bytes of one nested entry, as the
                // byte[] cast shows; each is decoded on its own below.
                java.util.Vector vcLevelList = reader.readMessages(fieldNumber);
                for (int i = 0; i < vcLevelList.size(); i++)
                {
                    byte[] eachBinData = (byte[]) vcLevelList.elementAt(i);
                    BINLevel.Builder builderLevelList = BINLevel.newBuilder();
                    
                    // A fresh reader per entry keeps each entry's fields apart from the outer
                    // stream; it shares the class-wide unknown-tag handler.
                    InputReader innerInputReader = new InputReader(eachBinData, unknownTagHandler);
                    int nestedFieldLevelList = -1;
                    boolean boolLevelList = true;
                    // Reading an entry stops at the first field number that
                    // BINLevel.populateBuilderWithField reports as not handled, so the end of
                    // eachBinData has to yield such a number.
                    while (boolLevelList)
                    {
                        nestedFieldLevelList = getNextFieldNumber(innerInputReader);
                        boolLevelList = BINLevel.populateBuilderWithField(innerInputReader, builderLevelList, nestedFieldLevelList);
                    }
                    
                    // Drops the references to the entry's bytes and reader before moving to the
                    // next entry.
                    eachBinData = null;
                    innerInputReader = null;
                    // Each decoded entry is appended in wire order, so the built message keeps the
                    // sender's ordering.
                    builder.addElementLevelList(builderLevelList.build());
                }
                
                break;
            
            case fieldNumberAllowChargeCard:
                builder.setAllowChargeCard(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberAllowSMSCharge:
                builder.setAllowSMSCharge(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberAllowIphoneCharge:
                builder.setAllowIphoneCharge(reader.readBoolean(fieldNumber));
                break;
            
            case fieldNumberSmsActiveNumber:
                builder.setSmsActiveNumber(reader.readString(fieldNumber));
                break;
            
            case fieldNumberSmsActiveContent:
                builder.setSmsActiveContent(reader.readString(fieldNumber));
                break;
                    
            case fieldNumberConfigVersion:
                // The version arrives as an int field; together with code it decides whether the
                // final build() succeeds.
                builder.setConfigVersion(reader.readInt(fieldNumber));
                break;
                    
                    
                default:
                    // Signals to parseFields that the field's content is still unread and must be
                    // skipped.
                    fieldFound = false;
                    break;
                }
                return fieldFound;
            }
        
        
        
        
        /**
         * Changes a static field, so the new handler applies to every parse of this type from then
         * on, not just the next call.
         */
        public static void setUnknownTagHandler(final UnknownTagHandler unknownTagHandler)
        {
            BINLoadConfigurationResponse.unknownTagHandler = unknownTagHandler;
        }
        
        
        /*
         * ---------------- Deserialize methods ----------------
         */
        
        public static BINLoadConfigurationResponse parseFrom(final byte[] data) throws IOException
        {
            // The whole array is treated as one message; there is no length prefix.
            return parseFields(new InputReader(data, unknownTagHandler));
        }
        
        public static BINLoadConfigurationResponse parseFrom(final InputStream inputStream) throws IOException
        {
            // Reads the stream as one message until the reader finds no more fields.
            return parseFields(new InputReader(inputStream, unknownTagHandler));
        }
        
        public static BINLoadConfigurationResponse parseDelimitedFrom(final InputStream inputStream) throws IOException
        {
            // Reads the length prefix first and caps the stream at that many bytes, so parsing
            // stops at this message's end and leaves any following bytes, such as the next
            // delimited message, unread.
            final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
            return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
        }
        
    }
