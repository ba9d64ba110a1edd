/*
 * Defines an immutable login-response message that is encoded to and decoded from protocol buffer
 * wire format with the protobuf-javame library, and is built only through a nested Builder. Field
 * 1, code, is required. The other twenty-six fields are optional, and each is paired with a
 * presence flag that its setter raises; that flag decides whether the field is counted, written
 * and printed. To send, a caller fills a Builder and calls build, and computeSize and writeFields
 * then size and emit the message field by field. To receive, parseFrom or parseDelimitedFrom
 * creates an InputReader with the shared static unknown-tag handler, and parseFields hands each
 * field number to populateBuilderWithField until the reader reports no more fields, then builds.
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
 * Final, and constructed only through Builder, so every instance has code set and none of its
 * fields change after construction.
 */
public final class BINLoginResponse extends AbstractOutputWriter
{
    /**
     * Shared by every parse entry point: each parseFrom and parseDelimitedFrom call reads this
     * static when it creates its InputReader. A handler installed through setUnknownTagHandler
     * therefore applies to all later parses of this type, not to a single call.
     */
    private static UnknownTagHandler unknownTagHandler = DefaultUnknownTagHandlerImpl.newInstance();

    /**
     * The one required field. It has no presence flag because the constructor refuses to build
     * without it, and computeSize, writeFields and toString include it unconditionally.
     */
    private final int code;

    /**
     * Field numbers are both the wire tags and the case labels in populateBuilderWithField, so
     * each must stay a compile-time constant and unique. Two equal values would stop the switch
     * from compiling, and changing one breaks agreement with any peer that encodes the same
     * message.
     */
    private static final int fieldNumberCode = 1;
    private final String message;

    private static final int fieldNumberMessage = 2;
    /**
     * Each has-flag records whether the builder's setter was called, not whether the value is
     * non-default or non-null. A field set to 0, false or an empty string still counts as present
     * and is still sized and written.
     */
    private final boolean hasMessage;
    private final int uid;

    private static final int fieldNumberUid = 3;
    private final boolean hasUid;
    private final String username;

    private static final int fieldNumberUsername = 4;
    private final boolean hasUsername;
    /**
     * cash, minCashToShareFacebook and vcash are the only long fields. Each goes through
     * computeLongSize, writeLong and readLong, so changing the type of one means changing all
     * three of its call sites together.
     */
    private final long cash;

    private static final int fieldNumberCash = 5;
    private final boolean hasCash;
    private final int avatar;

    private static final int fieldNumberAvatar = 6;
    private final boolean hasAvatar;
    private final int level;

    private static final int fieldNumberLevel = 7;
    private final boolean hasLevel;
    /**
     * This field is itself a boolean named hasNewVersion, so its presence flag becomes
     * hasHasNewVersion. The value getter is getHasNewVersion and the presence check is
     * hasHasNewVersion, which are easy to confuse.
     */
    private final boolean hasNewVersion;

    private static final int fieldNumberHasNewVersion = 8;
    private final boolean hasHasNewVersion;
    private final boolean forceUpdate;

    private static final int fieldNumberForceUpdate = 9;
    private final boolean hasForceUpdate;
    private final String sessionId;

    private static final int fieldNumberSessionId = 10;
    private final boolean hasSessionId;
    private final String activeNumber;

    private static final int fieldNumberActiveNumber = 11;
    private final boolean hasActiveNumber;
    private final String activeSMS;

    private static final int fieldNumberActiveSMS = 12;
    private final boolean hasActiveSMS;
    private final String resetPwdNumber;

    private static final int fieldNumberResetPwdNumber = 13;
    private final boolean hasResetPwdNumber;
    private final String resetPwdSMS;

    private static final int fieldNumberResetPwdSMS = 14;
    private final boolean hasResetPwdSMS;
    private final String openId;

    private static final int fieldNumberOpenId = 15;
    private final boolean hasOpenId;
    private final boolean useDebugLag;

    /**
     * Under standard protobuf encoding, tags for field numbers 16 through 27 take two bytes
     * instead of one. For example, a present useDebugLag costs three bytes (two tag bytes, one
     * value byte), while forceUpdate at field 9 costs two.
     */
    private static final int fieldNumberUseDebugLag = 16;
    private final boolean hasUseDebugLag;
    private final String sysUsername;

    private static final int fieldNumberSysUsername = 17;
    private final boolean hasSysUsername;
    private final String hotLine;

    private static final int fieldNumberHotLine = 18;
    private final boolean hasHotLine;
    private final String linkUpdate;

    private static final int fieldNumberLinkUpdate = 19;
    private final boolean hasLinkUpdate;
    private final boolean bonusShareFacebook;

    private static final int fieldNumberBonusShareFacebook = 20;
    private final boolean hasBonusShareFacebook;
    private final long minCashToShareFacebook;

    private static final int fieldNumberMinCashToShareFacebook = 21;
    private final boolean hasMinCashToShareFacebook;
    private final String shareFacebookTitle;

    private static final int fieldNumberShareFacebookTitle = 22;
    private final boolean hasShareFacebookTitle;
    private final String shareFacebookDesc;

    private static final int fieldNumberShareFacebookDesc = 23;
    private final boolean hasShareFacebookDesc;
    private final String shareFacebookImage;

    private static final int fieldNumberShareFacebookImage = 24;
    private final boolean hasShareFacebookImage;
    private final String shareFacebookLink;

    private static final int fieldNumberShareFacebookLink = 25;
    private final boolean hasShareFacebookLink;
    private final String shareFacebookAlertMessage;

    private static final int fieldNumberShareFacebookAlertMessage = 26;
    private final boolean hasShareFacebookAlertMessage;
    private final long vcash;

    private static final int fieldNumberVcash = 27;
    private final boolean hasVcash;

    /**
     * Starting point for both producing and parsing: callers and parseFields alike begin from a
     * fresh Builder, because the message constructor is private.
     */
    public static Builder newBuilder()
    {
        return new Builder();
    }

    /**
     * Copies the builder state into final fields, so the message does not change if the builder is
     * modified or built again afterwards. String references are shared, and Java strings are
     * immutable.
     */
    private BINLoginResponse(Builder builder)
    {
        // Only code is checked. Every optional field is copied as-is, so an unset one arrives here
        // as its Java default (0, false or null) with its flag false.
        if (builder.hasCode)
        {
            this.code = builder.code;
        }
        else
        {
            // Reached for any builder whose setCode was never called, including one from
            // parseFields on input that held no field 1. The text ends with the flag value, giving
            // "code:false".
            throw new UninitializedMessageException("Not all required fields were included (false = not included in message), "
                + " code:" + builder.hasCode + "");
        }

        // Values and flags are copied in pairs, so the message reproduces exactly which setters
        // were called on the builder.
        this.message = builder.message;
        this.hasMessage = builder.hasMessage;
        this.uid = builder.uid;
        this.hasUid = builder.hasUid;
        this.username = builder.username;
        this.hasUsername = builder.hasUsername;
        this.cash = builder.cash;
        this.hasCash = builder.hasCash;
        this.avatar = builder.avatar;
        this.hasAvatar = builder.hasAvatar;
        this.level = builder.level;
        this.hasLevel = builder.hasLevel;
        this.hasNewVersion = builder.hasNewVersion;
        this.hasHasNewVersion = builder.hasHasNewVersion;
        this.forceUpdate = builder.forceUpdate;
        this.hasForceUpdate = builder.hasForceUpdate;
        this.sessionId = builder.sessionId;
        this.hasSessionId = builder.hasSessionId;
        this.activeNumber = builder.activeNumber;
        this.hasActiveNumber = builder.hasActiveNumber;
        this.activeSMS = builder.activeSMS;
        this.hasActiveSMS = builder.hasActiveSMS;
        this.resetPwdNumber = builder.resetPwdNumber;
        this.hasResetPwdNumber = builder.hasResetPwdNumber;
        this.resetPwdSMS = builder.resetPwdSMS;
        this.hasResetPwdSMS = builder.hasResetPwdSMS;
        this.openId = builder.openId;
        this.hasOpenId = builder.hasOpenId;
        this.useDebugLag = builder.useDebugLag;
        this.hasUseDebugLag = builder.hasUseDebugLag;
        this.sysUsername = builder.sysUsername;
        this.hasSysUsername = builder.hasSysUsername;
        this.hotLine = builder.hotLine;
        this.hasHotLine = builder.hasHotLine;
        this.linkUpdate = builder.linkUpdate;
        this.hasLinkUpdate = builder.hasLinkUpdate;
        this.bonusShareFacebook = builder.bonusShareFacebook;
        this.hasBonusShareFacebook = builder.hasBonusShareFacebook;
        this.minCashToShareFacebook = builder.minCashToShareFacebook;
        this.hasMinCashToShareFacebook = builder.hasMinCashToShareFacebook;
        this.shareFacebookTitle = builder.shareFacebookTitle;
        this.hasShareFacebookTitle = builder.hasShareFacebookTitle;
        this.shareFacebookDesc = builder.shareFacebookDesc;
        this.hasShareFacebookDesc = builder.hasShareFacebookDesc;
        this.shareFacebookImage = builder.shareFacebookImage;
        this.hasShareFacebookImage = builder.hasShareFacebookImage;
        this.shareFacebookLink = builder.shareFacebookLink;
        this.hasShareFacebookLink = builder.hasShareFacebookLink;
        this.shareFacebookAlertMessage = builder.shareFacebookAlertMessage;
        this.hasShareFacebookAlertMessage = builder.hasShareFacebookAlertMessage;
        this.vcash = builder.vcash;
        this.hasVcash = builder.hasVcash;
    }

    /**
     * Mutable collector of field values: each setter stores its value, raises the matching flag
     * and returns the builder so calls can chain, as in newBuilder().setCode(0).setUid(7).build().
     * Calling a setter twice keeps the last value, which is how a field repeated on the wire ends
     * up holding its final occurrence.
     */
    public static class Builder
    {
        private int code;

        /**
         * Starts false so that build rejects a builder on which setCode was never called, even
         * though code itself defaults to 0.
         */
        private boolean hasCode = false;
        private String message;

        private boolean hasMessage = false;
        private int uid;

        private boolean hasUid = false;
        private String username;

        private boolean hasUsername = false;
        private long cash;

        private boolean hasCash = false;
        private int avatar;

        private boolean hasAvatar = false;
        private int level;

        private boolean hasLevel = false;
        private boolean hasNewVersion;

        private boolean hasHasNewVersion = false;
        private boolean forceUpdate;

        private boolean hasForceUpdate = false;
        private String sessionId;

        private boolean hasSessionId = false;
        private String activeNumber;

        private boolean hasActiveNumber = false;
        private String activeSMS;

        private boolean hasActiveSMS = false;
        private String resetPwdNumber;

        private boolean hasResetPwdNumber = false;
        private String resetPwdSMS;

        private boolean hasResetPwdSMS = false;
        private String openId;

        private boolean hasOpenId = false;
        private boolean useDebugLag;

        private boolean hasUseDebugLag = false;
        private String sysUsername;

        private boolean hasSysUsername = false;
        private String hotLine;

        private boolean hasHotLine = false;
        private String linkUpdate;

        private boolean hasLinkUpdate = false;
        private boolean bonusShareFacebook;

        private boolean hasBonusShareFacebook = false;
        private long minCashToShareFacebook;

        private boolean hasMinCashToShareFacebook = false;
        private String shareFacebookTitle;

        private boolean hasShareFacebookTitle = false;
        private String shareFacebookDesc;

        private boolean hasShareFacebookDesc = false;
        private String shareFacebookImage;

        private boolean hasShareFacebookImage = false;
        private String shareFacebookLink;

        private boolean hasShareFacebookLink = false;
        private String shareFacebookAlertMessage;

        private boolean hasShareFacebookAlertMessage = false;
        private long vcash;

        private boolean hasVcash = false;

        /**
         * Private, so builders come only from newBuilder.
         */
        private Builder()
        {
        }

        /**
         * Any int, including 0 and negative values, counts as set; build checks the flag, not the
         * value.
         */
        public Builder setCode(int code)
        {
            this.code = code;
            hasCode = true;
            return this;
        }
        /**
         * A null argument still raises hasMessage. From then on the flag, not the value, decides
         * whether computeSize and writeFields pass the field to the library. The same holds for
         * every String setter below.
         */
        public Builder setMessage(String message)
        {
            this.message = message;
            hasMessage = true;
            return this;
        }
        public Builder setUid(int uid)
        {
            this.uid = uid;
            hasUid = true;
            return this;
        }
        public Builder setUsername(String username)
        {
            this.username = username;
            hasUsername = true;
            return this;
        }
        public Builder setCash(long cash)
        {
            this.cash = cash;
            hasCash = true;
            return this;
        }
        public Builder setAvatar(int avatar)
        {
            this.avatar = avatar;
            hasAvatar = true;
            return this;
        }
        public Builder setLevel(int level)
        {
            this.level = level;
            hasLevel = true;
            return this;
        }
        /**
         * Stores the hasNewVersion value and raises hasHasNewVersion. A false value is still
         * present and is still written, because presence is tracked separately from the value.
         */
        public Builder setHasNewVersion(boolean hasNewVersion)
        {
            this.hasNewVersion = hasNewVersion;
            hasHasNewVersion = true;
            return this;
        }
        public Builder setForceUpdate(boolean forceUpdate)
        {
            this.forceUpdate = forceUpdate;
            hasForceUpdate = true;
            return this;
        }
        public Builder setSessionId(String sessionId)
        {
            this.sessionId = sessionId;
            hasSessionId = true;
            return this;
        }
        public Builder setActiveNumber(String activeNumber)
        {
            this.activeNumber = activeNumber;
            hasActiveNumber = true;
            return this;
        }
        public Builder setActiveSMS(String activeSMS)
        {
            this.activeSMS = activeSMS;
            hasActiveSMS = true;
            return this;
        }
        public Builder setResetPwdNumber(String resetPwdNumber)
        {
            this.resetPwdNumber = resetPwdNumber;
            hasResetPwdNumber = true;
            return this;
        }
        public Builder setResetPwdSMS(String resetPwdSMS)
        {
            this.resetPwdSMS = resetPwdSMS;
            hasResetPwdSMS = true;
            return this;
        }
        public Builder setOpenId(String openId)
        {
            this.openId = openId;
            hasOpenId = true;
            return this;
        }
        public Builder setUseDebugLag(boolean useDebugLag)
        {
            this.useDebugLag = useDebugLag;
            hasUseDebugLag = true;
            return this;
        }
        public Builder setSysUsername(String sysUsername)
        {
            this.sysUsername = sysUsername;
            hasSysUsername = true;
            return this;
        }
        public Builder setHotLine(String hotLine)
        {
            this.hotLine = hotLine;
            hasHotLine = true;
            return this;
        }
        public Builder setLinkUpdate(String linkUpdate)
        {
            this.linkUpdate = linkUpdate;
            hasLinkUpdate = true;
            return this;
        }
        public Builder setBonusShareFacebook(boolean bonusShareFacebook)
        {
            this.bonusShareFacebook = bonusShareFacebook;
            hasBonusShareFacebook = true;
            return this;
        }
        public Builder setMinCashToShareFacebook(long minCashToShareFacebook)
        {
            this.minCashToShareFacebook = minCashToShareFacebook;
            hasMinCashToShareFacebook = true;
            return this;
        }
        public Builder setShareFacebookTitle(String shareFacebookTitle)
        {
            this.shareFacebookTitle = shareFacebookTitle;
            hasShareFacebookTitle = true;
            return this;
        }
        public Builder setShareFacebookDesc(String shareFacebookDesc)
        {
            this.shareFacebookDesc = shareFacebookDesc;
            hasShareFacebookDesc = true;
            return this;
        }
        public Builder setShareFacebookImage(String shareFacebookImage)
        {
            this.shareFacebookImage = shareFacebookImage;
            hasShareFacebookImage = true;
            return this;
        }
        public Builder setShareFacebookLink(String shareFacebookLink)
        {
            this.shareFacebookLink = shareFacebookLink;
            hasShareFacebookLink = true;
            return this;
        }
        public Builder setShareFacebookAlertMessage(String shareFacebookAlertMessage)
        {
            this.shareFacebookAlertMessage = shareFacebookAlertMessage;
            hasShareFacebookAlertMessage = true;
            return this;
        }
        public Builder setVcash(long vcash)
        {
            this.vcash = vcash;
            hasVcash = true;
            return this;
        }
        /**
         * Can be called more than once: each call returns an independent snapshot of the builder's
         * current state. Each call throws UninitializedMessageException while setCode has not been
         * called.
         */
        public BINLoginResponse build()
        {
            return new BINLoginResponse(this);
        }
    }

    /**
     * Always meaningful, because build refuses a builder without code.
     */
    public int getCode()
    {
        return code;
    }
    /**
     * Getters for optional fields return the stored value whether or not it was set, so an absent
     * message reads as null and an absent uid as 0. Callers must check the paired has method to
     * tell an unset field from a real zero, false or null.
     */
    public String getMessage()
    {
        return message;
    }
    public boolean hasMessage()
    {
        return hasMessage;
    }
    public int getUid()
    {
        return uid;
    }
    public boolean hasUid()
    {
        return hasUid;
    }
    public String getUsername()
    {
        return username;
    }
    public boolean hasUsername()
    {
        return hasUsername;
    }
    public long getCash()
    {
        return cash;
    }
    public boolean hasCash()
    {
        return hasCash;
    }
    public int getAvatar()
    {
        return avatar;
    }
    public boolean hasAvatar()
    {
        return hasAvatar;
    }
    public int getLevel()
    {
        return level;
    }
    public boolean hasLevel()
    {
        return hasLevel;
    }
    /**
     * Returns the field's value; hasHasNewVersion only reports whether the field was present.
     */
    public boolean getHasNewVersion()
    {
        return hasNewVersion;
    }
    public boolean hasHasNewVersion()
    {
        return hasHasNewVersion;
    }
    public boolean getForceUpdate()
    {
        return forceUpdate;
    }
    public boolean hasForceUpdate()
    {
        return hasForceUpdate;
    }
    public String getSessionId()
    {
        return sessionId;
    }
    public boolean hasSessionId()
    {
        return hasSessionId;
    }
    public String getActiveNumber()
    {
        return activeNumber;
    }
    public boolean hasActiveNumber()
    {
        return hasActiveNumber;
    }
    public String getActiveSMS()
    {
        return activeSMS;
    }
    public boolean hasActiveSMS()
    {
        return hasActiveSMS;
    }
    public String getResetPwdNumber()
    {
        return resetPwdNumber;
    }
    public boolean hasResetPwdNumber()
    {
        return hasResetPwdNumber;
    }
    public String getResetPwdSMS()
    {
        return resetPwdSMS;
    }
    public boolean hasResetPwdSMS()
    {
        return hasResetPwdSMS;
    }
    public String getOpenId()
    {
        return openId;
    }
    public boolean hasOpenId()
    {
        return hasOpenId;
    }
    public boolean getUseDebugLag()
    {
        return useDebugLag;
    }
    public boolean hasUseDebugLag()
    {
        return hasUseDebugLag;
    }
    public String getSysUsername()
    {
        return sysUsername;
    }
    public boolean hasSysUsername()
    {
        return hasSysUsername;
    }
    public String getHotLine()
    {
        return hotLine;
    }
    public boolean hasHotLine()
    {
        return hasHotLine;
    }
    public String getLinkUpdate()
    {
        return linkUpdate;
    }
    public boolean hasLinkUpdate()
    {
        return hasLinkUpdate;
    }
    public boolean getBonusShareFacebook()
    {
        return bonusShareFacebook;
    }
    public boolean hasBonusShareFacebook()
    {
        return hasBonusShareFacebook;
    }
    public long getMinCashToShareFacebook()
    {
        return minCashToShareFacebook;
    }
    public boolean hasMinCashToShareFacebook()
    {
        return hasMinCashToShareFacebook;
    }
    public String getShareFacebookTitle()
    {
        return shareFacebookTitle;
    }
    public boolean hasShareFacebookTitle()
    {
        return hasShareFacebookTitle;
    }
    public String getShareFacebookDesc()
    {
        return shareFacebookDesc;
    }
    public boolean hasShareFacebookDesc()
    {
        return hasShareFacebookDesc;
    }
    public String getShareFacebookImage()
    {
        return shareFacebookImage;
    }
    public boolean hasShareFacebookImage()
    {
        return hasShareFacebookImage;
    }
    public String getShareFacebookLink()
    {
        return shareFacebookLink;
    }
    public boolean hasShareFacebookLink()
    {
        return hasShareFacebookLink;
    }
    public String getShareFacebookAlertMessage()
    {
        return shareFacebookAlertMessage;
    }
    public boolean hasShareFacebookAlertMessage()
    {
        return hasShareFacebookAlertMessage;
    }
    public long getVcash()
    {
        return vcash;
    }
    public boolean hasVcash()
    {
        return hasVcash;
    }

    /**
     * Lists code and every present optional field in field-number order, each entry followed by
     * three spaces; absent fields are left out rather than shown as defaults. With only code 0 and
     * uid 7 set, the result is allinone.network.data.bin.BINLoginResponse(code = 0   uid = 7   ).
     * A String explicitly set to null prints as null.
     */
    @Override
    public String toString()
    {
        String TAB = "   ";
        String retValue = "";
        retValue += this.getClass().getName() + "(";
        // Printed unconditionally, in line with code being the required field.
        retValue += "code = " + code + TAB;
        if (hasMessage)
        {
            retValue += "message = " + message + TAB;
        }
        if (hasUid)
        {
            retValue += "uid = " + uid + TAB;
        }
        if (hasUsername)
        {
            retValue += "username = " + username + TAB;
        }
        if (hasCash)
        {
            retValue += "cash = " + cash + TAB;
        }
        if (hasAvatar)
        {
            retValue += "avatar = " + avatar + TAB;
        }
        if (hasLevel)
        {
            retValue += "level = " + level + TAB;
        }
        if (hasHasNewVersion)
        {
            retValue += "hasNewVersion = " + hasNewVersion + TAB;
        }
        if (hasForceUpdate)
        {
            retValue += "forceUpdate = " + forceUpdate + TAB;
        }
        if (hasSessionId)
        {
            retValue += "sessionId = " + sessionId + TAB;
        }
        if (hasActiveNumber)
        {
            retValue += "activeNumber = " + activeNumber + TAB;
        }
        if (hasActiveSMS)
        {
            retValue += "activeSMS = " + activeSMS + TAB;
        }
        if (hasResetPwdNumber)
        {
            retValue += "resetPwdNumber = " + resetPwdNumber + TAB;
        }
        if (hasResetPwdSMS)
        {
            retValue += "resetPwdSMS = " + resetPwdSMS + TAB;
        }
        if (hasOpenId)
        {
            retValue += "openId = " + openId + TAB;
        }
        if (hasUseDebugLag)
        {
            retValue += "useDebugLag = " + useDebugLag + TAB;
        }
        if (hasSysUsername)
        {
            retValue += "sysUsername = " + sysUsername + TAB;
        }
        if (hasHotLine)
        {
            retValue += "hotLine = " + hotLine + TAB;
        }
        if (hasLinkUpdate)
        {
            retValue += "linkUpdate = " + linkUpdate + TAB;
        }
        if (hasBonusShareFacebook)
        {
            retValue += "bonusShareFacebook = " + bonusShareFacebook + TAB;
        }
        if (hasMinCashToShareFacebook)
        {
            retValue += "minCashToShareFacebook = " + minCashToShareFacebook + TAB;
        }
        if (hasShareFacebookTitle)
        {
            retValue += "shareFacebookTitle = " + shareFacebookTitle + TAB;
        }
        if (hasShareFacebookDesc)
        {
            retValue += "shareFacebookDesc = " + shareFacebookDesc + TAB;
        }
        if (hasShareFacebookImage)
        {
            retValue += "shareFacebookImage = " + shareFacebookImage + TAB;
        }
        if (hasShareFacebookLink)
        {
            retValue += "shareFacebookLink = " + shareFacebookLink + TAB;
        }
        if (hasShareFacebookAlertMessage)
        {
            retValue += "shareFacebookAlertMessage = " + shareFacebookAlertMessage + TAB;
        }
        if (hasVcash)
        {
            retValue += "vcash = " + vcash + TAB;
        }
        retValue += ")";
        return retValue;
    }

    /**
     * Returns the encoded byte count: the required code plus each optional field whose flag is
     * set, using the library's per-type size helpers. It must stay in step with writeFields,
     * checking the same flags and using the same type for each field, so the reported size matches
     * the bytes written. Example: a message holding only code 5 takes one tag byte and one value
     * byte, 2 in total; adding level 3 brings it to 4.
     */
    public int computeSize()
    {
        int totalSize = 0;

        // Counted without a flag check, because build guarantees code was set.
        totalSize += ComputeSizeUtil.computeIntSize(fieldNumberCode, code);

        if (hasMessage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberMessage, message);
        }
        if (hasUid)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberUid, uid);
        }
        if (hasUsername)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberUsername, username);
        }
        if (hasCash)
        {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberCash, cash);
        }
        if (hasAvatar)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberAvatar, avatar);
        }
        if (hasLevel)
        {
            totalSize += ComputeSizeUtil.computeIntSize(fieldNumberLevel, level);
        }
        if (hasHasNewVersion)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberHasNewVersion, hasNewVersion);
        }
        if (hasForceUpdate)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberForceUpdate, forceUpdate);
        }
        if (hasSessionId)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSessionId, sessionId);
        }
        if (hasActiveNumber)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberActiveNumber, activeNumber);
        }
        if (hasActiveSMS)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberActiveSMS, activeSMS);
        }
        if (hasResetPwdNumber)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberResetPwdNumber, resetPwdNumber);
        }
        if (hasResetPwdSMS)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberResetPwdSMS, resetPwdSMS);
        }
        if (hasOpenId)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberOpenId, openId);
        }
        if (hasUseDebugLag)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberUseDebugLag, useDebugLag);
        }
        if (hasSysUsername)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberSysUsername, sysUsername);
        }
        if (hasHotLine)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberHotLine, hotLine);
        }
        if (hasLinkUpdate)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberLinkUpdate, linkUpdate);
        }
        if (hasBonusShareFacebook)
        {
            totalSize += ComputeSizeUtil.computeBooleanSize(fieldNumberBonusShareFacebook, bonusShareFacebook);
        }
        if (hasMinCashToShareFacebook)
        {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberMinCashToShareFacebook, minCashToShareFacebook);
        }
        if (hasShareFacebookTitle)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberShareFacebookTitle, shareFacebookTitle);
        }
        if (hasShareFacebookDesc)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberShareFacebookDesc, shareFacebookDesc);
        }
        if (hasShareFacebookImage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberShareFacebookImage, shareFacebookImage);
        }
        if (hasShareFacebookLink)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberShareFacebookLink, shareFacebookLink);
        }
        if (hasShareFacebookAlertMessage)
        {
            totalSize += ComputeSizeUtil.computeStringSize(fieldNumberShareFacebookAlertMessage, shareFacebookAlertMessage);
        }
        if (hasVcash)
        {
            totalSize += ComputeSizeUtil.computeLongSize(fieldNumberVcash, vcash);
        }
        totalSize += computeNestedMessageSize();
        return totalSize;
    }

    /**
     * Always returns 0, since no field of this message is itself a message, so adding it in
     * computeSize leaves the total unchanged.
     */
    private int computeNestedMessageSize()
    {
        int messageSize = 0;

        return messageSize;
    }

    /**
     * Emits fields in ascending field-number order, code first and each optional field only when
     * its flag is set. Parsing does not rely on this order, since populateBuilderWithField
     * dispatches on whatever number arrives next.
     */
    public void writeFields(OutputWriter writer) throws IOException
    {
        // Written unconditionally, matching computeSize; the two methods must treat code the same
        // way.
        writer.writeInt(fieldNumberCode, code);

        if (hasMessage)
        {
            writer.writeString(fieldNumberMessage, message);
        }
        if (hasUid)
        {
            writer.writeInt(fieldNumberUid, uid);
        }
        if (hasUsername)
        {
            writer.writeString(fieldNumberUsername, username);
        }
        if (hasCash)
        {
            writer.writeLong(fieldNumberCash, cash);
        }
        if (hasAvatar)
        {
            writer.writeInt(fieldNumberAvatar, avatar);
        }
        if (hasLevel)
        {
            writer.writeInt(fieldNumberLevel, level);
        }
        if (hasHasNewVersion)
        {
            writer.writeBoolean(fieldNumberHasNewVersion, hasNewVersion);
        }
        if (hasForceUpdate)
        {
            writer.writeBoolean(fieldNumberForceUpdate, forceUpdate);
        }
        if (hasSessionId)
        {
            writer.writeString(fieldNumberSessionId, sessionId);
        }
        if (hasActiveNumber)
        {
            writer.writeString(fieldNumberActiveNumber, activeNumber);
        }
        if (hasActiveSMS)
        {
            writer.writeString(fieldNumberActiveSMS, activeSMS);
        }
        if (hasResetPwdNumber)
        {
            writer.writeString(fieldNumberResetPwdNumber, resetPwdNumber);
        }
        if (hasResetPwdSMS)
        {
            writer.writeString(fieldNumberResetPwdSMS, resetPwdSMS);
        }
        if (hasOpenId)
        {
            writer.writeString(fieldNumberOpenId, openId);
        }
        if (hasUseDebugLag)
        {
            writer.writeBoolean(fieldNumberUseDebugLag, useDebugLag);
        }
        if (hasSysUsername)
        {
            writer.writeString(fieldNumberSysUsername, sysUsername);
        }
        if (hasHotLine)
        {
            writer.writeString(fieldNumberHotLine, hotLine);
        }
        if (hasLinkUpdate)
        {
            writer.writeString(fieldNumberLinkUpdate, linkUpdate);
        }
        if (hasBonusShareFacebook)
        {
            writer.writeBoolean(fieldNumberBonusShareFacebook, bonusShareFacebook);
        }
        if (hasMinCashToShareFacebook)
        {
            writer.writeLong(fieldNumberMinCashToShareFacebook, minCashToShareFacebook);
        }
        if (hasShareFacebookTitle)
        {
            writer.writeString(fieldNumberShareFacebookTitle, shareFacebookTitle);
        }
        if (hasShareFacebookDesc)
        {
            writer.writeString(fieldNumberShareFacebookDesc, shareFacebookDesc);
        }
        if (hasShareFacebookImage)
        {
            writer.writeString(fieldNumberShareFacebookImage, shareFacebookImage);
        }
        if (hasShareFacebookLink)
        {
            writer.writeString(fieldNumberShareFacebookLink, shareFacebookLink);
        }
        if (hasShareFacebookAlertMessage)
        {
            writer.writeString(fieldNumberShareFacebookAlertMessage, shareFacebookAlertMessage);
        }
        if (hasVcash)
        {
            writer.writeLong(fieldNumberVcash, vcash);
        }
    }

    /**
     * Drives decoding: it asks the reader for a field number, lets populateBuilderWithField read
     * that field into the builder, and repeats until the reader returns 0 or less. Input with no
     * field 1 ends in build throwing UninitializedMessageException. A field repeated in the input
     * overwrites its earlier value, and fields may arrive in any order.
     */
    static BINLoginResponse parseFields(InputReader reader) throws IOException
    {
        int nextFieldNumber = getNextFieldNumber(reader);
        Builder builder = BINLoginResponse.newBuilder();

        while (nextFieldNumber > 0)
        {
            if (!populateBuilderWithField(reader, builder, nextFieldNumber))
            {
                // Reached when the number matched no case and nothing was read for it, so the
                // reader is told to process the content of that previous tag before the loop asks
                // for the next number.
                reader.getPreviousTagDataTypeAndReadContent();
            }
            nextFieldNumber = getNextFieldNumber(reader);
        }

        return builder.build();
    }

    /**
     * Wrapper over the reader; a result of 0 or below is what ends the loop in parseFields.
     */
    static int getNextFieldNumber(InputReader reader) throws IOException
    {
        return reader.getNextFieldNumber();
    }

    /**
     * Maps a field number to the matching reader call and builder setter. It returns true once it
     * has read the field, and false, without reading anything, for any number outside 1 to 27. The
     * read type must match what writeFields used: int for 1, 3, 6 and 7; long for 5, 21 and 27;
     * boolean for 8, 9, 16 and 20; string for the rest.
     */
    static boolean populateBuilderWithField(InputReader reader, Builder builder, int fieldNumber) throws IOException
    {
        switch (fieldNumber)
        {
            case fieldNumberCode:
                // Each case both reads the value and calls the setter, so a field present on the
                // wire always ends with its has-flag true, even when its value is 0, false or
                // empty.
                builder.setCode(reader.readInt(fieldNumber));
                return true;
            case fieldNumberMessage:
                builder.setMessage(reader.readString(fieldNumber));
                return true;
            case fieldNumberUid:
                builder.setUid(reader.readInt(fieldNumber));
                return true;
            case fieldNumberUsername:
                builder.setUsername(reader.readString(fieldNumber));
                return true;
            case fieldNumberCash:
                builder.setCash(reader.readLong(fieldNumber));
                return true;
            case fieldNumberAvatar:
                builder.setAvatar(reader.readInt(fieldNumber));
                return true;
            case fieldNumberLevel:
                builder.setLevel(reader.readInt(fieldNumber));
                return true;
            case fieldNumberHasNewVersion:
                builder.setHasNewVersion(reader.readBoolean(fieldNumber));
                return true;
            case fieldNumberForceUpdate:
                builder.setForceUpdate(reader.readBoolean(fieldNumber));
                return true;
            case fieldNumberSessionId:
                builder.setSessionId(reader.readString(fieldNumber));
                return true;
            case fieldNumberActiveNumber:
                builder.setActiveNumber(reader.readString(fieldNumber));
                return true;
            case fieldNumberActiveSMS:
                builder.setActiveSMS(reader.readString(fieldNumber));
                return true;
            case fieldNumberResetPwdNumber:
                builder.setResetPwdNumber(reader.readString(fieldNumber));
                return true;
            case fieldNumberResetPwdSMS:
                builder.setResetPwdSMS(reader.readString(fieldNumber));
                return true;
            case fieldNumberOpenId:
                builder.setOpenId(reader.readString(fieldNumber));
                return true;
            case fieldNumberUseDebugLag:
                builder.setUseDebugLag(reader.readBoolean(fieldNumber));
                return true;
            case fieldNumberSysUsername:
                builder.setSysUsername(reader.readString(fieldNumber));
                return true;
            case fieldNumberHotLine:
                builder.setHotLine(reader.readString(fieldNumber));
                return true;
            case fieldNumberLinkUpdate:
                builder.setLinkUpdate(reader.readString(fieldNumber));
                return true;
            case fieldNumberBonusShareFacebook:
                builder.setBonusShareFacebook(reader.readBoolean(fieldNumber));
                return true;
            case fieldNumberMinCashToShareFacebook:
                builder.setMinCashToShareFacebook(reader.readLong(fieldNumber));
                return true;
            case fieldNumberShareFacebookTitle:
                builder.setShareFacebookTitle(reader.readString(fieldNumber));
                return true;
            case fieldNumberShareFacebookDesc:
                builder.setShareFacebookDesc(reader.readString(fieldNumber));
                return true;
            case fieldNumberShareFacebookImage:
                builder.setShareFacebookImage(reader.readString(fieldNumber));
                return true;
            case fieldNumberShareFacebookLink:
                builder.setShareFacebookLink(reader.readString(fieldNumber));
                return true;
            case fieldNumberShareFacebookAlertMessage:
                builder.setShareFacebookAlertMessage(reader.readString(fieldNumber));
                return true;
            case fieldNumberVcash:
                builder.setVcash(reader.readLong(fieldNumber));
                return true;
        }
        // Returned for unknown field numbers; parseFields then deals with the field that was left
        // unread.
        return false;
    }

    /**
     *Sets the unknown tag handler. Can be used to provide a function that will execute for each unknown
     *tag (a tag that is encountered in the received message, but not written in the protobuf file)
     */
    public static void setUnknownTagHandler(UnknownTagHandler unknownTagHandler)
    {
        // Because the field is static, this replaces the handler for every later parse of this
        // type. An InputReader that was already created was given the previous handler object when
        // it was constructed.
        BINLoginResponse.unknownTagHandler = unknownTagHandler;
    }

    /**
     * Parses the whole array as one message with no length prefix; the bytes must contain field 1,
     * or the build step throws.
     */
    public static BINLoginResponse parseFrom(byte[] data) throws IOException
    {
        return parseFields(new InputReader(data, unknownTagHandler));
    }

    /**
     * Unlike parseDelimitedFrom, expects no length prefix; parsing runs until the reader returns
     * no further field number.
     */
    public static BINLoginResponse parseFrom(InputStream inputStream) throws IOException
    {
        return parseFields(new InputReader(inputStream, unknownTagHandler));
    }

    /**
     * Parses from a delimited input stream. 
     */
    public static BINLoginResponse parseDelimitedFrom(InputStream inputStream) throws IOException
    {
        // Reads the length prefix first, then wraps the stream with that limit for parsing, so a
        // stream carrying several length-prefixed messages can be read by repeated calls.
        final int limit = DelimitedSizeUtil.readDelimitedSize(inputStream);
        return parseFields(new InputReader(new DelimitedInputStream(inputStream, limit), unknownTagHandler));
    }
}
